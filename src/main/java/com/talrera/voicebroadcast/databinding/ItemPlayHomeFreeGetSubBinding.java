/*
 * Binds the R.layout.is item, a ConstraintLayout root with one ShapeableImageView, one
 * RoundTextView and three TextViews, to typed final fields. Both inflate methods end in bind. bind
 * looks up every child by id under the given root and passes them to the private constructor, so a
 * caller can also bind a root it inflated itself.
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
import com.talrera.view.RoundTextView;
import com.lykj.xichai.R;

public final class ItemPlayHomeFreeGetSubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final RoundTextView tvJoin;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSignCount;

  private ItemPlayHomeFreeGetSubBinding(@NonNull ConstraintLayout root,
      @NonNull ShapeableImageView ivImage, @NonNull TextView tvDate, @NonNull RoundTextView tvJoin,
      @NonNull TextView tvName, @NonNull TextView tvSignCount) {
    this.root = root;
    this.ivImage = ivImage;
    this.tvDate = tvDate;
    this.tvJoin = tvJoin;
    this.tvName = tvName;
    this.tvSignCount = tvSignCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemPlayHomeFreeGetSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayHomeFreeGetSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater give the root layout params
    // from parent without adding it. When attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.is, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayHomeFreeGetSubBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    // Any break skips the return and reaches the throw with id still set to the lookup that
    // failed. For example, if tvDate is absent, id is R.id.ag_ and the message names that
    // resource.
    missingId: {
      id = R.id.sy;
      ShapeableImageView ivImage = rootView.findViewById(R.id.sy);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ag_;
      TextView tvDate = rootView.findViewById(R.id.ag_);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.aiq;
      RoundTextView tvJoin = rootView.findViewById(R.id.aiq);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.ajw;
      TextView tvName = rootView.findViewById(R.id.ajw);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.ane;
      TextView tvSignCount = rootView.findViewById(R.id.ane);
      if (tvSignCount == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout; any other root type throws
      // ClassCastException even when all five children were found.
      return new ItemPlayHomeFreeGetSubBinding((ConstraintLayout) rootView, ivImage, tvDate, tvJoin,
          tvName, tvSignCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
