/*
 * Binds the layout R.layout.e4 to its root ConstraintLayout and seven typed child views. Both
 * inflate methods pass the new root to bind. bind fills every field only after each lookup
 * succeeds, and a missing view raises a NullPointerException naming it.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.view.RoundTextView;
import com.lykj.xichai.R;

public final class DialogCommonPushBinding implements ViewBinding {
  /**
   * The root passed to bind, returned by getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout cons;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final RoundTextView tvOk;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  private DialogCommonPushBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cons,
      @NonNull ImageView ivClose, @NonNull ImageView ivImage, @NonNull TextView tv1,
      @NonNull RoundTextView tvOk, @NonNull TextView tvTip, @NonNull TextView tvTitle) {
    this.root = rootView;
    this.cons = cons;
    this.ivClose = ivClose;
    this.ivImage = ivImage;
    this.tv1 = tv1;
    this.tvOk = tvOk;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogCommonPushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation; when attachToParent is true it must
   * be non-null, since addView is then called on it.
   */
  @NonNull
  public static DialogCommonPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.e4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The seven lookups run in field order, and the first one that returns null decides the reported
   * id.
   */
  @NonNull
  public static DialogCommonPushBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      // Assigning id before each findViewById means a break leaves the failing id in place for the
      // message below.
      id = R.id.hh;
      ConstraintLayout cons = rootView.findViewById(id);
      if (cons == null) {
        break missingId;
      }

      id = R.id.rp;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.sy;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ace;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.akc;
      RoundTextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      // The same id R.id.aok serves the tip text in dy and dz as well; each lookup stays within
      // its own rootView.
      id = R.id.aok;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.aon;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's top-level view is not a ConstraintLayout.
      return new DialogCommonPushBinding((ConstraintLayout) rootView, cons, ivClose, ivImage, tv1,
          tvOk, tvTip, tvTitle);
    }
    // Reached only by a break; the message carries the resource name instead of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
