/*
 * Binds the R.layout.j8 item, a ConstraintLayout root holding a ShapeableImageView and a TextView,
 * to the fields image and tvMark. The image id comes from the imported org.litepal.R, while the
 * layout and the tvMark id are named in full through com.lykj.xichai.R. bind resolves both views
 * before the private constructor stores them.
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

import org.litepal.R;

public final class ItemTurnDiscImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final TextView tvMark;

  private ItemTurnDiscImageBinding(@NonNull ConstraintLayout root,
      @NonNull ShapeableImageView image, @NonNull TextView tvMark) {
    this.root = root;
    this.image = image;
    this.tvMark = tvMark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemTurnDiscImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTurnDiscImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout reference is fully qualified because the imported R class here is org.litepal.R.
    View root = inflater.inflate(com.lykj.xichai.R.layout.j8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTurnDiscImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    missingId: {
      // Whichever R class supplies the id, findViewById only needs the integer to match the id of
      // a view under rootView. If none does, the block breaks with id set to R.id.image.
      id = R.id.image;
      ShapeableImageView image = rootView.findViewById(R.id.image);
      if (image == null) {
        break missingId;
      }

      id = com.lykj.xichai.R.id.ajj;
      TextView tvMark = rootView.findViewById(com.lykj.xichai.R.id.ajj);
      if (tvMark == null) {
        break missingId;
      }

      return new ItemTurnDiscImageBinding((ConstraintLayout) rootView, image, tvMark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
