/*
 * Holds a topic id and a list of goods entries, each a name and a picture string, with getters and
 * setters.
 */
package com.talrera.bean;

import java.util.List;

public class LuckBagEntity {

    private String topicId;
    private List<ListBean> list;

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    /**
     * Returns the stored list itself, which stays null until setList is called, so callers check
     * for null before iterating.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private String goodsName;
        private String pic;

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }
    }
}
