/*
 * Finds HomeActivity's views under a root view, casts them to the field types and assigns them to
 * the activity, then clears those fields again on unbind.
 */
package com.talrera.module.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrera.view.DisplayAdsView;
import com.talrera.view.FragmentTabHost;
import com.lykj.xichai.R;

public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has a different type.
    target.tabhost = Utils.findRequiredViewAsType(source, R.id.a_x, "field 'tabhost'", FragmentTabHost.class);
    target.dav = Utils.findRequiredViewAsType(source, R.id.ko, "field 'dav'", DisplayAdsView.class);
    target.rl_bottom_tab = Utils.findRequiredViewAsType(source, R.id.a51, "field 'rl_bottom_tab'", RelativeLayout.class);
    // This id comes from a different R class than the other lookups.
    target.contentPanel = Utils.findRequiredViewAsType(source, org.litepal.R.id.contentPanel, "field 'contentPanel'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabhost = null;
    target.dav = null;
    target.rl_bottom_tab = null;
    target.contentPanel = null;
  }
}
