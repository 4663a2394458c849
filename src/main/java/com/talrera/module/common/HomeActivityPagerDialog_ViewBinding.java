/*
 * Connects HomeActivityPagerDialog to its layout. The constructor finds the close icon, the pager,
 * the dot row and the bottom container by id, with type checks, and stores them in the dialog.
 * Only the close icon gets a click listener, sent through ButterKnife's debouncing listener to
 * onViewClicked. unbind clears all four fields and that listener.
 */
package com.talrera.module.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lancewu.graceviewpager.GraceViewPager;
import com.lykj.xichai.R;

public class HomeActivityPagerDialog_ViewBinding implements Unbinder {
  private HomeActivityPagerDialog target;

  private View closeView;

  @UiThread
  public HomeActivityPagerDialog_ViewBinding(final HomeActivityPagerDialog target, View source) {
    this.target = target;

    View view;
    // The close view is both a field and a click target, so one lookup fills the field and also
    // receives the listener.
    view = Utils.findRequiredView(source, R.id.rp, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.rp, "field 'ivClose'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These three views get no listeners; they are only stored in the dialog's fields.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.ar_, "field 'mViewPager'", GraceViewPager.class);
    target.llGuideGroup = Utils.findRequiredViewAsType(source, R.id.ww, "field 'llGuideGroup'", LinearLayout.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.we, "field 'll_bottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeActivityPagerDialog target = this.target;
    // Single use: target is nulled before anything else, so a second call throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.mViewPager = null;
    target.llGuideGroup = null;
    target.ll_bottom = null;

    // Dropping the listener stops the close view from keeping the dialog reachable.
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
