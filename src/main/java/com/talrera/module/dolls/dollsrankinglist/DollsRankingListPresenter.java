/*
 * Presenter that asks mModule for one page of the dolls ranking, using the session id stored on
 * App, and passes the result to mView.
 */
package com.talrera.module.dolls.dollsrankinglist;

import com.talrera.bean.BaseEntity;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseCallBack;
import com.talrera.net.NetCallback;

public class DollsRankingListPresenter extends IDollsRankingListMVP.Presenter {
    /**
     * Nothing is loaded on init; the ranking is fetched only through requestDollsRankingList.
     */
    @Override
    protected void initRequest() {

    }

    @Override
    public void requestDollsRankingList(int start, int pageSize) {
        // App.myAccount and its data must already be set, or this call throws before any request
        // is sent.
        mModule.requestDollsRankingList(App.myAccount.data.sessionId,start, pageSize)
                .enqueue(new NetCallback<>(new BaseCallBack<BaseEntity<DollsRankingListEntity>>() {
                    @Override
                    public void onResult(BaseEntity<DollsRankingListEntity> baseEntity, int status) {
                        // The view updates only when status is 200 and data is present; other
                        // replies are dropped without any message.
                        if (200 == status && baseEntity.data != null) {
                            mView.showRankingList(baseEntity.data);
                        }
                    }
                }));
    }
}
