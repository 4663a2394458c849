/*
 * Carries one mall product's detail data: price strings, deposit and final-payment amounts with
 * their time windows, stock, int flags, a free-shipping rule and an optional nested object for a
 * related multi-spec product. Most getters return the field as stored, but a few change the value
 * on read. getDeposit and getFinalPayment divide by 100, getInventory clamps negatives to zero,
 * and getPrice, getSpecialPrice and getGoodsId turn null or empty into "0". Setters store raw
 * values with no conversion, so a value read back can differ from the one set. The outer class and
 * both nested classes implement Serializable, so an instance can be serialized together with its
 * rule and related-product objects.
 */
package com.talrera.bean;

import android.text.TextUtils;

import com.talrera.module.main.MainDolls;

import java.io.Serializable;
import java.util.List;

/**
 * The is-prefixed flags are ints, not booleans, so checks must compare against a specific value,
 * and an unset flag reads as 0.
 */
public class MallDetailsEntity implements Serializable {

    /**
     * Fixes the serialized class identity; changing this value makes previously serialized
     * instances fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 8796767031103462789L;
    /**
     * getBlindBoxSeriess returns this same list reference, so a caller that edits it changes this
     * entity; it is null when never set.
     */
    private List<MainDolls> blindBoxSeriess;//盲盒商品详情列表
    private String coverPic;//封面
    /**
     * Held in hundredths as received and divided only on read; for example, a stored 2990 comes
     * back from getDeposit as 29.9.
     */
    private double deposit; //定金。
    private int depositNum;//定金数量
    /**
     * The time fields are stored and returned as raw longs with no conversion, and each reads as 0
     * when never set.
     */
    private long depositPayEndTime;//定金支付结束时间
    private int discountType;//专享type。
    /**
     * Null when no rule was supplied; the getter returns it unchanged, so callers must check
     * before reading type or condition.
     */
    private FreeShipping freeShippingInfo;//免邮规则
    /**
     * Uses the same hundredths scaling as deposit: a stored 5000 comes back from getFinalPayment
     * as 50.0.
     */
    private double finalPayment;//尾款
    private long finalPaymentEndTime;//尾款支付结束时间
    private long finalPaymentStartTime;//尾款支付开始时间
    /**
     * Returned unscaled, unlike deposit and finalPayment.
     */
    private double firstDiscount;//首单特惠。
    private String format;//商品规格
    /**
     * May arrive null or empty; getGoodsId then replaces it with "0" in the field itself.
     */
    private String goodsId;//该商品使用的goodsId
    private String goodsName;//商品名称。
    private int goodsType;//商品类型：1=优评，2=小程序
    /**
     * May hold a negative number; only getInventory hides it, and the field keeps the raw value.
     */
    private int inventory;//库存数量。
    private int isAbleUseBeans;//  可使用抵扣豆
    private int isAddCar1;
    private int isAddCar2;
    private int isAsh;//是否挂起 1 挂起  其他正常显示
    private int isDeposit;//是否可预定 1有定金 ，0正常
    private int isDiscount;
    private int isPreSale;
    /**
     * Returned as stored, without the divide-by-100 applied to deposit and finalPayment.
     */
    private double optimalPrice;//最低专享价格  展示
    private String pic;//寄样小图
    private String preSaleDesc;//定金描述
    /**
     * Kept as text; getPrice reports "0" for null or empty but does not write that back.
     */
    private String price;//价格。
    /**
     * The public fields from here through isSale have no accessors in this class, so they are read
     * and written directly.
     */
    public long saleTime;//开售时间
    public int isSpecialOffer;//是否有特卖
    public int isSaleRemind;//特卖是否提醒
    public long specialEndTime;//特卖结束时间
    public int specialNum;//商品特卖数量
    public int isSale;//是否已开售 0:=未开售，1=已开售
    private int shoppingCartNum;

    /**
     * Like price, getSpecialPrice reports it as "0" when it is null or empty.
     */
    private String specialPrice;

    private String seriesId;
    private String titlePic;
    private String virtualPrice;//揉圆明价
    /**
     * A separate object with its own copies of the price, deposit, stock and sale fields; it
     * neither reads nor updates this entity's fields, so the two can disagree.
     */
    private MallGoodsRelevanceBean mallGoodsRelevance;//多规格商品详情

    private String customerDesc; //用户须知
    private int haveBox;//商品是否有盲盒 1有盲盒 不在直接进详情 显示盲盒按钮
    private int userSpecialNum;

    public List<MainDolls> getBlindBoxSeriess() {
        return blindBoxSeriess;
    }

    public String getCoverPic() {
        return coverPic;
    }

    public String getCustomerDesc() {
        return customerDesc;
    }

    /**
     * Divides on every call and never changes the field. setDeposit(29.9) followed by getDeposit()
     * yields 0.299, because the setter expects the raw hundredths.
     */
    public double getDeposit() {
        return deposit / 100;
    }

    public int getDepositNum() {
        return depositNum;
    }

    public long getDepositPayEndTime() {
        return depositPayEndTime;
    }

    public int getDiscountType() {
        return discountType;
    }

    /**
     * Scales the same way as getDeposit; a raw 0 stays 0.0, so an item with no final payment reads
     * as zero.
     */
    public double getFinalPayment() {
        return finalPayment / 100;
    }

    public long getFinalPaymentEndTime() {
        return finalPaymentEndTime;
    }

    public long getFinalPaymentStartTime() {
        return finalPaymentStartTime;
    }

    public double getFirstDiscount() {
        return firstDiscount;
    }

    public String getFormat() {
        return format;
    }

    public FreeShipping getFreeShippingInfo() {
        return freeShippingInfo;
    }

    /**
     * Writes "0" back into the field when it is null or empty, so after the first call this
     * object, and any later serialized copy, holds "0".
     */
    public String getGoodsId() {
        if (TextUtils.isEmpty(goodsId)) {
            goodsId = "0";
        }
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public int getHaveBox() {
        return haveBox;
    }

    /**
     * Clamps with a conditional: a raw -5 returns 0 and a raw 12 returns 12.
     */
    public int getInventory() {
        return inventory < 0 ? 0 : inventory;
    }

    public int getIsAbleUseBeans() {
        return isAbleUseBeans;
    }

    public int getIsAddCar1() {
        return isAddCar1;
    }

    public int getIsAddCar2() {
        return isAddCar2;
    }

    public int getIsAsh() {
        return isAsh;
    }

    public int getIsDeposit() {
        return isDeposit;
    }

    public int getIsDiscount() {
        return isDiscount;
    }

    public int getIsPreSale() {
        return isPreSale;
    }

    public MallGoodsRelevanceBean getMallGoodsRelevance() {
        return mallGoodsRelevance;
    }

    public double getOptimalPrice() {
        return optimalPrice;
    }

    public String getPic() {
        return pic;
    }

    public String getPreSaleDesc() {
        return preSaleDesc;
    }

    /**
     * Both null and "" return "0". TextUtils.isEmpty treats a blank string such as " " as
     * non-empty, so that is returned unchanged.
     */
    public String getPrice() {
        if (TextUtils.isEmpty(price)) {
            return "0";
        }
        return price;
    }

    public String getSeriesId() {
        return seriesId;
    }

    public int getShoppingCartNum() {
        return shoppingCartNum;
    }

    /**
     * Falls back to "0" the same way getPrice does, and also leaves the field untouched.
     */
    public String getSpecialPrice() {
        if (TextUtils.isEmpty(specialPrice)) {
            return "0";
        }
        return specialPrice;
    }

    public String getTitlePic() {
        return titlePic;
    }

    public int getUserSpecialNum() {
        return userSpecialNum;
    }

    public String getVirtualPrice() {
        return virtualPrice;
    }

    public void setBlindBoxSeriess(List<MainDolls> blindBoxSeriess) {
        this.blindBoxSeriess = blindBoxSeriess;
    }

    public void setCoverPic(String coverPic) {
        this.coverPic = coverPic;
    }

    public void setCustomerDesc(String customerDesc) {
        this.customerDesc = customerDesc;
    }

    /**
     * Stores the value with no scaling; pass hundredths, because only the getter divides.
     */
    public void setDeposit(double deposit) {
        this.deposit = deposit;
    }

    public void setDepositNum(int depositNum) {
        this.depositNum = depositNum;
    }

    public void setDepositPayEndTime(long depositPayEndTime) {
        this.depositPayEndTime = depositPayEndTime;
    }

    public void setDiscountType(int discountType) {
        this.discountType = discountType;
    }

    /**
     * Stores the raw value; getFinalPayment applies the divide-by-100 later.
     */
    public void setFinalPayment(double finalPayment) {
        this.finalPayment = finalPayment;
    }

    public void setFinalPaymentEndTime(long finalPaymentEndTime) {
        this.finalPaymentEndTime = finalPaymentEndTime;
    }

    public void setFinalPaymentStartTime(long finalPaymentStartTime) {
        this.finalPaymentStartTime = finalPaymentStartTime;
    }

    public void setFirstDiscount(double firstDiscount) {
        this.firstDiscount = firstDiscount;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public void setFreeShippingInfo(FreeShipping freeShippingInfo) {
        this.freeShippingInfo = freeShippingInfo;
    }

    /**
     * Accepts null or empty; getGoodsId will later replace either with "0".
     */
    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public void setHaveBox(int haveBox) {
        this.haveBox = haveBox;
    }

    /**
     * Accepts negative values as given; they are hidden only when read.
     */
    public void setInventory(int inventory) {
        this.inventory = inventory;
    }

    public void setIsAbleUseBeans(int isAbleUseBeans) {
        this.isAbleUseBeans = isAbleUseBeans;
    }

    public void setIsAddCar1(int isAddCar1) {
        this.isAddCar1 = isAddCar1;
    }

    public void setIsAddCar2(int isAddCar2) {
        this.isAddCar2 = isAddCar2;
    }

    public void setIsAsh(int isAsh) {
        this.isAsh = isAsh;
    }

    public void setIsDeposit(int isDeposit) {
        this.isDeposit = isDeposit;
    }

    public void setIsDiscount(int isDiscount) {
        this.isDiscount = isDiscount;
    }

    public void setIsPreSale(int isPreSale) {
        this.isPreSale = isPreSale;
    }


    public void setMallGoodsRelevance(MallGoodsRelevanceBean mallGoodsRelevance) {
        this.mallGoodsRelevance = mallGoodsRelevance;
    }

    public void setOptimalPrice(double optimalPrice) {
        this.optimalPrice = optimalPrice;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setPreSaleDesc(String preSaleDesc) {
        this.preSaleDesc = preSaleDesc;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSeriesId(String seriesId) {
        this.seriesId = seriesId;
    }

    public void setShoppingCartNum(int shoppingCartNum) {
        this.shoppingCartNum = shoppingCartNum;
    }

    public void setSpecialPrice(String specialPrice) {
        this.specialPrice = specialPrice;
    }

    public void setTitlePic(String titlePic) {
        this.titlePic = titlePic;
    }

    public void setUserSpecialNum(int userSpecialNum) {
        this.userSpecialNum = userSpecialNum;
    }

    public void setVirtualPrice(String virtualPrice) {
        this.virtualPrice = virtualPrice;
    }

    /**
     * Must be Serializable because the outer entity references it in a field, and default Java
     * serialization throws NotSerializableException for a non-null field of a non-serializable
     * type.
     */
    public static class FreeShipping implements Serializable {

        /**
         * "type": 1, //0:无条件免邮,1:满件数免邮
         * "isFreeShipping": 1, //1:包邮0不包邮
         * "condition": 2 //满多少件包邮
         */
        private int condition;
        private int isFreeShipping;
        private int type;

        public int getCondition() {
            return condition;
        }

        public int getIsFreeShipping() {
            return isFreeShipping;
        }

        public int getType() {
            return type;
        }

        public void setCondition(int condition) {
            this.condition = condition;
        }

        public void setIsFreeShipping(int isFreeShipping) {
            this.isFreeShipping = isFreeShipping;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * Repeats much of the outer field set with less normalisation. getDeposit, getFinalPayment,
     * getInventory and getSpecialPrice behave as in the outer class, while getPrice and getGoodsId
     * return the stored value, which may be null.
     */
    public static class MallGoodsRelevanceBean implements Serializable {

        private long depositPayEndTime;
        private double deposit;
        private int depositNum;
        private long finalPaymentEndTime;
        private long finalPaymentStartTime;
        private int discountType;
        private double optimalPrice;
        private double finalPayment;
        private int isDeposit;
        private int isPreSale;
        private String preSaleDesc;//预售描述
        private String format;
        private String goodsId;
        private int inventory;
        private int isAsh;//是否挂起 1 挂起  其他正常显示
        private String price;
        private String seriesId;
        private String titlePic;
        private String goodsName;//商品名
        private int isAbleUseBeans;
        /**
         * As in the outer class, these public fields have no accessors and are used directly.
         */
        public int isSaleRemind;//特卖是否提醒
        public int isSpecialOffer;//是否有特卖
        public long saleTime;//特卖商品开售时间
        private int isDiscount;
        private int goodsType;//商品类型：1=优评，2=小程序
        public long specialEndTime;//特卖结束时间
        public int specialNum;//商品特卖数量
        private String specialPrice;
        private int haveBox;//商品是否有盲盒 1有盲盒 不在直接进详情 显示盲盒按钮
        private int userSpecialNum;
        private double firstDiscount;//首单特惠

        /**
         * Uses the same hundredths scaling as the outer getter: a stored 1500 returns 15.0.
         */
        public double getDeposit() {
            return deposit / 100;
        }

        public int getDepositNum() {
            return depositNum;
        }

        public long getDepositPayEndTime() {
            return depositPayEndTime;
        }

        public int getDiscountType() {
            return discountType;
        }

        /**
         * Divides by 100 on each read and leaves the field unchanged.
         */
        public double getFinalPayment() {
            return finalPayment / 100;
        }

        public long getFinalPaymentEndTime() {
            return finalPaymentEndTime;
        }

        public long getFinalPaymentStartTime() {
            return finalPaymentStartTime;
        }

        public double getFirstDiscount() {
            return firstDiscount;
        }

        public String getFormat() {
            return format;
        }

        /**
         * Has no "0" fallback, so a missing id comes back null or empty; code that compares ids
         * across the two classes cannot assume both are defaulted.
         */
        public String getGoodsId() {
            return goodsId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public int getGoodsType() {
            return goodsType;
        }

        public int getHaveBox() {
            return haveBox;
        }

        /**
         * Clamps negative stock to 0 exactly as the outer getter does.
         */
        public int getInventory() {
            return inventory < 0 ? 0 : inventory;
        }

        public int getIsAbleUseBeans() {
            return isAbleUseBeans;
        }

        public int getIsAsh() {
            return isAsh;
        }

        public int getIsDeposit() {
            return isDeposit;
        }

        public int getIsDiscount() {
            return isDiscount;
        }

        public int getIsPreSale() {
            return isPreSale;
        }

        public double getOptimalPrice() {
            return optimalPrice;
        }

        public String getPreSaleDesc() {
            return preSaleDesc;
        }

        /**
         * Returns the field unchanged, unlike the outer getPrice.
         */
        public String getPrice() {
            return price;
        }

        public String getSeriesId() {
            return seriesId;
        }

        /**
         * Returns "0" when null or empty, matching the outer class.
         */
        public String getSpecialPrice() {
            if (TextUtils.isEmpty(specialPrice)) {
                return "0";
            }
            return specialPrice;
        }

        public String getTitlePic() {
            return titlePic;
        }

        public int getUserSpecialNum() {
            return userSpecialNum;
        }

        /**
         * Stores raw hundredths, mirroring the outer setter.
         */
        public void setDeposit(double deposit) {
            this.deposit = deposit;
        }

        public void setDepositNum(int depositNum) {
            this.depositNum = depositNum;
        }

        public void setDepositPayEndTime(long depositPayEndTime) {
            this.depositPayEndTime = depositPayEndTime;
        }

        public void setDiscountType(int discountType) {
            this.discountType = discountType;
        }

        public void setFinalPayment(double finalPayment) {
            this.finalPayment = finalPayment;
        }

        public void setFinalPaymentEndTime(long finalPaymentEndTime) {
            this.finalPaymentEndTime = finalPaymentEndTime;
        }

        public void setFinalPaymentStartTime(long finalPaymentStartTime) {
            this.finalPaymentStartTime = finalPaymentStartTime;
        }

        public void setFirstDiscount(double firstDiscount) {
            this.firstDiscount = firstDiscount;
        }

        public void setFormat(String format) {
            this.format = format;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setGoodsType(int goodsType) {
            this.goodsType = goodsType;
        }

        public void setHaveBox(int haveBox) {
            this.haveBox = haveBox;
        }

        public void setInventory(int inventory) {
            this.inventory = inventory;
        }

        public void setIsAbleUseBeans(int isAbleUseBeans) {
            this.isAbleUseBeans = isAbleUseBeans;
        }

        public void setIsAsh(int isAsh) {
            this.isAsh = isAsh;
        }

        public void setIsDeposit(int isDeposit) {
            this.isDeposit = isDeposit;
        }

        public void setIsDiscount(int isDiscount) {
            this.isDiscount = isDiscount;
        }

        public void setIsPreSale(int isPreSale) {
            this.isPreSale = isPreSale;
        }

        public void setOptimalPrice(double optimalPrice) {
            this.optimalPrice = optimalPrice;
        }

        public void setPreSaleDesc(String preSaleDesc) {
            this.preSaleDesc = preSaleDesc;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setSeriesId(String seriesId) {
            this.seriesId = seriesId;
        }

        public void setSpecialPrice(String specialPrice) {
            this.specialPrice = specialPrice;
        }

        public void setTitlePic(String titlePic) {
            this.titlePic = titlePic;
        }

        public void setUserSpecialNum(int userSpecialNum) {
            this.userSpecialNum = userSpecialNum;
        }
    }
}
