/*
 * Binds the R.layout.iu item, a ConstraintLayout root with an ImageView, a RecyclerView and a
 * TextView, to the fields ivBg, rvData and tvGroupName. The view types and ids match
 * ItemPlayHomeWallsBinding; the two classes differ only in the layout resource they inflate.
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

public final class ItemPlayHomeTurntableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView ivBg;

  /**
   * bind only resolves rvData; this class sets no layout manager or adapter on it.
   */
  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvGroupName;

  private ItemPlayHomeTurntableBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivBg,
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
  public static ItemPlayHomeTurntableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayHomeTurntableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added afterwards, so bind sees the same tree whether or
    // not it ends up in parent.
    View root = inflater.inflate(R.layout.iu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayHomeTurntableBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    // The block exits at the first null. A root lacking rvData breaks with id equal to R.id.a6w,
    // and tvGroupName is never looked up.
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

      return new ItemPlayHomeTurntableBinding((ConstraintLayout) rootView, ivBg, rvData,
          tvGroupName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
