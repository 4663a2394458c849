/*
 * Private fields with getters only, so the reply is their only source.
 */
package com.talrera.bean;

/**
 * The WeChat account the welfare pop-up shows: its id and QR picture.
 */
public class WelfareWxNumber {
    private String wxId;
    private String image;

    public String getWxId() {
        return wxId;
    }

    public String getImage() {
        return image;
    }
}
