/*
 * Holds data for a ranking share dialog: a time window, catch counts and rank, a share link,
 * ranked doll images and a user profile.
 */
package com.talrera.bean;

import java.util.List;

/**
 * 排行弹窗分享
 */
public class RankDialogShareBean extends BaseBean{
    public RankDialogShareData data;

    /**
     * A non-static inner class, like the two nested in it, so each instance holds a reference to
     * an enclosing instance.
     */
    public class RankDialogShareData{
        public String startTime;
        public String endTime;
        public int firstCatchDolls;
        public int catchDollRank;
        public int catchDolls;
        public String shareUrl;//分享h5链接
        public List<catchDollImgRank>catchDollImgRank;
        public userInfo userInfo;

        public class catchDollImgRank{
            public String dollImg;
            public String dollId;
        }

        public class userInfo{
            public int username;//等同于之前s的id
            public String nickName;
            public String avatar;
            public int createTime;
            public String headWearImage;
        }
    }
}
