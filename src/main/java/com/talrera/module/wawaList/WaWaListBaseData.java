/*
 * Payload of the room-list reply. It carries group header data (image, name, amount, normal and
 * VIP prices), the reservation switch and one page of rooms. The activity fills its header view
 * from these fields and hands rooms to the adapter, and the adapter receives isReservation to
 * choose each corner button.
 */
package com.talrera.module.wawaList;

import java.util.List;

public class WaWaListBaseData {

    /**
     * Public, so the activity and adapter read it directly.
     */
    public int isReservation;//是否可以预约抓取（0不可以，非0可以）;
    private boolean more;
    private String price;
    private String amount;
    private String priceVip;
    private String dollImg;
    private String dollName;
    /**
     * May be null; the activity treats null as an empty page.
     */
    private List<WaWaListInfo> rooms;


    public String getAmount() {
        return amount;
    }

    public String getDollImg() {
        return dollImg;
    }

    public String getDollName() {
        return dollName;
    }

    public String getPrice() {
        return price;
    }

    public String getPriceVip() {
        return priceVip;
    }

    public List<WaWaListInfo> getRooms() {
        return rooms;
    }

    public boolean isMore() {
        return more;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setDollImg(String dollImg) {
        this.dollImg = dollImg;
    }

    public void setDollName(String dollName) {
        this.dollName = dollName;
    }

    public void setMore(boolean more) {
        this.more = more;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPriceVip(String priceVip) {
        this.priceVip = priceVip;
    }

    public void setRooms(List<WaWaListInfo> rooms) {
        this.rooms = rooms;
    }




}
