package com.talrera.module.inviteqrcode;

import com.talrera.bean.BaseEntity;
import com.talrera.module.base.BaseView;

public interface IInviteQRCodeMVP$View extends BaseView{

    /**
     * The type argument is passed through as-is for the implementer to tell callers apart.
     */
    void showInvite(final BaseEntity<InviteBean> entity,int type);
}
