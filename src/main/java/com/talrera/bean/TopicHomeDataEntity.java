/*
 * Holds a home page's list of groups and turns each group's showStyle into a view-type number for
 * a multi-item list adapter. The six constants are those view-type numbers. GroupListBean
 * implements the library's MultiItemEntity, whose getItemType the adapter reads to pick a layout
 * for each row. Other fields pass through getters and setters unchanged, and the group list is
 * null until setGroupList is called.
 */
package com.talrera.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class TopicHomeDataEntity {
    /**
     * View-type ids run from 1 to 6. Adapter layouts must be registered under these values, not
     * under raw showStyle values, because getItemType shifts the numbers.
     */
    public static final int todayRecommend = 1;
    public static final int gridTwo = 2;
    public static final int gridThree = 3;
    public static final int horizontal = 4;
    public static final int a_Reward = 5;
    public static final int tickets = 6;

    private List<GroupListBean> groupList;

    public List<GroupListBean> getGroupList() {
        return groupList;
    }

    public void setGroupList(List<GroupListBean> groupList) {
        this.groupList = groupList;
    }

    public static class GroupListBean implements MultiItemEntity {

        /**
         * startTime and endTime are longs stored as given, and nothing here checks that the start
         * comes before the end.
         */
        private long endTime;
        /**
         * groupType is separate from showStyle and has no effect on getItemType.
         */
        private int groupType;
        private String icon;
        /**
         * Untyped, so the stored value comes back as Object and callers must check its runtime
         * type before casting.
         */
        private Object list;
        private int showStyle;
        private long startTime;
        private String title;
        private String topicId;
        private String url;

        public long getEndTime() {
            return endTime;
        }

        public int getGroupType() {
            return groupType;
        }

        public String getIcon() {
            return icon;
        }

        /**
         * The multi-item adapter calls this for each row. The view type is computed from showStyle
         * on every call rather than stored, so a setShowStyle change alters the row's layout the
         * next time the adapter asks.
         */
        @Override
        public int getItemType() {
            // Unknown showStyle values fall back to gridTwo
            int style = gridTwo;
            // Traced mapping: showStyle 0 gives 1 (todayRecommend), 1 gives 2 (gridTwo), 2 gives 3
            // (gridThree), 3 gives 5 (a_Reward), and 4 or 5 give 4 (horizontal). Any other value,
            // such as -1 or 6, keeps the default 2. Case 4 has no statements of its own, so it
            // falls through and shares case 5's result.
            switch (showStyle) {
                case 0:
                    style = todayRecommend;
                    break;
                case 1:
                    style = gridTwo;
                    break;
                case 2:
                    style = gridThree;
                    break;
                case 3:
                    style = a_Reward;
                    break;
                case 4:
                case 5:
                    style = horizontal;
                    break;
            }
            return style;
        }

        public Object getList() {
            return list;
        }

        public int getShowStyle() {
            return showStyle;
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

        public String getUrl() {
            return url;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public void setGroupType(int groupType) {
            this.groupType = groupType;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setList(Object list) {
            this.list = list;
        }

        public void setShowStyle(int showStyle) {
            this.showStyle = showStyle;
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

        public void setUrl(String url) {
            this.url = url;
        }

        /**
         * Item type whose fields are all strings except the int status. Its startTime and endTime
         * are strings, unlike the long times of GroupListBean, so comparing them needs parsing
         * first.
         */
        public static class CommodityListBean {

            private String endTime;
            private String id;
            private String image;
            private String originalPrice;
            private String price;
            private String startTime;
            private int status;
            private String title;
            private String url;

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

            public String getTitle() {
                return title;
            }

            public String getUrl() {
                return url;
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

            public void setTitle(String title) {
                this.title = title;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
