/*
 * Holds one coupon record as plain fields with a getter and setter for each, and contains no
 * logic. Implementing Serializable allows it to be written with Java serialization. id, start and
 * end are long, while coupon_id, seriesId and goodsId are int. Values are stored exactly as given,
 * with no checks between start and end.
 */
package com.talrera.module.myinfo.act;

import java.io.Serializable;

public class ExpireCoupon implements Serializable{

    private String condition;
    private int coupon_id;
    private long end;
    private String extra;
    private long id;
    private String name;
    private long start;
    private String type;
    private int seriesId;
    /**
     * Unset fields keep Java defaults: 0 for numbers and null for strings.
     */
    private int goodsId;

    public String getCondition() {
        return condition;
    }

    public int getCoupon_id() {
        return coupon_id;
    }

    public long getEnd() {
        return end;
    }

    public String getExtra() {
        return extra;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public long getStart() {
        return start;
    }

    public String getType() {
        return type;
    }

    public int getSeriesId() {
        return seriesId;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public void setCoupon_id(int coupon_id) {
        this.coupon_id = coupon_id;
    }

    public void setEnd(long end) {
        this.end = end;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStart(long start) {
        this.start = start;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setSeriesId(int seriesId) {
        this.seriesId = seriesId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }
}
