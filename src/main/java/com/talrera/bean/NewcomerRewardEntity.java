/*
 * Groups a reward bundle: a total amount as text, a reward image link, and three lists, described
 * by the field notes as coupons, coins and props. All three lists reuse CouponEntity.CouponsInfo
 * as their element type. Every method is a plain accessor that stores or returns the reference as
 * given.
 */
package com.talrera.bean;

import com.talrera.module.coupon.bean.CouponEntity;

import java.io.Serializable;
import java.util.List;

public class NewcomerRewardEntity implements Serializable{
    
    /**
     * Fixes the serialization stream version, so instances serialized under this value deserialize
     * only while it stays unchanged. Serializing also writes the list elements, so
     * CouponEntity.CouponsInfo must itself be serializable for writeObject to succeed.
     */
    private static final long serialVersionUID = 1265525298103058174L;

    private String totalAmount;//商品总价
    private String rewardImage;//奖励页链接
    private List<CouponEntity.CouponsInfo> couponList;//优惠券
    private List<CouponEntity.CouponsInfo> goodsList;//币
    private List<CouponEntity.CouponsInfo> propList;//道具

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getRewardImage() {
        return rewardImage;
    }

    public void setRewardImage(String rewardImage) {
        this.rewardImage = rewardImage;
    }

    public List<CouponEntity.CouponsInfo> getCouponList() {
        return couponList;
    }

    public void setCouponList(List<CouponEntity.CouponsInfo> couponList) {
        this.couponList = couponList;
    }

    public List<CouponEntity.CouponsInfo> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<CouponEntity.CouponsInfo> goodsList) {
        this.goodsList = goodsList;
    }

    public List<CouponEntity.CouponsInfo> getPropList() {
        return propList;
    }

    public void setPropList(List<CouponEntity.CouponsInfo> propList) {
        this.propList = propList;
    }




}
