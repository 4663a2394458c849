/*
 * Holds the parsed reply of ServerApi's getAct call. A code and msg envelope wraps data, and data
 * holds one SeriesLimitActBean with the activity's id, description, award name, counts and end
 * time. There is no logic here, so each getter returns exactly what was last set.
 */
package com.talrera.net;

public class GetAct {

    /**
     * This class extends nothing, so NetCallback never stamps a Date on it and never posts an
     * ErrorCode for a 302 or 304 code here; callers must check code themselves.
     */
    private int code;
    private DataBean data;
    private String msg;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * data stays null until setData is called, so callers of getData() should check it before
     * reading seriesLimitAct.
     */
    public static class DataBean {

        private SeriesLimitActBean seriesLimitAct;

        public SeriesLimitActBean getSeriesLimitAct() {
            return seriesLimitAct;
        }

        public void setSeriesLimitAct(SeriesLimitActBean seriesLimitAct) {
            this.seriesLimitAct = seriesLimitAct;
        }

        public static class SeriesLimitActBean {

            private String actDesc;
            private String actId;
            private String awardName;
            private int eachBuyNums;
            /**
             * The field is a long, while setEndTime takes an int that is widened on assignment;
             * getEndTime returns whatever was stored.
             */
            private long endTime;
            private int leftNum;
            private int peopleLimit;
            private int totalNum;

            public String getActDesc() {
                return actDesc;
            }

            public String getActId() {
                return actId;
            }

            public String getAwardName() {
                return awardName;
            }

            public int getEachBuyNums() {
                return eachBuyNums;
            }

            public long getEndTime() {
                return endTime;
            }

            public int getLeftNum() {
                return leftNum;
            }

            public int getPeopleLimit() {
                return peopleLimit;
            }

            public int getTotalNum() {
                return totalNum;
            }

            public void setActDesc(String actDesc) {
                this.actDesc = actDesc;
            }

            public void setActId(String actId) {
                this.actId = actId;
            }

            public void setAwardName(String awardName) {
                this.awardName = awardName;
            }

            public void setEachBuyNums(int eachBuyNums) {
                this.eachBuyNums = eachBuyNums;
            }

            public void setEndTime(int endTime) {
                this.endTime = endTime;
            }

            public void setLeftNum(int leftNum) {
                this.leftNum = leftNum;
            }

            public void setPeopleLimit(int peopleLimit) {
                this.peopleLimit = peopleLimit;
            }

            public void setTotalNum(int totalNum) {
                this.totalNum = totalNum;
            }
        }
    }
}
