/*
 * Callback for sending an appeal that turns the server response into one message string for the
 * presenter's view.
 */
package com.talrera.module.appeal;

import com.talrera.bean.BaseEntity;
import com.talrera.module.app.App;
import com.talrera.net.Tcallback;
import com.lykj.xichai.R;

class AppealPresenter$2 extends Tcallback<BaseEntity> {
    AppealPresenter appealPresenter;

    @Override
    public void onCallback(BaseEntity entity, int code) {
        // A null response reaches the view with no message at all.
        if (entity != null) {
            String msg = entity.msg;
            String text = msg;
            // Code 200 replaces the server's msg with a fixed string resource; any other code
            // shows msg as sent. For example, code 500 with msg "busy" shows "busy".
            if (entity.code == 200)
                text = App.mContext.getString(R.string.cd);
            ((IAppealMVP.View) appealPresenter.mView).showSendAppealResult(text);
        }
    }
}
