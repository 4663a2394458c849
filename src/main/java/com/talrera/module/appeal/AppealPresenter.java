/*
 * Presenter for the appeal screen whose constructor and initRequest do nothing, so it adds no
 * behaviour of its own.
 */
package com.talrera.module.appeal;

public class AppealPresenter extends IAppealMVP.Presenter {

    public AppealPresenter() {
    }

    @Override
    protected void initRequest() {
    }

}
