/*
 * Holds last week's rank entries in public fields without accessors.
 */
package com.talrera.bean;

import java.util.List;

public class LastRankingsEntity {
    /**
     * Non-static inner class, so code outside needs an enclosing instance to construct it.
     */
    public class Rankings {
        public String count;        //累计充值
        public String avatar;       //用户头像
        public String username;     //用户编号
        public String rank;         //排名
        public String nick;         //用户昵称
        public String headWearImage; //本周头像框url
    }

    public List<Rankings> lastWeekRank;     //上周钻石榜数据
}
