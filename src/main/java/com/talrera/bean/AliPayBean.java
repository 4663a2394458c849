/*
 * A two-level reply: the top level holds msg and a nested DataBean. DataBean carries the order's
 * sign strings and trade numbers. Both levels expose getters only.
 */
package com.talrera.bean;

/**
 * Reply of an Alipay order: data holds the order string to hand to the Alipay SDK.
 */
public class AliPayBean {
    private String msg;
    private DataBean data;

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Static, so it can be created without an AliPayBean instance. Its four fields stay null until
     * they are filled.
     */
    public static class DataBean {
        private String ordersign;
        private String out_trade_no;
        private String sign;
        private String orderNum;

        public String getOrdersign() {
            return ordersign;
        }

        public String getOut_trade_no() {
            return out_trade_no;
        }

        public String getSign() {
            return sign;
        }

        public String getOrderNum() {
            return orderNum;
        }
    }
}
