/*
 * Public-field holder for values returned when an order is submitted.
 */
package com.talrera.module.dolls.dollsorder;

public class OrderEntity {
    public String totalLebei; //总乐贝
    public long addrTime; //收货地址修改有效时间分钟
    public String orderId;//提交后的订单id
    public String submitId;//提交的前缀
}
