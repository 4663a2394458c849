/*
 * Serializable data holder for one delivery option: carrier names, price, postage count, pay type,
 * default flag and estimated days. Callers also set UI selection flags (isSelect, isCoupon,
 * isSelectBoxFree) on the same object. Each field has a plain getter and setter. getPostname is
 * the only accessor with logic: it turns a null or empty postname into an empty string.
 */
package com.talrera.module.myinfo.userdolls;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * Serializable, so the whole object, selection flags included, can be passed through Java
 * serialization, for example as an Intent extra.
 */
public class ExpressEntity implements Serializable{
    private String postname;
    private String sendname;
    private int expressId;
    /**
     * Price is kept as a String and returned exactly as stored; this class does no parsing or
     * formatting.
     */
    private String price;
    private int postageNum;
    private int pay_type;       //支付类型
    private String return_bet;

    private int is_default;    //是否默认：1=是,0=否
    private int arrive_day;        //预计配送天数
    private int id;
    /**
     * Starts false by Java default and changes only through setSelect.
     */
    private boolean isSelect;

    public int getDollAmount() {
        return dollAmount;
    }

    private int dollAmount;//公仔数量

    public int getAppType() {
        return appType;
    }

    public void setAppType(int appType) {
        this.appType = appType;
    }

    private int appType;

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public int getArrive_day() {
        return arrive_day;
    }

    public void setArrive_day(int arrive_day) {
        this.arrive_day = arrive_day;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public boolean isCoupon() {
        return isCoupon;
    }

    public void setCoupon(boolean coupon) {
        isCoupon = coupon;
    }

    private boolean isCoupon;

    public boolean isSelectBoxFree() {
        return isSelectBoxFree;
    }

    public void setSelectBoxFree(boolean selectBoxFree) {
        isSelectBoxFree = selectBoxFree;
    }

    private boolean isSelectBoxFree;

    /**
     * TextUtils.isEmpty covers both null and "". A missing postname therefore comes back as "",
     * and callers can concatenate it without a null check. getSendname has no such guard and can
     * return null.
     */
    public String getPostname() {
        if (TextUtils.isEmpty(postname))
            return "";
        return postname;
    }

    public int getExpressId() {
        return expressId;
    }

    public void setExpressId(int expressId) {
        this.expressId = expressId;
    }

    public void setPostname(String postname) {
        this.postname = postname;
    }

    public String getSendname() {
        return sendname;
    }

    public void setSendname(String sendname) {
        this.sendname = sendname;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getPostageNum() {
        return postageNum;
    }

    public void setPostageNum(int postageNum) {
        this.postageNum = postageNum;
    }

    public int getIs_default() {
        return is_default;
    }

    public void setIs_default(int is_default) {
        this.is_default = is_default;
    }

    public void setDollAmount(int dollAmount) {
        this.dollAmount = dollAmount;
    }

    public String getReturn_bet() {
        return return_bet;
    }

    public void setReturn_bet(String return_bet) {
        this.return_bet = return_bet;
    }

    public int getPay_type() {
        return pay_type;
    }

    public void setPay_type(int pay_type) {
        this.pay_type = pay_type;
    }
}
