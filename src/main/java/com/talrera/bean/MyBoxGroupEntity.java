/*
 * Holds box counts per state (expired, not opened, not submitted, obsolete and total) as strings,
 * with plain accessors and no defaults. The getters return the fields unchanged, so callers must
 * parse them into numbers and handle null themselves.
 */
package com.talrera.bean;

import java.io.Serializable;

public class MyBoxGroupEntity implements Serializable {

    /**
     * expired : 0
     * notOpen : 2	//未开启
     * notSubmit : 43	//未提交
     * obsolete : 0
     * total : 46	//总数
     */

    private static final long serialVersionUID = 4999637661512530441L;
    private String expired;//过期
    private String notOpen;//未开启
    private String notSubmit;//未提交
    private String obsolete;//废弃(一般过期3个月再创建娃娃会变成废弃)
    /**
     * Stored as received; nothing here checks it against the other counts.
     */
    private String total;//总数

    public String getExpired() {
        return expired;
    }

    public String getNotOpen() {
        return notOpen;
    }

    public String getNotSubmit() {
        return notSubmit;
    }

    public String getObsolete() {
        return obsolete;
    }

    public String getTotal() {
        return total;
    }

    public void setExpired(String expired) {
        this.expired = expired;
    }

    public void setNotOpen(String notOpen) {
        this.notOpen = notOpen;
    }

    public void setNotSubmit(String notSubmit) {
        this.notSubmit = notSubmit;
    }

    public void setObsolete(String obsolete) {
        this.obsolete = obsolete;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
