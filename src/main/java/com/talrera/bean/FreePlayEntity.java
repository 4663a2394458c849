/*
 * Carries a single freeOrderId string, null until set, with one getter and one setter.
 */
package com.talrera.bean;

public class FreePlayEntity {

    private String freeOrderId;

    public String getFreeOrderId() {
        return freeOrderId;
    }

    public void setFreeOrderId(String freeOrderId) {
        this.freeOrderId = freeOrderId;
    }
}
