/*
 * Describes one recommended good: its identity, name, type, images, price strings, stock counts,
 * sale and special-offer times and discount amounts. It also carries a parallel set of contact
 * fields holding another id, name, format, price, picture and stock value. Setters store values as
 * given, and getters return them unchanged, except getVirtualPrice, which reports "0" for a null
 * or empty value. Unlike the BoxList entries, getPrice, getSpecialPrice and getIsSpecialOffer here
 * apply no fallback and can return null.
 */
package com.talrera.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class RecommendGoodsEntity implements Serializable {

    /**
     * Fixed serialVersionUID, so serialized instances stay readable across compatible changes;
     * altering it breaks loading of data serialized earlier.
     */
    private static final long serialVersionUID = 5796076286272583392L;
    /**
     * The contact fields mirror the main goods fields in name, but they are stored and returned
     * independently, and nothing here keeps them consistent with goodsId or price.
     */
    private String                    contactFormat;
    private String                    contactGoodsId;
    private String                    contactInventory;
    private String                    contactName;
    private String                    contactPrice;
    private String                    contactTitlePic;
    /**
     * cutRmb, firstDiscount and purchasePrice are doubles holding 0.0 until set; binary floating
     * point cannot represent every decimal amount exactly, so a value such as 0.1 is stored only
     * approximately.
     */
    private double                    cutRmb;
    private String                    downFrom;
    private double                    firstDiscount;
    private String                    format;
    private String                    frozenNum;
    private String                    goodsId;
    private String                    goodsName;
    private String                    goodsType;
    private String                    icon;
    private String                    inventory;
    /**
     * isSale and isSoldOut are ints defaulting to 0; this class does not give isSale a different
     * starting value.
     */
    private int                       isSale;
    private int                       isSoldOut;
    private String                    isSpecialOffer;
    private String                    pic;
    private String                    price;
    private double                    purchasePrice;
    private long                      saleTime;
    private String                    showDownFrom;
    private int                       specialEndTime;
    private String                    specialPrice;
    /**
     * Public, and also reachable through getSpecialStartTime and setSpecialStartTime; both paths
     * reach the same field, which defaults to 0.
     */
    public long               specialStartTime;
    private String                    titlePic;
    private String                    totalNum;
    private String                    virtualPrice;


    public String getContactFormat() {
        return contactFormat;
    }

    /**
     * Declared to return Object although the field and its setter use String, so callers must cast
     * to String or call toString to treat it as text; the same holds for getContactInventory,
     * getFrozenNum and getInventory.
     */
    public Object getContactGoodsId() {
        return contactGoodsId;
    }


    public Object getContactInventory() {
        return contactInventory;
    }

    public String getContactName() {
        return contactName;
    }

    public String getContactPrice() {
        return contactPrice;
    }

    public String getContactTitlePic() {
        return contactTitlePic;
    }

    public double getCutRmb() {
        return cutRmb;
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

    public String getGoodsType() {
        return goodsType;
    }

    public String getIcon() {
        return icon;
    }

    public Object getInventory() {
        return inventory;
    }

    public int getIsSale() {
        return isSale;
    }

    public int getIsSoldOut() {
        return isSoldOut;
    }

    /**
     * Returns the stored value as is, so null is possible when the data omits it; no "0" default
     * applies here.
     */
    public String getIsSpecialOffer() {
        return isSpecialOffer;
    }

    public String getPic() {
        return pic;
    }

    /**
     * No fallback: a missing price comes back null, and parsing a null or empty result as a number
     * will throw.
     */
    public String getPrice() {
        return price;
    }

    public double getPurchasePrice() {
        return purchasePrice;
    }

    public long getSaleTime() {
        return saleTime;
    }

    public String getShowDownFrom() {
        return showDownFrom;
    }

    public int getSpecialEndTime() {
        return specialEndTime;
    }

    /**
     * Like getPrice, returns null or "" unchanged when the special price is absent.
     */
    public String getSpecialPrice() {
        return specialPrice;
    }

    public long getSpecialStartTime() {
        return specialStartTime;
    }

    public String getTitlePic() {
        return titlePic;
    }

    public String getTotalNum() {
        return totalNum;
    }

    public String getVirtualPrice() {
        // TextUtils.isEmpty treats null and "" alike, so either yields "0"; any other text, even
        // whitespace such as " ", is returned unchanged.
        if (TextUtils.isEmpty(virtualPrice)) {
            return "0";
        }
        return virtualPrice;
    }

    public void setContactFormat(String contactFormat) {
        this.contactFormat = contactFormat;
    }

    public void setContactGoodsId(String contactGoodsId) {
        this.contactGoodsId = contactGoodsId;
    }

    public void setContactInventory(String contactInventory) {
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

    public void setDownFrom(String downFrom) {
        this.downFrom = downFrom;
    }

    public void setFirstDiscount(double firstDiscount) {
        this.firstDiscount = firstDiscount;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public void setFrozenNum(String frozenNum) {
        this.frozenNum = frozenNum;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setInventory(String inventory) {
        this.inventory = inventory;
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

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPurchasePrice(double purchasePrice) {
        this.purchasePrice = purchasePrice;
    }

    public void setSaleTime(long saleTime) {
        this.saleTime = saleTime;
    }

    public void setShowDownFrom(String showDownFrom) {
        this.showDownFrom = showDownFrom;
    }

    public void setSpecialEndTime(int specialEndTime) {
        this.specialEndTime = specialEndTime;
    }

    public void setSpecialPrice(String specialPrice) {
        this.specialPrice = specialPrice;
    }

    public void setSpecialStartTime(long specialStartTime) {
        this.specialStartTime = specialStartTime;
    }

    public void setTitlePic(String titlePic) {
        this.titlePic = titlePic;
    }

    public void setTotalNum(String totalNum) {
        this.totalNum = totalNum;
    }

    public void setVirtualPrice(String virtualPrice) {
        this.virtualPrice = virtualPrice;
    }
}
