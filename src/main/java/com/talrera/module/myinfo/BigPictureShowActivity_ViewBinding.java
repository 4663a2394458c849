/*
 * A view binder for BigPictureShowActivity: it looks up the image view by ID in a source view and
 * clears that field on unbind.
 */
package com.talrera.module.myinfo;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lykj.xichai.R;

public class BigPictureShowActivity_ViewBinding implements Unbinder {
    private BigPictureShowActivity target;

    @UiThread
    public BigPictureShowActivity_ViewBinding(BigPictureShowActivity target) {
        // With no source view given, the activity's window decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BigPictureShowActivity_ViewBinding(BigPictureShowActivity target, View source) {
        this.target = target;

        target.ivBigPicture = Utils.findRequiredViewAsType(source, R.id.r8, "field 'ivBigPicture'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BigPictureShowActivity target = this.target;
        // unbind works only once, because the target is nulled below and a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBigPicture = null;
    }
}
