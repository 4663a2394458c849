/*
 * Butter Knife binding for PaymentSuccessfulActivity. The constructor looks up each annotated view
 * by id in the given root and assigns it to the matching activity field, and unbind clears those
 * fields again. The lookups are required, so a missing id or a view of the wrong class throws
 * instead of leaving a field null. unbind works once per binding; a second call throws because
 * target is already null.
 */
package com.talrera.module.checkIn;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrera.view.RMBTextView;
import com.lykj.xichai.R;

public class PaymentSuccessfulActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards marks the binding as cleared.
   */
  private PaymentSuccessfulActivity target;

  /**
   * Binding from the activity itself uses its window's decor view as the root, so the content view
   * must already be set.
   */
  @UiThread
  public PaymentSuccessfulActivity_ViewBinding(PaymentSuccessfulActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentSuccessfulActivity_ViewBinding(PaymentSuccessfulActivity target, View source) {
    this.target = target;

    // vBg1 and ll_reward are declared as plain View, so they use the untyped lookup; the other
    // views are checked and cast to their declared class.
    target.vBg1 = Utils.findRequiredView(source, R.id.aqa, "field 'vBg1'");
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.r0, "field 'ivBack'", ImageView.class);
    target.tvBoxTitle = Utils.findRequiredViewAsType(source, R.id.aec, "field 'tvBoxTitle'", TextView.class);
    target.bg = Utils.findRequiredViewAsType(source, R.id.d3, "field 'bg'", TextView.class);
    target.dingdanPicZhifuchenggong = Utils.findRequiredViewAsType(source, R.id.lg, "field 'dingdanPicZhifuchenggong'", ImageView.class);
    target.beingprepared = Utils.findRequiredViewAsType(source, R.id.d2, "field 'beingprepared'", TextView.class);
    target.recipient = Utils.findRequiredViewAsType(source, R.id.a3v, "field 'recipient'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.a0o, "field 'name'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.a2a, "field 'phone'", TextView.class);
    target.shippingaddress = Utils.findRequiredViewAsType(source, R.id.a92, "field 'shippingaddress'", TextView.class);
    target.shippingaddressVal = Utils.findRequiredViewAsType(source, R.id.a93, "field 'shippingaddressVal'", TextView.class);
    target.paymentmethod = Utils.findRequiredViewAsType(source, R.id.a24, "field 'paymentmethod'", TextView.class);
    target.paymentmethodVal = Utils.findRequiredViewAsType(source, R.id.a25, "field 'paymentmethodVal'", TextView.class);
    target.actuallypaid = Utils.findRequiredViewAsType(source, R.id.bi, "field 'actuallypaid'", TextView.class);
    target.actuallypaidVal = Utils.findRequiredViewAsType(source, R.id.bj, "field 'actuallypaidVal'", RMBTextView.class);
    target.checkorder = Utils.findRequiredViewAsType(source, R.id.g0, "field 'checkorder'", TextView.class);
    target.backHome = Utils.findRequiredViewAsType(source, R.id.cn, "field 'backHome'", TextView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.f6, "field 'cardView'", CardView.class);
    target.tips = Utils.findRequiredViewAsType(source, R.id.abd, "field 'tips'", TextView.class);
    target.tips1 = Utils.findRequiredViewAsType(source, R.id.abe, "field 'tips1'", TextView.class);
    target.rv_reward = Utils.findRequiredViewAsType(source, R.id.a7o, "field 'rv_reward'", RecyclerView.class);
    target.ll_reward = Utils.findRequiredView(source, R.id.xp, "field 'll_reward'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentSuccessfulActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any later call hits the guard above.
    this.target = null;

    // Nulls every field set in the constructor, so none of them still points at the old layout
    // after unbind.
    target.vBg1 = null;
    target.ivBack = null;
    target.tvBoxTitle = null;
    target.bg = null;
    target.dingdanPicZhifuchenggong = null;
    target.beingprepared = null;
    target.recipient = null;
    target.name = null;
    target.phone = null;
    target.shippingaddress = null;
    target.shippingaddressVal = null;
    target.paymentmethod = null;
    target.paymentmethodVal = null;
    target.actuallypaid = null;
    target.actuallypaidVal = null;
    target.checkorder = null;
    target.backHome = null;
    target.cardView = null;
    target.tips = null;
    target.tips1 = null;
    target.rv_reward = null;
    target.ll_reward = null;
  }
}
