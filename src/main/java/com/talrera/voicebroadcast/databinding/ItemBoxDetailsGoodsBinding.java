/*
 * Binds four views of a ConstraintLayout-rooted layout: two images and two text views. inflate
 * creates the tree and delegates to bind. bind resolves each id in turn and either builds the
 * binding or throws with the first missing id.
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

public final class ItemBoxDetailsGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGrade;

  /**
   * Typed as ShapeableImageView here, while the scratch item layout binds the same id as a plain
   * ImageView. Each layout must supply a view of the class its own binding expects.
   */
  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final TextView tvBoxName;

  @NonNull
  public final TextView tvBoxPrice;

  private ItemBoxDetailsGoodsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGrade,
      @NonNull ShapeableImageView ivImage, @NonNull TextView tvBoxName,
      @NonNull TextView tvBoxPrice) {
    this.rootView = rootView;
    this.ivGrade = ivGrade;
    this.ivImage = ivImage;
    this.tvBoxName = tvBoxName;
    this.tvBoxPrice = tvBoxPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBoxDetailsGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBoxDetailsGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching is done by addView when requested.
    // That call throws NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.gz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBoxDetailsGoodsBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing breaks out with its id.
    int id;
    missingId: {
      id = R.id.sg;
      ImageView ivGrade = rootView.findViewById(id);
      if (ivGrade == null) {
        break missingId;
      }

      id = R.id.sy;
      // The assignment casts the found view to ShapeableImageView. A plain ImageView under this id
      // would therefore throw ClassCastException here instead of reaching the null check.
      ShapeableImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ae8;
      TextView tvBoxName = rootView.findViewById(id);
      if (tvBoxName == null) {
        break missingId;
      }

      id = R.id.aea;
      TextView tvBoxPrice = rootView.findViewById(id);
      if (tvBoxPrice == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. rootView must be a ConstraintLayout, or this
      // cast throws.
      return new ItemBoxDetailsGoodsBinding((ConstraintLayout) rootView, ivGrade, ivImage,
          tvBoxName, tvBoxPrice);
    }
    // id holds the id of the first view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
