/*
 * Wraps a list of Barrage records, each describing one recent order with the buyer's avatar and
 * nickname, the box and goods it concerns, and several identifiers and flags. Both the wrapper and
 * the nested Barrage type implement Serializable, so a filled instance, list included, can go
 * through Java serialization as long as the List implementation is itself serializable. Fields are
 * read and written only through plain accessors, which neither copy nor validate.
 */
package com.talrera.bean;

import java.io.Serializable;
import java.util.List;

public class RecentOrdersEntity implements Serializable {

    private static final long serialVersionUID = 2066847859477069546L;

    /**
     * Null until setBarrage is called; the getter returns this same list object, so changes a
     * caller makes to it are visible through the entity.
     */
    private List<Barrage>     barrage;

    public List<Barrage> getBarrage() {
        return barrage;
    }

    public void setBarrage(List<Barrage> barrage) {
        this.barrage = barrage;
    }

    /**
     * Static nested, so it holds no reference to an enclosing RecentOrdersEntity and can be built
     * and serialized on its own.
     */
    public static class Barrage implements Serializable {
        private static final long serialVersionUID = -4479819725507730933L;
        private String            actId;
        /**
         * 头像
         */
        private String            avatar;
        /**
         * 盒蛋名
         */
        private String            boxName;
        /**
         * 商品Id
         */
        private String            goodsId;
        /**
         * 昵称
         */
        private String            nick;
        /**
         * 订单类型
         */
        private int               orderType;
        /**
         * Plain int like orderType, defaulting to 0 when never set; the accessors pass it through
         * unchanged.
         */
        private int               original;
        /**
         * 系列ID
         */
        private String            seriesId;
        private String            special;
        /**
         * 用户ID
         */
        private String            userId;

        public String getActId() {
            return actId;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getBoxName() {
            return boxName;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public String getNick() {
            return nick;
        }

        public int getOrderType() {
            return orderType;
        }

        public int getOriginal() {
            return original;
        }

        public String getSeriesId() {
            return seriesId;
        }

        public String getSpecial() {
            return special;
        }

        public String getUserId() {
            return userId;
        }

        public void setActId(String actId) {
            this.actId = actId;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setBoxName(String boxName) {
            this.boxName = boxName;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        public void setOrderType(int orderType) {
            this.orderType = orderType;
        }

        public void setOriginal(int original) {
            this.original = original;
        }

        public void setSeriesId(String seriesId) {
            this.seriesId = seriesId;
        }

        public void setSpecial(String special) {
            this.special = special;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }


    }


}
