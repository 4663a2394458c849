/*
 * Hosts a PackFragment built from the "pos" and "type" intent extras. start() packs both extras
 * in, and initData reads them back and places the fragment into the layout container.
 */
package com.talrera.module.myinfo.mypack;

import android.content.Context;
import android.content.Intent;

import com.talrera.module.base.BaseActivity;
import com.lykj.xichai.R;

public class MyPackActivity extends BaseActivity {
    @Override
    protected int getContentView() {
        return R.layout.bv;
    }

    @Override
    protected void initData() {
        // A missing extra defaults to 0, which selects the first tab.
        int pos = getIntent().getIntExtra("pos", 0);
        int type = getIntent().getIntExtra("type", 0);
        // replace rather than add, so a repeated initData swaps the fragment instead of stacking a
        // second one.
        getSupportFragmentManager().beginTransaction().replace(R.id.nz, PackFragment.newInstance(pos, type)).commit();
    }


    public static void start(Context context, int pos, int type) {
        Intent intent = new Intent(context, MyPackActivity.class);
        intent.putExtra("pos", pos);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

}
