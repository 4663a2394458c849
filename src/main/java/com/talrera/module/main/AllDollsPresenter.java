/*
 * Presenter that issues two asynchronous requests through the inherited mModule and passes each
 * response and its code unchanged to the inherited mView. The view methods run whenever the
 * NetCallback wrapper delivers the result. This class does no checking of the code itself, and
 * initRequest starts nothing, so requests happen only on explicit calls.
 */
package com.talrera.module.main;

import com.talrera.bean.BaseEntity;
import com.talrera.bean.DollTypeInfo;
import com.talrera.module.base.BaseCallBack;
import com.talrera.net.NetCallback;

public class AllDollsPresenter extends IAllDollsMVP.Presenter {
    @Override
    public void getWaWaData(String sessionId, final int start, int pageSize, String dollType) {
        mModule.getWaWaData(sessionId, start, pageSize, dollType).enqueue(new NetCallback<>(new BaseCallBack<BaseEntity<MainBaseDolls>>() {
            @Override
            public void onResult(BaseEntity<MainBaseDolls> result, int code) {
                mView.showWaWaData(result, code);
            }
        }));
    }

    @Override
    public void getWaWaType() {
        mModule.getWaWaType().enqueue(new NetCallback<>(new BaseCallBack<BaseEntity<DollTypeInfo>>() {
            @Override
            public void onResult(BaseEntity<DollTypeInfo> result, int code) {
                mView.showWaWaType(result, code);
            }
        }));
    }

    @Override
    protected void initRequest() {

    }
}
