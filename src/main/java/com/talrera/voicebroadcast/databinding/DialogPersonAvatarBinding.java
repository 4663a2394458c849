/*
 * Binds the layout R.layout.ew to typed fields for its ShapeView, ImageView, RecyclerView,
 * ShapeText and TextView. inflate produces the tree and delegates to bind. bind finds each child
 * by id in a fixed order and builds the instance, or throws NullPointerException naming the first
 * id it cannot find. getRoot returns the root ConstraintLayout.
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

import com.talrera.view.ShapeText;
import com.talrera.view.ShapeView;
import com.lykj.xichai.R;

public final class DialogPersonAvatarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeView base;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ShapeText tvSure;

  @NonNull
  public final TextView tvTitle;

  private DialogPersonAvatarBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeView base,
      @NonNull ImageView close, @NonNull RecyclerView rvList, @NonNull ShapeText tvSure,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.base = base;
    this.close = close;
    this.rvList = rvList;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPersonAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like the three-argument form with a null parent and attachToParent false, so the
    // returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPersonAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ew, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPersonAvatarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run base, close, rvList, tvSure, tvTitle in that order. If base and close are both
    // missing, only R.id.cx is reported, because the first break ends the block.
    missingId: {
      id = R.id.cx;
      ShapeView base = rootView.findViewById(R.id.cx);
      if (base == null) {
        break missingId;
      }

      id = R.id.h4;
      ImageView close = rootView.findViewById(R.id.h4);
      if (close == null) {
        break missingId;
      }

      id = R.id.a7c;
      RecyclerView rvList = rootView.findViewById(R.id.a7c);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.ao1;
      ShapeText tvSure = rootView.findViewById(R.id.ao1);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.aon;
      TextView tvTitle = rootView.findViewById(R.id.aon);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded, and the root passed in must itself be a
      // ConstraintLayout for the cast to hold.
      return new DialogPersonAvatarBinding((ConstraintLayout) rootView, base, close, rvList, tvSure,
          tvTitle);
    }
    // R.id.h4 is also read by other bindings in this package, so the message alone does not say
    // which binding failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
