/*
 * Describes a set of exchange plans under one settingId. Each Bean in plans holds one plan's doll
 * data plus selection flags. The outer class and Bean both expose a settingId, and no code keeps
 * the two equal. Selection state lives in public fields that callers change directly or through
 * setSelected.
 */
package com.talrera.bean;

import java.util.List;

public class ExchangePlan {

    private int settingId;
    /**
     * Null until setPlans is called. The list is held by reference, so edits the caller makes to
     * it show up here.
     */
    private List<Bean> plans;

    public List<Bean> getPlans() {
        return plans;
    }

    public int getSettingId() {
        return settingId;
    }

    public void setPlans(List<Bean> plans) {
        this.plans = plans;
    }

    public void setSettingId(int settingId) {
        this.settingId = settingId;
    }

    public static class Bean {

        private String excDollIcon;
        private String excDollId;
        private String excDollName;
        private String extraComStr;
        private int imgShowIndex;
        private int planId;
        /**
         * Public and separate from the outer settingId; nothing copies one into the other.
         */
        public int settingId;
        /**
         * Reached both directly and through isSelected and setSelected, which read and write this
         * same field.
         */
        public boolean selected;
        /**
         * Public with no accessors, separate from selected, and false until assigned.
         */
        public boolean isSelectedScheme;

        public String getExcDollIcon() {
            return excDollIcon;
        }

        public String getExcDollId() {
            return excDollId;
        }

        public String getExcDollName() {
            return excDollName;
        }

        public String getExtraComStr() {
            return extraComStr;
        }

        public int getImgShowIndex() {
            return imgShowIndex;
        }

        public int getPlanId() {
            return planId;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setExcDollIcon(String excDollIcon) {
            this.excDollIcon = excDollIcon;
        }

        public void setExcDollId(String excDollId) {
            this.excDollId = excDollId;
        }

        public void setExcDollName(String excDollName) {
            this.excDollName = excDollName;
        }

        public void setExtraComStr(String extraComStr) {
            this.extraComStr = extraComStr;
        }

        public void setImgShowIndex(int imgShowIndex) {
            this.imgShowIndex = imgShowIndex;
        }

        public void setPlanId(int planId) {
            this.planId = planId;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
