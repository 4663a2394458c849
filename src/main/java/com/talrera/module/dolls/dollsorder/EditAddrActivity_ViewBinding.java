/*
 * Connects EditAddrActivity to its layout. The constructor finds each view by id and stores it in
 * the activity's fields, attaches text watchers to the consignee and phone fields and debounced
 * click listeners to the select-address, commit and back views, and keeps its own references to
 * those views and watchers. unbind undoes all of this and can run only once; the activity must not
 * use the bound fields afterwards.
 */
package com.talrera.module.dolls.dollsorder;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lykj.xichai.R;
import com.talrera.view.ShapeText;

/**
 * Binds EditAddrActivity's fields, its two text watchers and its three click targets, in the shape of the
 * other bindings.
 */
public class EditAddrActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private EditAddrActivity target;

  /**
   * The views and watchers are kept so that unbind can remove exactly the listeners added here.
   */
  private View etConsigneeView;
  private TextWatcher etConsigneeWatcher;
  private View etPhoneView;
  private TextWatcher etPhoneWatcher;
  private View commitView;
  private View selectAddrView;
  private View backView;

  @UiThread
  public EditAddrActivity_ViewBinding(EditAddrActivity target) {
    // Uses the window's decor view as the root, so it must run after the content view is set, or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditAddrActivity_ViewBinding(final EditAddrActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout, and the quoted text names
    // the field in the error message.
    target.base = Utils.findRequiredView(source, R.id.cx, "field 'base'");
    target.base2 = Utils.findRequiredView(source, R.id.cy, "field 'base2'");
    target.line = Utils.findRequiredView(source, R.id.vq, "field 'line'");
    target.line2 = Utils.findRequiredView(source, R.id.vs, "field 'line2'");
    target.bnDefault = Utils.findRequiredViewAsType(source, R.id.df, "field 'bnDefault'", SwitchCompat.class);
    view = Utils.findRequiredView(source, R.id.mr, "field 'etConsignee' and method 'afterTextChanged_toName'");
    target.etConsignee = Utils.castView(view, R.id.mr, "field 'etConsignee'", EditText.class);
    etConsigneeView = view;
    etConsigneeWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Runs the handler on every text change, before that change's afterTextChanged; the text
        // arrives as a CharSequence and castParam casts it to Editable.
        target.afterTextChanged_toName(Utils.castParam(p0, "onTextChanged", 0, "afterTextChanged_toName", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(etConsigneeWatcher);
    view = Utils.findRequiredView(source, R.id.mw, "field 'etPhone' and method 'afterTextChanged_phone'");
    target.etPhone = Utils.castView(view, R.id.mw, "field 'etPhone'", EditText.class);
    etPhoneView = view;
    etPhoneWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.afterTextChanged_phone(Utils.castParam(p0, "onTextChanged", 0, "afterTextChanged_phone", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(etPhoneWatcher);
    // Plain lookups: these views get no listener and need no cleanup beyond clearing the field.
    target.etAddr = Utils.findRequiredViewAsType(source, R.id.mp, "field 'etAddr'", EditText.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.adh, "field 'tvArea'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.agk, "field 'tvDetail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.amq, "field 'tvSelectAddr' and method 'onViewClicked'");
    target.tvSelectAddr = Utils.castView(view, R.id.amq, "field 'tvSelectAddr'", TextView.class);
    selectAddrView = view;
    // Debounced, so a quick second tap is dropped instead of running onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // All three click targets call the same onViewClicked with the tapped view.
    view = Utils.findRequiredView(source, R.id.af8, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.af8, "field 'tvCommit'", ShapeText.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvConsignee = Utils.findRequiredViewAsType(source, R.id.afh, "field 'tvConsignee'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.al_, "field 'tvPhone'", TextView.class);
    target.tvDefault = Utils.findRequiredViewAsType(source, R.id.agb, "field 'tvDefault'", TextView.class);
    target.line3 = Utils.findRequiredView(source, R.id.line3, "field 'line3'");
    // The back view is bound only to the click handler and is not stored in a field of the
    // activity.
    view = Utils.findRequiredView(source, R.id.gv, "method 'onViewClicked'");
    backView = view;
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
    EditAddrActivity target = this.target;
    // A second call throws, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields means the activity no longer holds the views after unbinding.
    target.base = null;
    target.base2 = null;
    target.line = null;
    target.line2 = null;
    target.bnDefault = null;
    target.etConsignee = null;
    target.etPhone = null;
    target.etAddr = null;
    target.tvArea = null;
    target.tvDetail = null;
    target.tvSelectAddr = null;
    target.tvCommit = null;
    target.tvConsignee = null;
    target.tvPhone = null;
    target.tvDefault = null;
    target.line3 = null;

    ((TextView) etConsigneeView).removeTextChangedListener(etConsigneeWatcher);
    etConsigneeWatcher = null;
    etConsigneeView = null;
    ((TextView) etPhoneView).removeTextChangedListener(etPhoneWatcher);
    etPhoneWatcher = null;
    etPhoneView = null;
    // Click listeners are cleared like the watchers above, so no view keeps a reference to the
    // activity.
    selectAddrView.setOnClickListener(null);
    selectAddrView = null;
    commitView.setOnClickListener(null);
    commitView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
