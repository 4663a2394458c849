/*
 * Describes a topic listing: a title, a topic id, bargain rule text, int source and type values,
 * and two MainDolls lists for goods and series. Accessors only store and return values; the ints
 * default to 0, and the strings and lists default to null when unset. Unlike SaleTopicInfoBean,
 * this class does not implement Serializable.
 */
package com.talrera.bean;

import com.talrera.module.main.MainDolls;

import java.util.List;

public class SaleTopicListEntity {

    private String          bargainRule;
    private List<MainDolls> goodsList;
    private List<MainDolls> seriesList;
    private int             source;
    private String          title;
    private String          topicId;
    private int             type;

    public String getBargainRule() {
        return bargainRule;
    }

    public List<MainDolls> getGoodsList() {
        return goodsList;
    }

    public List<MainDolls> getSeriesList() {
        return seriesList;
    }

    public int getSource() {
        return source;
    }

    public String getTitle() {
        return title;
    }

    public String getTopicId() {
        return topicId;
    }

    public int getType() {
        return type;
    }

    public void setBargainRule(String bargainRule) {
        this.bargainRule = bargainRule;
    }

    public void setGoodsList(List<MainDolls> goodsList) {
        this.goodsList = goodsList;
    }

    public void setSeriesList(List<MainDolls> seriesList) {
        this.seriesList = seriesList;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public void setType(int type) {
        this.type = type;
    }

}
