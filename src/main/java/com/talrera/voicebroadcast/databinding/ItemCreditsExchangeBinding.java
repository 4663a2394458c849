/*
 * Gives typed access to a credits-exchange row: a check image, a rounded icon, a BabushkaText and
 * three text views. inflate inflates R.layout.h_ and passes the new tree to bind, which can also
 * wrap an existing view. bind finds the six children in a fixed order. It builds the binding only
 * when all of them exist, and otherwise throws naming the first id missing.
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

import com.talrera.view.BabushkaText;
import com.lykj.xichai.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemCreditsExchangeBinding implements ViewBinding {
  /**
   * The inflated tree's root, handed out by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView check;

  @NonNull
  public final RoundedImageView ivIcon;

  @NonNull
  public final TextView tvDesc;

  /**
   * The view at R.id.ah1, which must be a BabushkaText; other children at the shared ids match the
   * ones in ItemCommitProductBinding.
   */
  @NonNull
  public final BabushkaText tvExText;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  private ItemCreditsExchangeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView check,
      @NonNull RoundedImageView ivIcon, @NonNull TextView tvDesc, @NonNull BabushkaText tvExText,
      @NonNull TextView tvName, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.check = check;
    this.ivIcon = ivIcon;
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
  public static ItemCreditsExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view stays detached and the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreditsExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; passing false leaves attaching to the explicit
    // branch below.
    View root = inflater.inflate(R.layout.h_, parent, false);
    // A true flag needs a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreditsExchangeBinding bind(@NonNull View rootView) {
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

      id = R.id.ah1;
      // A view at this id that is not a BabushkaText throws ClassCastException instead of reaching
      // the missing-view path.
      BabushkaText tvExText = (BabushkaText) rootView.findViewById(id);
      if (tvExText == null) {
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

      // The root must be a ConstraintLayout, or this cast throws.
      return new ItemCreditsExchangeBinding((ConstraintLayout) rootView, check, ivIcon, tvDesc,
          tvExText, tvName, tvPrice);
    }
    // Reached only through a break, so id is the lookup among the six that returned null, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
