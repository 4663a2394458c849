/*
 * Mutable holder of one goods entry's price, postage, stock and bean figures, with a getter and
 * setter for each private field. Numeric fields default to 0 and strings to null until set, and no
 * method computes or checks anything.
 */
package com.talrera.bean;

public class EndBoxEntity {

    private int ableUseBeans;
    private double cutRmb;
    private String goodsId;
    private String goodsName;
    private String goodsPic;
    /**
     * An int rather than a boolean, so any value the setter receives is stored unchecked. The same
     * holds for isStock.
     */
    private int isAbleUseBeans;
    private int isStock;
    /**
     * price, postage and cutRmb are doubles, so sums of them can carry binary rounding error; for
     * example, 0.1 + 0.2 gives 0.30000000000000004.
     */
    private double price;
    private double postage;
    private String pic;

    /**
     * Public with no accessors, unlike every other field here, so callers read and write it
     * directly.
     */
    public String preSaleDesc;

    public int getAbleUseBeans() {
        return ableUseBeans;
    }

    public double getCutRmb() {
        return cutRmb;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsPic() {
        return goodsPic;
    }

    public int getIsAbleUseBeans() {
        return isAbleUseBeans;
    }

    public int getIsStock() {
        return isStock;
    }

    public String getPic() {
        return pic;
    }

    public double getPostage() {
        return postage;
    }

    public double getPrice() {
        return price;
    }

    public void setAbleUseBeans(int ableUseBeans) {
        this.ableUseBeans = ableUseBeans;
    }

    public void setCutRmb(double cutRmb) {
        this.cutRmb = cutRmb;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsPic(String goodsPic) {
        this.goodsPic = goodsPic;
    }

    public void setIsAbleUseBeans(int isAbleUseBeans) {
        this.isAbleUseBeans = isAbleUseBeans;
    }

    public void setIsStock(int isStock) {
        this.isStock = isStock;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setPostage(double postage) {
        this.postage = postage;
    }

    public void setPrice(double price) {
        this.price = price;
    }

}
