/*
 * Binds a small item layout holding an icon and a name label, giving callers typed references in
 * place of lookups. inflate builds the tree and passes its root to bind, which checks both
 * children in order and throws an exception naming the first id that is missing.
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

public final class ItemHomeTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivIcon;

  @NonNull
  public final TextView tvName;

  private ItemHomeTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivIcon, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's own layout_ width and height attributes are not applied until the
   * view is added to a container.
   */
  @NonNull
  public static ItemHomeTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTabBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Each step records its id before searching, so a break leaves id at the missing view; the
    // block returns only when both lookups succeed.
    missingId: {
      id = R.id.so;
      ShapeableImageView ivIcon = rootView.findViewById(R.id.so);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ajw;
      TextView tvName = rootView.findViewById(R.id.ajw);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast directly, so bind also requires the root itself to be a ConstraintLayout.
      return new ItemHomeTabBinding((ConstraintLayout) rootView, ivIcon, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
