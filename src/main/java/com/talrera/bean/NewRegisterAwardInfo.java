/*
 * Holds a gift price, a url and a list of CouponInfo entries, all as public mutable fields; both
 * classes are Serializable.
 */
package com.talrera.bean;

import java.io.Serializable;
import java.util.List;

public class NewRegisterAwardInfo implements Serializable {
    public double giftPrice;
    public List<CouponInfo> couponInfo;
    public String url;

    public static class CouponInfo implements Serializable{
        public double condition;
        public String couponName;
        public double extra;
        public String num;
        public String type;
    }
}
