/*
 * Fetches one doll's details by id through the module's call, which is enqueued asynchronously.
 * The entity's data is passed to the view only when the code is 200 and the response is non-null;
 * any other result is dropped.
 */
package com.talrera.module.dolls.dollsdetails;

import com.talrera.bean.BaseEntity;
import com.talrera.module.base.BaseCallBack;
import com.talrera.net.NetCallback;

public class DollsDetailsPresenter extends IDollsDetailsMVP.Presenter{

    @Override
    protected void initRequest() {

    }

    @Override
    public void requestDollsDetails(String dollId) {
        mModule.requestDollsDetails(dollId).enqueue(new NetCallback<>(new BaseCallBack<BaseEntity<DollsDetailsEntity>>() {

            @Override
            public void onResult(BaseEntity<DollsDetailsEntity> t, int code) {
                if (code == 200 && t != null) {
                    mView.showDollsDetails(t.data);
                }
            }
        }));
    }
}
