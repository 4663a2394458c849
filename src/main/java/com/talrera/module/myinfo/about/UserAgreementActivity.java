/*
 * Shows the user agreement screen from layout R.layout.as and only sets the title bar text from a
 * string resource.
 */
package com.talrera.module.myinfo.about;

import butterknife.BindView;

import com.talrera.module.base.BaseActivity;
import com.talrera.view.TitleBar;
import com.lykj.xichai.R;

public class UserAgreementActivity extends BaseActivity {
    @BindView(R.id.abg)
    TitleBar titleBar;

    @Override
    protected int getContentView() {
        return R.layout.as;
    }

    @Override
    protected void initData() {
        titleBar.setTitle(R.string.mq);
    }
}
