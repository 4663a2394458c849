/*
 * A full-screen image viewer: it loads the URL passed in the intent into one ImageView, and any
 * touch closes the screen.
 */
package com.talrera.module.myinfo;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;

import com.talrera.module.base.BaseActivity;
import com.talrera.util.image.ImageUtil;
import com.lykj.xichai.R;

public class BigPictureShowActivity extends BaseActivity {
    public static final String PICTURE_URL = "picture_url";
    public static final String SHOW_TYPE = "show_type";
    @BindView(R.id.r8)
    ImageView ivBigPicture;

    private int showType = 0;

    @Override
    protected int getContentView() {
        return R.layout.b_;
    }

    @Override
    protected void initData() {
        sm.setStatusBarTintColor(getResources().getColor(R.color.l7));
        setStatusBarWordColor(false);
        showType = getIntent().getIntExtra(SHOW_TYPE, 0);
        String url = getIntent().getStringExtra(PICTURE_URL);
        // Only for show type 1, a "/132" part of the URL is replaced by "/0" before loading, so
        // ".../x/132" becomes ".../x/0". Every other type loads the URL unchanged.
        if (showType == 1
                && !TextUtils.isEmpty(url)
                && url.contains("/132")) {
            url = url.replace("/132", "/0");
        }

        ImageUtil.loadImg(ivBigPicture, url);

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Any touch event ends the activity and runs the exit transition if the screen was opened
        // with one.
        ActivityCompat.finishAfterTransition(this);
        return super.onTouchEvent(event);
    }
}
