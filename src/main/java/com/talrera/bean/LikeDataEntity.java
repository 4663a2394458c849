/*
 * Pairs a more string with a list of Data items whose counters and content fields are public and
 * read directly.
 */
package com.talrera.bean;

import java.util.List;

public class LikeDataEntity {

    private String more;
    private List<Data> intelligenceDtoList;

    public List<Data> getIntelligenceDtoList() {
        return intelligenceDtoList;
    }

    public String getMore() {
        return more;
    }

    public void setIntelligenceDtoList(List<Data> intelligenceDtoList) {
        this.intelligenceDtoList = intelligenceDtoList;
    }

    public void setMore(String more) {
        this.more = more;
    }

    /**
     * createTime is an int while duration and likeDuration are longs, so mixing them in arithmetic
     * widens to long.
     */
    public static class Data {
        //0：正常数据；1：空数据
        public int state;
        public int favorNum;
        public int clickNum;
        public int commentNum;
        public int createTime;
        public String cover;
        public String titleId;
        public String titleHead;
        public String icon;
        public long duration;
        public long likeDuration;
    }


}
