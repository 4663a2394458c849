/*
 * Holds one block of recommended boxes: the BoxList entries, an int index, a loadMore flag and a
 * more string, with accessors that pass the outer fields through unchanged. Each BoxList entry
 * bundles sale state, pricing, pre-sale and special-offer timing for one series or good. Some
 * BoxList getters substitute "0" for a null or empty string, and isSale starts at 1, so readers
 * see defined values for fields the data leaves out. Both types implement Serializable.
 */
package com.talrera.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class RecommendBoxBean implements Serializable {
    /**
     * Null until set; the getter hands back this same list, not a copy.
     */
    private List<BoxList> boxList;
    /**
     * index and loadMore are primitives, so an unset instance reports 0 and false.
     */
    private int index;
    private boolean loadMore;
    private String more;

    public List<BoxList> getBoxList() {
        return boxList;
    }

    public int getIndex() {
        return index;
    }

    public String getMore() {
        return more;
    }

    public boolean isLoadMore() {
        return loadMore;
    }

    public void setBoxList(List<BoxList> boxList) {
        this.boxList = boxList;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setLoadMore(boolean loadMore) {
        this.loadMore = loadMore;
    }

    public void setMore(String more) {
        this.more = more;
    }


    /**
     * BoxList implements Serializable, so the enclosing class stays serializable when boxList
     * holds entries.
     */
    public static class BoxList implements Serializable {

        /**
         * The primitive counters and amounts here default to 0 or 0.0 when the data omits them.
         */
        private int               ableUseBeans;
        private double            cutRmb;
        private double            firstDiscount;
        private String            goodId;
        private String            icon;
        /**
         * Initialised to 1 instead of the usual 0, so an entry whose data never sets isSale
         * reports 1 from getIsSale; an explicit setIsSale(0) still overrides it.
         */
        private int               isSale    = 1;
        private int               isSoldOut;
        private String            isSpecialOffer;
        private String            pic;
        private int               preSale;
        private String            preSaleDesc;
        private long              preSaleTime;
        private String            price;
        private long              saleTime;
        private String            seriesId;
        private String            seriesName;
        /**
         * Public, so callers may read or write these two times directly as well as through the
         * getters and setters; both access paths share the same field.
         */
        public long               specialEndTime;
        public long               specialStartTime;
        private String            specialPrice;

        /**
         * Public with no accessors, so these two are reached only by direct field access;
         * bargainPrice defaults to 0 and bargainStatus to null.
         */
        public String bargainStatus;
        public int bargainPrice;


        public int getAbleUseBeans() {
            return ableUseBeans;
        }

        public double getCutRmb() {
            return cutRmb;
        }

        public double getFirstDiscount() {
            return firstDiscount;
        }

        public String getGoodId() {
            return goodId;
        }

        public String getIcon() {
            return icon;
        }

        public int getIsSale() {
            return isSale;
        }

        public int getIsSoldOut() {
            return isSoldOut;
        }

        public String getIsSpecialOffer() {
            // TextUtils.isEmpty covers both null and ""; either case returns "0", so a check such
            // as "1".equals(getIsSpecialOffer()) never sees null.
            if (TextUtils.isEmpty(isSpecialOffer)) {
                return "0";
            }
            return isSpecialOffer;
        }

        public String getPic() {
            return pic;
        }

        public int getPreSale() {
            return preSale;
        }

        public String getPreSaleDesc() {
            return preSaleDesc;
        }

        public long getPreSaleTime() {
            return preSaleTime;
        }

        public String getPrice() {
            // Returns "0" for a missing or empty price, so a caller that parses the result as a
            // number gets 0 rather than a failure on an empty string.
            if (TextUtils.isEmpty(price)) {
                return "0";
            }
            return price;
        }

        public long getSaleTime() {
            return saleTime;
        }

        public String getSeriesId() {
            return seriesId;
        }

        public String getSeriesName() {
            return seriesName;
        }

        public long getSpecialEndTime() {
            return specialEndTime;
        }

        public String getSpecialPrice() {
            // Same fallback as getPrice: a specialPrice of null or "" is reported as "0".
            if (TextUtils.isEmpty(specialPrice)) {
                return "0";
            }
            return specialPrice;
        }

        public long getSpecialStartTime() {
            return specialStartTime;
        }

        public void setAbleUseBeans(int ableUseBeans) {
            this.ableUseBeans = ableUseBeans;
        }

        public void setCutRmb(double cutRmb) {
            this.cutRmb = cutRmb;
        }

        public void setFirstDiscount(double firstDiscount) {
            this.firstDiscount = firstDiscount;
        }

        public void setGoodId(String goodId) {
            this.goodId = goodId;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setIsSale(int isSale) {
            this.isSale = isSale;
        }

        public void setIsSoldOut(int isSoldOut) {
            this.isSoldOut = isSoldOut;
        }

        public void setIsSpecialOffer(String isSpecialOffer) {
            this.isSpecialOffer = isSpecialOffer;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public void setPreSale(int preSale) {
            this.preSale = preSale;
        }

        public void setPreSaleDesc(String preSaleDesc) {
            this.preSaleDesc = preSaleDesc;
        }

        public void setPreSaleTime(long preSaleTime) {
            this.preSaleTime = preSaleTime;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setSaleTime(long saleTime) {
            this.saleTime = saleTime;
        }

        public void setSeriesId(String seriesId) {
            this.seriesId = seriesId;
        }

        public void setSeriesName(String seriesName) {
            this.seriesName = seriesName;
        }

        public void setSpecialEndTime(long specialEndTime) {
            this.specialEndTime = specialEndTime;
        }

        public void setSpecialPrice(String specialPrice) {
            this.specialPrice = specialPrice;
        }

        public void setSpecialStartTime(long specialStartTime) {
            this.specialStartTime = specialStartTime;
        }


    }


}
