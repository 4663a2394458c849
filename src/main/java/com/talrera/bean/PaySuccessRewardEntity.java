/*
 * Private fields with getters only, so only the JSON mapper fills them.
 */
package com.talrera.bean;

/**
 * A reward shown after a payment: icon, amount, text and the link it opens.
 */
public class PaySuccessRewardEntity {
    private String icon;
    /**
     * Text rather than a number, so it is shown as sent, e.g. "+10".
     */
    private String num;
    private String desc;
    private String url;

    public String getIcon() {
        return icon;
    }

    public String getNum() {
        return num;
    }

    public String getDesc() {
        return desc;
    }

    public String getUrl() {
        return url;
    }
}
