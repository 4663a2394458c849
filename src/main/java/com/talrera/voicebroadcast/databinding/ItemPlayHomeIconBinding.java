/*
 * Binds the R.layout.it item, a ConstraintLayout root holding a ShapeableImageView and a TextView,
 * to the fields ivIcon and tvIconName. inflate builds the view tree and hands it to bind, which
 * resolves both children before calling the private constructor.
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

public final class ItemPlayHomeIconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ShapeableImageView ivIcon;

  @NonNull
  public final TextView tvIconName;

  private ItemPlayHomeIconBinding(@NonNull ConstraintLayout root,
      @NonNull ShapeableImageView ivIcon, @NonNull TextView tvIconName) {
    this.root = root;
    this.ivIcon = ivIcon;
    this.tvIconName = tvIconName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemPlayHomeIconBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes on the root element are not turned into layout params, and
    // the view is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayHomeIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.it, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayHomeIconBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    // Lookups run in a fixed order and the block breaks at the first null. So when both children
    // are missing, the error names R.id.so, the first one checked.
    missingId: {
      id = R.id.so;
      ShapeableImageView ivIcon = rootView.findViewById(R.id.so);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.aie;
      TextView tvIconName = rootView.findViewById(R.id.aie);
      if (tvIconName == null) {
        break missingId;
      }

      return new ItemPlayHomeIconBinding((ConstraintLayout) rootView, ivIcon, tvIconName);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the exception
    // names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
