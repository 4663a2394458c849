/*
 * Shows a fixed layout resource and loads no data, since initData is empty.
 */
package com.talrera.module.dolls.dollsdetails;

import com.talrera.module.base.BaseActivity;
import com.lykj.xichai.R;

public class TestActivity extends BaseActivity {

    @Override
    protected int getContentView() {
        return R.layout.c8;
    }

    @Override
    protected void initData() {

    }

}
