/*
 * Gives typed access to a ConstraintLayout layout with an image, an inner ConstraintLayout, a
 * FrameLayout and a second image. inflate builds the tree and hands it to bind, which resolves the
 * four ids in order and throws on the first absent one. As a result, a returned instance always
 * has every field set.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lykj.xichai.R;

public final class FrHomeContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ConstraintLayout consBg;

  @NonNull
  public final FrameLayout flImage;

  @NonNull
  public final ImageView ivTip;

  /**
   * Private, so every instance passes through bind's null checks before its fields are assigned.
   */
  private FrHomeContentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
      @NonNull ConstraintLayout consBg, @NonNull FrameLayout flImage, @NonNull ImageView ivTip) {
    this.rootView = rootView;
    this.bg = bg;
    this.consBg = consBg;
    this.flImage = flImage;
    this.ivTip = ivTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrHomeContentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes from the XML are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrHomeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root itself, which bind needs for its cast; the
    // parent, if given, only shapes the root's layout params here.
    View root = inflater.inflate(R.layout.fv, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since this call does not check it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrHomeContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup jumps past the return with id holding its value, so the exception names the
    // first missing view; with only ivTip absent, that is R.id.ui.
    missingId: {
      id = R.id.d3;
      ImageView bg = rootView.findViewById(R.id.d3);
      if (bg == null) {
        break missingId;
      }

      id = R.id.ht;
      ConstraintLayout consBg = rootView.findViewById(R.id.ht);
      if (consBg == null) {
        break missingId;
      }

      id = R.id.np;
      FrameLayout flImage = rootView.findViewById(R.id.np);
      if (flImage == null) {
        break missingId;
      }

      id = R.id.ui;
      ImageView ivTip = rootView.findViewById(R.id.ui);
      if (ivTip == null) {
        break missingId;
      }

      // All four children were found; the cast throws ClassCastException if the given root is not
      // a ConstraintLayout.
      return new FrHomeContentBinding((ConstraintLayout) rootView, bg, consBg, flImage, ivTip);
    }
    // getResourceName turns the numeric id into a package:type/entry string so the exception names
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
