/*
 * Serializable record of one goods entry in public fields, plus a private selected flag that is
 * reached only through isSelected and setSelected.
 */
package com.talrera.bean;

import java.io.Serializable;

public class GoodsInfo implements Serializable {

    public int id;
    public long expiration;
    /**
     * Kept as a String rather than a number.
     */
    public String exchagePoint;
    public long createTime;
    public long submitTime;
    public String pic;
    public String number;
    public double price;
    public String goodsName;
    public int goodsId;
    public int isUsed;

    private boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
