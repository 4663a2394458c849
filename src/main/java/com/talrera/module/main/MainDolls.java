/*
 * Holds one doll or goods listing entry as a plain bean, filled through its setters or by
 * reflection-based deserialization and read through its getters. Four getters (picture, price,
 * special price and virtual price) turn a null or empty field into "0". This lets readers such as
 * MainSortAdapter pass the price strings straight to Double.parseDouble. A few fields are public
 * and have no defaulting, and id has no accessor at all.
 */
package com.talrera.module.main;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * Every field is a primitive or a String, so Java serialization can write the whole object without
 * extra handling.
 */
public class MainDolls implements Serializable{
    private String backColor;
    private int boxCellCount;
    private double cutRmb;
    private double firstDiscount;
    private String goodsId;
    private String goodsName;
    private String icon;
    private int isDeposit;
    private int isLottery;
    private int isSale;
    private int isSoldOut;
    //"1" 表示活动价格
    private String isSpecialOffer;
    private long lotteryCondition;
    private int lotteryType;
    private String markeIcon;
    private int marketingIconId;
    private String pic;
    /**
     * MainSortAdapter shows its pre-sale tag only when this equals 1.
     */
    private int preSale;
    private String preSaleDesc;
    /**
     * Held as a raw long with no unit conversion here.
     */
    private long preSaleTime;
    private String price;
    /**
     * MainSortAdapter multiplies this by 1000 before formatting it as a date, so it is read as
     * seconds.
     */
    private long saleTime;
    private String serialNumber;
    private int seriesId;
    //娃娃显示名称
    private String seriesName;

    private String seriesPic;
    private String soldPic;

    /**
     * Kept as text and defaulted to "0" by its getter when null or empty.
     */
    private String virtualPrice;

    /**
     * These public fields are written directly by callers or deserialization, bypassing the
     * setters; the two special times also have getters and setters.
     */
    public int bargainPrice;
    public String bargainStatus;
    public long specialStartTime;
    public long specialEndTime;
    /**
     * Kept as text so an absent value can be told apart; the getter turns null or empty into "0".
     */
    private String specialPrice;
    private int styleCount;

    private String unsoldPic;

    /**
     * Public with no getter or setter, so it is only reachable as a field.
     */
    public String id;


    public String getBackColor() {
        return backColor;
    }

    public int getBoxCellCount() {
        return boxCellCount;
    }

    public double getCutRmb() {
        return cutRmb;
    }

    public double getFirstDiscount() {
        return firstDiscount;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getIcon() {
        return icon;
    }

    public int getIsDeposit() {
        return isDeposit;
    }

    public int getIsLottery() {
        return isLottery;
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

    public long getLotteryCondition() {
        return lotteryCondition;
    }

    public int getLotteryType() {
        return lotteryType;
    }

    public String getMarkeIcon() {
        return markeIcon;
    }

    public int getMarketingIconId() {
        return marketingIconId;
    }

    /**
     * Returns "0" instead of null or an empty string, so callers always get a non-empty value.
     */
    public String getPic() {
        if (TextUtils.isEmpty(pic)) {
            return "0";
        }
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
     * Null or "" becomes "0", which Double.parseDouble reads as 0.0; any other non-numeric text is
     * returned unchanged and would still make that parse throw NumberFormatException.
     */
    public String getPrice() {
        if (TextUtils.isEmpty(price)) {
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

    public String getSoldPic() {
        return soldPic;
    }

    public long getSpecialEndTime() {
        return specialEndTime;
    }

    /**
     * Same defaulting as getPrice, e.g. a null special price is returned as "0" and parses to 0.0
     * in MainSortAdapter's comparison.
     */
    public String getSpecialPrice() {
        if (TextUtils.isEmpty(specialPrice)) {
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

    public String getUnsoldPic() {
        return unsoldPic;
    }

    /**
     * Defaults null or empty to "0", in line with the other price getters.
     */
    public String getVirtualPrice() {
        if (TextUtils.isEmpty(virtualPrice)) {
            return "0";
        }
        return virtualPrice;
    }

    public void setBackColor(String backColor) {
        this.backColor = backColor;
    }

    public void setBoxCellCount(int boxCellCount) {
        this.boxCellCount = boxCellCount;
    }

    public void setCutRmb(double cutRmb) {
        this.cutRmb = cutRmb;
    }

    public void setFirstDiscount(double firstDiscount) {
        this.firstDiscount = firstDiscount;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIsDeposit(int isDeposit) {
        this.isDeposit = isDeposit;
    }

    public void setIsLottery(int isLottery) {
        this.isLottery = isLottery;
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

    public void setLotteryCondition(long lotteryCondition) {
        this.lotteryCondition = lotteryCondition;
    }

    public void setLotteryType(int lotteryType) {
        this.lotteryType = lotteryType;
    }

    public void setMarkeIcon(String markeIcon) {
        this.markeIcon = markeIcon;
    }

    public void setMarketingIconId(int marketingIconId) {
        this.marketingIconId = marketingIconId;
    }

    /**
     * Setters store the value as given; the "0" default is applied only on read, so the field
     * itself can still hold null.
     */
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
     * Accepts null or "", which getPrice later reports as "0".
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

    public void setSoldPic(String soldPic) {
        this.soldPic = soldPic;
    }

    public void setSpecialEndTime(long specialEndTime) {
        this.specialEndTime = specialEndTime;
    }

    /**
     * No check that the text is numeric; that is only exercised when MainSortAdapter parses it.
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

    public void setUnsoldPic(String unsoldPic) {
        this.unsoldPic = unsoldPic;
    }

    /**
     * Stored unchanged; getVirtualPrice applies the "0" default.
     */
    public void setVirtualPrice(String virtualPrice) {
        this.virtualPrice = virtualPrice;
    }
}
