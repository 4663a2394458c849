/*
 * Binds the views of a ShareDialog's layout into the dialog's fields and routes clicks on five of
 * them to the dialog's onViewClicked method, and unbind undoes all of it. The constructor must run
 * after the dialog's content view is set, because every lookup is required and fails if its id is
 * absent. The private fields holding the clickable views exist only so that unbind can detach
 * their listeners. unbind works once, and it clears the dialog's fields before it removes the
 * listeners.
 */
package com.talrera.module.inviteqrcode;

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

public class ShareDialog_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, so a null value marks the binding as already
   * cleared.
   */
  private ShareDialog target;

  private View viewLlSinaWeibo;

  private View viewLlFaceToFace;

  private View viewLlSms;

  private View viewIvClose;

  private View viewLlQq;

  @UiThread
  public ShareDialog_ViewBinding(ShareDialog target) {
    // Uses the dialog window's decor view as the search root, so the layout must already be
    // attached to the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareDialog_ViewBinding(final ShareDialog target, View source) {
    this.target = target;

    View view;
    target.llTwo = Utils.findRequiredViewAsType(source, R.id.y6, "field 'llTwo'", LinearLayout.class);
    target.llWxPengyouquan = Utils.findRequiredViewAsType(source, R.id.yg, "field 'llWxPengyouquan'", LinearLayout.class);
    target.llWxHaoyou = Utils.findRequiredViewAsType(source, R.id.yd, "field 'llWxHaoyou'", LinearLayout.class);
    target.llQqZone = Utils.findRequiredViewAsType(source, R.id.xm, "field 'llQqZone'", LinearLayout.class);
    // Each lookup by id must succeed; a missing view raises an exception naming the field from the
    // description string instead of leaving the field null.
    view = Utils.findRequiredView(source, R.id.xx, "field 'llSinaWeibo' and method 'onViewClicked'");
    target.llSinaWeibo = Utils.castView(view, R.id.xx, "field 'llSinaWeibo'", LinearLayout.class);
    viewLlSinaWeibo = view;
    // All five clickable views forward to the same onViewClicked, so that method has to tell them
    // apart by the view it receives. The debouncing listener collapses rapid repeat taps into one
    // call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.wt, "field 'llFaceToFace' and method 'onViewClicked'");
    target.llFaceToFace = Utils.castView(view, R.id.wt, "field 'llFaceToFace'", LinearLayout.class);
    viewLlFaceToFace = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.xy, "field 'llSms' and method 'onViewClicked'");
    target.llSms = Utils.castView(view, R.id.xy, "field 'llSms'", LinearLayout.class);
    viewLlSms = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvInvite = Utils.findRequiredViewAsType(source, R.id.aik, "field 'tvInvite'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rp, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.rp, "field 'ivClose'", ImageView.class);
    viewIvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.xl, "field 'llQq' and method 'onViewClicked'");
    target.llQq = Utils.castView(view, R.id.xl, "field 'llQq'", LinearLayout.class);
    viewLlQq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.vSpace1 = Utils.findRequiredView(source, R.id.aqm, "field 'vSpace1'");
    target.vSpace2 = Utils.findRequiredView(source, R.id.aqn, "field 'vSpace2'");
    target.vSpace3 = Utils.findRequiredView(source, R.id.aqo, "field 'vSpace3'");
    target.tvShareTitle = Utils.findRequiredViewAsType(source, R.id.an6, "field 'tvShareTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareDialog target = this.target;
    // A second unbind call fails here before it touches the view fields, which are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTwo = null;
    target.llWxPengyouquan = null;
    target.llWxHaoyou = null;
    target.llQqZone = null;
    target.llSinaWeibo = null;
    target.llFaceToFace = null;
    target.llSms = null;
    target.tvInvite = null;
    target.ivClose = null;
    target.llQq = null;
    target.vSpace1 = null;
    target.vSpace2 = null;
    target.vSpace3 = null;
    target.tvShareTitle = null;

    // Listeners are removed through the saved views rather than the dialog's fields, because those
    // fields were set to null just above.
    viewLlSinaWeibo.setOnClickListener(null);
    viewLlSinaWeibo = null;
    viewLlFaceToFace.setOnClickListener(null);
    viewLlFaceToFace = null;
    viewLlSms.setOnClickListener(null);
    viewLlSms = null;
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
    viewLlQq.setOnClickListener(null);
    viewLlQq = null;
  }
}
