/*
 * Binds FaceToFaceActivity's title bar and QR image view to views found by id, and clears them on
 * unbind. The one-argument constructor searches the activity window's decor view. unbind works
 * only once: it nulls the activity reference first, so a second call throws IllegalStateException.
 */
package com.talrera.module.inviteqrcode;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrera.view.TitleBar;
import com.lykj.xichai.R;

public class FaceToFaceActivity_ViewBinding implements Unbinder {
  private FaceToFaceActivity activity;

  @UiThread
  public FaceToFaceActivity_ViewBinding(FaceToFaceActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public FaceToFaceActivity_ViewBinding(FaceToFaceActivity activity, View source) {
    this.activity = activity;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given type. The
    // quoted field name appears in that error.
    activity.titleBar = Utils.findRequiredViewAsType(source, R.id.abg, "field 'titleBar'", TitleBar.class);
    activity.qr = Utils.findRequiredViewAsType(source, R.id.a3m, "field 'qr'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FaceToFaceActivity target = activity;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    activity = null;

    target.titleBar = null;
    target.qr = null;
  }
}
