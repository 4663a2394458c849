/*
 * Shows the public account screen with a QR code image and a text view. A long press draws the
 * image view into a new bitmap of its current size and saves it as PNG through FileUtil. One of
 * two toasts follows, depending on whether a path came back. Tapping the text shows a toast of
 * that text.
 */
package com.talrera.module.myinfo.about;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.talrera.module.base.BaseActivity;
import com.talrera.util.FileUtil;
import com.talrera.util.ToastUtil;
import com.talrera.view.TitleBar;
import com.lykj.xichai.R;

/**
 * 微信公众号
 */
public class WXPublicNumActivity extends BaseActivity {
    @BindView(R.id.abo)
    TitleBar mTitlebar;
    @BindView(R.id.tn)
    ImageView mIvQrcode;
    /**
     * This id comes from Butter Knife's own R class rather than the app's R, and the binding class
     * uses the same one.
     */
    @BindView(butterknife.R.id.text)
    TextView text;

    @Override
    protected void initData() {
        mTitlebar.setTitle(getResources().getString(R.string.n_));
        mIvQrcode.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // The bitmap takes the view's laid-out width and height. ARGB_8888 keeps
                // transparent pixels when the PNG is written.
                Bitmap imageBitmap = Bitmap.createBitmap(mIvQrcode.getWidth(), mIvQrcode.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(imageBitmap);
                // Draws the long-pressed view, which is mIvQrcode because the listener is set only
                // on it.
                view.draw(canvas);
                String path = FileUtil.saveBitmap(WXPublicNumActivity.this, imageBitmap, Bitmap.CompressFormat.PNG);
                // A null path is taken as a failed save, and any non-null path as success.
                if (path != null) {
                    ToastUtil.showToast(WXPublicNumActivity.this, R.string.jy);
                } else {
                    ToastUtil.showToast(WXPublicNumActivity.this, R.string.jx);
                }
                // Returning true consumes the long press, so no click is also dispatched for it.
                return true;
            }
        });

        text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToastUtil.showToast(WXPublicNumActivity.this, text.getText().toString());
            }
        });
    }

    @Override
    protected int getContentView() {
        return R.layout.cc;
    }
}
