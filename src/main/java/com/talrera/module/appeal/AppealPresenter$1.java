/*
 * Callback that passes the appeal-data response and its code unchanged to the presenter's view,
 * cast to IAppealMVP.View, without inspecting either one.
 */
package com.talrera.module.appeal;

import com.talrera.bean.BaseEntity;
import com.talrera.net.Tcallback;

class AppealPresenter$1 extends Tcallback<BaseEntity<AppealEntity>> {
    AppealPresenter appealPresenter;

    @Override
    public void onCallback(BaseEntity<AppealEntity> entity, int code) {
        ((IAppealMVP.View) appealPresenter.mView).showMyAppeal(entity, code);
    }
}
