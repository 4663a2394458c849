/*
 * Binds the layout R.layout.dy to its root ConstraintLayout and to thirteen typed child views.
 * Both inflate methods end in bind, and a caller that already has an inflated root can call bind
 * directly. bind looks up every child by id and builds the object only after all of them are
 * found. Because of that, each public field is non-null for the life of the instance. If any view
 * is absent, bind throws a NullPointerException that names the id instead of returning.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.talrera.view.RoundTextView;
import com.lykj.xichai.R;

public final class DialogBuyBoxBillBinding implements ViewBinding {
  /**
   * The root that bind received, cast to ConstraintLayout; it is kept private and reached only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ConstraintLayout consRoot;

  @NonNull
  public final ShapeableImageView ivBoxImage;

  @NonNull
  public final LinearLayout llCouponDiscount;

  @NonNull
  public final LinearLayout llPumpDiscount;

  @NonNull
  public final TextView tvBoxName;

  @NonNull
  public final TextView tvBoxNum;

  @NonNull
  public final TextView tvBoxPrice;

  @NonNull
  public final RoundTextView tvBuy;

  @NonNull
  public final TextView tvCouponDiscountPrice;

  @NonNull
  public final TextView tvPumpDiscountPrice;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, which has already rejected null for every argument.
   */
  private DialogBuyBoxBillBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull ConstraintLayout consRoot, @NonNull ShapeableImageView ivBoxImage,
      @NonNull LinearLayout llCouponDiscount, @NonNull LinearLayout llPumpDiscount,
      @NonNull TextView tvBoxName, @NonNull TextView tvBoxNum, @NonNull TextView tvBoxPrice,
      @NonNull RoundTextView tvBuy, @NonNull TextView tvCouponDiscountPrice,
      @NonNull TextView tvPumpDiscountPrice, @NonNull TextView tvTip, @NonNull View viewLine) {
    this.root = rootView;
    this.close = close;
    this.consRoot = consRoot;
    this.ivBoxImage = ivBoxImage;
    this.llCouponDiscount = llCouponDiscount;
    this.llPumpDiscount = llPumpDiscount;
    this.tvBoxName = tvBoxName;
    this.tvBoxNum = tvBoxNum;
    this.tvBoxPrice = tvBoxPrice;
    this.tvBuy = tvBuy;
    this.tvCouponDiscountPrice = tvCouponDiscountPrice;
    this.tvPumpDiscountPrice = tvPumpDiscountPrice;
    this.tvTip = tvTip;
    this.viewLine = viewLine;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to ConstraintLayout, so callers get the
   * concrete root type without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * With no parent, the inflater ignores the root's layout_ attributes and the root is left
   * detached; the caller must add it to a window or container itself.
   */
  @NonNull
  public static DialogBuyBoxBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuyBoxBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from the parent's type, while the attach step is left to the check below.
    View root = inflater.inflate(R.layout.dy, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the thirteen children in field order; when several are absent, that order decides which
   * id gets named.
   */
  @NonNull
  public static DialogBuyBoxBillBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      // id is assigned before each lookup, so a break out of the block leaves it holding exactly
      // the id whose lookup returned null.
      id = R.id.h4;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.j_;
      ConstraintLayout consRoot = rootView.findViewById(id);
      if (consRoot == null) {
        break missingId;
      }

      id = R.id.re;
      ShapeableImageView ivBoxImage = rootView.findViewById(id);
      if (ivBoxImage == null) {
        break missingId;
      }

      id = R.id.wo;
      LinearLayout llCouponDiscount = rootView.findViewById(id);
      if (llCouponDiscount == null) {
        break missingId;
      }

      id = R.id.xk;
      LinearLayout llPumpDiscount = rootView.findViewById(id);
      if (llPumpDiscount == null) {
        break missingId;
      }

      id = R.id.ae8;
      TextView tvBoxName = rootView.findViewById(id);
      if (tvBoxName == null) {
        break missingId;
      }

      id = R.id.ae_;
      TextView tvBoxNum = rootView.findViewById(id);
      if (tvBoxNum == null) {
        break missingId;
      }

      id = R.id.aea;
      TextView tvBoxPrice = rootView.findViewById(id);
      if (tvBoxPrice == null) {
        break missingId;
      }

      id = R.id.aeo;
      RoundTextView tvBuy = rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.afx;
      TextView tvCouponDiscountPrice = rootView.findViewById(id);
      if (tvCouponDiscountPrice == null) {
        break missingId;
      }

      id = R.id.alq;
      TextView tvPumpDiscountPrice = rootView.findViewById(id);
      if (tvPumpDiscountPrice == null) {
        break missingId;
      }

      id = R.id.aok;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.ar7;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Requires the layout's top-level view to be a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new DialogBuyBoxBillBinding((ConstraintLayout) rootView, close, consRoot, ivBoxImage,
          llCouponDiscount, llPumpDiscount, tvBoxName, tvBoxNum, tvBoxPrice, tvBuy,
          tvCouponDiscountPrice, tvPumpDiscountPrice, tvTip, viewLine);
    }
    // Reached only by a break. getResourceName turns the integer into its package:type/entry name,
    // so a missing close view is reported by the entry name of R.id.h4 rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
