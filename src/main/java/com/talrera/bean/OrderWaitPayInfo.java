/*
 * Models the server reply for a pending-payment order: a code, a message and a data block with
 * presale deposit details, goods lines and the order's delivery and payment information. The goods
 * arrive as two lists, and the data block never exposes the raw discount list. Instead
 * getGoodsDiscountList and getGoodsList split it by two flags into complementary views, and
 * getGoodsList also appends the separate goods list. Both split getters build new lists on each
 * call from fields filled by the setters, so those lists must be set before either getter runs.
 */
package com.talrera.bean;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 待支付详情
 */

public class OrderWaitPayInfo {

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

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Groups the presale record, the two goods lists and the pending-order record; the goods
     * getters here are computed views, while the other two getters return the stored objects.
     */
    public static class DataBean {
        ///////////////////////////////////////////////////////////////////////////
        // 预售信息
        ///////////////////////////////////////////////////////////////////////////

        private DepositGoodsOrder depositGoodsOrder;

        /**
         * Presale stage data; deposit and finalPay are stored raw and scaled only by their
         * getters, while postage and the two times come back exactly as stored.
         */
        public static class DepositGoodsOrder {
            private double deposit;  //订金
            private double finalPay; //尾款
            private double postage; //邮费
            private int type; //预售类型
            private long payStartTime; //预售阶段1开始支付时间（精确到秒）
            private long payEndTime; //预售阶段1结束支付时间
            private int status; //预售阶段标识(1:预售阶段1进行中,2:预售阶段1结束,3:预售阶段2进行中,4:预售阶段2结束）
            private int orderType;

            /**
             * Divides the stored value by 100, so a stored 1999 returns 19.99; the setter takes
             * the unscaled value, so passing a getter result back into the setter shrinks it by a
             * further factor of 100.
             */
            public double getDeposit() {
                return deposit / 100f;
            }

            /**
             * Same scaling as getDeposit: a stored 500 returns 5.0.
             */
            public double getFinalPay() {
                return finalPay / 100f;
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
             * Not divided by 100, unlike deposit and finalPay, so a stored 1000 returns 1000.0.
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

        ///////////////////////////////////////////////////////////////////////////
        // 待支付信息
        ///////////////////////////////////////////////////////////////////////////
        private List<GoodsDiscountListBean> goodsDiscountList;

        /**
         * Returns a fresh list of only the entries whose isAbleUseBeans and isDiscount are both
         * non-zero, keeping their order; the entries are the stored objects, not copies. The
         * stored list must be non-null because the loop dereferences it, and an empty stored list
         * yields an empty result.
         */
        public List<GoodsDiscountListBean> getGoodsDiscountList() {
            List<GoodsDiscountListBean> list = new ArrayList<>();
            for(GoodsDiscountListBean bean: goodsDiscountList) {
                // Exact complement of the test in getGoodsList: an entry with flags 1 and 1 lands
                // here, one with 1 and 0 or 0 and 1 lands there, so each entry appears in exactly
                // one of the two views.
                if(bean.isAbleUseBeans!=0 && bean.isDiscount!=0) {
                    list.add(bean);
                }
            }
            return list;
        }

        /**
         * Its flags and prize_num are public so the outer class can filter and copy entries by
         * field access; getGoodsList also reads its private fields directly, which nesting in the
         * same top-level class allows.
         */
        public static class GoodsDiscountListBean {

            private String goodsId;
            private String goodsName;
            private String format;
            private String price;
            private int goodsNum;
            private String preSaleDesc;
            private String titlePic;

            /**
             * Has no getter; it reaches the goods view only through the copy in getGoodsList.
             */
            public int prize_num;
            public int isDiscount; //是否优惠商品 0否 1是
            public int isAbleUseBeans;//是否可用金币 0否 1是

            public String getFormat() {
                return format;
            }

            public String getGoodsId() {
                return goodsId;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public int getGoodsNum() {
                return goodsNum;
            }

            public String getPreSaleDesc() {
                return preSaleDesc;
            }

            public String getPrice() {
                return price;
            }

            public String getTitlePic() {
                return titlePic;
            }

            public void setFormat(String format) {
                this.format = format;
            }

            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public void setGoodsNum(int goodsNum) {
                this.goodsNum = goodsNum;
            }

            public void setPreSaleDesc(String preSaleDesc) {
                this.preSaleDesc = preSaleDesc;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setTitlePic(String titlePic) {
                this.titlePic = titlePic;
            }
        }

        /**
         * Read only inside getGoodsList, which appends it after the converted discount entries;
         * there is no getter for the raw list.
         */
        private List<GoodsListBean> goodsList;

        /**
         * Has the same fields as GoodsDiscountListBean so that getGoodsList can convert one into
         * the other field by field; a field added to either class must also be added to that copy,
         * or converted entries keep its default.
         */
        public static class GoodsListBean {

            private String goodsId;
            private String goodsName;
            private String format;
            private String price;
            private int goodsNum;
            private int prize_num;
            private String preSaleDesc;
            private String titlePic;

            public int isDiscount; //是否优惠商品 0否 1是
            public int isAbleUseBeans;//是否可用金币 0否 1是

            public String getFormat() {
                return format;
            }

            public String getGoodsId() {
                return goodsId;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public int getGoodsNum() {
                return goodsNum;
            }

            public String getPreSaleDesc() {
                return preSaleDesc;
            }

            /**
             * Replaces a null or empty price with "0" in the field itself, so after the first call
             * the stored value stays "0" and every later read of this object sees "0".
             */
            public String getPrice() {
                if (TextUtils.isEmpty(price))
                    price = "0";
                return price;
            }

            public int getPrize_num() {
                return prize_num;
            }

            public String getTitlePic() {
                return titlePic;
            }

            public void setFormat(String format) {
                this.format = format;
            }

            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public void setGoodsNum(int goodsNum) {
                this.goodsNum = goodsNum;
            }

            public void setPreSaleDesc(String preSaleDesc) {
                this.preSaleDesc = preSaleDesc;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setPrize_num(int prize_num) {
                this.prize_num = prize_num;
            }

            public void setTitlePic(String titlePic) {
                this.titlePic = titlePic;
            }
        }

        /**
         * Builds a fresh list in two steps: discount entries that fail the filter of
         * getGoodsDiscountList are copied into new GoodsListBean objects, then every entry of
         * goodsList is appended as the same stored instance. With discount flags (1,0) and (1,1)
         * and a goodsList of two items, the result has three items: the converted (1,0) entry,
         * then the two goodsList items. Both stored lists must be non-null, since the loop and
         * addAll dereference them.
         */
        public List<GoodsListBean> getGoodsList() {

            List<GoodsListBean> list = new ArrayList<>();
            for(GoodsDiscountListBean bean : goodsDiscountList) {
                if(bean.isAbleUseBeans==0||bean.isDiscount==0) {
                    // A new object is built per entry, so editing a returned converted item never
                    // changes the stored discount entry, unlike the appended goodsList items.
                    GoodsListBean bean1 = new GoodsListBean();
                    bean1.format = bean.format;
                    bean1.goodsId = bean.goodsId;
                    bean1.goodsName = bean.goodsName;
                    bean1.goodsNum = bean.goodsNum;
                    bean1.isAbleUseBeans = bean.isAbleUseBeans;
                    bean1.isDiscount = bean.isDiscount;
                    // prize_num and preSaleDesc are copied too, so converted beans keep the
                    // server values.
                    bean1.prize_num = bean.prize_num;
                    bean1.preSaleDesc = bean.preSaleDesc;
                    // Copies the raw field, so a null price stays null here until getPrice on the
                    // new bean substitutes "0".
                    bean1.price = bean.price;
                    bean1.titlePic = bean.titlePic;
                    list.add(bean1);
                }
            }
            // Appended after the loop, so converted discount entries always come before the
            // goodsList items in the result.
            list.addAll(goodsList);
            return list;
        }

        private WaitPayOrderInfoBean waitPayOrderInfo;

        /**
         * Delivery address, amounts, timing and payment payloads for the pending order;
         * getTotalFee is its only accessor that changes what it returns.
         */
        public static class WaitPayOrderInfoBean {

            private String orderId;
            private String toname;
            private String phone;
            private String addr;
            private String province;
            private String city;
            private String town;
            private String area;
            private double postage;
            private double originalPrice;
            private double couponPrice;
            /**
             * Kept as text, unlike the double amounts beside it; getTotalFee substitutes "0" when
             * it is null or empty.
             */
            private String totalFee;
            private long createTime;
            private int status;
            private int payType;
            private WeiXinPayInfoBean.Data weChatPayInfoVo;
            private AliPayInfoVo aliPayInfoVo;
            private String cancelDesc;
            private int beans; //金币
            private String goodsType;// 无红包购买标识，为1时无红包
            private long countdown;// 发货时间
            private double firstDiscount;// 优惠券优惠金额

            public String getAddr() {
                return addr;
            }

            public AliPayInfoVo getAliPayInfoVo() {
                return aliPayInfoVo;
            }

            public String getArea() {
                return area;
            }

            public int getBeans() {
                return beans;
            }

            public String getCancelDesc() {
                return cancelDesc;
            }

            public String getCity() {
                return city;
            }

            public long getCountdown() {
                return countdown;
            }

            public double getCouponPrice() {
                return couponPrice;
            }

            public long getCreateTime() {
                return createTime;
            }

            public double getFirstDiscount() {
                return firstDiscount;
            }

            public String getGoodsType() {
                return goodsType;
            }

            public String getOrderId() {
                return orderId;
            }

            public double getOriginalPrice() {
                return originalPrice;
            }

            public int getPayType() {
                return payType;
            }

            public String getPhone() {
                return phone;
            }

            public double getPostage() {
                return postage;
            }

            public String getProvince() {
                return province;
            }

            public int getStatus() {
                return status;
            }

            public String getToname() {
                return toname;
            }

            /**
             * Returns "0" for a null or empty value but, unlike GoodsListBean.getPrice, leaves the
             * field unchanged, so the field still holds the original null or empty string.
             */
            public String getTotalFee() {
                if (TextUtils.isEmpty(totalFee))
                    return "0";
                return totalFee;
            }

            public String getTown() {
                return town;
            }

            public WeiXinPayInfoBean.Data getWeChatPayInfoVo() {
                return weChatPayInfoVo;
            }

            public void setAddr(String addr) {
                this.addr = addr;
            }

            public void setAliPayInfoVo(AliPayInfoVo aliPayInfoVo) {
                this.aliPayInfoVo = aliPayInfoVo;
            }


            public void setArea(String area) {
                this.area = area;
            }

            public void setBeans(int beans) {
                this.beans = beans;
            }

            public void setCancelDesc(String cancelDesc) {
                this.cancelDesc = cancelDesc;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public void setCountdown(long countdown) {
                this.countdown = countdown;
            }

            public void setCouponPrice(double couponPrice) {
                this.couponPrice = couponPrice;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public void setFirstDiscount(double firstDiscount) {
                this.firstDiscount = firstDiscount;
            }

            public void setGoodsType(String goodsType) {
                this.goodsType = goodsType;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public void setOriginalPrice(double originalPrice) {
                this.originalPrice = originalPrice;
            }

            public void setPayType(int payType) {
                this.payType = payType;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public void setPostage(double postage) {
                this.postage = postage;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setToname(String toname) {
                this.toname = toname;
            }

            public void setTotalFee(String totalFee) {
                this.totalFee = totalFee;
            }

            public void setTown(String town) {
                this.town = town;
            }

            public void setWeChatPayInfoVo(WeiXinPayInfoBean.Data weChatPayInfoVo) {
                this.weChatPayInfoVo = weChatPayInfoVo;
            }

            /**
             * Payment payload carrying the ordersign and out_trade_no strings, each stored and
             * returned unchanged.
             */
            public static class AliPayInfoVo {

                private String ordersign;
                private String out_trade_no;

                public String getOrdersign() {
                    return ordersign;
                }

                public String getOut_trade_no() {
                    return out_trade_no;
                }

                public void setOrdersign(String ordersign) {
                    this.ordersign = ordersign;
                }

                public void setOut_trade_no(String out_trade_no) {
                    this.out_trade_no = out_trade_no;
                }
            }
        }

        /**
         * Returns the stored presale record, which stays null until setDepositGoodsOrder runs.
         */
        public DepositGoodsOrder getDepositGoodsOrder() {
            return depositGoodsOrder;
        }

        public WaitPayOrderInfoBean getWaitPayOrderInfo() {
            return waitPayOrderInfo;
        }

        public void setDepositGoodsOrder(DepositGoodsOrder depositGoodsOrder) {
            this.depositGoodsOrder = depositGoodsOrder;
        }

        /**
         * Stores the list by reference; both getGoodsDiscountList and getGoodsList iterate it, so
         * it must be set, even to an empty list, before either is called.
         */
        public void setGoodsDiscountList(List<GoodsDiscountListBean> goodsDiscountList) {
            this.goodsDiscountList = goodsDiscountList;
        }

        /**
         * Stores the list by reference; only getGoodsList reads it, and the list must be non-null
         * by then.
         */
        public void setGoodsList(List<GoodsListBean> goodsList) {
            this.goodsList = goodsList;
        }

        public void setWaitPayOrderInfo(WaitPayOrderInfoBean waitPayOrderInfo) {
            this.waitPayOrderInfo = waitPayOrderInfo;
        }
    }
}
