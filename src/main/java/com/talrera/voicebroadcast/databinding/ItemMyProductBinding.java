/*
 * Binds a product item layout with an icon, an inner ConstraintLayout, description, name and price
 * labels, and an extra text view of class BabushkaText. inflate builds the tree and hands its root
 * to bind, which finds the six children in order and throws naming the first missing id. bind uses
 * the same id constants for the icon, inner layout, description, name and price as the give-record
 * item binding, and differs only in the extra BabushkaText lookup.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.view.BabushkaText;
import com.lykj.xichai.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemMyProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivIcon;

  @NonNull
  public final ConstraintLayout rlRoot;

  @NonNull
  public final TextView tvDesc;

  /**
   * The view under this id must be a BabushkaText; a plain TextView there would make the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final BabushkaText tvExText;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  private ItemMyProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivIcon, @NonNull ConstraintLayout rlRoot,
      @NonNull TextView tvDesc, @NonNull BabushkaText tvExText, @NonNull TextView tvName,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.rlRoot = rlRoot;
    this.tvDesc = tvDesc;
    this.tvExText = tvExText;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so inflation can apply the root's layout params; attaching is left to
    // the addView below.
    View root = inflater.inflate(R.layout.i_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyProductBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Each step sets id before searching and breaks on null, so the first absent view in this
    // order is the one reported.
    missingId: {
      id = R.id.so;
      RoundedImageView ivIcon = rootView.findViewById(R.id.so);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.a61;
      ConstraintLayout rlRoot = rootView.findViewById(R.id.a61);
      if (rlRoot == null) {
        break missingId;
      }

      id = R.id.agh;
      TextView tvDesc = rootView.findViewById(R.id.agh);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.ah1;
      BabushkaText tvExText = rootView.findViewById(R.id.ah1);
      if (tvExText == null) {
        break missingId;
      }

      id = R.id.ajw;
      TextView tvName = rootView.findViewById(R.id.ajw);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.ali;
      TextView tvPrice = rootView.findViewById(R.id.ali);
      if (tvPrice == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout.
      return new ItemMyProductBinding((ConstraintLayout) rootView, ivIcon, rlRoot, tvDesc,
          tvExText, tvName, tvPrice);
    }
    // getResourceName renders the failing id as a package:type/entry string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
