/*
 * Holds coupon data as a Serializable bean: a page of CouponsInfo items under either couponList or
 * coupons, one single coupon, counts of expired, used and unused coupons, a bean total with an
 * exchange percentage, and a flag for further pages. The nested CouponsInfo carries one coupon's
 * fields plus UI state, namely two separate selection flags and a public isExpand toggle. Most
 * accessors pass values through unchanged. A few getters substitute defaults: condition, couponId
 * and extra come back as "0" when empty, and a zero couponNum comes back as 1.
 */
package com.talrera.module.coupon.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Both list fields stay null until set, and neither getter creates an empty list, so readers must
 * handle null.
 */
public class CouponEntity implements Serializable {
    /**
     * Kept apart from coupons: setting one list never touches the other, so a reader must use
     * whichever list the data filled.
     */
    private ArrayList<CouponsInfo> couponList;
    private List<CouponsInfo> coupons;

    public List<CouponsInfo> getCoupons() {
        return coupons;
    }

    public void setCoupons(List<CouponsInfo> coupons) {
        this.coupons = coupons;
    }

    private CouponsInfo coupon;
    /**
     * Counts by coupon state are plain ints that read as 0 when never set.
     */
    private int expire;
    private int used;
    /**
     * The accessors for this field are spelled getNouse and setNouse, which differs from the field
     * name.
     */
    private int noUse;
    private int beans;//	赠送的爪币总数
    private double mallBeansPercentage;// 糖豆兑换比例(百分比)
    private boolean more;//是否还有更多

    /**
     * Reads the same field as getMore further down, so either name gives the same value.
     */
    public boolean isMore() {
        return more;
    }

    public void setMore(boolean more) {
        this.more = more;
    }

    public int getBeans() {
        return beans;
    }

    public void setBeans(int beans) {
        this.beans = beans;
    }

    public CouponsInfo getCoupon() {
        return coupon;
    }

    public void setCoupon(CouponsInfo coupon) {
        this.coupon = coupon;
    }

    public ArrayList<CouponsInfo> getCouponList() {
        return couponList;
    }

    public void setCouponList(ArrayList<CouponsInfo> couponList) {
        this.couponList = couponList;
    }

    public int getExpire() {
        return expire;
    }

    public void setExpire(int expire) {
        this.expire = expire;
    }

    public int getUsed() {
        return used;
    }

    public void setUsed(int used) {
        this.used = used;
    }

    public int getNouse() {
        return noUse;
    }

    public void setNouse(int noUse) {
        this.noUse = noUse;
    }


    public double getMallBeansPercentage() {
        return mallBeansPercentage;
    }

    public void setMallBeansPercentage(double mallBeansPercentage) {
        this.mallBeansPercentage = mallBeansPercentage;
    }


    /**
     * A second reader of more, alongside isMore.
     */
    public boolean getMore() {
        return more;
    }

    /**
     * Per-coupon record. The start, end, create and use times are stored as longs with no
     * conversion here, while effectiveTime is kept separately as a string.
     */
    public static class CouponsInfo implements Serializable {
        private String condition;
        private String couponId;
        private String couponName;
        private int couponNum;
        private long createTime;
        private String desc;
        private String effectiveTime;
        private long endTime;
        private String extra;
        private int goodsId;
        private String goodsName;
        private int goodsNum;
        /**
         * isSelect and selected are independent flags: setSelect changes only isSelect and
         * setSelected changes only selected, so code must read the same flag it writes.
         */
        private boolean isSelect;
        private boolean selected;
        private String propDesc;
        private String propName;
        private int seriesId;
        private String seriesName;
        private long startTime;
        private int status;
        private String type;
        private long useTime;
        private String webDisplay;

        /**
         * Public mutable expanded state that starts false and has no accessors; it is not
         * transient, so it is serialized along with the other fields.
         */
        public boolean isExpand = false;

        public String getCondition() {
            // TextUtils.isEmpty is true for both null and a zero-length string, so either comes
            // back as "0", and callers cannot tell that apart from a stored "0".
            if (TextUtils.isEmpty(condition)) {
                return "0";
            }
            return condition;
        }

        public void setCondition(String condition) {
            this.condition = condition;
        }

        public String getCouponId() {
            // Same fallback as getCondition: a null or empty id reads as "0".
            if (TextUtils.isEmpty(couponId)) {
                return "0";
            }
            return couponId;
        }

        public void setCouponId(String couponId) {
            this.couponId = couponId;
        }

        public String getCouponName() {
            return couponName;
        }

        public void setCouponName(String couponName) {
            this.couponName = couponName;
        }

        public int getCouponNum() {
            // Only exactly 0 is mapped: an unset count of 0 reads as 1, 3 reads as 3, and a
            // negative count passes through unchanged.
            return couponNum == 0 ? 1 : couponNum;
        }

        public void setCouponNum(int couponNum) {
            this.couponNum = couponNum;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getEffectiveTime() {
            return effectiveTime;
        }

        public void setEffectiveTime(String effectiveTime) {
            this.effectiveTime = effectiveTime;
        }

        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public String getExtra() {
            // A null or empty extra reads as "0", like condition and couponId.
            if (TextUtils.isEmpty(extra)) {
                return "0";
            }
            return extra;
        }

        public void setExtra(String extra) {
            this.extra = extra;
        }

        public int getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public int getGoodsNum() {
            return goodsNum;
        }

        public void setGoodsNum(int goodsNum) {
            this.goodsNum = goodsNum;
        }

        /**
         * Reads isSelect, not selected; isSelected reads the other flag.
         */
        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public String getPropDesc() {
            return propDesc;
        }

        public void setPropDesc(String propDesc) {
            this.propDesc = propDesc;
        }

        public String getPropName() {
            return propName;
        }

        public void setPropName(String propName) {
            this.propName = propName;
        }

        public int getSeriesId() {
            return seriesId;
        }

        public void setSeriesId(int seriesId) {
            this.seriesId = seriesId;
        }

        public String getSeriesName() {
            return seriesName;
        }

        public void setSeriesName(String seriesName) {
            this.seriesName = seriesName;
        }

        public long getStartTime() {
            return startTime;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public long getUseTime() {
            return useTime;
        }

        public void setUseTime(long useTime) {
            this.useTime = useTime;
        }

        public String getWebDisplay() {
            return webDisplay;
        }

        public void setWebDisplay(String webDisplay) {
            this.webDisplay = webDisplay;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

    }
}
