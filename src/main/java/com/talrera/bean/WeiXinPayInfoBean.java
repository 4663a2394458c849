/*
 * Maps a WeChat Pay order reply: code and msg give the result, and Data carries the signed fields
 * that go into the SDK's PayReq. Gson fills the private fields by reflection, and the setters also
 * let a Data be filled by hand.
 */
package com.talrera.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of a WeChat Pay order; Data holds the fields of the SDK's PayReq.
 */
public class WeiXinPayInfoBean {
    private int code;
    private String msg;
    private Data data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Data getData() {
        return data;
    }

    /**
     * Field names match the JSON keys one to one, so renaming one breaks parsing unless a
     * SerializedName is added.
     */
    public static class Data {
        private String appid;
        private String partnerid;
        private String prepayid;
        private String noncestr;
        private String timestamp;
        private String sign;
        /**
         * A different field from packageX: it only takes a JSON key spelled packageValue.
         */
        private String packageValue;
        /**
         * "package" is a Java keyword, so SerializedName maps that JSON key onto packageX.
         */
        @SerializedName("package")
        private String packageX;
        private String orderNum;
        public String errMsg;

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public void setPartnerid(String partnerid) {
            this.partnerid = partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public void setPrepayid(String prepayid) {
            this.prepayid = prepayid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public void setNoncestr(String noncestr) {
            this.noncestr = noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public String getPackageValue() {
            return packageValue;
        }

        public void setPackageValue(String packageValue) {
            this.packageValue = packageValue;
        }

        public void setPackageX(String packageX) {
            this.packageX = packageX;
        }

        public String getOrderNum() {
            return orderNum;
        }

        public void setOrderNum(String orderNum) {
            this.orderNum = orderNum;
        }

        /**
         * A goods line of an order that can no longer be shipped.
         */
        public static class ShoppingLapseCartVos {
            /**
             * Name and picture only, which is all a lapsed goods line carries.
             */
            public String goodsName;
            public String goodsPic;
        }
    }
}
