/*
 * Carries a goods picture, a presale description text and an integer pushErpType, each stored and
 * returned unchanged; unset strings read null and pushErpType reads 0.
 */
package com.talrera.bean;

public class PreSaleDescEntity {

    private String goodsPic;
    private String preSaleDesc;
    private int pushErpType;

    public String getGoodsPic() {
        return goodsPic;
    }

    public String getPreSaleDesc() {
        return preSaleDesc;
    }

    public int getPushErpType() {
        return pushErpType;
    }

    public void setGoodsPic(String goodsPic) {
        this.goodsPic = goodsPic;
    }

    public void setPreSaleDesc(String preSaleDesc) {
        this.preSaleDesc = preSaleDesc;
    }

    public void setPushErpType(int pushErpType) {
        this.pushErpType = pushErpType;
    }
}
