/*
 * Serializable holder of one activity's id, name, exchange code and two share picture fields, with
 * a getter and setter per field and no logic.
 */
package com.talrera.bean;

import java.io.Serializable;

public class FreeBoxInfoEntity implements Serializable {

    /**
     * Primitive int, so it reads 0 until setId is called. The string fields stay null until set.
     */
    private int id;
    private String actName;
    /**
     * Stored as given; no format or length is checked.
     */
    private String exchangeCode;
    private String sharePic;
    private String sharePopPic;

    public String getActName() {
        return actName;
    }

    public String getExchangeCode() {
        return exchangeCode;
    }

    public int getId() {
        return id;
    }

    public String getSharePic() {
        return sharePic;
    }

    public String getSharePopPic() {
        return sharePopPic;
    }

    public void setActName(String actName) {
        this.actName = actName;
    }

    public void setExchangeCode(String exchangeCode) {
        this.exchangeCode = exchangeCode;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSharePic(String sharePic) {
        this.sharePic = sharePic;
    }

    public void setSharePopPic(String sharePopPic) {
        this.sharePopPic = sharePopPic;
    }

}
