/*
 * Holds a titled list of ListBean rows with a countdown value alongside. Each row carries a series
 * id and name, several images, and price fields of mixed types: int bargainPrice and
 * firstDiscount, double price, newUserPrice and cutRmb, and String specialPrice. Flags and several
 * times are stored as ints. No method derives anything; every member returns or stores a field as
 * given.
 */
package com.talrera.bean;

import java.util.List;

public class NewPeopleEntity {

    /**
     * Public and written directly, unlike countdown and list, which go through accessors.
     */
    public String title;

    /**
     * A long here, while the time fields on ListBean are ints; an int holds at most 2,147,483,647,
     * so larger values fit only in this field.
     */
    private long countdown;//秒杀倒计时
    private List<ListBean> list;

    public long getCountdown() {
        return countdown;
    }

    public void setCountdown(long countdown) {
        this.countdown = countdown;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private int bargainPrice;
        private double cutRmb;
        /**
         * firstDiscount is an int here but a double on NewJiuGongGeEntity's CommodityListBean, so
         * a value such as 2.5 would be truncated to 2 if copied into this field with a cast.
         */
        private int firstDiscount;
        private String icon;
        /**
         * isSale, isSoldOut, isSpecialOffer and preSale are ints rather than booleans; unset they
         * read 0, and this class gives no meaning to any other value.
         */
        private int isSale;
        private int isSoldOut;
        private int isSpecialOffer;
        private double newUserPrice;
        private String pic;
        private String picNew;
        private int preSale;
        private String preSaleDesc;
        /**
         * preSaleTime, saleTime, specialStartTime and specialEndTime are ints, capped at
         * 2,147,483,647, and read 0 when unset.
         */
        private int preSaleTime;
        private double price;
        private int saleTime;
        private int seriesId;
        private String seriesName;
        private String sortField;
        private int specialEndTime;
        /**
         * specialPrice is a String while price and newUserPrice are doubles, so comparing them
         * requires parsing specialPrice first.
         */
        private String specialPrice;
        private int specialStartTime;

        public int getBargainPrice() {
            return bargainPrice;
        }

        public void setBargainPrice(int bargainPrice) {
            this.bargainPrice = bargainPrice;
        }

        public double getCutRmb() {
            return cutRmb;
        }

        public void setCutRmb(double cutRmb) {
            this.cutRmb = cutRmb;
        }

        public int getFirstDiscount() {
            return firstDiscount;
        }

        public void setFirstDiscount(int firstDiscount) {
            this.firstDiscount = firstDiscount;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public int getIsSale() {
            return isSale;
        }

        public void setIsSale(int isSale) {
            this.isSale = isSale;
        }

        public int getIsSoldOut() {
            return isSoldOut;
        }

        public void setIsSoldOut(int isSoldOut) {
            this.isSoldOut = isSoldOut;
        }

        public int getIsSpecialOffer() {
            return isSpecialOffer;
        }

        public void setIsSpecialOffer(int isSpecialOffer) {
            this.isSpecialOffer = isSpecialOffer;
        }

        public double getNewUserPrice() {
            return newUserPrice;
        }

        public void setNewUserPrice(double newUserPrice) {
            this.newUserPrice = newUserPrice;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getPicNew() {
            return picNew;
        }

        public void setPicNew(String picNew) {
            this.picNew = picNew;
        }

        public int getPreSale() {
            return preSale;
        }

        public void setPreSale(int preSale) {
            this.preSale = preSale;
        }

        public String getPreSaleDesc() {
            return preSaleDesc;
        }

        public void setPreSaleDesc(String preSaleDesc) {
            this.preSaleDesc = preSaleDesc;
        }

        public int getPreSaleTime() {
            return preSaleTime;
        }

        public void setPreSaleTime(int preSaleTime) {
            this.preSaleTime = preSaleTime;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public int getSaleTime() {
            return saleTime;
        }

        public void setSaleTime(int saleTime) {
            this.saleTime = saleTime;
        }

        public int getSeriesId() {
            return seriesId;
        }

        public void setSeriesId(int seriesId) {
            this.seriesId = seriesId;
        }

        public String getSeriesName() {
            return seriesName;
        }

        public void setSeriesName(String seriesName) {
            this.seriesName = seriesName;
        }

        public String getSortField() {
            return sortField;
        }

        public void setSortField(String sortField) {
            this.sortField = sortField;
        }

        public int getSpecialEndTime() {
            return specialEndTime;
        }

        public void setSpecialEndTime(int specialEndTime) {
            this.specialEndTime = specialEndTime;
        }

        public String getSpecialPrice() {
            return specialPrice;
        }

        public void setSpecialPrice(String specialPrice) {
            this.specialPrice = specialPrice;
        }

        public int getSpecialStartTime() {
            return specialStartTime;
        }

        public void setSpecialStartTime(int specialStartTime) {
            this.specialStartTime = specialStartTime;
        }
    }
}
