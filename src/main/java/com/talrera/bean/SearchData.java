/*
 * Holds one search result as two lists, read through getSearchGoodsList and getSearchSeriesList,
 * whose elements share the single nested item type SearchSeriesListBean. Both levels implement
 * Serializable, so a whole result, lists included, can go through Java serialization in one piece.
 * Accessors store and return values as they are, with no copying or checks. The two exceptions are
 * getPrice and getSpecialPrice, which turn a null or empty string into "0".
 */
package com.talrera.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class SearchData implements Serializable{
    /**
     * Goods results. They use the same element class as the series list, so the same item code can
     * handle both lists. The field is null until setSearchGoodsList is called.
     */
    private List<SearchSeriesListBean> searchGoodsList;
    /**
     * Series results. This field is also null by default, so callers must null-check either list
     * before iterating it.
     */
    private List<SearchSeriesListBean> searchSeriesList;

    /**
     * Returns the stored list itself, so adding to or removing from the result changes this
     * object's contents.
     */
    public List<SearchSeriesListBean> getSearchGoodsList() {
        return searchGoodsList;
    }

    public List<SearchSeriesListBean> getSearchSeriesList() {
        return searchSeriesList;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * here too.
     */
    public void setSearchGoodsList(List<SearchSeriesListBean> searchGoodsList) {
        this.searchGoodsList = searchGoodsList;
    }

    public void setSearchSeriesList(List<SearchSeriesListBean> searchSeriesList) {
        this.searchSeriesList = searchSeriesList;
    }

    /**
     * One result row. It mixes several kinds of fields: strings for images, names and most prices;
     * ints for counts and flag-like values; longs for preSaleTime, saleTime and specialStartTime;
     * doubles for cutRmb and firstDiscount; and untyped Object for seven fields. Anything never
     * set keeps its default, null for references and 0 for numbers.
     */
    public static class SearchSeriesListBean implements Serializable{
        private String backColor;
        private String backPic;
        /**
         * An int, unlike the string price fields, so it holds whole numbers only and defaults to 0
         * rather than null.
         */
        private int bargainPrice;
        private int bargainStatus;
        private String boxAnimation;
        private int boxCellCount;
        private String contactFormat;
        /**
         * Declared as Object, like six other fields here. Callers must check the runtime type
         * before casting. When the value is non-null it must itself be Serializable, or writing
         * this bean throws NotSerializableException.
         */
        private Object contactGoodsId;
        private Object contactInventory;
        private String contactName;
        private String contactPrice;
        private String contactTitlePic;
        /**
         * cutRmb and firstDiscount are doubles, so an amount such as 0.1 is stored in binary
         * floating point and may not be exact.
         */
        private double cutRmb;
        private String descText;
        private String downFrom;
        private double firstDiscount;
        private String format;
        private Object frozenNum;
        /**
         * goodsId is a String while seriesId is an int, so the two identifiers need converting
         * before they can be compared or kept under one key type.
         */
        private String goodsId;
        private String goodsName;
        private Object goodsType;
        private String icon;
        private Object inventory;
        private Object isBuyRemind;
        /**
         * isSale and isSoldOut, like preSale and bargainStatus, are ints rather than booleans. Any
         * integer can arrive, so tests on them should compare against explicit values rather than
         * assume only 0 and 1.
         */
        private int isSale;
        private int isSoldOut;
        /**
         * A String despite the is-prefix, so tests on it need string comparison and must allow for
         * null.
         */
        private String isSpecialOffer;
        private String pic;
        private int preSale;
        private String preSaleDesc;
        /**
         * A time value kept as a long; this class does no conversion or range check on it.
         */
        private long preSaleTime;
        /**
         * Raw value. Read it through getPrice, which substitutes "0" when it is null or empty.
         */
        private String price;
        private long saleTime;
        private String serialNumber;
        private int seriesId;
        private String seriesName;
        private String seriesPic;
        private int seriesType;
        private String showDownFrom;
        private String soldPic;
        /**
         * An int, unlike the long specialStartTime, so its range ends at 2147483647. Comparing it
         * with the start value widens it to long.
         */
        private int specialEndTime;
        private String specialPrice;
        /**
         * Public, unlike every other field of this class, so it can be read and written directly
         * as well as through getSpecialStartTime and setSpecialStartTime.
         */
        public long specialStartTime;
        private int styleCount;
        private String titlePic;
        private Object totalNum;
        private String unsoldPic;
        private String virtualPrice;

        public String getBackColor() {
            return backColor;
        }

        public String getBackPic() {
            return backPic;
        }

        public int getBargainPrice() {
            return bargainPrice;
        }

        public int getBargainStatus() {
            return bargainStatus;
        }

        public String getBoxAnimation() {
            return boxAnimation;
        }

        public int getBoxCellCount() {
            return boxCellCount;
        }

        public String getContactFormat() {
            return contactFormat;
        }

        public Object getContactGoodsId() {
            return contactGoodsId;
        }

        public Object getContactInventory() {
            return contactInventory;
        }

        public String getContactName() {
            return contactName;
        }

        /**
         * Unlike getPrice and getSpecialPrice, this returns the raw field, so the result can be
         * null or empty.
         */
        public String getContactPrice() {
            return contactPrice;
        }

        public String getContactTitlePic() {
            return contactTitlePic;
        }

        public double getCutRmb() {
            return cutRmb;
        }

        public String getDescText() {
            return descText;
        }

        public String getDownFrom() {
            return downFrom;
        }

        public double getFirstDiscount() {
            return firstDiscount;
        }

        public String getFormat() {
            return format;
        }

        public Object getFrozenNum() {
            return frozenNum;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public Object getGoodsType() {
            return goodsType;
        }

        public String getIcon() {
            return icon;
        }

        public Object getInventory() {
            return inventory;
        }

        public Object getIsBuyRemind() {
            return isBuyRemind;
        }

        public int getIsSale() {
            return isSale;
        }

        public int getIsSoldOut() {
            return isSoldOut;
        }

        public String getIsSpecialOffer() {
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

        /**
         * TextUtils.isEmpty is true for both null and "", so null gives "0", "" gives "0" and
         * "12.5" gives "12.5". A blank such as " " is not empty and comes back unchanged, so
         * parsing the result can still fail on blank or non-numeric text.
         */
        public String getPrice() {
            if(TextUtils.isEmpty(price)){
                return "0";
            }
            return price;
        }

        public long getSaleTime() {
            return saleTime;
        }

        public String getSerialNumber() {
            return serialNumber;
        }

        public int getSeriesId() {
            return seriesId;
        }

        public String getSeriesName() {
            return seriesName;
        }

        public String getSeriesPic() {
            return seriesPic;
        }

        public int getSeriesType() {
            return seriesType;
        }

        public String getShowDownFrom() {
            return showDownFrom;
        }

        public String getSoldPic() {
            return soldPic;
        }

        public int getSpecialEndTime() {
            return specialEndTime;
        }

        /**
         * Same rule as getPrice: null or "" becomes "0", and any other text, even " ", is returned
         * as stored.
         */
        public String getSpecialPrice() {
            if(TextUtils.isEmpty(specialPrice)){
                return "0";
            }
            return specialPrice;
        }

        public long getSpecialStartTime() {
            return specialStartTime;
        }

        public int getStyleCount() {
            return styleCount;
        }

        public String getTitlePic() {
            return titlePic;
        }

        public Object getTotalNum() {
            return totalNum;
        }

        public String getUnsoldPic() {
            return unsoldPic;
        }

        /**
         * Returns the raw field, so the result may be null or empty.
         */
        public String getVirtualPrice() {
            return virtualPrice;
        }

        public void setBackColor(String backColor) {
            this.backColor = backColor;
        }

        public void setBackPic(String backPic) {
            this.backPic = backPic;
        }

        public void setBargainPrice(int bargainPrice) {
            this.bargainPrice = bargainPrice;
        }

        public void setBargainStatus(int bargainStatus) {
            this.bargainStatus = bargainStatus;
        }

        public void setBoxAnimation(String boxAnimation) {
            this.boxAnimation = boxAnimation;
        }

        public void setBoxCellCount(int boxCellCount) {
            this.boxCellCount = boxCellCount;
        }

        public void setContactFormat(String contactFormat) {
            this.contactFormat = contactFormat;
        }

        /**
         * Accepts any object with no type check, so the caller decides what the field holds.
         */
        public void setContactGoodsId(Object contactGoodsId) {
            this.contactGoodsId = contactGoodsId;
        }

        public void setContactInventory(Object contactInventory) {
            this.contactInventory = contactInventory;
        }

        public void setContactName(String contactName) {
            this.contactName = contactName;
        }

        public void setContactPrice(String contactPrice) {
            this.contactPrice = contactPrice;
        }

        public void setContactTitlePic(String contactTitlePic) {
            this.contactTitlePic = contactTitlePic;
        }

        public void setCutRmb(double cutRmb) {
            this.cutRmb = cutRmb;
        }

        public void setDescText(String descText) {
            this.descText = descText;
        }

        public void setDownFrom(String downFrom) {
            this.downFrom = downFrom;
        }

        public void setFirstDiscount(double firstDiscount) {
            this.firstDiscount = firstDiscount;
        }

        public void setFormat(String format) {
            this.format = format;
        }

        public void setFrozenNum(Object frozenNum) {
            this.frozenNum = frozenNum;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setGoodsType(Object goodsType) {
            this.goodsType = goodsType;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setInventory(Object inventory) {
            this.inventory = inventory;
        }

        public void setIsBuyRemind(Object isBuyRemind) {
            this.isBuyRemind = isBuyRemind;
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

        /**
         * Stores the value as given, including empty or null; the "0" substitution happens only
         * when reading through getPrice.
         */
        public void setPrice(String price) {
            this.price = price;
        }

        public void setSaleTime(long saleTime) {
            this.saleTime = saleTime;
        }

        public void setSerialNumber(String serialNumber) {
            this.serialNumber = serialNumber;
        }

        public void setSeriesId(int seriesId) {
            this.seriesId = seriesId;
        }

        public void setSeriesName(String seriesName) {
            this.seriesName = seriesName;
        }

        public void setSeriesPic(String seriesPic) {
            this.seriesPic = seriesPic;
        }

        public void setSeriesType(int seriesType) {
            this.seriesType = seriesType;
        }

        public void setShowDownFrom(String showDownFrom) {
            this.showDownFrom = showDownFrom;
        }

        public void setSoldPic(String soldPic) {
            this.soldPic = soldPic;
        }

        public void setSpecialEndTime(int specialEndTime) {
            this.specialEndTime = specialEndTime;
        }

        /**
         * Stores null or empty as given; only getSpecialPrice turns those into "0".
         */
        public void setSpecialPrice(String specialPrice) {
            this.specialPrice = specialPrice;
        }

        public void setSpecialStartTime(long specialStartTime) {
            this.specialStartTime = specialStartTime;
        }

        public void setStyleCount(int styleCount) {
            this.styleCount = styleCount;
        }

        public void setTitlePic(String titlePic) {
            this.titlePic = titlePic;
        }

        public void setTotalNum(Object totalNum) {
            this.totalNum = totalNum;
        }

        public void setUnsoldPic(String unsoldPic) {
            this.unsoldPic = unsoldPic;
        }

        public void setVirtualPrice(String virtualPrice) {
            this.virtualPrice = virtualPrice;
        }
    }
}
