/*
 * Holds the myShoppingCartInfo reply: an envelope with code, msg and preSaleDesc, whose data
 * splits the cart into a valid goods list and an invalid goods list. Every nested type implements
 * Serializable, so the whole reply can be serialized as one value. Adding a field whose type is
 * not serializable would make that fail at runtime. Most fields are public and read directly, a
 * few have getters, and two of those getters normalize their value: getPrice and
 * getShoppingGoodsNum.
 */
package com.talrera.net;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class MyShoppingCoartInf implements Serializable {

    public int code;
    public Data data;
    public String msg;
    /**
     * Kept separate from the per-item preSaleDesc inside ShoppingCartGoods; neither value is
     * copied to the other.
     */
    public String preSaleDesc;

    public static class Data implements Serializable {
        public List<ShoppingCartGoods> ShoppingCartGoods;
        public List<ShoppingCartInvalidGoods> ShoppingCartInvalidGoods;


        public static class ShoppingCartGoods implements Serializable  {

            public int createTime;
            public String format;
            public String goodsId;
            public String goodsName;
            public String goodsPic;
            public int goodsStatus;
            public int goodsType;
            public int inventory;

            public String seriesId;
            /**
             * These private fields are reachable only through their getters and setters, unlike
             * the public fields around them.
             */
            private int isFirstDiscount;
            private int isPreSale;
            private String preSaleDesc;
            private double useCouponPrice;
            private int prize_num;

            public String price;
            public String shoppingCartId;

            public int shoppingGoodsNum;
            public String univalent;

            public int isSelected;
            /**
             * A boolean held beside the int isSelected; toString includes neither.
             */
            public boolean isMangerSelected;
            /**
             * 是否适用actGoodsPrice到手价
             */
            public int isDiscount;
            public double postage;
            /**
             * 能否用星星抵扣现金
             */
            public int isAbleUseBeans;
            /**
             * 可抵扣的星星数量
             */
            public int ableUseBeans;
            /**
             * 商品的促销减免的数额
             */
            public double firstDiscount;
            public double cutRmb;

            public int getIsFirstDiscount() {
                return isFirstDiscount;
            }

            public int getIsPreSale() {
                return isPreSale;
            }

            public String getPreSaleDesc() {
                return preSaleDesc;
            }

            public String getPrice() {
                // A null or empty price reads as "0", so callers parsing it never see null;
                // reading the public price field directly skips this default.
                return TextUtils.isEmpty(this.price) ? "0" : this.price;
            }

            public int getPrize_num() {
                return prize_num;
            }

            public String getSeriesId() {
                return seriesId;
            }

            public int getShoppingGoodsNum() {
                // Counts of zero or below are clamped to 1, so 0 and -3 both give 1 while 4 stays
                // 4; the public field keeps the raw value.
                return shoppingGoodsNum <= 0 ? 1 : shoppingGoodsNum;
            }

            public double getUseCouponPrice() {
                return useCouponPrice;
            }

            public void setIsFirstDiscount(int isFirstDiscount) {
                this.isFirstDiscount = isFirstDiscount;
            }

            public void setIsPreSale(int isPreSale) {
                this.isPreSale = isPreSale;
            }

            public void setPreSaleDesc(String preSaleDesc) {
                this.preSaleDesc = preSaleDesc;
            }

            public void setPrize_num(int prize_num) {
                this.prize_num = prize_num;
            }

            public void setSeriesId(String seriesId) {
                this.seriesId = seriesId;
            }

            public void setShoppingGoodsNum(int shoppingGoodsNum) {
                this.shoppingGoodsNum = shoppingGoodsNum;
            }

            public void setUseCouponPrice(double useCouponPrice) {
                this.useCouponPrice = useCouponPrice;
            }

            /**
             * Prints the raw price and shoppingGoodsNum fields, not the getter values, so an empty
             * price shows as '' here but "0" from getPrice.
             */
            @Override
            public String toString() {
                return "ShoppingCartGoods{" +
                        "goodsName='" + goodsName + '\'' +
                        ", price='" + price + '\'' +
                        ", shoppingGoodsNum=" + shoppingGoodsNum +
                        ", isDiscount=" + isDiscount +
                        ", useCouponPrice=" + useCouponPrice +
                        ", isAbleUseBeans=" + isAbleUseBeans +
                        ", isFirstDiscount=" + isFirstDiscount +
                        '}';
            }
        }

        /**
         * Carries only identity and display fields, with no price, no count and no normalizing
         * getters.
         */
        public static class ShoppingCartInvalidGoods implements Serializable {

            public String format;
            public String goodsId;
            public String goodsName;
            public String goodsPic;
            public int goodsStatus;

            public String shoppingCartId;
        }

    }
}
