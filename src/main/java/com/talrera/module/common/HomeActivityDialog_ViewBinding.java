/*
 * Connects HomeActivityDialog to its layout. The constructor finds the image and close views by
 * id, casts them to ImageView and stores them in the dialog. It routes clicks on both views to
 * onViewClicked through ButterKnife's debouncing listener. unbind nulls the fields and removes the
 * listeners.
 */
package com.talrera.module.common;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lykj.xichai.R;

public class HomeActivityDialog_ViewBinding implements Unbinder {
  private HomeActivityDialog target;

  private View contentView;

  private View closeView;

  @UiThread
  public HomeActivityDialog_ViewBinding(final HomeActivityDialog target, View source) {
    this.target = target;

    View view;
    // The image view is both a bound field and a click target, so the one lookup fills the field
    // and also receives the listener.
    view = Utils.findRequiredView(source, R.id.rt, "field 'ivContent' and method 'onViewClicked'");
    target.ivContent = Utils.castView(view, R.id.rt, "field 'ivContent'", ImageView.class);
    contentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rp, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.rp, "field 'ivClose'", ImageView.class);
    closeView = view;
    // Both views share onViewClicked, which tells them apart by view id.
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
    HomeActivityDialog target = this.target;
    // Single use: target is cleared before the fields, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivContent = null;
    target.ivClose = null;

    // Listeners are removed and the references dropped so neither view keeps the dialog reachable.
    contentView.setOnClickListener(null);
    contentView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
