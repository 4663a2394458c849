/*
 * Serializable wrapper that holds a single BoxMainInfoBean under detail, reached only through its
 * getter and setter.
 */
package com.talrera.bean;

import java.io.Serializable;

public class BoxDetailInfoBean implements Serializable {
    private BoxMainInfoBean detail;//娃娃信息

    public BoxMainInfoBean getDetail() {
        return detail;
    }

    public void setDetail(BoxMainInfoBean detail) {
        this.detail = detail;
    }
}
