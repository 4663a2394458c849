/*
 * Binds the views of layout R.layout.io: inflate builds the tree, and bind finds an image, a
 * RecyclerView and a text view by id under a ConstraintLayout root. The RecyclerView and text ids,
 * R.id.a6w and R.id.ai6, are the same ones that ItemPlayHomeBoutiqueBoxBinding and
 * ItemPlayHomeFreeGetBinding use. Here, though, the first view is an ImageView at R.id.r4 rather
 * than a LinearLayout.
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

public final class ItemPlayHomeARewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvGroupName;

  private ItemPlayHomeARewardBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivBg,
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
  public static ItemPlayHomeARewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayHomeARewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the result is the layout's root, which bind needs in order to cast
    // it.
    View root = inflater.inflate(R.layout.io, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayHomeARewardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The first lookup that returns null breaks out of this block to the error path, with id
    // naming that view.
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

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemPlayHomeARewardBinding((ConstraintLayout) rootView, ivBg, rvData,
          tvGroupName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
