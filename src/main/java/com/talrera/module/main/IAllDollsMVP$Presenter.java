package com.talrera.module.main;

import com.talrera.module.base.BasePresenter;

public abstract class IAllDollsMVP$Presenter extends BasePresenter<IAllDollsMVP$Model, IAllDollsMVP$View> {
    public abstract void getWaWaData(String str, int i, int i2, String str2);

    public abstract void getWaWaType();
}
