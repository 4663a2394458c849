/*
 * Gives typed access to a list item made of an image, a scrolling RecyclerView, three text views
 * and a divider view. inflate inflates R.layout.h1 and passes the result to bind, and bind can
 * also wrap a view inflated elsewhere. bind looks up the six children in a fixed order and builds
 * the binding only if all of them exist. Otherwise it throws a NullPointerException naming the
 * first id it could not find.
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
import com.talrera.view.AutoPollRecyclerView;
import com.talrera.view.BabushkaText;
import com.talrera.view.RMBTextView;
import com.lykj.xichai.R;

public final class ItemBoxListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final AutoPollRecyclerView rvOther;

  @NonNull
  public final BabushkaText tvDesc;

  @NonNull
  public final RMBTextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  private ItemBoxListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivImage, @NonNull AutoPollRecyclerView rvOther,
      @NonNull BabushkaText tvDesc, @NonNull RMBTextView tvPrice, @NonNull TextView tvTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.rvOther = rvOther;
    this.tvDesc = tvDesc;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBoxListBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is not attached anywhere, and its layout params are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBoxListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attaching is done separately so a null
    // parent is allowed when attachToParent is false.
    View root = inflater.inflate(R.layout.h1, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBoxListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.sy;
      ShapeableImageView ivImage = (ShapeableImageView) rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.a7j;
      // The casts to the talrera view classes succeed only if the layout declares those classes,
      // or subclasses of them, at these ids; a mismatch throws ClassCastException, not the
      // missing-view error.
      AutoPollRecyclerView rvOther = (AutoPollRecyclerView) rootView.findViewById(id);
      if (rvOther == null) {
        break missingId;
      }

      id = R.id.agh;
      BabushkaText tvDesc = (BabushkaText) rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.ali;
      RMBTextView tvPrice = (RMBTextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.aon;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.ar7;
      // No cast is needed here, so any view type at R.id.ar7 is accepted.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout for this cast to succeed.
      return new ItemBoxListBinding((ConstraintLayout) rootView, ivImage, rvOther, tvDesc, tvPrice,
          tvTitle, viewLine);
    }
    // Only a break reaches this line; the message names whichever id was assigned last before its
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
