/*
 * Binds an item layout with a nested purchase section, an editable quantity field, a box image, a
 * selection indicator, two views typed only as View and several text labels. inflate builds the
 * tree and hands its root to bind, which resolves fourteen child views in a fixed order and stops
 * at the first one missing, throwing with that id's resource name. Only a complete set produces a
 * binding, so every public field is non-null once constructed. The views are only located here; no
 * listeners, text or images are set.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lykj.xichai.R;

public final class ItemMyBoxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout nested inside the root and found by its own id; the root itself is reached
   * only through getRoot.
   */
  @NonNull
  public final ConstraintLayout clPurchase;

  /**
   * An EditText that bind only locates; reading, validating or parsing the entered number is left
   * to callers.
   */
  @NonNull
  public final EditText etNum;

  @NonNull
  public final ShapeableImageView ivBoxImage;

  @NonNull
  public final ImageView ivChoice;

  /**
   * line1 and line2 are typed as plain View, so any view class under their ids satisfies bind.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvBoxName;

  @NonNull
  public final TextView tvBoxPrice;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvResource;

  @NonNull
  public final TextView tvSelectTip;

  @NonNull
  public final TextView tvSub;

  /**
   * Arguments follow the same order as the lookups in bind; swapping two TextView arguments would
   * still compile but would attach the wrong labels to the fields.
   */
  private ItemMyBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPurchase, @NonNull EditText etNum,
      @NonNull ShapeableImageView ivBoxImage, @NonNull ImageView ivChoice, @NonNull View line1,
      @NonNull View line2, @NonNull TextView tvAdd, @NonNull TextView tvBoxName,
      @NonNull TextView tvBoxPrice, @NonNull TextView tvDate, @NonNull TextView tvNum,
      @NonNull TextView tvResource, @NonNull TextView tvSelectTip, @NonNull TextView tvSub) {
    this.rootView = rootView;
    this.clPurchase = clPurchase;
    this.etNum = etNum;
    this.ivBoxImage = ivBoxImage;
    this.ivChoice = ivChoice;
    this.line1 = line1;
    this.line2 = line2;
    this.tvAdd = tvAdd;
    this.tvBoxName = tvBoxName;
    this.tvBoxPrice = tvBoxPrice;
    this.tvDate = tvDate;
    this.tvNum = tvNum;
    this.tvResource = tvResource;
    this.tvSelectTip = tvSelectTip;
    this.tvSub = tvSub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes inflate return the layout's own root, which bind needs;
    // attaching happens afterwards through addView only when asked.
    View root = inflater.inflate(R.layout.i9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyBoxBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Fourteen lookups run in constructor-argument order; if several views are absent the
    // exception names only the first, so a missing etNum is reported even when tvSub is missing
    // too.
    missingId: {
      id = R.id.gs;
      ConstraintLayout clPurchase = rootView.findViewById(R.id.gs);
      if (clPurchase == null) {
        break missingId;
      }

      id = R.id.mv;
      EditText etNum = rootView.findViewById(R.id.mv);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.re;
      ShapeableImageView ivBoxImage = rootView.findViewById(R.id.re);
      if (ivBoxImage == null) {
        break missingId;
      }

      id = R.id.rn;
      ImageView ivChoice = rootView.findViewById(R.id.rn);
      if (ivChoice == null) {
        break missingId;
      }

      id = R.id.vu;
      View line1 = rootView.findViewById(R.id.vu);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.vv;
      View line2 = rootView.findViewById(R.id.vv);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.acz;
      TextView tvAdd = rootView.findViewById(R.id.acz);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.ae8;
      TextView tvBoxName = rootView.findViewById(R.id.ae8);
      if (tvBoxName == null) {
        break missingId;
      }

      id = R.id.aea;
      TextView tvBoxPrice = rootView.findViewById(R.id.aea);
      if (tvBoxPrice == null) {
        break missingId;
      }

      id = R.id.ag_;
      TextView tvDate = rootView.findViewById(R.id.ag_);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.akb;
      TextView tvNum = rootView.findViewById(R.id.akb);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.am_;
      TextView tvResource = rootView.findViewById(R.id.am_);
      if (tvResource == null) {
        break missingId;
      }

      id = R.id.amu;
      TextView tvSelectTip = rootView.findViewById(R.id.amu);
      if (tvSelectTip == null) {
        break missingId;
      }

      id = R.id.ans;
      TextView tvSub = rootView.findViewById(R.id.ans);
      if (tvSub == null) {
        break missingId;
      }

      // The root is cast, not looked up, so it must itself be a ConstraintLayout.
      return new ItemMyBoxBinding((ConstraintLayout) rootView, clPurchase, etNum, ivBoxImage,
          ivChoice, line1, line2, tvAdd, tvBoxName, tvBoxPrice, tvDate, tvNum, tvResource,
          tvSelectTip, tvSub);
    }
    // id holds the failed lookup because each step sets it before calling findViewById.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
