/*
 * Carries one share request from the caller to a platform share class, which reads whichever
 * fields it needs and ignores the rest. The setters only store values and nothing is checked or
 * cleared, so a share class decides which content wins when several are set. WechatShare may write
 * into the same object while it prepares a picture, so a reused instance can carry a bitmap or
 * bytes from an earlier share.
 */
package com.talrera.common.share.core;

import android.graphics.Bitmap;

/** What to share: a link (title, text, siteUrl, thumbnail), a picture (bitmap, bytes, url or file) or text. */
public class ShareParams {

    private String title;
    private String text;
    private String siteUrl;
    private String imageUrl;
    private String imagePath;
    /**
     * WechatShare sends these bytes as the link's thumbnail when siteUrl is set, and as the
     * picture itself otherwise.
     */
    private byte[] imageData;
    /**
     * WechatShare checks the bitmap before every other field, so a set bitmap always turns a
     * WeChat share into a picture share.
     */
    private Bitmap bitmap;
    /** WeChat scene: 0 chat, 1 (default) moments. */
    private int flag = 1;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getSiteUrl() {
        return siteUrl;
    }

    public void setSiteUrl(String siteUrl) {
        this.siteUrl = siteUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public byte[] getImageData() {
        return imageData;
    }

    public void setImageData(byte[] imageData) {
        this.imageData = imageData;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }
}
