/*
 * Connects the dialog's title, tab strip and pager fields to views in the inflated layout by id,
 * failing if any is missing; unbind nulls them again.
 */
package com.talrera.module.dolls.dollsorder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lykj.xichai.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class AddressDialog_ViewBinding implements Unbinder {
  private AddressDialog target;

  @UiThread
  public AddressDialog_ViewBinding(AddressDialog target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.aon, "field 'tvTitle'", TextView.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.q3, "field 'indicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.arh, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressDialog target = this.target;
    // A second unbind throws, because the first one clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.indicator = null;
    target.viewPager = null;
  }
}
