/*
 * Three string fields with getters only. Any field that was never filled reads as null.
 */
package com.talrera.bean;

/**
 * Data for a WeChat mini-program share card: the access token and the series shown on it.
 */
public class AppletSharingEntity {
    private String access_token;
    private String extra;
    private String seriesPrc;

    public String getAccess_token() {
        return access_token;
    }

    public String getExtra() {
        return extra;
    }

    public String getSeriesPrc() {
        return seriesPrc;
    }
}
