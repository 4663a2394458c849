/*
 * Holds a price comparison made of an original price, a special-offer flag, an error text and the
 * public bargain fields; only getOriginalPrice changes what it returns.
 */
package com.talrera.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class PriceComparison implements Serializable {

    /**
     * 商品原价
     */
    private String originalPrice;
    /**
     * 是否为特惠商品(1 是 0否)
     */
    private int isSpecialOffer;
    /**
     * 错误描述
     */
    private String errorDesc;
    /**
     * A fixed serial version keeps serialized instances readable after compatible changes to this
     * class.
     */
    private static final long serialVersionUID = -5351451450995890215L;

    public String getErrorDesc() {
        return errorDesc;
    }

    public int getIsSpecialOffer() {
        return isSpecialOffer;
    }

    /**
     * Returns "0" for a null or empty stored price without changing the field.
     */
    public String getOriginalPrice() {
        if (TextUtils.isEmpty(originalPrice)) {
            return "0";
        }
        return originalPrice;
    }

    public void setErrorDesc(String errorDesc) {
        this.errorDesc = errorDesc;
    }

    public void setIsSpecialOffer(int isSpecialOffer) {
        this.isSpecialOffer = isSpecialOffer;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public double bargainPrice;//原价商品优惠价格
    public int isBargain;//是否使用优惠(1 是 0否)
}
