/*
 * Binds the settings layout's views once, at creation, and exposes them as final fields. inflate
 * builds the view tree and hands it to bind. bind looks up each required id in turn and fails fast
 * if one is absent, so every public field is non-null once a binding exists.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.view.AutoToolbar;
import com.lykj.xichai.R;

/**
 * View binding for layout R.layout.ac_settings (SettingsActivity): the account-safety and about rows, the
 * sign-out button and the toolbar.
 */
public final class AcSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout bnAbout;

  @NonNull
  public final RelativeLayout bnAccountSafe;

  @NonNull
  public final AutoToolbar toolbar;

  @NonNull
  public final TextView tvSignOut;

  /**
   * Private: instances come only from bind, which has already checked every view.
   */
  private AcSettingsBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout bnAbout, @NonNull RelativeLayout bnAccountSafe, @NonNull AutoToolbar toolbar, @NonNull TextView tvSignOut) {
    this.rootView = rootView;
    this.bnAbout = bnAbout;
    this.bnAccountSafe = bnAccountSafe;
    this.toolbar = toolbar;
    this.tvSignOut = tvSignOut;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater only so the root gets that parent's layout params;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.ac_settings, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent: with the one-argument inflate (null, false)
      // this line is never reached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcSettingsBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so breaking out of this labelled block lets the code
    // below name exactly the view that was missing.
    missingId: {
      id = R.id.bn_about;
      RelativeLayout bnAbout = rootView.findViewById(id);
      if (bnAbout == null) {
        break missingId;
      }

      id = R.id.bn_account_safe;
      RelativeLayout bnAccountSafe = rootView.findViewById(id);
      if (bnAccountSafe == null) {
        break missingId;
      }

      // The toolbar is looked up under id abs.
      id = R.id.abs;
      AutoToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_sign_out;
      TextView tvSignOut = rootView.findViewById(id);
      if (tvSignOut == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new AcSettingsBinding((ConstraintLayout) rootView, bnAbout, bnAccountSafe, toolbar, tvSignOut);
    }
    // Turns the numeric id into its resource name, so the exception message reads as a resource
    // name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
