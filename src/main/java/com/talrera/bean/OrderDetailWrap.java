/*
 * Holds one order's details in public fields: address parts, phone, times, amounts and discounts,
 * status, and an OrderVo whose goodsInfoVoList lists each DetailDoll line with its name, picture,
 * count, unit price, score and specification.
 */
package com.talrera.bean;

import java.util.List;

public class OrderDetailWrap {

    public String addr;
    public String area;
    public String city;
    public long createTime;
    public double discount;
    public double xcDiscount;//P点优惠
    public String orderNo;
    public long payTime;
    public String phone;
    public double postage;
    public String province;
    public double realAmount;
    public String sendCode;
    public int consumeScore;//p点使用
    public String sendId;
    public String source;
    public int sourceType;
    public String toname;
    public String town;
    public int status;
    /**
     * Null until assigned, so reaching goodsInfoVoList through it needs a null check first.
     */
    public OrderVo boxOrderListVo;
    public double amount;


    public static class OrderVo{

        public List<OrderDetailWrap.OrderVo.DetailDoll> goodsInfoVoList;

        public static class DetailDoll {
            public String goodsName;
            public String goodsPic;
            public int num;
            public double price;
            public int score;
            public String specification;


        }
    }



}
