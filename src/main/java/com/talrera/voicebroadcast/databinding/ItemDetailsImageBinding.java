/*
 * Gives typed access to a single ImageView inside an item layout. inflate inflates R.layout.ha and
 * then calls bind, which can also wrap a view inflated elsewhere. bind looks up the one child and
 * returns a binding only if it exists; otherwise it throws naming the missing id.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lykj.xichai.R;

public final class ItemDetailsImageBinding implements ViewBinding {
  /**
   * The inflated tree's root, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImage;

  private ItemDetailsImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivImage) {
    this.rootView = rootView;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailsImageBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned unattached, and the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailsImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means parent only shapes layout params, so a null parent is allowed here.
    View root = inflater.inflate(R.layout.ha, parent, false);
    // parent must be non-null if this is true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailsImageBinding bind(@NonNull View rootView) {
    // The id is kept outside the block so the throw below can name the view that failed.
    int id;
    missingId: {
      id = R.id.sy;
      ImageView ivImage = (ImageView) rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      // This cast requires the root to be a ConstraintLayout.
      return new ItemDetailsImageBinding((ConstraintLayout) rootView, ivImage);
    }
    // Only reachable when the R.id.sy lookup returned null, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
