/*
 * Gives typed access to one list item's image and two text views, here named tvGradeName and
 * tvProbability. The binding is built either by inflate, which inflates R.layout.h0, or by bind,
 * which wraps an already inflated view. Both paths end in bind, which finds each child by id and
 * throws on the first one that is absent. The only state is the root and child references fixed at
 * construction.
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

public final class ItemBoxGradeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvGradeName;

  @NonNull
  public final TextView tvProbability;

  private ItemBoxGradeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImage,
      @NonNull TextView tvGradeName, @NonNull TextView tvProbability) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvGradeName = tvGradeName;
    this.tvProbability = tvProbability;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBoxGradeBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent here, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBoxGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, so the parent only supplies layout
    // params; attaching happens below instead.
    View root = inflater.inflate(R.layout.h0, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBoxGradeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.sy;
      ImageView ivImage = (ImageView) rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ai5;
      TextView tvGradeName = (TextView) rootView.findViewById(id);
      if (tvGradeName == null) {
        break missingId;
      }

      id = R.id.alm;
      TextView tvProbability = (TextView) rootView.findViewById(id);
      if (tvProbability == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout; any other root throws
      // ClassCastException rather than the missing-view error.
      return new ItemBoxGradeBinding((ConstraintLayout) rootView, ivImage, tvGradeName,
          tvProbability);
    }
    // Reached only through a break, with id holding the failed lookup; for example, if R.id.sy is
    // found but R.id.ai5 is not, the message carries R.id.ai5's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
