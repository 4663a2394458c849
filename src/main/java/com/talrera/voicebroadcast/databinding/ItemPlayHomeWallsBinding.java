/*
 * Binds the R.layout.iw item to an ImageView, a RecyclerView and a TextView under a
 * ConstraintLayout root. Apart from the layout resource, it resolves the same ids with the same
 * types as ItemPlayHomeTurntableBinding. inflate delegates to bind, and bind to the private
 * constructor.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lykj.xichai.R;

public final class ItemPlayHomeWallsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvGroupName;

  private ItemPlayHomeWallsBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivBg,
      @NonNull RecyclerView rvData, @NonNull TextView tvGroupName) {
    this.root = root;
    this.ivBg = ivBg;
    this.rvData = rvData;
    this.tvGroupName = tvGroupName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemPlayHomeWallsBinding inflate(@NonNull LayoutInflater inflater) {
    // Suits callers with no container yet; the root then has no parent-derived layout params until
    // something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayHomeWallsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.iw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayHomeWallsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    // A root that has ivBg and rvData but no tvGroupName passes two checks and breaks with id at
    // R.id.ai6, the value the message then resolves.
    missingId: {
      id = R.id.r4;
      ImageView ivBg = rootView.findViewById(R.id.r4);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.a6w;
      RecyclerView rvData = rootView.findViewById(R.id.a6w);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.ai6;
      TextView tvGroupName = rootView.findViewById(R.id.ai6);
      if (tvGroupName == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast then needs the root to be a
      // ConstraintLayout.
      return new ItemPlayHomeWallsBinding((ConstraintLayout) rootView, ivBg, rvData, tvGroupName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
