/*
 * Gives typed access to the views of one dialog layout, so callers do not have to look each view
 * up themselves. Both inflate overloads build the view tree and pass its root to bind. bind finds
 * five required children by ID, stops at the first one that is absent, and otherwise stores all of
 * them in final fields. getRoot returns the top-level ConstraintLayout for the caller to show or
 * attach.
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

import com.talrera.view.RoundTextView;
import com.lykj.xichai.R;

public final class DialogARewardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvDollDetail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPreSaleDesc;

  @NonNull
  public final RoundTextView viewLine;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private DialogARewardItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvDollDetail, @NonNull TextView tvName, @NonNull TextView tvPreSaleDesc,
      @NonNull RoundTextView viewLine) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvDollDetail = rvDollDetail;
    this.tvName = tvName;
    this.tvPreSaleDesc = tvPreSaleDesc;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogARewardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogARewardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs. The
    // parent is still passed so that the root gets the parent's layout parameters.
    View root = inflater.inflate(R.layout.dm, parent, false);
    // Callers must pass a non-null parent whenever this flag is true, because addView is called on
    // it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogARewardItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Any null lookup leaves id holding the ID just tried. For example, if the first three lookups
    // succeed and the fourth fails, the exception names the fourth ID.
    missingId: {
      id = R.id.rp;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.a6z;
      RecyclerView rvDollDetail = rootView.findViewById(id);
      if (rvDollDetail == null) {
        break missingId;
      }

      id = R.id.ajw;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.ale;
      TextView tvPreSaleDesc = rootView.findViewById(id);
      if (tvPreSaleDesc == null) {
        break missingId;
      }

      id = R.id.ar7;
      RoundTextView viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The root must really be a ConstraintLayout; any other type throws ClassCastException here.
      return new DialogARewardItemBinding((ConstraintLayout) rootView, ivClose, rvDollDetail,
          tvName, tvPreSaleDesc, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
