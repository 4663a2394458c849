/*
 * Presenter that forwards two requests: each method asks mModule for a call, enqueues it with a
 * NetCallback wrapping a BaseCallBack, and passes whatever arrives in onResult straight to the
 * matching mView method. mModule and mView come from the WaWaListMVP.Presenter base.
 */
package com.talrera.module.wawaList;

import com.talrera.bean.BaseEntity;
import com.talrera.module.base.BaseCallBack;
import com.talrera.module.main.ReserveBaseInfo;
import com.talrera.net.NetCallback;

public class WaWaListPresenter extends WaWaListMVP.Presenter {
    @Override
    protected void initRequest() {

    }

    @Override
    public void getWaWaData(String cat, int pageNum, int pageSize, String uid) {
        mModule.getWaWaData(cat, pageNum, pageSize, uid).enqueue(new NetCallback<>(new BaseCallBack<BaseEntity<WaWaListBaseData>>() {
            @Override
            public void onResult(BaseEntity<WaWaListBaseData> result, int errorCode) {
                mView.showWaWaData(result);
            }
        }));
    }

    @Override
    public void getReserveData(String innerId, String boxSN, String id, int position) {
        mModule.getReserveData(innerId, boxSN, id).enqueue(new NetCallback<>(new BaseCallBack<ReserveBaseInfo>() {
            @Override
            public void onResult(ReserveBaseInfo result, int errorCode) {
                // errorCode is not checked here, and position is carried through the callback so
                // the view can tell which row the reply belongs to.
                mView.showReserveResult(result, position);
            }
        }));
    }
}
