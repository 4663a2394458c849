/*
 * Public-field holder for order, setting, plan and doll ids plus an extra string.
 */
package com.talrera.bean;

public class SendChangeGoodsInfo {
    public String order_id;
    public int setting_id;
    public int plan_id;

    public String doll_id;
    public String extraComStr;
}
