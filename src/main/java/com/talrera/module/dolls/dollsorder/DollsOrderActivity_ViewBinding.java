/*
 * Binds the views of a DollsOrderActivity layout to the activity's fields and routes their events
 * back to it. The constructor looks up each view by id, failing at once if one is missing or has
 * the wrong type. For five views it adds a debounced click listener that calls
 * target.onViewClicked. For three text fields it adds a TextWatcher that calls the matching
 * afterTextChanged_* method on every change. The views that carry listeners are kept in this
 * object's fields so that unbind(), which may run only once after construction, can detach those
 * listeners and clear every bound field on the activity.
 */
package com.talrera.module.dolls.dollsorder;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrera.view.RMBTextView;
import com.lykj.xichai.R;

public class DollsOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(), so a null value means the bindings are already
   * gone.
   */
  private DollsOrderActivity target;

  /**
   * These views get a click listener or text watcher from this object, so a reference is kept for
   * unbind() to remove it.
   */
  private View rlReceiveInfoView;
  /**
   * The watcher instance is stored because removeTextChangedListener needs the exact object that
   * was added.
   */
  private TextWatcher edtSendToNameWatcher;
  private View edtSendToNameView;
  private TextWatcher edtPhoneWatcher;
  private View edtPhoneView;
  private TextWatcher edtAddressWatcher;
  private View edtAddressView;
  private View clickViewAkl;
  private View clickViewT2;
  private View clickViewDb;
  private View clickViewJc;

  @UiThread
  public DollsOrderActivity_ViewBinding(DollsOrderActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's whole window
    // can be found by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DollsOrderActivity_ViewBinding(final DollsOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException if the id is not in the hierarchy, and the
    // quoted text names the field in that error.
    target.bnBack = Utils.findRequiredView(source, R.id.r0, "field 'bnBack'");
    target.frameNote = Utils.findRequiredView(source, R.id.o2, "field 'frameNote'");
    target.tvRealName = Utils.findRequiredViewAsType(source, R.id.am1, "field 'tvRealName'", TextView.class);
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.ala, "field 'tvPhoneNumber'", TextView.class);
    target.tvReceiveAddr = Utils.findRequiredViewAsType(source, R.id.am4, "field 'tvReceiveAddr'", TextView.class);
    target.rlReceiveAddr = Utils.findRequiredViewAsType(source, R.id.a5y, "field 'rlReceiveAddr'", RelativeLayout.class);
    // This view is both a field and a click target, so it is looked up untyped first and then cast
    // with castView, which throws if it is not a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.a5z, "field 'rlReceiveInfo' and method 'onViewClicked'");
    target.rlReceiveInfo = Utils.castView(view, R.id.a5z, "field 'rlReceiveInfo'", RelativeLayout.class);
    rlReceiveInfoView = view;
    // DebouncingOnClickListener ignores further clicks until its reset is posted back to the main
    // thread, so a fast double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cons_add_addr = Utils.findRequiredViewAsType(source, R.id.hn, "field 'cons_add_addr'", ConstraintLayout.class);
    target.cons_default = Utils.findRequiredViewAsType(source, R.id.i8, "field 'cons_default'", ConstraintLayout.class);
    target.etNote = Utils.findRequiredViewAsType(source, R.id.mu, "field 'etNote'", EditText.class);
    target.rvDoll = Utils.findRequiredViewAsType(source, R.id.a6y, "field 'rvDoll'", RecyclerView.class);
    target.tvExpressFee = Utils.findRequiredViewAsType(source, R.id.ah9, "field 'tvExpressFee'", RMBTextView.class);
    target.vExpressFree = Utils.findRequiredView(source, R.id.n4, "field 'vExpressFree'");
    target.tvFreeCount = Utils.findRequiredViewAsType(source, R.id.aho, "field 'tvFreeCount'", TextView.class);
    target.tvFreeCount2 = Utils.findRequiredViewAsType(source, R.id.ahp, "field 'tvFreeCount2'", TextView.class);
    target.tvTotalFee = Utils.findRequiredViewAsType(source, R.id.afo, "field 'tvTotalFee'", RMBTextView.class);
    target.tvAnnounce = Utils.findRequiredViewAsType(source, R.id.adc, "field 'tvAnnounce'", TextView.class);
    target.vAnnounce = Utils.findRequiredView(source, R.id.aq9, "field 'vAnnounce'");
    target.vExpressIndy = Utils.findRequiredView(source, R.id.aqg, "field 'vExpressIndy'");
    target.perNormal = Utils.findRequiredViewAsType(source, R.id.a27, "field 'perNormal'", PercentRelativeLayout.class);
    target.tv_default = Utils.findRequiredView(source, R.id.agb, "field 'tv_default'");
    view = Utils.findRequiredView(source, R.id.bk, "field 'edtSendToName' and method 'afterTextChanged_newToName'");
    target.edtSendToName = Utils.castView(view, R.id.bk, "field 'edtSendToName'", EditText.class);
    edtSendToNameView = view;
    // Only onTextChanged forwards to the activity. It runs on every keystroke, not after editing
    // ends, and the other two callbacks do nothing.
    edtSendToNameWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // castParam casts the CharSequence to Editable and throws if it is not one. An EditText
        // passes its Editable here.
        target.afterTextChanged_newToName(Utils.castParam(p0, "onTextChanged", 0, "afterTextChanged_newToName", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(edtSendToNameWatcher);
    view = Utils.findRequiredView(source, R.id.a3v, "field 'edtPhone' and method 'afterTextChanged_newPhone'");
    target.edtPhone = Utils.castView(view, R.id.a3v, "field 'edtPhone'", EditText.class);
    edtPhoneView = view;
    // Same wiring as the name field: each change to the phone text is passed to
    // afterTextChanged_newPhone.
    edtPhoneWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.afterTextChanged_newPhone(Utils.castParam(p0, "onTextChanged", 0, "afterTextChanged_newPhone", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(edtPhoneWatcher);
    target.pleasechoose = Utils.findRequiredViewAsType(source, R.id.a2k, "field 'pleasechoose'", TextView.class);
    view = Utils.findRequiredView(source, R.id.l4, "field 'edtAddress' and method 'afterTextChanged_newAddr'");
    target.edtAddress = Utils.castView(view, R.id.l4, "field 'edtAddress'", EditText.class);
    edtAddressView = view;
    // Same wiring again: each change to the address text is passed to afterTextChanged_newAddr.
    edtAddressWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.afterTextChanged_newAddr(Utils.castParam(p0, "onTextChanged", 0, "afterTextChanged_newAddr", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(edtAddressWatcher);
    target.s_default = Utils.findRequiredViewAsType(source, R.id.df, "field 's_default'", Switch.class);
    target.consBottom = Utils.findRequiredView(source, R.id.hw, "field 'consBottom'");
    target.rvExpress = Utils.findRequiredViewAsType(source, R.id.a72, "field 'rvExpress'", RecyclerView.class);
    target.tv_line = Utils.findRequiredView(source, R.id.aj9, "field 'tv_line'");
    // This view is bound only for its click handler, with no field on the activity, so the local
    // reference is its only handle.
    view = Utils.findRequiredView(source, R.id.akl, "method 'onViewClicked'");
    clickViewAkl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five click targets call the same handler with the clicked view, so onViewClicked
        // must tell them apart from that view.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.t2, "method 'onViewClicked'");
    clickViewT2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.db, "method 'onViewClicked'");
    clickViewDb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jc, "method 'onViewClicked'");
    clickViewJc = view;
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
    DollsOrderActivity target = this.target;
    // A second call to unbind() fails here instead of dereferencing views that were already
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the rest of the cleanup, so any later call hits the check above.
    this.target = null;

    // Nulling each bound field lets the activity release its references to the view hierarchy.
    target.bnBack = null;
    target.frameNote = null;
    target.tvRealName = null;
    target.tvPhoneNumber = null;
    target.tvReceiveAddr = null;
    target.rlReceiveAddr = null;
    target.rlReceiveInfo = null;
    target.cons_add_addr = null;
    target.cons_default = null;
    target.etNote = null;
    target.rvDoll = null;
    target.tvExpressFee = null;
    target.vExpressFree = null;
    target.tvFreeCount = null;
    target.tvFreeCount2 = null;
    target.tvTotalFee = null;
    target.tvAnnounce = null;
    target.vAnnounce = null;
    target.vExpressIndy = null;
    target.perNormal = null;
    target.tv_default = null;
    target.edtSendToName = null;
    target.edtPhone = null;
    target.pleasechoose = null;
    target.edtAddress = null;
    target.s_default = null;
    target.consBottom = null;
    target.rvExpress = null;
    target.tv_line = null;

    // The anonymous listeners and watchers capture target, so they are removed before their view
    // references are dropped. Otherwise the views would keep the activity reachable.
    rlReceiveInfoView.setOnClickListener(null);
    rlReceiveInfoView = null;
    ((TextView) edtSendToNameView).removeTextChangedListener(edtSendToNameWatcher);
    edtSendToNameWatcher = null;
    edtSendToNameView = null;
    ((TextView) edtPhoneView).removeTextChangedListener(edtPhoneWatcher);
    edtPhoneWatcher = null;
    edtPhoneView = null;
    ((TextView) edtAddressView).removeTextChangedListener(edtAddressWatcher);
    edtAddressWatcher = null;
    edtAddressView = null;
    clickViewAkl.setOnClickListener(null);
    clickViewAkl = null;
    clickViewT2.setOnClickListener(null);
    clickViewT2 = null;
    clickViewDb.setOnClickListener(null);
    clickViewDb = null;
    clickViewJc.setOnClickListener(null);
    clickViewJc = null;
  }
}
