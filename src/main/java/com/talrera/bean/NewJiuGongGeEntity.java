/*
 * Describes a grid of tiles: the outer entity holds a list of GridListBean tiles, each with a
 * type, icon, title, id, format, topic id, start and end times as longs, and a list of
 * CommodityListBean items. GridListBean implements MultiItemEntity from the
 * BaseRecyclerViewAdapterHelper library, whose multi-type adapter calls getItemType to choose a
 * layout; here that method returns 0 for every tile, whatever gridType holds. CommodityListBean
 * carries per-item prices, status, activity name, start and end times as Strings, and two double
 * fields. The three int constants sit beside gridType, whose field note uses the same values 0 and
 * 1.
 */
package com.talrera.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class NewJiuGongGeEntity {

    /**
     * miaosha, fineSelection and miaoshaAll hold 0, 1 and 3; no constant holds 2, so a tile with
     * gridType 2 matches none of them.
     */
    public static final int miaosha    = 0;
    public static final int fineSelection    = 1;
    public static final int miaoshaAll    = 3;

    private List<GridListBean> gridList;

    public List<GridListBean> getGridList() {
        return gridList;
    }

    public void setGridList(List<GridListBean> gridList) {
        this.gridList = gridList;
    }

    public static class GridListBean implements MultiItemEntity{
        //gridType=0为秒杀，gridType=1为精选
        private int gridType;
        private String icon;
        private String title;
        private String id;
        private int gridFormat;
        private String topicId;
        private List<CommodityListBean> commodityList;
        /**
         * The start and end times are longs on the tile but Strings on CommodityListBean, so
         * comparing a tile's window with an item's needs a conversion first.
         */
        private long startTime;
        private long endTime;
        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public int getGridType() {
            return gridType;
        }

        public void setGridType(int gridType) {
            this.gridType = gridType;
        }

        public long getStartTime() {
            return startTime;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        @Override
        public int getItemType() {
            return 0;
        }



        public String getTopicId() {
            return topicId;
        }

        public void setTopicId(String topicId) {
            this.topicId = topicId;
        }

        public int getGridFormat() {
            return gridFormat;
        }

        public void setGridFormat(int gridFormat) {
            this.gridFormat = gridFormat;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<CommodityListBean> getCommodityList() {
            return commodityList;
        }

        public void setCommodityList(List<CommodityListBean> commodityList) {
            this.commodityList = commodityList;
        }

        public static class CommodityListBean {
            private String id;//商品ID
            private String image;//娃娃图
            private int status;//商品状态
            /**
             * price and originalPrice are Strings while firstDiscount and cutRmb are doubles, so
             * combining them in a calculation needs the Strings parsed first.
             */
            private String price;//商品售价
            private String originalPrice;//商品原价
            private String title;
            private String actName;
            private String startTime;
            private String endTime;

            public double getFirstDiscount() {
                return firstDiscount;
            }

            public void setFirstDiscount(double firstDiscount) {
                this.firstDiscount = firstDiscount;
            }

            /**
             * firstDiscount and cutRmb are declared after their accessors but behave like the
             * other fields; when unset they read 0.0.
             */
            private double firstDiscount;

            public double getCutRmb() {
                return cutRmb;
            }

            public void setCutRmb(double cutRmb) {
                this.cutRmb = cutRmb;
            }

            private double cutRmb;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getOriginalPrice() {
                return originalPrice;
            }

            public void setOriginalPrice(String originalPrice) {
                this.originalPrice = originalPrice;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getActName() {
                return actName;
            }

            public void setActName(String actName) {
                this.actName = actName;
            }

            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }
        }

    }

}
