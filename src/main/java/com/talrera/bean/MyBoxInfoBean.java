/*
 * Holds a page of the user's boxes together with counts, a server timestamp, the submit and
 * shipping-rule flags, the free-express-card count and the express options. getTotal is the only
 * getter that changes a value, turning null or empty into "0"; every other getter returns its
 * field as stored.
 */
package com.talrera.bean;

import android.text.TextUtils;

import com.talrera.module.myinfo.userdolls.ExpressEntity;

import java.io.Serializable;
import java.util.List;

public class MyBoxInfoBean implements Serializable {

    /**
     * Reads as 0 when absent, since a long defaults to 0.
     */
    private long serverTime;
    private String total;
    private int openBoxNum;
    private String more;
    private int canSubmit;  //能不能提交
    private int noSubmitCount;  //可开盒的数量
    /**
     * Defaults to 0 when missing, which is the same value as the old rules.
     */
    private int newShippingRules; //0旧 1新快递
    /**
     * freeExprCount and expressConfList are public with no accessors. boxList is public and also
     * has a getter and setter, so code can change it either way.
     */
    public int freeExprCount;//免费快递卡数量
    public List<BoxMainInfoBean> boxList;
    public List<ExpressEntity> expressConfList;

    public List<BoxMainInfoBean> getBoxList() {
        return boxList;
    }

    public int getCanSubmit() {
        return canSubmit;
    }

    public String getMore() {
        return more;
    }

    public int getNewShippingRules() {
        return newShippingRules;
    }

    public int getNoSubmitCount() {
        return noSubmitCount;
    }

    public int getOpenBoxNum() {
        return openBoxNum;
    }

    public long getServerTime() {
        return serverTime;
    }

    /**
     * Does not write the default back: the field stays null while reads return "0".
     */
    public String getTotal() {
        return TextUtils.isEmpty(total) ? "0" : total;
    }

    public void setBoxList(List<BoxMainInfoBean> boxList) {
        this.boxList = boxList;
    }

    public void setCanSubmit(int canSubmit) {
        this.canSubmit = canSubmit;
    }

    public void setMore(String more) {
        this.more = more;
    }

    public void setNewShippingRules(int newShippingRules) {
        this.newShippingRules = newShippingRules;
    }

    public void setNoSubmitCount(int noSubmitCount) {
        this.noSubmitCount = noSubmitCount;
    }

    public void setOpenBoxNum(int openBoxNum) {
        this.openBoxNum = openBoxNum;
    }

    public void setServerTime(long serverTime) {
        this.serverTime = serverTime;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
