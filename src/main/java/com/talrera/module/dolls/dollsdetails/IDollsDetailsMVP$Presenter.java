package com.talrera.module.dolls.dollsdetails;

import com.talrera.module.base.BasePresenter;

/**
 * Presenter contract binding the doll detail model to its view.
 */
public abstract class IDollsDetailsMVP$Presenter extends BasePresenter<IDollsDetailsMVP$Model, IDollsDetailsMVP$View>{


    /**
     * 娃娃详情
     * @param dollId
     */
    public abstract void requestDollsDetails(String dollId);

}
