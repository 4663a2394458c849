/*
 * ButterKnife binder for WelcomeActivity that fills six view fields, including a
 * ScalableVideoView, from the given root or from the window's decor view, and clears them all on
 * unbind. A missing view or wrong type throws when binding; a second unbind throws
 * IllegalStateException.
 */
package com.talrera.module.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrera.module.main.welcome.ScalableVideoView;
import com.lykj.xichai.R;

public class WelcomeActivity_ViewBinding implements Unbinder {
  private WelcomeActivity target;

  @UiThread
  public WelcomeActivity_ViewBinding(WelcomeActivity target) {
    // Binding from the decor view means the content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WelcomeActivity_ViewBinding(WelcomeActivity target, View source) {
    this.target = target;

    target.viewBg = Utils.findRequiredViewAsType(source, R.id.ar0, "field 'viewBg'", ImageView.class);
    target.tvJump = Utils.findRequiredViewAsType(source, R.id.air, "field 'tvJump'", TextView.class);
    target.tvMaintain = Utils.findRequiredViewAsType(source, R.id.ao5, "field 'tvMaintain'", TextView.class);
    target.ivBottom = Utils.findRequiredViewAsType(source, R.id.ra, "field 'ivBottom'", ImageView.class);
    target.video = Utils.findRequiredViewAsType(source, R.id.aqv, "field 'video'", ScalableVideoView.class);
    // vJump is looked up without a type check, so any view class with that id is accepted.
    target.vJump = Utils.findRequiredView(source, R.id.aqj, "field 'vJump'");
  }

  @Override
  @CallSuper
  public void unbind() {
    WelcomeActivity target = this.target;
    // The stored target also marks the binder as live; setting it to null first makes a repeated
    // unbind fail at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewBg = null;
    target.tvJump = null;
    target.tvMaintain = null;
    target.ivBottom = null;
    target.video = null;
    target.vJump = null;
  }
}
