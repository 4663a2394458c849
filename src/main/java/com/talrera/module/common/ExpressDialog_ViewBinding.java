/*
 * Connects ExpressDialog to its inflated layout. The constructor finds the required list view by
 * id and stores it in the dialog's field. It also sends clicks on the confirm view to
 * onViewClicked through ButterKnife's debouncing listener, which drops rapid repeat taps. unbind
 * undoes both.
 */
package com.talrera.module.common;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lykj.xichai.R;

public class ExpressDialog_ViewBinding implements Unbinder {
  private ExpressDialog target;

  private View confirmView;

  @UiThread
  public ExpressDialog_ViewBinding(final ExpressDialog target, View source) {
    this.target = target;

    View view;
    target.rvExpress = Utils.findRequiredViewAsType(source, R.id.a72, "field 'rvExpress'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.dd, "method 'onViewClicked'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpressDialog target = this.target;
    // An instance can be unbound once. target is nulled first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvExpress = null;

    // Removing the click listener stops the view from holding a reference to the dialog.
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
