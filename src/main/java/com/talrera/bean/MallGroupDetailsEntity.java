/*
 * Holds one group-buy record: bargain amounts, member counts, remaining time, a state code and
 * member avatars, all set and read through plain accessors with no conversion or defaults. Money
 * amounts are doubles except originalPrice, which is kept as text.
 */
package com.talrera.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Declares no serialVersionUID, so the serialization runtime computes one from the class
 * structure, and adding or changing members changes it.
 */
public class MallGroupDetailsEntity implements Serializable {
    private int actListId;
    /**
     * getAvatar returns this same list, so a caller's edits change the entity; it is null when
     * never set.
     */
    private List<String> avatar;//团员头像，从客户成团才有，最多三个头像
    /**
     * Returned as stored, with no divide-by-100 step, unlike the deposit getters in
     * MallDetailsEntity.
     */
    private double bargainingPrice;//砍价金额
    private String boxSeriesId;
    private String boxSeriesName;
    private String boxSeriesPic;
    private int couponId;//优惠卷id
    private double groupBargainingPrice;//客户砍了多少钱
    private int groupType;
    private int id;//主表id
    /**
     * Stored independently of nowGroupNum and totalGroupNum; nothing here recalculates one from
     * the others, so all three must be set together to stay consistent.
     */
    private int leftGroupNum;//剩余拼团人数
    /**
     * Reads as 0 when never set, which looks the same as having no time left.
     */
    private long leftTime;//剩余时间
    private int nowGroupNum;//已拼团人数
    private String originalPrice;
    /**
     * Zero is also the int default, so a record whose state was never set reads as not yet
     * grouped.
     */
    private int recordState;//状态 -1 - 拼团失败  0 - 未拼团 1 - 拼团成功
    private String startId;//发起拼团人id
    private int totalGroupNum;//拼团总人数

    public int getActListId() {
        return actListId;
    }

    public List<String> getAvatar() {
        return avatar;
    }

    public double getBargainingPrice() {
        return bargainingPrice;
    }

    public String getBoxSeriesId() {
        return boxSeriesId;
    }

    public String getBoxSeriesName() {
        return boxSeriesName;
    }

    public String getBoxSeriesPic() {
        return boxSeriesPic;
    }

    public int getCouponId() {
        return couponId;
    }

    public double getGroupBargainingPrice() {
        return groupBargainingPrice;
    }

    public int getGroupType() {
        return groupType;
    }

    public int getId() {
        return id;
    }

    public int getLeftGroupNum() {
        return leftGroupNum;
    }

    public long getLeftTime() {
        return leftTime;
    }

    public int getNowGroupNum() {
        return nowGroupNum;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public int getRecordState() {
        return recordState;
    }

    public String getStartId() {
        return startId;
    }

    public int getTotalGroupNum() {
        return totalGroupNum;
    }

    public void setActListId(int actListId) {
        this.actListId = actListId;
    }

    public void setAvatar(List<String> avatar) {
        this.avatar = avatar;
    }

    public void setBargainingPrice(double bargainingPrice) {
        this.bargainingPrice = bargainingPrice;
    }

    public void setBoxSeriesId(String boxSeriesId) {
        this.boxSeriesId = boxSeriesId;
    }

    public void setBoxSeriesName(String boxSeriesName) {
        this.boxSeriesName = boxSeriesName;
    }

    public void setBoxSeriesPic(String boxSeriesPic) {
        this.boxSeriesPic = boxSeriesPic;
    }

    public void setCouponId(int couponId) {
        this.couponId = couponId;
    }

    public void setGroupBargainingPrice(double groupBargainingPrice) {
        this.groupBargainingPrice = groupBargainingPrice;
    }

    public void setGroupType(int groupType) {
        this.groupType = groupType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLeftGroupNum(int leftGroupNum) {
        this.leftGroupNum = leftGroupNum;
    }

    public void setLeftTime(long leftTime) {
        this.leftTime = leftTime;
    }

    public void setNowGroupNum(int nowGroupNum) {
        this.nowGroupNum = nowGroupNum;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setRecordState(int recordState) {
        this.recordState = recordState;
    }

    public void setStartId(String startId) {
        this.startId = startId;
    }

    public void setTotalGroupNum(int totalGroupNum) {
        this.totalGroupNum = totalGroupNum;
    }
}
