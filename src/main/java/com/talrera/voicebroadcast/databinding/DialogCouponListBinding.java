/*
 * Binds the layout R.layout.e7 to typed fields for its five child views. Both inflate overloads
 * inflate the layout and pass the root to bind. bind looks each child up by id in field order and
 * builds the instance, and getRoot returns that root. The first child that is not found stops
 * binding with a NullPointerException naming its id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.view.RoundTextView;
import com.lykj.xichai.R;

public final class DialogCouponListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ConstraintLayout consRoot;

  @NonNull
  public final RecyclerView rvCoupon;

  @NonNull
  public final RoundTextView tvOk;

  @NonNull
  public final TextView tvText;

  private DialogCouponListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull ConstraintLayout consRoot, @NonNull RecyclerView rvCoupon,
      @NonNull RoundTextView tvOk, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.close = close;
    this.consRoot = consRoot;
    this.rvCoupon = rvCoupon;
    this.tvOk = tvOk;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches the view itself. A given parent only supplies
    // layout params for the root, and addView below attaches only when attachToParent is true.
    View root = inflater.inflate(R.layout.e7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCouponListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still set to the id that failed.
    // Reaching the return inside the block is the only way to succeed.
    missingId: {
      id = R.id.h4;
      ImageView close = rootView.findViewById(R.id.h4);
      if (close == null) {
        break missingId;
      }

      id = R.id.j_;
      ConstraintLayout consRoot = rootView.findViewById(R.id.j_);
      if (consRoot == null) {
        break missingId;
      }

      id = R.id.a6u;
      RecyclerView rvCoupon = rootView.findViewById(R.id.a6u);
      if (rvCoupon == null) {
        break missingId;
      }

      id = R.id.akc;
      RoundTextView tvOk = rootView.findViewById(R.id.akc);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.ao6;
      TextView tvText = rootView.findViewById(R.id.ao6);
      if (tvText == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout. Any other type throws ClassCastException here
      // even when all children were found.
      return new DialogCouponListBinding((ConstraintLayout) rootView, close, consRoot, rvCoupon,
          tvOk, tvText);
    }
    // For example, if rvCoupon is not found, id is R.id.a6u and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
