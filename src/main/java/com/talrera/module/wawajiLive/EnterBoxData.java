/*
 * Carries a Box with the user's rank, a reserve count, a user list string and a sold-out flag. Box
 * keeps some fields private behind getters that turn null or empty text into "0". It also offers
 * two scans over its cell list: the first cell whose status is "1", and the count of such cells.
 * Most numbers arrive as strings, so callers parse them.
 */
package com.talrera.module.wawajiLive;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class EnterBoxData implements Serializable {

    /**
     * myRank : 0
     * reserveCount : 0
     * isSoldOut : 0
     */

    public Box box;
    /**
     * myRank and reserveCount are strings, not ints, and have no fallback value.
     */
    public String myRank;
    public String reserveCount;
    public String userList;
    /**
     * Unlike the string counters above, isSoldOut is an int and reads 0 when unset.
     */
    public int isSoldOut;

    public static class Box implements Serializable{
        /**
         * bgColor :
         * backcolor :
         * background :
         * reserveCount : 0
         * boxId : 5a14a0abe448c64cedc88133
         * name :
         * price : 59
         * isSale : 0
         * saleTime : 0
         * boxNum : x1
         * machineNum : 6
         * seriesId : 5a13bc0fe448c64e6ec1y678
         * seriesName : 手办q
         * kindsNum : 10
         * collectNum : 0
         * isFree : 0
         * surplus : 28
         * cell : [{"avatar":"","cellId":1,"status":1,"isSelect":0},{"avatar":"","cellId":2,"status":1,"isSelect":0},{"avatar":"","cellId":3,"status":1,"isSelect":0},{"avatar":"","cellId":4,"status":1,"isSelect":0},{"avatar":"","cellId":5,"status":0,"isSelect":0},{"avatar":"","cellId":6,"status":0,"isSelect":0}]
         * isAbleUseBeans : 0
         * ableUseBeans : 0
         * box_number : 111
         * bargainStatus : 0
         * newCellStatus : 0
         */
        public String bgColor;
        public String backcolor;
        public String background;
        public String boxId;
        public int bargainStatus;
        public int remainingTime;
        /**
         * Read through getPrice, which returns "0" for null or empty text.
         */
        private String price;
        public String hiddenProbability;
        public String boxPic;
        public String seriesPic;
        public String seriesId;

        public String shareAppletsPic;
        public String soldPic;
        public String unsoldPic;

        public String detailPic;
        public String showPic;
        public String isFree;

        /**
         * These bean and coupon fields start at 0, so an object built without them reads 0.
         */
        public int isAbleUseBeans = 0;
        public int ableUseBeans = 0;
        public int isAbleUseCoupon = 0;
        private long saleTime;
        public int isSpecialOffer;
        public int isBargain;
        public int isSoldOutRemind;
        public int isSaleRemind;
        public int preSale;
        public String preSaleDesc;
        public long preSaleTime;
        private int isSale;
        public long specialEndTime;

        /**
         * Starts as an empty string rather than null.
         */
        public String reserveBoxId="";
        public int userSpecialNum;//是否领取秒杀
        public int specialNum;//剩余秒杀数量
        public double realPrice;//秒杀价格
        public int inventory;
        public String reserveSeriesId;
        public String isBuyRemind;
        /**
         * Unlike getPrice, getOriginalPrice returns this value unchanged, so it can be null.
         */
        private String originalPrice;

        public int original;

        public String boxCount;
        public String kindsNum;
        public String collectNum;
        public int replenishment;

        public String box_number;

        public String getBoxCount() {
            // A null or empty boxCount reads as "0": "" gives "0" and "12" gives "12".
            // getCollectNum and getKindsNum follow the same rule.
            if (TextUtils.isEmpty(boxCount))return "0";
            return boxCount;
        }

        public String getCollectNum() {
            if (TextUtils.isEmpty(collectNum))return "0";
            return collectNum;
        }
        /**
         * Scanned by getDetachableCell and getDetachableNum. Both require the list and each cell's
         * status to be non-null.
         */
        public List<Cell> cell;

        public double firstDiscount;

        public double newUserPrice;

        /**
         * Returns the first cell in list order whose status equals "1". It returns null when none
         * does, including for an empty list.
         */
        public Cell getDetachableCell() {
            for (Cell cell : cell) {
                if (cell.status.equals("1")) {
                    return cell;
                }
            }
            return null;
        }

        /**
         * Counts the cells whose status equals "1". For example, the statuses 1,1,1,1,0,0 give 4,
         * and an empty list gives 0.
         */
        public int getDetachableNum() {
            int i = 0;
            for (Cell cell : cell) {
                if (cell.status.equals("1")) {
                    i++;
                }
            }
            return i;
        }

        public String getHiddenProbability() {
            return hiddenProbability;
        }

        public int getIsSale() {
            return isSale;
        }

        public String getKindsNum() {
            if (TextUtils.isEmpty(kindsNum))return "0";
            return kindsNum;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public String getPrice() {
            if (TextUtils.isEmpty(price))return "0";
            return price;
        }

        public long getSaleTime() {
            return saleTime;
        }

        public void setHiddenProbability(String hiddenProbability) {
            this.hiddenProbability = hiddenProbability;
        }

        public void setIsSale(int isSale) {
            this.isSale = isSale;
        }

        public void setOriginalPrice(String originalPrice) {
            this.originalPrice = originalPrice;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setSaleTime(long saleTime) {
            this.saleTime = saleTime;
        }

        /**
         * Every cell field is a String, so status and isSelect are compared as text, the way the
         * scans above compare with "1".
         */
        public static class Cell implements Serializable{
            /**
             * avatar :
             * cellId : 1
             * status : 1
             * isSelect : 0
             */

            public String avatar;
            public String cellId;
            public String status;
            public String isSelect;
            public String myBuy;

            @Override
            public String toString() {
                // Builds a debug string of all five fields, with cellId first.
                return "Cell{" +
                        "cellId='" + cellId + '\'' +
                        ", status='" + status + '\'' +
                        ", isSelect='" + isSelect + '\'' +
                        ", myBuy='" + myBuy + '\'' +
                        ", avatar='" + avatar + '\'' +
                        '}';
            }
        }
    }
}
