/*
 * Models a VIP profile: the current grade details, the grade number and experience, a list of all
 * grade levels, the privileges with their per-group descriptions, and two award maps. It is plain
 * data with no cross-checks. The grade number appears both here and in gradeInfo, and these are
 * not kept in step. All nested types implement Serializable, so serialization also requires the
 * chosen List and Map implementations to be serializable.
 */
package com.talrera.bean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class VipEntity implements Serializable {

    /**
     * Details of the current grade, or null until it is set.
     */
    private GradeInfoBean gradeInfo;
    /**
     * Held independently of gradeInfo.vipGrade; setting one does not update the other.
     */
    private int vipGrade;
    /**
     * This class does not compare it with the min/max experience bounds in gradeInfo or in info.
     */
    private int myExperience;
    /**
     * A list of grade levels in the order given; it is not sorted by grade or by experience.
     */
    private List<InfoBean> info;
    private List<PrivilegeListBean> privilegeList;
    /**
     * Both maps have String keys and Integer values. Because the values are boxed, a lookup of a
     * missing key returns null, and unboxing that into an int throws a NullPointerException.
     */
    private Map<String, Integer> privilegeAwardMap;
    private Map<String, Integer> privilegeAwardMap1;

    public GradeInfoBean getGradeInfo() {
        return gradeInfo;
    }

    public void setGradeInfo(GradeInfoBean gradeInfo) {
        this.gradeInfo = gradeInfo;
    }

    public int getVipGrade() {
        return vipGrade;
    }

    public void setVipGrade(int vipGrade) {
        this.vipGrade = vipGrade;
    }

    public int getMyExperience() {
        return myExperience;
    }

    public void setMyExperience(int myExperience) {
        this.myExperience = myExperience;
    }

    public List<InfoBean> getInfo() {
        return info;
    }

    public void setInfo(List<InfoBean> info) {
        this.info = info;
    }

    public List<PrivilegeListBean> getPrivilegeList() {
        return privilegeList;
    }

    public void setPrivilegeList(List<PrivilegeListBean> privilegeList) {
        this.privilegeList = privilegeList;
    }

    public Map<String, Integer> getPrivilegeAwardMap() {
        return privilegeAwardMap;
    }

    public void setPrivilegeAwardMap(Map<String, Integer> privilegeAwardMap) {
        this.privilegeAwardMap = privilegeAwardMap;
    }

    public Map<String, Integer> getPrivilegeAwardMap1() {
        return privilegeAwardMap1;
    }

    public void setPrivilegeAwardMap1(Map<String, Integer> privilegeAwardMap1) {
        this.privilegeAwardMap1 = privilegeAwardMap1;
    }

    /**
     * The current grade with its name, icon and an experience range from minExperience to
     * maxExperience.
     */
    public static class GradeInfoBean implements Serializable {

        private int id;
        private String vipName;
        private int vipGrade;
        /**
         * Stored separately from minExperience; nothing here keeps the minimum at or below the
         * maximum.
         */
        private int maxExperience;
        private int minExperience;
        private String vipIcon;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getVipName() {
            return vipName;
        }

        public void setVipName(String vipName) {
            this.vipName = vipName;
        }

        public int getVipGrade() {
            return vipGrade;
        }

        public void setVipGrade(int vipGrade) {
            this.vipGrade = vipGrade;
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

    /**
     * One grade level. It has the same experience-range fields as GradeInfoBean, but names the id
     * vipId and the grade grade.
     */
    public static class InfoBean implements Serializable {

        private int grade;
        private int maxExperience;
        private int minExperience;
        private String vipIcon;
        private int vipId;
        private String vipName;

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

        public int getVipId() {
            return vipId;
        }

        public void setVipId(int vipId) {
            this.vipId = vipId;
        }

        public String getVipName() {
            return vipName;
        }

        public void setVipName(String vipName) {
            this.vipName = vipName;
        }
    }

    /**
     * One privilege with text fields, a list of Integer grade values and per-group descriptions.
     */
    public static class PrivilegeListBean implements Serializable {

        private String desc;
        private String icon;
        private int id;
        private String name;
        private String useDesc;
        /**
         * Boxed Integers, so a null element would throw a NullPointerException when unboxed to an
         * int.
         */
        private List<Integer> vipList;
        /**
         * Each entry pairs a description with an int group; the list is not indexed by group.
         */
        private List<VipDescList> vipDescList;

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUseDesc() {
            return useDesc;
        }

        public void setUseDesc(String useDesc) {
            this.useDesc = useDesc;
        }

        public List<Integer> getVipList() {
            return vipList;
        }

        public void setVipList(List<Integer> vipList) {
            this.vipList = vipList;
        }

        public List<VipDescList> getVipDescList() {
            return vipDescList;
        }

        public void setVipDescList(List<VipDescList> vipDescList) {
            this.vipDescList = vipDescList;
        }
    }

    /**
     * One description tied to an int vipGroup value; the pair is stored as given.
     */
    public static class  VipDescList implements Serializable {

        private String desc;
        private int vipGroup;

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public int getVipGroup() {
            return vipGroup;
        }

        public void setVipGroup(int vipGroup) {
            this.vipGroup = vipGroup;
        }
    }

}
