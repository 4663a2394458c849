/*
 * Binds CouponActivity's title bar, tab indicator and pager fields to views found by id, using
 * either the window's decor view or a given root, and clears them again on unbind.
 * findRequiredViewAsType fails if a view is missing or has another type, and the field name goes
 * into the message.
 */
package com.talrera.module.coupon;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrera.view.NewTitleBar;
import com.lykj.xichai.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class CouponActivity_ViewBinding implements Unbinder {
  private CouponActivity target;

  @UiThread
  public CouponActivity_ViewBinding(CouponActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponActivity_ViewBinding(CouponActivity target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.abg, "field 'mTitleBar'", NewTitleBar.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.q3, "field 'indicator'", MagicIndicator.class);
    target.mVp = Utils.findRequiredViewAsType(source, R.id.arm, "field 'mVp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponActivity target = this.target;
    // unbind works only once: the target is nulled first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.indicator = null;
    target.mVp = null;
  }
}
