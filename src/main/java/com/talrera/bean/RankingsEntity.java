/*
 * Holds a doll ranking board: the ranked entries, a rank-change record, rank, doll count, update
 * time and a head-frame display flag.
 */
package com.talrera.bean;

import java.util.List;

/**
 * 娃娃排行榜
 */
public class RankingsEntity {
    public List<Rankings> list;
    public RankChange    rankChange;
    public String        myRank;
    public String        dolls;
    public long          updateTime;
    public String isHeadWear;// 是否显示头像框     1 不显示 2 显示

    /**
     * Non-static, so each entry holds a reference to an enclosing RankingsEntity, unlike the
     * static RankChange; every entry value, count included, is kept as text.
     */
    public class Rankings {
        public String username;
        public String nick;
        public String avatar;
        public String count;
    }

    public static class RankChange {
        public String nextRankDolls;//上一名得到的娃娃数
        public String nextRankUserId;//上一名的用户id
        public String nextRankUserAvatar;//上一名的头像
        public String rankType;//排行榜类型
        public int    isRise;
        public long   updateTime;
        public int    currentRank;//当前排名

    }
}
