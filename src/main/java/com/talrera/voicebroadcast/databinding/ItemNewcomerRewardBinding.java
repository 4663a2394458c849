/*
 * Binds a reward item layout made of three background images, a View-typed separator, three coupon
 * text labels and a label of class RMBTextView. inflate builds the tree and passes its root to
 * bind, which resolves all eight children in constructor-argument order and throws naming the
 * first one missing. Only a complete lookup returns a binding, and its fields never change
 * afterwards.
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

import com.talrera.view.RMBTextView;
import com.lykj.xichai.R;

public final class ItemNewcomerRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ivBg, ivBg1 and ivBg2 are three separate ImageViews with their own ids; the layout must
   * provide all three, or bind throws.
   */
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBg1;

  @NonNull
  public final ImageView ivBg2;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvCouponDesc;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvCouponNum;

  /**
   * The view under this id must be an RMBTextView, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final RMBTextView tvGive;

  private ItemNewcomerRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBg, @NonNull ImageView ivBg1, @NonNull ImageView ivBg2,
      @NonNull View line, @NonNull TextView tvCouponDesc, @NonNull TextView tvCouponName,
      @NonNull TextView tvCouponNum, @NonNull RMBTextView tvGive) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivBg1 = ivBg1;
    this.ivBg2 = ivBg2;
    this.line = line;
    this.tvCouponDesc = tvCouponDesc;
    this.tvCouponName = tvCouponName;
    this.tvCouponNum = tvCouponNum;
    this.tvGive = tvGive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewcomerRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewcomerRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root that bind expects; the
    // optional addView below attaches it afterwards.
    View root = inflater.inflate(R.layout.id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewcomerRewardBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Eight lookups in a fixed order; if more than one view is absent, only the first, starting
    // with ivBg, is reported.
    missingId: {
      id = R.id.r4;
      ImageView ivBg = rootView.findViewById(R.id.r4);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.r5;
      ImageView ivBg1 = rootView.findViewById(R.id.r5);
      if (ivBg1 == null) {
        break missingId;
      }

      id = R.id.r6;
      ImageView ivBg2 = rootView.findViewById(R.id.r6);
      if (ivBg2 == null) {
        break missingId;
      }

      id = R.id.vq;
      View line = rootView.findViewById(R.id.vq);
      if (line == null) {
        break missingId;
      }

      id = R.id.afw;
      TextView tvCouponDesc = rootView.findViewById(R.id.afw);
      if (tvCouponDesc == null) {
        break missingId;
      }

      id = R.id.afz;
      TextView tvCouponName = rootView.findViewById(R.id.afz);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.ag0;
      TextView tvCouponNum = rootView.findViewById(R.id.ag0);
      if (tvCouponNum == null) {
        break missingId;
      }

      id = R.id.aht;
      RMBTextView tvGive = rootView.findViewById(R.id.aht);
      if (tvGive == null) {
        break missingId;
      }

      // The root is cast, so it must itself be a ConstraintLayout or this throws
      // ClassCastException.
      return new ItemNewcomerRewardBinding((ConstraintLayout) rootView, ivBg, ivBg1, ivBg2, line,
          tvCouponDesc, tvCouponName, tvCouponNum, tvGive);
    }
    // id still holds the lookup that failed, and getResourceName turns it into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
