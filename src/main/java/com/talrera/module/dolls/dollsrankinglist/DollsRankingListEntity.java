/*
 * Ranking payload with myRank, dolls and more kept as strings, plus a list of ranked entries.
 */
package com.talrera.module.dolls.dollsrankinglist;

import com.talrera.bean.BaseBean;

import java.util.List;

public class DollsRankingListEntity extends BaseBean {

    public String myRank;
    public String dolls;
    public String more;
    public List<Ranking> list;

    /**
     * One entry, with count kept as a string.
     */
    public static class Ranking {

        public String nick;
        public String username;
        public String avatar;
        public String count;
    }
}
