/*
 * Binds an item layout with an icon, a View-typed separator, and name, price and time labels.
 * inflate creates the tree from its layout, and bind resolves the five children in order, throwing
 * with the resource name of the first that is absent. The binding keeps no state beyond these
 * final references, so a new one can be made for any view built from the same layout.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.lykj.xichai.R;

public final class ItemNewBillsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivIcon;

  /**
   * Typed as plain View, so bind accepts any view class under its id; callers needing a subclass
   * must cast it themselves.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  private ItemNewBillsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivIcon, @NonNull View lineView, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.lineView = lineView;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewBillsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ width and height attributes are not applied until the
    // view is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewBillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ib, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewBillsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups run in field order; a null result breaks out with id still set to that view's id.
    missingId: {
      id = R.id.so;
      ShapeableImageView ivIcon = rootView.findViewById(R.id.so);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.vz;
      View lineView = rootView.findViewById(R.id.vz);
      if (lineView == null) {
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

      id = R.id.aog;
      TextView tvTime = rootView.findViewById(R.id.aog);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast rather than found, so it must be a ConstraintLayout.
      return new ItemNewBillsBinding((ConstraintLayout) rootView, ivIcon, lineView, tvName, tvPrice,
          tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
