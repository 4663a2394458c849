/*
 * Connects ChargeDialog to its layout. It looks up rvExpress and tvShowAmount by id, which are
 * required views, and routes the confirm button to onViewClicked through a debouncing listener.
 * unbind clears those fields and the listener so the views are not kept after the view is
 * destroyed.
 */
package com.talrera.module.common;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lykj.xichai.R;

public class ChargeDialog_ViewBinding implements Unbinder {
  private ChargeDialog target;

  /**
   * Kept so unbind can remove the click listener from the same view.
   */
  private View confirmView;

  @UiThread
  public ChargeDialog_ViewBinding(final ChargeDialog target, View source) {
    this.target = target;

    View view;
    target.rvExpress = Utils.findRequiredViewAsType(source, R.id.a72, "field 'rvExpress'", RecyclerView.class);
    target.tvShowAmount = Utils.findRequiredViewAsType(source, R.id.anb, "field 'tvShowAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dd, "method 'onViewClicked'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChargeDialog target = this.target;
    // A second unbind fails here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvExpress = null;
    target.tvShowAmount = null;

    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
