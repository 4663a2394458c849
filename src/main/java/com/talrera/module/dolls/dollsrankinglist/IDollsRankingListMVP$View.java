package com.talrera.module.dolls.dollsrankinglist;

import com.talrera.module.base.BaseView;

public interface IDollsRankingListMVP$View extends BaseView {
    /**
     * Called only with a non-null entity.
     */
    public void showRankingList(DollsRankingListEntity listEntity);
}
