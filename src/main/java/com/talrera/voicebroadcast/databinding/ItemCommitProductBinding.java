/*
 * Gives typed access to a product row made of a check image, a rounded icon and three text views.
 * inflate inflates R.layout.h6 and hands it to bind, which can also wrap a view inflated
 * elsewhere. bind resolves the five children in order and throws on the first missing one.
 * Otherwise it builds the binding from the root and its children.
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

import com.lykj.xichai.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemCommitProductBinding implements ViewBinding {
  /**
   * The inflated tree's root, exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView check;

  /**
   * This must be a RoundedImageView from the makeramen library at R.id.so; a plain ImageView there
   * fails the cast.
   */
  @NonNull
  public final RoundedImageView ivIcon;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  private ItemCommitProductBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView check,
      @NonNull RoundedImageView ivIcon, @NonNull TextView tvDesc, @NonNull TextView tvName,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.check = check;
    this.ivIcon = ivIcon;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommitProductBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root is not added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommitProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater only uses parent to generate layout params; attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.h6, parent, false);
    // attachToParent true requires a non-null parent, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommitProductBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.fp;
      ImageView check = (ImageView) rootView.findViewById(id);
      if (check == null) {
        break missingId;
      }

      id = R.id.so;
      RoundedImageView ivIcon = (RoundedImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.agh;
      TextView tvDesc = (TextView) rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.ajw;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.ali;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // The root has to be a ConstraintLayout for this cast to succeed.
      return new ItemCommitProductBinding((ConstraintLayout) rootView, check, ivIcon, tvDesc,
          tvName, tvPrice);
    }
    // Only a break reaches this point; for example, if R.id.fp through R.id.agh are found but
    // R.id.ajw is not, the message names R.id.ajw.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
