/*
 * Holds a user's orders as plain data objects with getters and setters and almost no logic.
 * OrderInfo keeps two lists of OrderlistBean entries, orderlist and waitPaidOrderList, next to a
 * more string. Each OrderlistBean carries recipient address, shipping, status and price fields,
 * two lists of OrderDollsBean line items and an optional DepositInfo. The only computed reads are
 * getTotalPrice, which turns a null or empty price into "0", and the DepositInfo getters for
 * deposit and finalPay, which divide the stored number by 100. Every class here implements
 * Serializable, so a whole order tree can be serialized when the lists assigned to it are
 * serializable implementations too.
 */
package com.talrera.module.order;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

/**
 * 用户的订单
 */
public class OrderInfo implements Serializable {

    /**
     * Kept as a raw string; nothing in this class parses or checks it.
     */
    private String more;
    /**
     * Both lists hold the same OrderlistBean type and are set independently. An entry in either
     * list carries its own waitPaidOrder flag, and nothing here keeps that flag in step with the
     * list it sits in.
     */
    private List<OrderlistBean> orderlist;
    private List<OrderlistBean> waitPaidOrderList;

    public String getMore() {
        return more;
    }

    public List<OrderlistBean> getOrderlist() {
        return orderlist;
    }

    public List<OrderlistBean> getWaitPaidOrderList() {
        return waitPaidOrderList;
    }

    public void setMore(String more) {
        this.more = more;
    }

    public void setOrderlist(List<OrderlistBean> orderlist) {
        this.orderlist = orderlist;
    }

    public void setWaitPaidOrderList(List<OrderlistBean> waitPaidOrderList) {
        this.waitPaidOrderList = waitPaidOrderList;
    }

    /**
     * One order entry. Fields start at Java defaults (null, 0, false) until set, and no setter
     * validates or normalizes its argument.
     */
    public static class OrderlistBean implements Serializable {

        private String orderId;
        private int goods_type;
        /**
         * Stored as given with no range check. statusStr is a separate text field and is not
         * derived from this code.
         */
        private int status;
        private String statusStr;
        private String province;
        private String city;
        private String area;
        private String town;
        private String addr;
        private String send_id;
        private String send_name;
        private String send_code;
        private String comment;
        private String toname;
        private String phone;
        /**
         * Both times are plain longs copied through unchanged; this class does no unit conversion
         * or formatting.
         */
        private long addr_time;
        private long createTime;
        /**
         * Read through getTotalPrice, which masks null and empty values, so the field itself may
         * hold either.
         */
        private String totalPrice;
        private String goods_score;
        private int original;
        /**
         * A string, not a boolean, so callers compare its text themselves.
         */
        private String isRmb;
        private int dollnum;

        /**
         * re_submitid and submitId are independent strings; no code here links one to the other.
         */
        private String re_submitid;

        private String submitId;

        private DepositInfo depositInfo;

        /**
         * The explicit 0 equals the int default, so an entry that never receives a value reports
         * 0.
         */
        private int isFreezeInfo = 0;

        /**
         * postFee and sendMoney are returned exactly as stored, without the division by 100 that
         * DepositInfo applies to deposit and finalPay.
         */
        private double postFee;

        private double sendMoney;

        /**
         * Uses the same OrderDollsBean element type as orderDolls, so the same item fields
         * describe both lists.
         */
        private List<OrderDollsBean> prePayOrderDtos;

        private boolean waitPaidOrder;
        /**
         * Public and also reached through getPreSaleDesc and setPreSaleDesc; a direct field write
         * and a setter call change the same value.
         */
        public String preSaleDesc;// 预售文本描述，可能null

        public double getSendMoney() {
            return sendMoney;
        }

        public void setSendMoney(double sendMoney) {
            this.sendMoney = sendMoney;
        }

        public double getPostFee() {
            return postFee;
        }

        public void setPostFee(double postFee) {
            this.postFee = postFee;
        }

        public int getIsFreezeInfo() {
            return isFreezeInfo;
        }

        public void setIsFreezeInfo(int isFreezeInfo) {
            this.isFreezeInfo = isFreezeInfo;
        }

        public DepositInfo getDepositInfo() {
            return depositInfo;
        }

        public void setDepositInfo(DepositInfo depositInfo) {
            this.depositInfo = depositInfo;
        }

        public String getSubmitId() {
            return submitId;
        }

        public void setSubmitId(String submitId) {
            this.submitId = submitId;
        }

        public String getRe_submitid() {
            return re_submitid;
        }

        public void setRe_submitid(String re_submitid) {
            this.re_submitid = re_submitid;
        }

        public boolean isWaitPaidOrder() {
            return waitPaidOrder;
        }

        public void setWaitPaidOrder(boolean waitPaidOrder) {
            this.waitPaidOrder = waitPaidOrder;
        }

        /**
         * Declared among the methods but an ordinary instance field like the others; null until
         * setOrderDolls is called.
         */
        private List<OrderDollsBean> orderDolls;

        public String getOrderId() {
            return orderId;
        }

        public int getGoods_type() {
            return goods_type;
        }

        public int getStatus() {
            return status;
        }

        public String getStatusStr() {
            return statusStr;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getArea() {
            return area;
        }

        public String getTown() {
            return town;
        }

        public String getAddr() {
            return addr;
        }

        public String getSend_id() {
            return send_id;
        }

        public String getSend_name() {
            return send_name;
        }

        public String getSend_code() {
            return send_code;
        }

        public String getComment() {
            return comment;
        }

        public String getToname() {
            return toname;
        }

        public String getPhone() {
            return phone;
        }

        public long getAddr_time() {
            return addr_time;
        }

        public long getCreateTime() {
            return createTime;
        }

        /**
         * Uses TextUtils.isEmpty, so both null and "" come back as "0": an unset price returns
         * "0", while "12.50" is returned unchanged. A string of spaces is not empty and is
         * returned as is.
         */
        public String getTotalPrice() {
            if (TextUtils.isEmpty(totalPrice)) {
                return "0";
            }
            return totalPrice;
        }

        public String getGoods_score() {
            return goods_score;
        }

        public int getOriginal() {
            return original;
        }

        public String getIsRmb() {
            return isRmb;
        }

        public int getDollnum() {
            return dollnum;
        }

        public List<OrderDollsBean> getOrderDolls() {
            return orderDolls;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setGoods_type(int goods_type) {
            this.goods_type = goods_type;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setStatusStr(String statusStr) {
            this.statusStr = statusStr;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public void setTown(String town) {
            this.town = town;
        }

        public void setAddr(String addr) {
            this.addr = addr;
        }

        public void setSend_id(String send_id) {
            this.send_id = send_id;
        }

        public void setSend_name(String send_name) {
            this.send_name = send_name;
        }

        public void setSend_code(String send_code) {
            this.send_code = send_code;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public void setToname(String toname) {
            this.toname = toname;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setAddr_time(long addr_time) {
            this.addr_time = addr_time;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        /**
         * Stores the argument unmodified, including null or "", so getTotalPrice is where the
         * fallback happens.
         */
        public void setTotalPrice(String total_price) {
            this.totalPrice = total_price;
        }

        public void setGoods_score(String goods_score) {
            this.goods_score = goods_score;
        }

        public void setOriginal(int original) {
            this.original = original;
        }

        public void setIsRmb(String isRmb) {
            this.isRmb = isRmb;
        }

        public void setDollnum(int dollnum) {
            this.dollnum = dollnum;
        }

        public void setOrderDolls(List<OrderDollsBean> orderDolls) {
            this.orderDolls = orderDolls;
        }

        public List<OrderDollsBean> getPrePayOrderDtos() {
            return prePayOrderDtos;
        }

        public void setPrePayOrderDtos(List<OrderDollsBean> prePayOrderDtos) {
            this.prePayOrderDtos = prePayOrderDtos;
        }

        public String getPreSaleDesc() {
            return preSaleDesc;
        }

        public void setPreSaleDesc(String preSaleDesc) {
            this.preSaleDesc = preSaleDesc;
        }


        /**
         * One goods line inside an order: id, name, quantity, unit price text and image strings,
         * all stored and returned unchanged.
         */
        public static class OrderDollsBean implements Serializable {

            private int goods_id;
            private String goodsName;
            /**
             * goodsNum is an int while univalent is a string; nothing here multiplies them into a
             * line total.
             */
            private int goodsNum;
            private String univalent;
            private String goodsImage;
            private String format;
            private String titlePic;

            public String getFormat() {
                return format;
            }

            public String getGoodsImage() {
                return goodsImage;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public int getGoodsNum() {
                return goodsNum;
            }

            public int getGoods_id() {
                return goods_id;
            }

            public String getTitlePic() {
                return titlePic;
            }

            public String getUnivalent() {
                return univalent;
            }

            public void setFormat(String format) {
                this.format = format;
            }

            public void setGoodsImage(String goodsImage) {
                this.goodsImage = goodsImage;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public void setGoodsNum(int goodsNum) {
                this.goodsNum = goodsNum;
            }

            public void setGoods_id(int goods_id) {
                this.goods_id = goods_id;
            }

            public void setTitlePic(String titlePic) {
                this.titlePic = titlePic;
            }

            public void setUnivalent(String univalent) {
                this.univalent = univalent;
            }
        }

        /**
         * Pre-sale payment details for an order. Values come back exactly as set, except deposit
         * and finalPay, whose getters scale them down by 100.
         */
        public static class DepositInfo implements Serializable {

            private int type;
            private double deposit;
            private double finalPay;
            private double postage;
            private int orderType;
            /**
             * Both times are raw longs; this class neither compares them nor checks that start
             * comes before end.
             */
            private long payEndTime;
            private long payStartTime;
            private int status;

            /**
             * Divides on every read rather than when storing: setDeposit(2500) followed by
             * getDeposit() gives 25.0, and a stored 0 gives 0.0.
             */
            public double getDeposit() {
                return deposit / 100;
            }

            /**
             * Same scaling as getDeposit: a stored 1999 reads back as 19.99, within double
             * precision.
             */
            public double getFinalPay() {
                return finalPay / 100;
            }

            public int getOrderType() {
                return orderType;
            }

            public long getPayEndTime() {
                return payEndTime;
            }

            public long getPayStartTime() {
                return payStartTime;
            }

            /**
             * Returned as stored, with no division by 100, so a stored 800 reads back as 800.0.
             */
            public double getPostage() {
                return postage;
            }

            public int getStatus() {
                return status;
            }

            public int getType() {
                return type;
            }

            /**
             * Stores the raw number. A value taken from getDeposit and passed back here would
             * shrink by another factor of 100 on the next read.
             */
            public void setDeposit(double deposit) {
                this.deposit = deposit;
            }

            public void setFinalPay(double finalPay) {
                this.finalPay = finalPay;
            }

            public void setOrderType(int orderType) {
                this.orderType = orderType;
            }

            public void setPayEndTime(long payEndTime) {
                this.payEndTime = payEndTime;
            }

            public void setPayStartTime(long payStartTime) {
                this.payStartTime = payStartTime;
            }

            public void setPostage(double postage) {
                this.postage = postage;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setType(int type) {
                this.type = type;
            }
        }
    }
}
