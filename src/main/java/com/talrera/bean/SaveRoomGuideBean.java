/*
 * A LitePal model: extending LitePalSupport lets each instance be saved to and loaded from a
 * SQLite table whose columns follow userid and isshow1.
 */
package com.talrera.bean;

import org.litepal.crud.LitePalSupport;

public class SaveRoomGuideBean extends LitePalSupport {

    private String  userid;
    private boolean isshow1;

    public String getUserid() {
        return userid;
    }

    public boolean isIsshow1() {
        return isshow1;
    }

    public void setIsshow1(boolean isshow1) {
        this.isshow1 = isshow1;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
