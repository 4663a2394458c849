/*
 * Binds the three views MyProductActivity needs (a title bar, a page indicator and a ViewPager)
 * into its fields, and clears them again later. The constructor does each lookup once, and unbind
 * may be called at most once afterwards.
 */
package com.talrera.module.myinfo;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrera.view.NewTitleBar;
import com.lykj.xichai.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MyProductActivity_ViewBinding implements Unbinder {
  private MyProductActivity activity;

  @UiThread
  public MyProductActivity_ViewBinding(MyProductActivity activity) {
    // The one-argument form searches the window's decor view, so the activity's content must
    // already be set.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public MyProductActivity_ViewBinding(MyProductActivity activity, View view) {
    this.activity = activity;
    // Each lookup throws if the id is absent or the view is not of the given class.
    activity.mTitleBar = Utils.findRequiredViewAsType(view, R.id.abg, "field 'mTitleBar'", NewTitleBar.class);
    activity.indicator = Utils.findRequiredViewAsType(view, R.id.q3, "field 'indicator'", MagicIndicator.class);
    activity.mVp = Utils.findRequiredViewAsType(view, R.id.arm, "field 'mVp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyProductActivity activity = this.activity;
    // A second unbind throws, because the first one nulled the reference.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.mTitleBar = null;
    activity.indicator = null;
    activity.mVp = null;
  }
}
