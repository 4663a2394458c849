/*
 * Carries the data for a reward prompt dialog: lottery, series and price details, a QR code image
 * URL, reward text, two instruction lines and a name string, all held as plain values behind
 * getters and setters. Setters store what they are given unchanged. Only getStep1 and getStep2
 * alter their output, falling back to fixed Chinese instruction text when the stored value is null
 * or empty. Instances can go through Java serialization, since the class implements Serializable.
 */
package com.talrera.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class ReceiveCueDialogEntity implements Serializable {

    /**
     * Fixed so that serialized instances still load after compatible field changes; changing it
     * makes previously serialized data fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -1514312835146002487L;
    private String            lotteryId;
    private String            lotteryTime;
    private String            name;
    /**
     * Primitive int, so it reads 0 when never set rather than null.
     */
    private int               newcomerReward;
    private String            price;
    private String            qrCodeUrl;
    private String            rewardInfo;
    private String            seriesId;
    private String            seriesPic;
    private String            step1;
    private String            step2;
    private String            wxName;

    public String getLotteryId() {
        return lotteryId;
    }

    public String getLotteryTime() {
        return lotteryTime;
    }

    public String getName() {
        return name;
    }

    public int getNewcomerReward() {
        return newcomerReward;
    }

    public String getPrice() {
        return price;
    }

    public String getQrCodeUrl() {
        return qrCodeUrl;
    }

    public String getRewardInfo() {
        return rewardInfo;
    }

    public String getSeriesId() {
        return seriesId;
    }

    public String getSeriesPic() {
        return seriesPic;
    }

    public String getStep1() {
        // TextUtils.isEmpty is true for both null and "", so callers always get displayable text;
        // for example, a null step1 yields the built-in first-step line.
        if (TextUtils.isEmpty(step1)) {
            return "步骤1：把上面图片分享到朋友圈后截图";
        }
        return step1;
    }

    public String getStep2() {
        // Same fallback as getStep1: a stored value of "" is treated like a missing one and
        // replaced by the built-in second-step line.
        if (TextUtils.isEmpty(step2)) {
            return "步骤2：把截图发送给运营个人微信审核";
        }
        return step2;
    }

    public String getWxName() {
        return wxName;
    }

    public void setLotteryId(String lotteryId) {
        this.lotteryId = lotteryId;
    }

    public void setLotteryTime(String lotteryTime) {
        this.lotteryTime = lotteryTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNewcomerReward(int newcomerReward) {
        this.newcomerReward = newcomerReward;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setQrCodeUrl(String qrCodeUrl) {
        this.qrCodeUrl = qrCodeUrl;
    }

    public void setRewardInfo(String rewardInfo) {
        this.rewardInfo = rewardInfo;
    }

    public void setSeriesId(String seriesId) {
        this.seriesId = seriesId;
    }

    public void setSeriesPic(String seriesPic) {
        this.seriesPic = seriesPic;
    }

    public void setStep1(String step1) {
        this.step1 = step1;
    }

    public void setStep2(String step2) {
        this.step2 = step2;
    }

    public void setWxName(String wxName) {
        this.wxName = wxName;
    }

}
