/*
 * Binds ChangeDollsDialog's four view fields. It wires the cancel (h4) and confirm (a19) views to
 * onViewClicked through debouncing listeners, and unbind undoes all of it. Unbinding can happen
 * only once; a second call throws.
 */
package com.talrera.module.dolls;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lykj.xichai.R;

public class ChangeDollsDialog_ViewBinding implements Unbinder {
  private ChangeDollsDialog target;

  /**
   * The two views are kept so that unbind can detach their click listeners.
   */
  private View cancelView;

  private View confirmView;

  @UiThread
  public ChangeDollsDialog_ViewBinding(final ChangeDollsDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the message names the
    // field.
    target.vBg = Utils.findRequiredView(source, R.id.aq_, "field 'vBg'");
    target.tvSelectDolls = Utils.findRequiredViewAsType(source, R.id.ams, "field 'tvSelectDolls'", TextView.class);
    target.vLine = Utils.findRequiredView(source, R.id.aqk, "field 'vLine'");
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.a40, "field 'recycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.h4, "method 'onViewClicked'");
    cancelView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap on confirm does not
    // send the exchange twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.a19, "method 'onViewClicked'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeDollsDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so any later unbind hits the check above.
    this.target = null;

    target.vBg = null;
    target.tvSelectDolls = null;
    target.vLine = null;
    target.recycleView = null;

    // Removing the listeners stops the views from keeping a reference to the dialog.
    cancelView.setOnClickListener(null);
    cancelView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
