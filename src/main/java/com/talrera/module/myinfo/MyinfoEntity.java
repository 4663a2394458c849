/*
 * Mutable holder for one list entry: an int icon, a name, a jump URL, a red-dot flag and an
 * untyped extra object, with no logic beyond getters and setters.
 */
package com.talrera.module.myinfo;

public class MyinfoEntity {

    private int icon;
    private String name;
    private String jumpUrl;
    private boolean redDot;

    public Object getOtherInfo() {
        return otherInfo;
    }

    public void setOtherInfo(Object otherInfo) {
        this.otherInfo = otherInfo;
    }

    /**
     * Callers must cast this back to whatever type they stored through setOtherInfo.
     */
    private Object otherInfo;

    public int getIcon() {
        return icon;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getName() {
        return name;
    }

    public boolean isRedDot() {
        return redDot;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRedDot(boolean redDot) {
        this.redDot = redDot;
    }
}
