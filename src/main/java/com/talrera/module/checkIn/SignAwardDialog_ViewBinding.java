/*
 * Butter Knife binding for SignAwardDialog. The constructor finds each annotated view in the
 * supplied root, assigns it to the dialog's fields and attaches the close button's click handler,
 * and unbind reverses all of it. The close button is kept in dismissView so its listener can be
 * detached later. Required lookups throw when an id is missing, and a second unbind throws because
 * target is already cleared.
 */
package com.talrera.module.checkIn;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lykj.xichai.R;

public class SignAwardDialog_ViewBinding implements Unbinder {
  private SignAwardDialog target;

  /**
   * The view that carries the onViewClicked handler, held only so unbind can remove its listener.
   */
  private View dismissView;

  @UiThread
  public SignAwardDialog_ViewBinding(final SignAwardDialog target, View source) {
    this.target = target;

    View view;
    target.tvSignDay = Utils.findRequiredViewAsType(source, R.id.anf, "field 'tvSignDay'", TextView.class);
    target.ivIcon1 = Utils.findRequiredViewAsType(source, R.id.sp, "field 'ivIcon1'", ImageView.class);
    target.tvCoupon1 = Utils.findRequiredViewAsType(source, R.id.aft, "field 'tvCoupon1'", TextView.class);
    target.tvAward1 = Utils.findRequiredViewAsType(source, R.id.adl, "field 'tvAward1'", TextView.class);
    target.frame1 = Utils.findRequiredViewAsType(source, R.id.o0, "field 'frame1'", LinearLayout.class);
    target.ivIcon2 = Utils.findRequiredViewAsType(source, R.id.sq, "field 'ivIcon2'", ImageView.class);
    target.tvCoupon2 = Utils.findRequiredViewAsType(source, R.id.afu, "field 'tvCoupon2'", TextView.class);
    target.tvAward2 = Utils.findRequiredViewAsType(source, R.id.adm, "field 'tvAward2'", TextView.class);
    target.frame2 = Utils.findRequiredViewAsType(source, R.id.o1, "field 'frame2'", LinearLayout.class);
    target.tv_condition1 = Utils.findRequiredViewAsType(source, R.id.afe, "field 'tv_condition1'", TextView.class);
    target.tv_condition2 = Utils.findRequiredViewAsType(source, R.id.aff, "field 'tv_condition2'", TextView.class);
    target.cons_root = Utils.findRequiredView(source, R.id.j_, "field 'cons_root'");
    target.base = Utils.findRequiredView(source, R.id.cx, "field 'base'");
    // The error text names the method, because this view is bound only to route clicks to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.dc, "method 'onViewClicked'");
    dismissView = view;
    // DebouncingOnClickListener drops a second tap that arrives before the first has been handled,
    // so the dialog is not dismissed twice in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SignAwardDialog target = this.target;
    // Guards against unbinding twice; target is cleared on the next line, so any later call ends
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSignDay = null;
    target.ivIcon1 = null;
    target.tvCoupon1 = null;
    target.tvAward1 = null;
    target.frame1 = null;
    target.ivIcon2 = null;
    target.tvCoupon2 = null;
    target.tvAward2 = null;
    target.frame2 = null;
    target.tv_condition1 = null;
    target.tv_condition2 = null;
    target.cons_root = null;
    target.base = null;

    // Detaching the listener stops a late click from calling onViewClicked on the unbound dialog.
    dismissView.setOnClickListener(null);
    dismissView = null;
  }
}
