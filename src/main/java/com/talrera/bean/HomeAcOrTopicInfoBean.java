/*
 * Models a response of code, msg and a Data block that holds several lists of topic groups. Each
 * group carries a topic id, a topic name and one or two lists of MainDolls. Some lists in Data are
 * private with accessors, while others are public fields with none, so callers reach them in two
 * ways. The group types are reused across lists: homeGoodsKillList uses HomeLotteryList, and
 * homeBargainList uses HomeSalesList.
 */
package com.talrera.bean;

import com.talrera.module.main.MainDolls;

import java.util.List;

public class HomeAcOrTopicInfoBean {

    /**
     * Primitive int, so it reads 0 when never set. Nothing here decides which codes mean success.
     */
    private int code;
    private String msg;
    /**
     * Null until setData is called, so readers must check it before reaching any list.
     */
    private Data data;

    public int getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class Data {

        /**
         * homeBargainList, homeGoodsKillList and homeSeriesKillList are public with no accessors.
         * homeGoodsKillList holds HomeLotteryList groups, not HomeGoodsList.
         */
        public List<HomeSalesList> homeBargainList;
        public List<HomeLotteryList> homeGoodsKillList;
        public List<HomeSalesList> homeSeriesKillList;

        /**
         * 商品列表
         */

        private List<HomeGoodsList> homeGoodsList;
        /**
         * 抽奖列表
         */

        private List<HomeLotteryList> homeLotteryList;
        /**
         * 专场
         */

        private List<HomeSalesList> homeSalesList;
        /**
         * Public like the three lists above and of the same HomeSalesList type as homeSalesList,
         * but it is a separate list.
         */
        public List<HomeSalesList> onlineSalesList;
        /**
         * A long with no unit fixed in code, so compare it only with times in the same unit.
         */
        private long serverTime;

        public List<HomeGoodsList> getHomeGoodsList() {
            return homeGoodsList;
        }

        public List<HomeLotteryList> getHomeLotteryList() {
            return homeLotteryList;
        }

        public List<HomeSalesList> getHomeSalesList() {
            return homeSalesList;
        }

        public long getServerTime() {
            return serverTime;
        }

        public void setHomeGoodsList(List<HomeGoodsList> homeGoodsList) {
            this.homeGoodsList = homeGoodsList;
        }

        public void setHomeLotteryList(List<HomeLotteryList> homeLotteryList) {
            this.homeLotteryList = homeLotteryList;
        }

        public void setHomeSalesList(List<HomeSalesList> homeSalesList) {
            this.homeSalesList = homeSalesList;
        }

        public void setServerTime(long serverTime) {
            this.serverTime = serverTime;
        }

        /**
         * A group whose items sit in blindBoxSeriesPo. topicId is a String, so ids must be
         * compared with equals rather than ==.
         */
        public static class HomeSalesList {

            private String topicName;
            private String topicId;
            private List<MainDolls> blindBoxSeriesPo;

            public List<MainDolls> getBlindBoxSeriesPo() {
                return blindBoxSeriesPo;
            }

            public String getTopicId() {
                return topicId;
            }

            public String getTopicName() {
                return topicName;
            }

            public void setBlindBoxSeriesPo(List<MainDolls> blindBoxSeriesPo) {
                this.blindBoxSeriesPo = blindBoxSeriesPo;
            }

            public void setTopicId(String topicId) {
                this.topicId = topicId;
            }

            public void setTopicName(String topicName) {
                this.topicName = topicName;
            }
        }

        /**
         * Same shape as HomeSalesList, except that its items sit in goodsInfoDtos.
         */
        public static class HomeGoodsList {

            private String topicName;
            private String topicId;
            private List<MainDolls> goodsInfoDtos;

            public List<MainDolls> getGoodsInfoDtos() {
                return goodsInfoDtos;
            }

            public String getTopicId() {
                return topicId;
            }

            public String getTopicName() {
                return topicName;
            }

            public void setGoodsInfoDtos(List<MainDolls> goodsInfoDtos) {
                this.goodsInfoDtos = goodsInfoDtos;
            }

            public void setTopicId(String topicId) {
                this.topicId = topicId;
            }

            public void setTopicName(String topicName) {
                this.topicName = topicName;
            }

        }

        /**
         * Carries two item lists, freeActivityDtos and goodsInfoDtos, both of MainDolls. Each is
         * set on its own and may be null independently of the other.
         */
        public static class HomeLotteryList {

            private List<MainDolls> freeActivityDtos;
            private String topicName;
            private String topicId;
            private List<MainDolls> goodsInfoDtos;

            public List<MainDolls> getFreeActivityDtos() {
                return freeActivityDtos;
            }

            public List<MainDolls> getGoodsInfoDtos() {
                return goodsInfoDtos;
            }

            public String getTopicId() {
                return topicId;
            }

            public String getTopicName() {
                return topicName;
            }

            public void setFreeActivityDtos(List<MainDolls> freeActivityDtos) {
                this.freeActivityDtos = freeActivityDtos;
            }

            public void setGoodsInfoDtos(List<MainDolls> goodsInfoDtos) {
                this.goodsInfoDtos = goodsInfoDtos;
            }

            public void setTopicId(String topicId) {
                this.topicId = topicId;
            }

            public void setTopicName(String topicName) {
                this.topicName = topicName;
            }
        }
    }
}
