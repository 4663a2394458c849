/*
 * Maps four child views of a dialog layout to typed fields and keeps its ConstraintLayout root for
 * getRoot. The inflate methods create the view tree and then delegate to bind. bind fetches the
 * children by ID and either builds a fully populated instance or throws a NullPointerException
 * naming the first child it could not find.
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

public final class DialogARewardPreSaleBinding implements ViewBinding {
  /**
   * Handed back unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The inner ConstraintLayout found by its own ID; it is a separate view from rootView.
   */
  @NonNull
  public final ConstraintLayout cons;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvInfo;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reachable only through bind, which guarantees that all four children are non-null before
   * calling it.
   */
  private DialogARewardPreSaleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cons, @NonNull ImageView ivClose, @NonNull RecyclerView rvInfo,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cons = cons;
    this.ivClose = ivClose;
    this.rvInfo = rvInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogARewardPreSaleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means no layout parameters come from a container and the result is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogARewardPreSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root, which is what bind expects;
    // the parent contributes only layout parameters.
    View root = inflater.inflate(R.layout.dp, parent, false);
    // A true flag with a null parent throws at addView, so the parent is mandatory in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogARewardPreSaleBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // If cons and ivClose are found but rvInfo is null, the break leaves id at rvInfo's ID, and
    // that is the name the exception reports.
    missingId: {
      id = R.id.hh;
      ConstraintLayout cons = rootView.findViewById(id);
      if (cons == null) {
        break missingId;
      }

      id = R.id.rp;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.a79;
      RecyclerView rvInfo = rootView.findViewById(id);
      if (rvInfo == null) {
        break missingId;
      }

      id = R.id.aon;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new DialogARewardPreSaleBinding((ConstraintLayout) rootView, cons, ivClose, rvInfo,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
