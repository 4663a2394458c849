package com.talrera.module.appeal;

import com.talrera.bean.BaseEntity;
import com.talrera.module.base.BaseView;

/**
 * Callbacks the appeal presenter uses to update the screen.
 */
public interface IAppealMVP$View extends BaseView {
    void showMyAppeal(BaseEntity<AppealEntity> entity, int code);

    void showSendAppealResult(String error_msg);
}
