/*
 * Holds typed references to the views of one list-item layout so callers can reach them without
 * repeated lookups. Both inflate overloads build the view tree from that layout and hand its root
 * to bind. bind finds each required child by id, in the order the fields are declared, and either
 * returns a filled binding or throws an exception naming the first id it could not find. Every
 * field is final and set once by the private constructor, so a binding can only come out of bind
 * after all six lookups succeed.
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

import com.talrera.view.ShapeText;
import com.lykj.xichai.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemGiveRecordBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it already typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivIcon;

  @NonNull
  public final ConstraintLayout rlRoot;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  /**
   * findViewById casts to the declared type, so the view under this id must be a ShapeText or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ShapeText tvStatus;

  private ItemGiveRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivIcon, @NonNull ConstraintLayout rlRoot, @NonNull TextView tvDesc,
      @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull ShapeText tvStatus) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.rlRoot = rlRoot;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiveRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiveRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root instead of parent, which is
    // what bind needs; a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.hf, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiveRecordBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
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

      id = R.id.anp;
      ShapeText tvStatus = rootView.findViewById(R.id.anp);
      if (tvStatus == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it must itself be a ConstraintLayout or this
      // throws ClassCastException.
      return new ItemGiveRecordBinding((ConstraintLayout) rootView, ivIcon, rlRoot, tvDesc, tvName,
          tvPrice, tvStatus);
    }
    // Reached only through a break, so id still holds the first lookup that returned null;
    // getResourceName turns it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
