/*
 * Holds a list of orders and a boolean more flag. Each order carries postage, an order number,
 * shipment identifiers, a status code and its goods lines, and each line is a name, a picture and
 * a count. Orders and lines are plain getter/setter records, and only the goods list accessor adds
 * behaviour.
 */
package com.talrera.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OrderListBean implements Serializable {
    private boolean more;
    private List<Orderlist> list;

    public List<Orderlist> getList() {
        return list;
    }

    public boolean isMore() {
        return more;
    }

    public void setList(List<Orderlist> list) {
        this.list = list;
    }

    public void setMore(boolean more) {
        this.more = more;
    }

    public static class Orderlist implements Serializable {

        private String postage;
        private String orderNo;
        private String sendId;
        private int status;
        private String sendCode;
        private List<OrderDolls> goodsInfoVoList;

        /**
         * Replaces a null list with an empty ArrayList and stores it, so callers never receive
         * null and items they add stay on the order; the accessor name says goodsInfoList while
         * the backing field is goodsInfoVoList.
         */
        public List<OrderDolls> getGoodsInfoList() {
            if (goodsInfoVoList == null) goodsInfoVoList = new ArrayList<>();
            return goodsInfoVoList;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getPostage() {
            return postage;
        }

        public String getSendCode() {
            return sendCode;
        }

        public String getSendId() {
            return sendId;
        }

        public int getStatus() {
            return status;
        }

        public void setGoodsInfoList(List<OrderDolls> goodsInfoVoList) {
            this.goodsInfoVoList = goodsInfoVoList;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setPostage(String postage) {
            this.postage = postage;
        }

        public void setSendCode(String sendCode) {
            this.sendCode = sendCode;
        }

        public void setSendId(String sendId) {
            this.sendId = sendId;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * Distinct from OrderInfo's OrderDolls despite sharing the simple name; num reads 0 and
         * the strings read null when unset.
         */
        public static class OrderDolls implements Serializable {

            private String goodsName;
            private String goodsPic;
            private int    num;

            public String getGoodsName() {
                return goodsName;
            }

            public String getGoodsPic() {
                return goodsPic;
            }

            public int getNum() {
                return num;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public void setGoodsPic(String goodsPic) {
                this.goodsPic = goodsPic;
            }

            public void setNum(int num) {
                this.num = num;
            }
        }
    }
}
