/*
 * A paged list of boxes. The outer class pairs a more flag with a list of BoxData. Each BoxData
 * carries its goods twice over, once as a list of strings and once as a list of GoodsInfos holding
 * a name and a picture. Nothing links the two goods lists, or goodsNum, to their sizes.
 */
package com.talrera.bean;

import java.util.List;

/**
 * 盒子列表
 */
public class BoxListInfo {

    /**
     * A primitive flag, so it reads false when never set; only the setter changes it.
     */
    private boolean more;
    private List<BoxData> boxList;

    public boolean isMore() {
        return more;
    }

    public void setMore(boolean more) {
        this.more = more;
    }

    public List<BoxData> getBoxList() {
        return boxList;
    }

    public void setBoxList(List<BoxData> boxList) {
        this.boxList = boxList;
    }

    /**
     * Summary of one box; id is a String and price a double, while maxDiscount and
     * couponsAvailable are ints that default to 0.
     */
    public static class BoxData {

        private String name;
        /**
         * Held separately, so it need not match the size of goods or goodsInfos.
         */
        private int goodsNum;
        private double price;
        private String id;
        private int maxDiscount;
        private String pic;
        private int couponsAvailable;
        private List<String> goods;
        private List<GoodsInfos> goodsInfos;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getGoodsNum() {
            return goodsNum;
        }

        public void setGoodsNum(int goodsNum) {
            this.goodsNum = goodsNum;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getMaxDiscount() {
            return maxDiscount;
        }

        public void setMaxDiscount(int maxDiscount) {
            this.maxDiscount = maxDiscount;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public int getCouponsAvailable() {
            return couponsAvailable;
        }

        public void setCouponsAvailable(int couponsAvailable) {
            this.couponsAvailable = couponsAvailable;
        }

        public List<String> getGoods() {
            return goods;
        }

        public void setGoods(List<String> goods) {
            this.goods = goods;
        }

        public List<GoodsInfos> getGoodsInfos() {
            return goodsInfos;
        }

        public void setGoodsInfos(List<GoodsInfos> goodsInfos) {
            this.goodsInfos = goodsInfos;
        }

        /**
         * Name and picture pair for one goods item, nested inside BoxData.
         */
        public static class GoodsInfos {

            private String goodsName;
            private String goodsPic;

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getGoodsPic() {
                return goodsPic;
            }

            public void setGoodsPic(String goodsPic) {
                this.goodsPic = goodsPic;
            }
        }
    }
}
