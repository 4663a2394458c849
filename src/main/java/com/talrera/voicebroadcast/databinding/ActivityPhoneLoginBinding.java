/*
 * Binds the phone-login layout's two inputs, two text buttons and toolbar into final fields.
 * inflate creates the tree and passes it to bind. bind looks up the five ids in order and throws
 * at the first one that is absent, naming it. A successful bind therefore guarantees that every
 * field refers to a live view in that tree.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.view.AutoToolbar;
import com.lykj.xichai.R;

/**
 * View binding for layout R.layout.activity_phone_login (PhoneLoginActivity): phone and SMS code inputs, the
 * send-code and bind buttons, and the toolbar.
 */
public final class ActivityPhoneLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final AutoToolbar toolbar;

  @NonNull
  public final TextView tvBind;

  @NonNull
  public final TextView tvSendCode;

  /**
   * Private constructor: bind is the only way in, so no field can be null.
   */
  private ActivityPhoneLoginBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etCode, @NonNull EditText etPhone, @NonNull AutoToolbar toolbar, @NonNull TextView tvBind, @NonNull TextView tvSendCode) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.toolbar = toolbar;
    this.tvBind = tvBind;
    this.tvSendCode = tvSendCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the tree is always inflated unattached and
    // attached below if asked.
    View root = inflater.inflate(R.layout.activity_phone_login, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneLoginBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is et_code, et_phone, abs, tv_bind, then tv_send_code. When several views
    // are missing, the error names the first of them in this order.
    missingId: {
      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      // The toolbar is found under id abs, as in the other bindings.
      id = R.id.abs;
      AutoToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_bind;
      TextView tvBind = rootView.findViewById(id);
      if (tvBind == null) {
        break missingId;
      }

      id = R.id.tv_send_code;
      TextView tvSendCode = rootView.findViewById(id);
      if (tvSendCode == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's root element must be one, or this
      // throws ClassCastException.
      return new ActivityPhoneLoginBinding((ConstraintLayout) rootView, etCode, etPhone, toolbar, tvBind, tvSendCode);
    }
    // getResourceName gives the id as a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
