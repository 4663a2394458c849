/*
 * Mutable holder of avater, boxName, nickName and userId, with a getter and setter for each and no
 * logic.
 */
package com.talrera.bean;

public class HistoricalWindowEntity {

    /**
     * Primitive int, so it reads 0 until setUserId is called. The string fields stay null until
     * set.
     */
    private int userId;
    private String boxName;
    private String nickName;
    private String avater;

    public String getAvater() {
        return avater;
    }

    public String getBoxName() {
        return boxName;
    }

    public String getNickName() {
        return nickName;
    }

    public int getUserId() {
        return userId;
    }

    public void setAvater(String avater) {
        this.avater = avater;
    }

    public void setBoxName(String boxName) {
        this.boxName = boxName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
