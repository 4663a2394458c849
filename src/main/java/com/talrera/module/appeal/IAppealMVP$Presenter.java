package com.talrera.module.appeal;

import com.talrera.module.base.BasePresenter;

/**
 * Binds the appeal model and view types for BasePresenter.
 */
public abstract class IAppealMVP$Presenter extends BasePresenter<IAppealMVP$Model, IAppealMVP$View> {
}
