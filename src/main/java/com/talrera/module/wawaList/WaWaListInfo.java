/*
 * One room in the list, serializable, with string fields for ids, counts and prices and an int
 * status. The adapter reads the status, cover, audience and orderd fields to draw each cell. The
 * activity rewrites audience and orderd after a reservation call, and copies these ids into
 * MyConstants.
 */
package com.talrera.module.wawaList;

import java.io.Serializable;

public class WaWaListInfo implements Serializable {

    /**
     * Defaults to "0" when the reply omits a price.
     */
    private String price = "0"; //先设置默认价格
    /**
     * 0, 1 and 2 each get their own label and button in the adapter; the activity refuses taps on
     * status 2.
     */
    private int status;//房间状态(0、1、2)
    /**
     * Kept as a string: the adapter hides the count when it equals "0", and the activity parses it
     * as an integer when clearing an older reservation.
     */
    private String audience = "0"; //预约人数
    private String dollId; //娃娃id
    private String dollName = "";  //记录娃娃名称
    /**
     * Filled by the activity with the group image when the row is tapped.
     */
    private String dollImage = "";//记录娃娃图片
    private String cover; //机器图片
    private String roomId; //房间号
    /**
     * Public, but the adapter and activity read it through getMachineId.
     */
    public String machineId;//机器id
    private String sid1;
    private String sid2;
    /**
     * Compared with "true"; the empty default counts as not reserved, so a tap sends a reservation
     * request.
     */
    private String orderd = ""; //是否预约（true or false）
    private String game_sid;
    private boolean isStart;
    private String doll_cover;

    public String getAudience() {
        return audience;
    }

    public String getCover() {
        return cover;
    }

    public String getDollId() {
        return dollId;
    }

    public String getDollImage() {
        return dollImage;
    }

    public String getDollName() {
        return dollName;
    }


    public String getMachineId() {
        return machineId;
    }

    public String getOrderd() {
        return orderd;
    }

    public String getPrice() {
        return price;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getSid1() {
        return sid1;
    }

    public String getSid2() {
        return sid2;
    }

    public int getStatus() {
        return status;
    }

    public boolean isStart() {
        return isStart;
    }

    public void setAudience(String audience) {
        this.audience = audience;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setDollId(String dollId) {
        this.dollId = dollId;
    }

    public void setDollImage(String dollImage) {
        this.dollImage = dollImage;
    }

    public void setDollName(String dollName) {
        this.dollName = dollName;
    }

    public void setMachineId(String machineId) {
        this.machineId = machineId;
    }

    public void setOrderd(String orderd) {
        this.orderd = orderd;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setSid1(String sid1) {
        this.sid1 = sid1;
    }

    public void setSid2(String sid2) {
        this.sid2 = sid2;
    }

    public void setStart(boolean start) {
        isStart = start;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getGame_sid() {
        return game_sid;
    }

    public void setGame_sid(String game_sid) {
        this.game_sid = game_sid;
    }

    public String getDoll_cover() {
        return doll_cover;
    }

    public void setDoll_cover(String doll_cover) {
        this.doll_cover = doll_cover;
    }
}
