/*
 * Describes the result of opening boxes: a LinkedList of OpenBoxInfoBean entries plus a remaining
 * count. Each entry names a box, the goods it held (id, name, count, picture, price and type), a
 * grade with its name and picture, and a CouponInfoBean reference. All three classes are
 * Serializable. The only logic is in getGoodsPrice, which screens the stored price through
 * APPUtils.isNumeric, and in toString, which prints the raw fields.
 */
package com.talrera.bean;

import com.talrera.util.APPUtils;

import java.io.Serializable;
import java.util.LinkedList;

public class OpenBoxInfoEntity implements Serializable{

    /**
     * Declared as LinkedList, not List, so the setter needs a LinkedList, and callers can use its
     * deque methods such as poll on the returned value.
     */
    private LinkedList<OpenBoxInfoBean> openBoxInfo;
    /**
     * Reads 0 until set.
     */
    private int                               remaining;

    public LinkedList<OpenBoxInfoBean> getOpenBoxInfo() {
        return openBoxInfo;
    }

    public void setOpenBoxInfo(LinkedList<OpenBoxInfoBean> openBoxInfo) {
        this.openBoxInfo = openBoxInfo;
    }

    public int getRemaining() {
        return remaining;
    }

    public void setRemaining(int remaining) {
        this.remaining = remaining;
    }

    public static class OpenBoxInfoBean implements Serializable {

        private String boxId;
        private CouponInfoBean couponInfo;
        /**
         * goodsId is an int while goodsNum, goodsPrice and grade are Strings, so numeric use of
         * those needs parsing; in this class only goodsPrice gets a numeric check.
         */
        private int                 goodsId;
        private String              goodsName;
        private String              goodsNum;
        private String              goodsPic;
        private String              goodsPrice;
        private String              goodsType;
        private String              grade;
        private String              gradeName;
        private String              gradePic;
        private String              name;

        public String getBoxId() {
            return boxId;
        }

        public void setBoxId(String boxId) {
            this.boxId = boxId;
        }

        public CouponInfoBean getCouponInfo() {
            return couponInfo;
        }

        public void setCouponInfo(CouponInfoBean couponInfo) {
            this.couponInfo = couponInfo;
        }

        public int getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getGoodsNum() {
            return goodsNum;
        }

        public void setGoodsNum(String goodsNum) {
            this.goodsNum = goodsNum;
        }

        public String getGoodsPic() {
            return goodsPic;
        }

        public void setGoodsPic(String goodsPic) {
            this.goodsPic = goodsPic;
        }

        // non-numeric prices fall back to "1"
        public String getGoodsPrice() {
            // The check runs on every call and leaves the field untouched, so calling
            // setGoodsPrice and then getGoodsPrice can return "1" instead of the value just set,
            // while toString still prints the stored value.
            return APPUtils.isNumeric(goodsPrice) ? goodsPrice : "1";
        }

        public void setGoodsPrice(String goodsPrice) {
            this.goodsPrice = goodsPrice;
        }

        public String getGoodsType() {
            return goodsType;
        }

        public void setGoodsType(String goodsType) {
            this.goodsType = goodsType;
        }

        public String getGrade() {
            return grade;
        }

        public void setGrade(String grade) {
            this.grade = grade;
        }

        public String getGradeName() {
            return gradeName;
        }

        public void setGradeName(String gradeName) {
            this.gradeName = gradeName;
        }

        public String getGradePic() {
            return gradePic;
        }

        public void setGradePic(String gradePic) {
            this.gradePic = gradePic;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            // Prints goodsPrice as stored rather than the screened value from getGoodsPrice.
            // couponInfo is printed through CouponInfoBean's inherited Object.toString, which
            // gives the class name and hash code, or null when unset.
            return "OpenBoxInfoBean{" +
                "boxId='" + boxId + '\'' +
                ", couponInfo=" + couponInfo +
                ", goodsId=" + goodsId +
                ", goodsName='" + goodsName + '\'' +
                ", goodsNum='" + goodsNum + '\'' +
                ", goodsPic='" + goodsPic + '\'' +
                ", goodsPrice='" + goodsPrice + '\'' +
                ", goodsType=" + goodsType +
                ", grade='" + grade + '\'' +
                ", gradeName='" + gradeName + '\'' +
                ", gradePic='" + gradePic + '\'' +
                ", name='" + name + '\'' +
                '}';
        }

        public static class CouponInfoBean implements Serializable{

            /**
             * condition is a double and extra an int here, while NewRegisterAwardInfo.CouponInfo
             * keeps extra as a double, so the two coupon shapes cannot be assigned to each other.
             */
            private double condition;
            private String couponId;
            private String couponName;
            private int    extra;
            private String type;

            public double getCondition() {
                return condition;
            }

            public void setCondition(double condition) {
                this.condition = condition;
            }

            public String getCouponId() {
                return couponId;
            }

            public void setCouponId(String couponId) {
                this.couponId = couponId;
            }

            public String getCouponName() {
                return couponName;
            }

            public void setCouponName(String couponName) {
                this.couponName = couponName;
            }

            public int getExtra() {
                return extra;
            }

            public void setExtra(int extra) {
                this.extra = extra;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }
        }
    }


}
