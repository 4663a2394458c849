/*
 * Binds mIndicator, toolbar and mViewPager of PackFragment to views looked up by id, failing if
 * any is absent or of the wrong type. It is created through ButterKnife.bind in onCreateView, and
 * unbind clears all three fields.
 */
package com.talrera.module.myinfo.mypack;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrera.view.AutoToolbar;
import com.lykj.xichai.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class PackFragment_ViewBinding implements Unbinder {
  private PackFragment target;

  @UiThread
  public PackFragment_ViewBinding(PackFragment target, View source) {
    this.target = target;

    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.q6, "field 'mIndicator'", MagicIndicator.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.abs, "field 'toolbar'", AutoToolbar.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.a1r, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PackFragment target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIndicator = null;
    target.toolbar = null;
    target.mViewPager = null;
  }
}
