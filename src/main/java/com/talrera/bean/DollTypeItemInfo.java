package com.talrera.bean;

import java.io.Serializable;

public class DollTypeItemInfo implements Serializable {

    private int goodsType;

    private String groupId;
    private String groupName;
    private int groupType;
    /**
     * The field and its accessors use the spelling gropIcon, and renaming it would change the
     * mapped key.
     */
    private String gropIcon;

    public DollTypeItemInfo() {
    }

    public int getGoodsType() {
        return goodsType;
    }

    public String getGropIcon() {
        return gropIcon;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public int getGroupType() {
        return groupType;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public void setGropIcon(String gropIcon) {
        this.gropIcon = gropIcon;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setGroupType(int groupType) {
        this.groupType = groupType;
    }

    /**
     * The arguments are stored as groupId, groupName and gropIcon in that order.
     * For example, ("a", "b", "x") sets groupId to "a", groupName to "b" and gropIcon to "x".
     */
    public DollTypeItemInfo(String groupId, String groupName, String gropIcon) {
        this.groupId = groupId;
        this.groupName = groupName;
        this.gropIcon = gropIcon;
    }
}
