/*
 * Bundles the values passed along when a box is opened: box, identifiers, double prices, boolean
 * mode flags and a saved order data object, all as public fields.
 */
package com.talrera.bean;

import com.talrera.module.coin.buycoin.QueryOrderBean;
import com.talrera.module.wawajiLive.EnterBoxData;

import java.io.Serializable;

/**
 * 拆盒子要传的参数
 */
public class SelectBoxParameter implements Serializable {

    /**
     * Serializing this object also writes box and data, so when non-null their runtime types must
     * be Serializable.
     */
    public EnterBoxData.Box box;
    public String actid;
    public String taskId;
    public String flow;
    public double newPrice; //娃娃当前价格
    public boolean isUnpacking;  //共盒 不可拆
    public boolean isTryPlay;   //试玩情况
    public boolean isShowTime;  //是否展示 番蛋时长
    public double tryPlayPrice; //试玩价格
    public String mOrderId; //订单id
    public String cellId;
    public String boxpic;
    public QueryOrderBean.Data data; //秒玩状态保存的对象
    public boolean isBuyAll; //买断情况
}
