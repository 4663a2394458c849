/*
 * Describes a grid of sections, each a GridListBean with a time window, icon, title, ids, two int
 * codes and a list of commodities. GridListBean implements MultiItemEntity from the
 * BaseRecyclerViewAdapterHelper library, so a multi-type adapter asks each item for getItemType
 * and picks a layout from the answer, which here is gridFormat. Commodity rows keep price and time
 * fields as strings, while the section's own start and end times are longs.
 */
package com.talrera.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class JiuGongGeEntity {

    /**
     * Public int constants 0 through 3; they share the int type of gridFormat, so callers can
     * compare getItemType results against them.
     */
    public final static int miaosha = 0;
    public final static int kanjia = 1;
    public final static int tow = 2;
    public final static int three = 3;
    /**
     * Null until setGridList runs; the getter returns the same list reference.
     */
    private List<GridListBean> gridList;

    public List<GridListBean> getGridList() {
        return gridList;
    }

    public void setGridList(List<GridListBean> gridList) {
        this.gridList = gridList;
    }

    public static class GridListBean implements MultiItemEntity {
        /**
         * Section times are longs, unlike the String startTime and endTime of CommodityListBean,
         * so the two cannot be compared without parsing.
         */
        private long startTime;
        private long endTime;
        private String icon;
        /**
         * gridFormat alone drives getItemType; gridType is stored separately and has no effect on
         * layout selection in this class.
         */
        private int gridFormat;
        private String id;
        private String topicId;
        private String title;
        private int gridType;
        private List<CommodityListBean> commodityList;

        public List<CommodityListBean> getCommodityList() {
            return commodityList;
        }

        public long getEndTime() {
            return endTime;
        }

        public int getGridFormat() {
            return gridFormat;
        }

        public int getGridType() {
            return gridType;
        }

        public String getIcon() {
            return icon;
        }

        public String getId() {
            return id;
        }

        /**
         * Returning gridFormat means a section with gridFormat 2 is reported as item type 2;
         * changing this method changes which layout every section gets.
         */
        @Override
        public int getItemType() {
            return gridFormat;
        }

        public long getStartTime() {
            return startTime;
        }

        public String getTitle() {
            return title;
        }

        public String getTopicId() {
            return topicId;
        }

        public void setCommodityList(List<CommodityListBean> commodityList) {
            this.commodityList = commodityList;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public void setGridFormat(int gridFormat) {
            this.gridFormat = gridFormat;
        }

        public void setGridType(int gridType) {
            this.gridType = gridType;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTopicId(String topicId) {
            this.topicId = topicId;
        }

        public static class CommodityListBean {

            private String id;
            /**
             * Prices stay strings, so formatting and arithmetic require parsing, and null or
             * non-numeric text makes that parse fail.
             */
            private String price;
            private String originalPrice;
            private int status;
            private String startTime;
            private String endTime;
            private String image;

            public String getEndTime() {
                return endTime;
            }

            public String getId() {
                return id;
            }

            public String getImage() {
                return image;
            }

            public String getOriginalPrice() {
                return originalPrice;
            }

            public String getPrice() {
                return price;
            }

            public String getStartTime() {
                return startTime;
            }

            public int getStatus() {
                return status;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public void setOriginalPrice(String originalPrice) {
                this.originalPrice = originalPrice;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }
    }
}
