/*
 * Wraps a layout whose root must be a ConstraintLayout and exposes its single FrameLayout child.
 * The flow is inflate to bind to the private constructor, with bind throwing if the FrameLayout is
 * missing.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lykj.xichai.R;

public final class ActivityMyPackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frame;

  private ActivityMyPackBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frame) {
    this.rootView = rootView;
    this.frame = frame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyPackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attaching happens in the next step and needs a
    // non-null parent when requested.
    View root = inflater.inflate(R.layout.bv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyPackBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // With a single lookup, id can hold only the FrameLayout's id when the break is taken.
    missingId: {
      id = R.id.nz;
      FrameLayout frame = rootView.findViewById(R.id.nz);
      if (frame == null) {
        break missingId;
      }

      // The root is cast, so a root of another class throws ClassCastException here.
      return new ActivityMyPackBinding((ConstraintLayout) rootView, frame);
    }
    // Turns the int id into its resource name so the exception names the missing view instead of a
    // raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
