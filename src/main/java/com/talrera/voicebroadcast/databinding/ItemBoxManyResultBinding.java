/*
 * Gives typed access to a result item holding a nested ConstraintLayout, two images and five text
 * views. inflate inflates R.layout.h2 and hands the new tree to bind, while bind alone wraps a
 * view inflated elsewhere. bind checks the eight children in a fixed order and builds the binding
 * only when every lookup succeeds. Otherwise it throws a NullPointerException naming the first id
 * that was missing. The class keeps no state besides the final view references.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.lykj.xichai.R;

public final class ItemBoxManyResultBinding implements ViewBinding {
  /**
   * The outer root of the tree, separate from the nested cons layout held below.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cons;

  @NonNull
  public final ImageView ivGrade;

  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final TextView tvBox;

  @NonNull
  public final TextView tvBoxName;

  @NonNull
  public final TextView tvBoxPrice;

  @NonNull
  public final TextView tvCouponTip;

  @NonNull
  public final TextView tvMark;

  private ItemBoxManyResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cons, @NonNull ImageView ivGrade,
      @NonNull ShapeableImageView ivImage, @NonNull TextView tvBox, @NonNull TextView tvBoxName,
      @NonNull TextView tvBoxPrice, @NonNull TextView tvCouponTip, @NonNull TextView tvMark) {
    this.rootView = rootView;
    this.cons = cons;
    this.ivGrade = ivGrade;
    this.ivImage = ivImage;
    this.tvBox = tvBox;
    this.tvBoxName = tvBoxName;
    this.tvBoxPrice = tvBoxPrice;
    this.tvCouponTip = tvCouponTip;
    this.tvMark = tvMark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBoxManyResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so the returned root stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBoxManyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater only reads layout params from parent; the explicit addView below
    // does any attaching.
    View root = inflater.inflate(R.layout.h2, parent, false);
    // This branch calls addView on parent, so attachToParent true with a null parent is not
    // allowed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBoxManyResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.hh;
      // findViewById checks the root itself and then its descendants, so the first match in that
      // search is the one bound.
      ConstraintLayout cons = (ConstraintLayout) rootView.findViewById(id);
      if (cons == null) {
        break missingId;
      }

      id = R.id.sg;
      ImageView ivGrade = (ImageView) rootView.findViewById(id);
      if (ivGrade == null) {
        break missingId;
      }

      id = R.id.sy;
      // The same R.id.sy is cast to ImageView in other bindings; here it must be a
      // ShapeableImageView, because each layout declares its own view type for the id.
      ShapeableImageView ivImage = (ShapeableImageView) rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ae5;
      TextView tvBox = (TextView) rootView.findViewById(id);
      if (tvBox == null) {
        break missingId;
      }

      id = R.id.ae8;
      TextView tvBoxName = (TextView) rootView.findViewById(id);
      if (tvBoxName == null) {
        break missingId;
      }

      id = R.id.aea;
      TextView tvBoxPrice = (TextView) rootView.findViewById(id);
      if (tvBoxPrice == null) {
        break missingId;
      }

      id = R.id.ag4;
      TextView tvCouponTip = (TextView) rootView.findViewById(id);
      if (tvCouponTip == null) {
        break missingId;
      }

      id = R.id.ajj;
      TextView tvMark = (TextView) rootView.findViewById(id);
      if (tvMark == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws before the binding is
      // built.
      return new ItemBoxManyResultBinding((ConstraintLayout) rootView, cons, ivGrade, ivImage,
          tvBox, tvBoxName, tvBoxPrice, tvCouponTip, tvMark);
    }
    // Only reachable through a break, so id is the first of the eight lookups that returned null;
    // for example, if only R.id.ag4 is missing, its resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
