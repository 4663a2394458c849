package com.talrera.module.dolls.dollsdetails;

import com.talrera.module.base.BaseView;

public interface IDollsDetailsMVP$View extends BaseView{

    /**
     * Receives the doll detail; may be null when the response had no data.
     */
    void showDollsDetails(DollsDetailsEntity data);
}
