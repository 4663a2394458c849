/*
 * Plain mutable holder of share settings with one field per page key and accessors for them, so a
 * JSON mapper can fill it and the share code can read it back.
 */
package com.talrera.util;

import java.util.List;

/**
 * Share data a web page hands to the app (fields named after the page's JSON keys): texts,
 * link, picture, the platforms to offer (sharelist), the mini program page for shareType 1 and
 * the poster figures. rmb and closeWeb are set by the app.
 */
public class WebShareParam {
    private String title;
    private String content;
    private String text;
    private String linkurl;
    private String picurl;
    /**
     * isPic is kept as the page's string, not a boolean, so any value passes through untouched.
     */
    private String isPic;
    private String rmb;
    /**
     * As a primitive, shareType reads 0 when the page sends no value, so a missing key cannot be
     * told apart from an explicit 0.
     */
    private int shareType;
    private String miniProgramPath;
    private String miniProgramPicurl;
    /**
     * sharelist holds the reference it was given and returns it as is; it stays null when the page
     * sends none.
     */
    private List<String> sharelist;
    /**
     * imageUrl, personCount and awardNumber have getters only; nothing in this class assigns them,
     * so they are null unless filled field by field during deserialisation.
     */
    private String imageUrl;
    private String personCount;
    private String awardNumber;
    /**
     * closeWeb starts false and changes only through setCloseWeb.
     */
    private boolean closeWeb;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getLinkurl() {
        return linkurl;
    }

    public void setLinkurl(String linkurl) {
        this.linkurl = linkurl;
    }

    public String getPicurl() {
        return picurl;
    }

    public void setPicurl(String picurl) {
        this.picurl = picurl;
    }

    public String getIsPic() {
        return isPic;
    }

    public void setIsPic(String isPic) {
        this.isPic = isPic;
    }

    public String getRmb() {
        return rmb;
    }

    public void setRmb(String rmb) {
        this.rmb = rmb;
    }

    public int getShareType() {
        return shareType;
    }

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    public String getMiniProgramPath() {
        return miniProgramPath;
    }

    public void setMiniProgramPath(String miniProgramPath) {
        this.miniProgramPath = miniProgramPath;
    }

    public String getMiniProgramPicurl() {
        return miniProgramPicurl;
    }

    public void setMiniProgramPicurl(String miniProgramPicurl) {
        this.miniProgramPicurl = miniProgramPicurl;
    }

    public List<String> getSharelist() {
        return sharelist;
    }

    public void setSharelist(List<String> sharelist) {
        this.sharelist = sharelist;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getPersonCount() {
        return personCount;
    }

    public String getAwardNumber() {
        return awardNumber;
    }

    public boolean isCloseWeb() {
        return closeWeb;
    }

    public void setCloseWeb(boolean closeWeb) {
        this.closeWeb = closeWeb;
    }
}
