/*
 * Binds CouponFragment's RecyclerView and refresh layout from the inflated view and routes clicks
 * on ahw to onClick through a debouncing listener. unbind clears those fields and the listener;
 * because it nulls target first, a second call throws.
 */
package com.talrera.module.coupon.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrera.view.CusRefreshLayout;
import com.lykj.xichai.R;

public class CouponFragment_ViewBinding implements Unbinder {
  private CouponFragment target;

  private View clickView;

  @UiThread
  public CouponFragment_ViewBinding(final CouponFragment target, View source) {
    this.target = target;

    View view;
    target.mRv = Utils.findRequiredViewAsType(source, R.id.a6h, "field 'mRv'", RecyclerView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.a_o, "field 'swipe'", CusRefreshLayout.class);
    // findRequiredView throws if the layout lacks this view, so ahw must exist in the fragment's
    // layout.
    view = Utils.findRequiredView(source, R.id.ahw, "method 'onClick'");
    clickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.swipe = null;

    clickView.setOnClickListener(null);
    clickView = null;
  }
}
