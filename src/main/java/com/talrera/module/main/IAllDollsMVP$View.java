package com.talrera.module.main;

import com.talrera.bean.BaseEntity;
import com.talrera.bean.DollTypeInfo;
import com.talrera.module.base.BaseView;

public interface IAllDollsMVP$View extends BaseView {
    void showWaWaData(BaseEntity<MainBaseDolls> baseEntity, int i);

    void showWaWaType(BaseEntity<DollTypeInfo> baseEntity, int i);
}
