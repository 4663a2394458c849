/*
 * Binds the R.layout.ix item, a ConstraintLayout root holding a ShapeableImageView, a RecyclerView
 * and two TextViews, to the fields ivImage, rvAvatar, tvMark and tvTip. Both inflate overloads
 * lead into bind, which resolves all four by id before the private constructor stores them. A
 * missing child stops binding with a NullPointerException naming its id.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lykj.xichai.R;

public final class ItemPlayHomeWallsSubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final RecyclerView rvAvatar;

  @NonNull
  public final TextView tvMark;

  @NonNull
  public final TextView tvTip;

  private ItemPlayHomeWallsSubBinding(@NonNull ConstraintLayout root,
      @NonNull ShapeableImageView ivImage, @NonNull RecyclerView rvAvatar, @NonNull TextView tvMark,
      @NonNull TextView tvTip) {
    this.root = root;
    this.ivImage = ivImage;
    this.rvAvatar = rvAvatar;
    this.tvMark = tvMark;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemPlayHomeWallsSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayHomeWallsSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent before bind runs, so if bind throws, the root is already
    // attached.
    View root = inflater.inflate(R.layout.ix, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayHomeWallsSubBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    missingId: {
      // R.id.sy is the same id ItemPlayHomeFreeGetSubBinding uses for its ivImage. The lookup
      // searches only rootView's tree, so the same id in other layouts does not interfere.
      id = R.id.sy;
      ShapeableImageView ivImage = rootView.findViewById(R.id.sy);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.a6q;
      RecyclerView rvAvatar = rootView.findViewById(R.id.a6q);
      if (rvAvatar == null) {
        break missingId;
      }

      // The result of findViewById is cast to TextView, so this throws ClassCastException if the
      // view with this id in this layout is not a TextView.
      id = R.id.ajj;
      TextView tvMark = rootView.findViewById(R.id.ajj);
      if (tvMark == null) {
        break missingId;
      }

      id = R.id.aok;
      TextView tvTip = rootView.findViewById(R.id.aok);
      if (tvTip == null) {
        break missingId;
      }

      return new ItemPlayHomeWallsSubBinding((ConstraintLayout) rootView, ivImage, rvAvatar, tvMark,
          tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
