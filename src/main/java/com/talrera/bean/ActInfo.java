/*
 * A read-only holder: there are getters but no setters or constructor. Each field stays null, or 0
 * for expire, until it is filled from outside.
 */
package com.talrera.bean;

import java.io.Serializable;

/**
 * One activity: its picture, link and whether it has expired (expire 1). Serializable because
 * pop-up lists of it travel in fragment arguments.
 */
public class ActInfo implements Serializable {
    private String id;
    private String image;
    private String url;
    private int expire;

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }

    public int getExpire() {
        return expire;
    }
}
