/*
 * Describes a turntable: a string activity id, a price, prize names and picture URLs as strings.
 * The price setter takes an int, which is widened to double, and the getter divides by 100.
 */
package com.talrera.bean;

import java.util.List;

public class TurntableEntity {

    /**
     * A String here, while TurnDiscEntity holds its activity id as an int.
     */
    private String actId;
    private double price;
    private List<String> prizeNameList;
    private List<String> picList;

    public String getActId() {
        return actId;
    }

    public List<String> getPicList() {
        return picList;
    }

    /**
     * Example: setPrice(250) stores 250.0 and this returns 2.5.
     */
    public double getPrice() {
        return price/100;
    }

    public List<String> getPrizeNameList() {
        return prizeNameList;
    }

    public void setActId(String actId) {
        this.actId = actId;
    }

    public void setPicList(List<String> picList) {
        this.picList = picList;
    }

    /**
     * Accepts only an int, so a price with a fractional part cannot be set through this method.
     */
    public void setPrice(int price) {
        this.price = price;
    }

    public void setPrizeNameList(List<String> prizeNameList) {
        this.prizeNameList = prizeNameList;
    }
}
