/*
 * Binds indicator and mVp of PackChild1Fragment to views looked up by id in the inflated layout,
 * failing if either is absent or of the wrong type. It is created through ButterKnife.bind in
 * onCreateView, and unbind clears both fields.
 */
package com.talrera.module.myinfo.mypack;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lykj.xichai.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class PackChild1Fragment_ViewBinding implements Unbinder {
  private PackChild1Fragment target;

  @UiThread
  public PackChild1Fragment_ViewBinding(PackChild1Fragment target, View source) {
    this.target = target;

    target.indicator = Utils.findRequiredViewAsType(source, R.id.q3, "field 'indicator'", MagicIndicator.class);
    target.mVp = Utils.findRequiredViewAsType(source, R.id.arm, "field 'mVp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PackChild1Fragment target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indicator = null;
    target.mVp = null;
  }
}
