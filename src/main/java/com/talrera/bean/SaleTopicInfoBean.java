/*
 * Groups two lists of the same MainDolls type, one for blind box series and one for goods info,
 * under a topic name. The accessors store and return the list references as given, so both lists
 * stay null until set.
 */
package com.talrera.bean;

import com.talrera.module.main.MainDolls;

import java.io.Serializable;
import java.util.List;

public class SaleTopicInfoBean implements Serializable {

    private List<MainDolls> blindBoxSeriesPos;
    private List<MainDolls> goodsInfoDtos;
    private String          topicName;

    public List<MainDolls> getBlindBoxSeriesPo() {
        return blindBoxSeriesPos;
    }

    public List<MainDolls> getGoodsInfoDtos() {
        return goodsInfoDtos;
    }

    public String getTopicName() {
        return topicName;
    }

    public void setBlindBoxSeriesPo(List<MainDolls> blindBoxSeriesPos) {
        this.blindBoxSeriesPos = blindBoxSeriesPos;
    }

    public void setGoodsInfoDtos(List<MainDolls> goodsInfoDtos) {
        this.goodsInfoDtos = goodsInfoDtos;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }
}
