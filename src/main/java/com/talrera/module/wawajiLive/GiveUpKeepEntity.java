/*
 * Holds count, next and an update time, plus a purchase item (product id, picture, countdown) and
 * a rank change (rise flag, current rank, the next-ranked user's id, avatar and dolls, rank type).
 * The nested parts are plain public-field classes.
 */
package com.talrera.module.wawajiLive;

import java.io.Serializable;

public class GiveUpKeepEntity implements Serializable {

    public String count;
    public String next;
    public long updateTime;
    public PurchaseItem purchaseItem;
    public RankChange rankChange;

    public static class PurchaseItem implements Serializable {
        public String productId;
        public String picture;
        public long countdown;
    }

    public static class RankChange implements Serializable {
        public int isRise;
        public int currentRank;
        public String nextRankUserId;
        public String nextRankUserAvatar;
        public String nextRankDolls;
        public String rankType;
    }

}
