/*
 * Binds an item layout with an image, a discount label and a name label. inflate builds the tree
 * and passes its root to bind, which looks the three views up in order and either returns a
 * binding or throws naming the first missing id. Lookups draw ids from two R classes: the image id
 * from the imported R, the other two from the fully qualified app R.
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

import org.litepal.R;

public final class ItemListMiniImgaeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView image;

  /**
   * The view under this id must be a RoundTextView, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final RoundTextView tvDiscount;

  @NonNull
  public final TextView tvName;

  private ItemListMiniImgaeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView image, @NonNull RoundTextView tvDiscount,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.image = image;
    this.tvDiscount = tvDiscount;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListMiniImgaeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListMiniImgaeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id is written with the fully qualified app R because the imported R is a
    // different class.
    View root = inflater.inflate(com.lykj.xichai.R.layout.i1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListMiniImgaeBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups stop at the first null, so when several views are absent only the first in this
    // order is reported.
    missingId: {
      id = R.id.image;
      ShapeableImageView image = rootView.findViewById(R.id.image);
      if (image == null) {
        break missingId;
      }

      id = com.lykj.xichai.R.id.agn;
      RoundTextView tvDiscount = rootView.findViewById(com.lykj.xichai.R.id.agn);
      if (tvDiscount == null) {
        break missingId;
      }

      id = com.lykj.xichai.R.id.ajw;
      TextView tvName = rootView.findViewById(com.lykj.xichai.R.id.ajw);
      if (tvName == null) {
        break missingId;
      }

      return new ItemListMiniImgaeBinding((ConstraintLayout) rootView, image, tvDiscount, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
