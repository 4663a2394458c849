/*
 * Bundles the inputs of one box-opening session into public mutable fields; the class is
 * Serializable, so box and data must be serializable too for it to be written out.
 */
package com.talrera.bean;

import com.talrera.module.coin.buycoin.QueryOrderBean;
import com.talrera.module.wawajiLive.EnterBoxData;

import java.io.Serializable;

public class OpenBoxParameter implements Serializable {
    public String    cellId;  //格子id
    public EnterBoxData.Box box; //盒子详情数据
    /**
     * 600000 ms is 10 minutes; each new instance starts with that value unless a caller overwrites
     * it.
     */
    public long millisInFuture = 600000L;  //单个格子观看时间
    public QueryOrderBean.Data data;
    public String mOrderId;//订单id
    public boolean isTryPlay;//是否是体验
    public boolean isShowTime = false;//是否开始计时
    public boolean isUnpacking;//是否在拆包中
    public String openPedestalPic;//底座图片
    public boolean isBuyAll;
    public String flow;//参加的活动名
    public String actid;//参加活动id

    public double newPrice;//新用户的价格
    public double firstDiscount;//开冲差价
    public String boxpic;//盒子图
}
