/*
 * Finds the activity's list, empty-state layout and add button under a root view, stores them in
 * its fields, and routes clicks on the button to onViewClicked through a debouncing listener;
 * unbind clears all of it.
 */
package com.talrera.module.dolls.dollsorder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lykj.xichai.R;

public class OrderAddrManagementActivity_ViewBinding implements Unbinder {
  private OrderAddrManagementActivity target;

  private View addAddrView;

  @UiThread
  public OrderAddrManagementActivity_ViewBinding(OrderAddrManagementActivity target) {
    // Uses the window's decor view as the root, so it must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderAddrManagementActivity_ViewBinding(final OrderAddrManagementActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, so a layout without these views fails here.
    target.rvAddr = Utils.findRequiredViewAsType(source, R.id.a6o, "field 'rvAddr'", RecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.wr, "field 'llEmpty'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.ad0, "field 'tvAddAddr' and method 'onViewClicked'");
    target.tvAddAddr = Utils.castView(view, R.id.ad0, "field 'tvAddAddr'", TextView.class);
    // Kept so unbind can remove the click listener it set.
    addAddrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderAddrManagementActivity target = this.target;
    // A second unbind throws, because target is set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAddr = null;
    target.llEmpty = null;
    target.tvAddAddr = null;

    addAddrView.setOnClickListener(null);
    addAddrView = null;
  }
}
