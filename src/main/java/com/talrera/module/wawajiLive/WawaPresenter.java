/*
 * Implements the room presenter. For each operation it calls the Model endpoint, enqueues the
 * Call, and forwards the parsed result to the View from the callback. Replies arrive through
 * either a NetCallback wrapping a BaseCallBack or a Tcallback, and both hand over the response
 * with a request type. The presenter keeps no state of its own; the callbacks read mView when the
 * reply arrives.
 */
package com.talrera.module.wawajiLive;

import com.talrera.bean.BaseBean;
import com.talrera.bean.BaseEntity;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseCallBack;
import com.talrera.module.main.ReserveBaseInfo;
import com.talrera.net.NetCallback;
import com.talrera.net.Tcallback;

public class WawaPresenter extends IWawaMVP.Presenter {

    @Override
    protected void initRequest() {
    }

    @Override
    public void startGame(String sid, String boxId) {
    }

    @Override

    public void giveUpKeep(String sessionId, String machineId) {
        mModule.giveUpKeep(sessionId, machineId).enqueue(new NetCallback<>(new BaseCallBack<BaseEntity<GiveUpKeepEntity>>() {
            @Override
            public void onResult(BaseEntity<GiveUpKeepEntity> response, int requestType) {
                // A null response or any code other than 200 stops here, so the view hears only
                // about successful give-up-keep replies.
                if (response == null) return;
                if (response.code != 200) return;
                mView.handleComeAgain(response, requestType);
            }
        }));
    }

    @Override
    public void giveUpGame(String sid, String roomId) {
        mModule.giveUpGame(sid, roomId).enqueue(new NetCallback<>(new BaseCallBack<BaseEntity<GiveUpKeepEntity>>() {
            @Override
            public void onResult(BaseEntity<GiveUpKeepEntity> response, int requestType) {
                // Unlike giveUpKeep, the response is forwarded with no null or code check, so
                // handleComeAgain also receives failed replies from this path.
                mView.handleComeAgain(response, requestType);
            }
        }));
    }

    @Override
    public void enterRoom(String sessionId, String boxId) {

    }


    @Override
    public void getAudienceList(String roomId) {
        mModule.getAudienceList(roomId).enqueue(new NetCallback<>(new BaseCallBack<BaseEntity<AudienceBaseInfo>>() {
            @Override
            public void onResult(BaseEntity<AudienceBaseInfo> response, int requestType) {
                // mView is read when the reply arrives; if it is null then, the result is dropped.
                if (mView != null) {
                    mView.showAudienceList(response, requestType);
                }
            }
        }));
    }

    @Override
    public void getRankPeople(String sessionId, String boxId) {
        mModule.getRankPeople(sessionId, boxId).enqueue(new NetCallback<>(new BaseCallBack<BaseEntity<YuyueInfo>>() {
            @Override
            public void onResult(BaseEntity<YuyueInfo> yuyueInfoBaseEntity, int requestType) {
                // The response is forwarded without a null check.
                mView.showRankInfo(yuyueInfoBaseEntity, requestType);
            }
        }));
    }
    @Override
    public void getRecordTitle(String sessionId, int isDialog) {
        // downfrom carries App.downLoadUrl and os is fixed to "android". The callback ignores its
        // request type and forwards the isDialog argument captured by the inner class.
        mModule.getRecordTitle(sessionId, App.downLoadUrl, "android").enqueue(new Tcallback<BaseEntity<RecordTitleInfo>>() {
            @Override
            public void onCallback(BaseEntity<RecordTitleInfo> response, int requestType) {
                mView.showRecordTitle(response, isDialog);

            }
        });
    }

    @Override
    public void outRoom(String sessionId, String machineId) {
        // The reply is ignored, so leaving the room gives the view no result.
        mModule.outRoom(sessionId, machineId).enqueue(new NetCallback<>(new BaseCallBack<BaseBean>() {
            @Override
            public void onResult(BaseBean baseBean, int requestType) {

            }
        }));
    }

    @Override
    public void getReserveData(String sessionId, String boxId, String isRerserve) {
        mModule.getReserveData(sessionId, boxId, isRerserve).enqueue(new NetCallback<>(new BaseCallBack<ReserveBaseInfo>() {
            @Override
            public void onResult(ReserveBaseInfo response, int requestType) {
                // The callback's request type becomes the isRequest argument.
                mView.showReserveResult(response, requestType);
            }
        }));
    }

    @Override
    public void getRedEnvelopeData(String sessionId, String actId, String flow) {
        mModule.getRedEnvelopeData(sessionId, actId, flow).enqueue(new Tcallback<BaseEntity<String>>() {
            @Override
            public void onCallback(BaseEntity<String> response, int requestType) {
                // Only the response reaches the view; the request type is dropped.
                mView.showRedEnvelopeData(response);
            }
        });
    }
}
