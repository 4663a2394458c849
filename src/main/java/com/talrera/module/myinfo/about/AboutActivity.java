/*
 * Shows the about screen and offers a manual update check. initData styles the status bar, sets
 * the title and shows the installed version. Taps on the update control reach onViewClicked
 * through the generated binding class. It compares the latest version cached in shared preferences
 * with the installed one, then either opens an UpdateDialog or shows a toast.
 */
package com.talrera.module.myinfo.about;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrera.bean.VersionInfoBean;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.common.UpdateDialog;
import com.talrera.util.APPUtils;
import com.talrera.util.LogUtil;
import com.talrera.util.SPUtils;
import com.talrera.util.ToastUtil;
import com.talrera.view.NewTitleBar;
import com.lykj.xichai.R;

/**
 * 关于我们
 */
public class AboutActivity extends BaseActivity {
    @BindView(R.id.abg)
    NewTitleBar titleBar;
    @BindView(R.id.ag9)
    TextView tvCurVersion;
    @BindView(R.id.an3)
    TextView mTvSettingsDot;

    @Override
    protected int getContentView() {
        return R.layout.a2;
    }

    @Override
    protected void initData() {
        sm.setStatusBarTintColor(getResources().getColor(R.color.l7));
        setStatusBarWordColor(false);
        titleBar.setTitle(getString(R.string.aa));
        // The second argument of APPUtils.getVersion is passed as true. Its effect on the text is
        // decided inside APPUtils.
        tvCurVersion.setText(APPUtils.getVersion(this, true));
        LogUtil.i("BuildVersionTime：2022-02-18 13:48:17", true);
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick({R.id.aq1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.aq1:
                // The cached "latest_ver" falls back to App.curVersion, so with nothing cached the
                // installed version is compared with itself, and needUpdate decides the result.
                if (APPUtils.needUpdate((String) SPUtils.get(this, "latest_ver", App.curVersion))) {
                    // The dialog bean is filled only from cached preferences. Any missing key
                    // yields an empty string, not null.
                    VersionInfoBean bean = new VersionInfoBean();
                    bean.downloadAddr = (String) SPUtils.get(this, "apk_url", "");
                    bean.verIntro = (String) SPUtils.get(this, "alwefjinfo", "");
                    bean.newestVersion = (String) SPUtils.get(this, "latest_ver", "");
                    UpdateDialog.newInstance(bean).show(getSupportFragmentManager(), null);
                } else {
                    ToastUtil.showToast(this, "当前版本为最新版本");
                }
                break;
        }
    }

    /**
     * Builds a view intent for the deeplink URI, with a "url" extra and the clear-top flag, then
     * only logs its intent-scheme URI. The intent is never started.
     */
    public void showUrl (){
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri = Uri.parse("talrera://talrera.com/deeplink?");
        intent.setData(uri);
        intent.putExtra("url", "app://signPage");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        LogUtil.d("华为：" + intent.toUri(Intent.URI_INTENT_SCHEME));
    }
}
