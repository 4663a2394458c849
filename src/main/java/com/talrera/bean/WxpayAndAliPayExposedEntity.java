/*
 * Maps the reply for an order started from a web page: code and msg give the result, and DataBean
 * carries the fields for whichever payment the server filled. The WeChat fields and the Alipay
 * pair share one class, so the fields of the unused payment stay null.
 */
package com.talrera.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of an order created from a web page: WeChat Pay fields, or an Alipay order string and
 * trade number.
 */
public class WxpayAndAliPayExposedEntity {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String appid;
        private String partnerid;
        private String prepayid;
        private String noncestr;
        private String timestamp;
        private String sign;
        private String packageValue;
        /**
         * "package" is a Java keyword, so this annotation maps that JSON key onto packageX;
         * packageValue only takes a key of that exact name.
         */
        @SerializedName("package")
        private String packageX;
        private String orderNum;
        private String ordersign;
        /**
         * The underscore matches the JSON key, since no SerializedName renames it.
         */
        private String out_trade_no;
        public String errMsg;

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }

        public String getPackageValue() {
            return packageValue;
        }

        public String getPackageX() {
            return packageX;
        }

        public String getOrderNum() {
            return orderNum;
        }

        public String getOrdersign() {
            return ordersign;
        }

        public String getOut_trade_no() {
            return out_trade_no;
        }
    }
}
