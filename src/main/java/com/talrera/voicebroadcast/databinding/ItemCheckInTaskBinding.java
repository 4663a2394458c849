/*
 * Gives typed access to a check-in task row with an icon, a RoundTextView and two text views.
 * inflate inflates R.layout.h5 and then calls bind, which can also wrap an existing view. bind
 * checks the four ids in order and throws a NullPointerException naming the first one absent. Only
 * a tree with all four children yields a binding.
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

import com.talrera.view.RoundTextView;
import com.lykj.xichai.R;

public final class ItemCheckInTaskBinding implements ViewBinding {
  /**
   * The inflated tree's root, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * The view at R.id.ago, which must be a RoundTextView.
   */
  @NonNull
  public final RoundTextView tvDo;

  @NonNull
  public final TextView tvTypeTip;

  @NonNull
  public final TextView tvTypeTitle;

  private ItemCheckInTaskBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull RoundTextView tvDo, @NonNull TextView tvTypeTip, @NonNull TextView tvTypeTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvDo = tvDo;
    this.tvTypeTip = tvTypeTip;
    this.tvTypeTitle = tvTypeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckInTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is returned detached, and its root layout params have no container to be resolved
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckInTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only shapes layout params and a null
    // parent is fine when not attaching.
    View root = inflater.inflate(R.layout.h5, parent, false);
    // This calls addView on parent without a check, so attachToParent true needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckInTaskBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.so;
      // R.id.so is an ImageView here but a RoundedImageView in other layouts; the cast follows
      // this layout's own declaration.
      ImageView ivIcon = (ImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ago;
      RoundTextView tvDo = (RoundTextView) rootView.findViewById(id);
      if (tvDo == null) {
        break missingId;
      }

      id = R.id.aot;
      TextView tvTypeTip = (TextView) rootView.findViewById(id);
      if (tvTypeTip == null) {
        break missingId;
      }

      id = R.id.aou;
      TextView tvTypeTitle = (TextView) rootView.findViewById(id);
      if (tvTypeTitle == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout for this cast.
      return new ItemCheckInTaskBinding((ConstraintLayout) rootView, ivIcon, tvDo, tvTypeTip,
          tvTypeTitle);
    }
    // Reached only through a break; for example, if R.id.aot is absent, id was set to it just
    // before the failed lookup, so its name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
