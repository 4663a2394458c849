/*
 * Holds one member-level snapshot: a current experience total, an icon, an id and a description,
 * plus a list of GradeInfoBean rows that each pair a grade number with a minimum and maximum
 * experience value and an icon. Every member is a plain field accessor, so nothing here compares
 * myExperience against the grade bounds; any such lookup happens in the code that reads these
 * values.
 */
package com.talrera.bean;

import java.util.List;

public class MyVipData {

    private int                 myExperience;
    private String              myVipIcon;
    private String              myVipId;
    private String              vipDesc;
    /**
     * The setter keeps the caller's list reference rather than a copy, so later edits to that list
     * show through getGradeInfo; if it is never set, it reads as null.
     */
    private List<GradeInfoBean> gradeInfo;

    public List<GradeInfoBean> getGradeInfo() {
        return gradeInfo;
    }

    public void setGradeInfo(List<GradeInfoBean> gradeInfo) {
        this.gradeInfo = gradeInfo;
    }

    public int getMyExperience() {
        return myExperience;
    }

    public void setMyExperience(int myExperience) {
        this.myExperience = myExperience;
    }

    public String getMyVipIcon() {
        return myVipIcon;
    }

    public void setMyVipIcon(String myVipIcon) {
        this.myVipIcon = myVipIcon;
    }

    public String getMyVipId() {
        return myVipId;
    }

    public void setMyVipId(String myVipId) {
        this.myVipId = myVipId;
    }

    public String getVipDesc() {
        return vipDesc;
    }

    public void setVipDesc(String vipDesc) {
        this.vipDesc = vipDesc;
    }

    public static class GradeInfoBean {

        /**
         * Unset int fields read as 0, so a row whose bounds were never filled has both
         * minExperience and maxExperience equal to 0.
         */
        private int    grade;
        private int    maxExperience;
        private int    minExperience;
        private String vipIcon;

        public int getGrade() {
            return grade;
        }

        public void setGrade(int grade) {
            this.grade = grade;
        }

        public int getMaxExperience() {
            return maxExperience;
        }

        public void setMaxExperience(int maxExperience) {
            this.maxExperience = maxExperience;
        }

        public int getMinExperience() {
            return minExperience;
        }

        public void setMinExperience(int minExperience) {
            this.minExperience = minExperience;
        }

        public String getVipIcon() {
            return vipIcon;
        }

        public void setVipIcon(String vipIcon) {
            this.vipIcon = vipIcon;
        }
    }
}
