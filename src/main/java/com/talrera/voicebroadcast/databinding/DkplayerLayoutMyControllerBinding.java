/*
 * Gives typed access to a FrameLayout layout holding one ProgressBar and one ImageView. inflate
 * creates the tree and passes it to bind, which checks the two ids in order. It builds the object
 * only when both views are present and otherwise throws with the missing id's name.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lykj.xichai.R;

public final class DkplayerLayoutMyControllerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ImageView lock;

  private DkplayerLayoutMyControllerBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar loading, @NonNull ImageView lock) {
    this.rootView = rootView;
    this.loading = loading;
    this.lock = lock;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DkplayerLayoutMyControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent drops the root's layout_ attributes, since no parent type exists to build
    // layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DkplayerLayoutMyControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the FrameLayout root for bind; attaching below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DkplayerLayoutMyControllerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.yl;
      ProgressBar loading = rootView.findViewById(R.id.yl);
      if (loading == null) {
        break missingId;
      }

      // This line runs only after the progress bar was found, so a tree lacking both views reports
      // R.id.yl, the first id tried.
      id = R.id.yq;
      ImageView lock = rootView.findViewById(R.id.yq);
      if (lock == null) {
        break missingId;
      }

      // The cast requires the given root to be a FrameLayout and throws ClassCastException
      // otherwise, even when both children exist.
      return new DkplayerLayoutMyControllerBinding((FrameLayout) rootView, loading, lock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
