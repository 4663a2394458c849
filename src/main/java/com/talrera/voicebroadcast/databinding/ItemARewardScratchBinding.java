/*
 * Holds references to seven views of a layout rooted in a ConstraintLayout. Among them are a
 * ShadowLayout from com.lihang and a GuaGuaKaLayer and a RoundTextView from com.talrera.view.
 * Instances are produced by bind, which both inflate overloads call once the tree exists. bind
 * finds every view or throws, so each public field is non-null.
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

import com.lihang.ShadowLayout;
import com.talrera.view.GuaGuaKaLayer;
import com.talrera.view.RoundTextView;
import com.lykj.xichai.R;

public final class ItemARewardScratchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound as RoundTextView here, while the box details header binds the same id as an ImageView.
   * The class each layout must supply under this id therefore depends on which binding reads it.
   */
  @NonNull
  public final RoundTextView bg;

  @NonNull
  public final ImageView bg1;

  @NonNull
  public final ShadowLayout flShadow;

  @NonNull
  public final GuaGuaKaLayer guaGuaKaLayer;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShang;

  private ItemARewardScratchBinding(@NonNull ConstraintLayout rootView, @NonNull RoundTextView bg,
      @NonNull ImageView bg1, @NonNull ShadowLayout flShadow,
      @NonNull GuaGuaKaLayer guaGuaKaLayer, @NonNull ImageView ivImage, @NonNull TextView tvName,
      @NonNull TextView tvShang) {
    this.rootView = rootView;
    this.bg = bg;
    this.bg1 = bg1;
    this.flShadow = flShadow;
    this.guaGuaKaLayer = guaGuaKaLayer;
    this.ivImage = ivImage;
    this.tvName = tvName;
    this.tvShang = tvShang;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemARewardScratchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemARewardScratchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater derive layout params without
    // attaching. addView attaches the root afterwards and throws NullPointerException when
    // attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.gt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemARewardScratchBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing breaks out with its id.
    int id;
    missingId: {
      id = R.id.d3;
      RoundTextView bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.d4;
      ImageView bg1 = rootView.findViewById(id);
      if (bg1 == null) {
        break missingId;
      }

      id = R.id.nr;
      ShadowLayout flShadow = rootView.findViewById(id);
      if (flShadow == null) {
        break missingId;
      }

      id = R.id.ot;
      // findViewById searches the whole subtree, so how deeply this view is nested does not
      // matter. Only its presence and its class are checked.
      GuaGuaKaLayer guaGuaKaLayer = rootView.findViewById(id);
      if (guaGuaKaLayer == null) {
        break missingId;
      }

      id = R.id.sy;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ajw;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.an4;
      TextView tvShang = rootView.findViewById(id);
      if (tvShang == null) {
        break missingId;
      }

      // Reached after all seven lookups succeed. The root cast to ConstraintLayout happens only
      // here.
      return new ItemARewardScratchBinding((ConstraintLayout) rootView, bg, bg1, flShadow,
          guaGuaKaLayer, ivImage, tvName, tvShang);
    }
    // Reached only through a break, with id naming the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
