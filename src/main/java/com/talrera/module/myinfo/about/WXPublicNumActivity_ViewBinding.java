/*
 * Binds WXPublicNumActivity's QR image, title bar and text view by id from a source view, and
 * nulls all three in unbind. The text view's id is taken from Butter Knife's R, matching the
 * activity's annotation. No listeners are set here, because the activity wires its own in
 * initData.
 */
package com.talrera.module.myinfo.about;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrera.view.TitleBar;
import com.lykj.xichai.R;

public class WXPublicNumActivity_ViewBinding implements Unbinder {
    private WXPublicNumActivity target;

    @UiThread
    public WXPublicNumActivity_ViewBinding(WXPublicNumActivity target) {
        // The decor view is the search root, so the layout must be in place before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WXPublicNumActivity_ViewBinding(WXPublicNumActivity target, View source) {
        this.target = target;

        target.mIvQrcode = Utils.findRequiredViewAsType(source, R.id.tn, "field 'mIvQrcode'", ImageView.class);
        target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.abo, "field 'mTitlebar'", TitleBar.class);
        target.text = Utils.findRequiredViewAsType(source, butterknife.R.id.text, "field 'text'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WXPublicNumActivity target = this.target;
        // Guards against unbinding twice, since target is set to null just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvQrcode = null;
        target.mTitlebar = null;
        target.text = null;
    }
}
