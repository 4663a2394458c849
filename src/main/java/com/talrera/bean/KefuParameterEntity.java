/*
 * Holds three string fields, a true name, a user nickname and a description, with getters and
 * setters; each stays null until set.
 */
package com.talrera.bean;

public class KefuParameterEntity {
    private String trueName;
    private String userNickname;
    private String description;

    public String getDescription() {
        return description;
    }

    public String getTrueName() {
        return trueName;
    }

    public String getUserNickname() {
        return userNickname;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setTrueName(String trueName) {
        this.trueName = trueName;
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
    }
}
