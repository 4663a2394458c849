/*
 * Binds a small layout with a ConstraintLayout root and two required children, an avatar image
 * view and a nickname text view, following the same pattern: inflate builds the tree and bind
 * looks up both IDs. bind throws NullPointerException, with the resource name, for whichever
 * lookup fails first.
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
import com.lykj.xichai.R;

public final class WindowViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final TextView tvNick;

  private WindowViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivAvatar, @NonNull TextView tvNick) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvNick = tvNick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes are ignored until a container supplies
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mt, parent, false);
    // Callers that pass true must also pass a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowViewBinding bind(@NonNull View rootView) {
    // Set before each of the two lookups so the failure message names the one that returned null.
    int id;
    missingId: {
      id = R.id.qy;
      ShapeableImageView ivAvatar = rootView.findViewById(R.id.qy);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ak2;
      TextView tvNick = rootView.findViewById(R.id.ak2);
      if (tvNick == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new WindowViewBinding((ConstraintLayout) rootView, ivAvatar, tvNick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
