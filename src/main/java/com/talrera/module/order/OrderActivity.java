/*
 * Hosts an OrderFragment in the layout container and picks its first tab from the optional "tab"
 * extra, defaulting to 0. The two start overloads build the launching Intent; one adds the tab
 * extra and the other does not. On destroy, the activity overwrites the "reqRecommendBox_cache"
 * preference with an empty string.
 */
package com.talrera.module.order;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.util.SPUtils;
import com.lykj.xichai.R;

public class OrderActivity extends BaseActivity {

    @Override
    protected int getContentView() {
        return R.layout.c1;
    }

    @Override
    protected void initData() {
        // getIntent() is null-checked, and a missing "tab" extra also yields 0.
        OrderFragment orderFragment = OrderFragment.newInstance(getIntent() != null ? getIntent().getIntExtra("tab", 0) : 0);
        getSupportFragmentManager().beginTransaction().replace(R.id.nz, orderFragment).commit();
        // setStatusBarColor exists only from API 21 (Lollipop), so earlier devices keep their
        // default status bar colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.l7));
        }
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, OrderActivity.class);
        context.startActivity(intent);
    }

    public static void start(Context context, int tab) {
        Intent intent = new Intent(context, OrderActivity.class);
        intent.putExtra("tab", tab);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SPUtils.put(App.mContext, "reqRecommendBox_cache", "");
    }
}
