package com.talrera.module.dolls.dollsrankinglist;

import com.talrera.module.base.BasePresenter;

/**
 * Contract that presenters of the ranking screen implement.
 */
public abstract class IDollsRankingListMVP$Presenter extends BasePresenter<IDollsRankingListMVP$Model, IDollsRankingListMVP$View> {
   public abstract void requestDollsRankingList(int start, int pageSize);
}
