/*
 * Binds the layout R.layout.ev to typed fields for eight child views, among them a
 * ShapeableImageView, two RoundTextViews and several TextViews. Callers either inflate the layout
 * or bind an existing tree. bind resolves each child by id in field order and then wraps them
 * together with the root, which getRoot returns. A missing child throws NullPointerException
 * naming the first id that was not found.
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
import com.talrera.view.RoundTextView;
import com.lykj.xichai.R;

public final class DialogPennyTryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consDialog;

  @NonNull
  public final ShapeableImageView ivImage;

  /**
   * This view is found by butterknife.R.id.title rather than by an id from the app's R, so it must
   * carry exactly that id in the layout.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final RoundTextView tvCancel;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final RoundTextView tvOk;

  @NonNull
  public final TextView tvTip;

  private DialogPennyTryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consDialog, @NonNull ShapeableImageView ivImage,
      @NonNull TextView title, @NonNull RoundTextView tvCancel, @NonNull TextView tvCountDown,
      @NonNull TextView tvName, @NonNull RoundTextView tvOk, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.consDialog = consDialog;
    this.ivImage = ivImage;
    this.title = title;
    this.tvCancel = tvCancel;
    this.tvCountDown = tvCountDown;
    this.tvName = tvName;
    this.tvOk = tvOk;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPennyTryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPennyTryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so parent supplies the root's layout params. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.ev, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPennyTryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from any lookup skips the constructor call and lands on the throw below, with id
    // holding the id that failed.
    missingId: {
      id = R.id.i_;
      ConstraintLayout consDialog = rootView.findViewById(R.id.i_);
      if (consDialog == null) {
        break missingId;
      }

      id = R.id.sy;
      ShapeableImageView ivImage = rootView.findViewById(R.id.sy);
      if (ivImage == null) {
        break missingId;
      }

      id = butterknife.R.id.title;
      TextView title = rootView.findViewById(butterknife.R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.aer;
      RoundTextView tvCancel = rootView.findViewById(R.id.aer);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.afp;
      TextView tvCountDown = rootView.findViewById(R.id.afp);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.ajw;
      TextView tvName = rootView.findViewById(R.id.ajw);
      if (tvName == null) {
        break missingId;
      }

      // tvOk uses R.id.akc, the same id read by the coupon-list binding. The ids do not clash
      // because findViewById searches only this root and its descendants.
      id = R.id.akc;
      RoundTextView tvOk = rootView.findViewById(R.id.akc);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.aok;
      TextView tvTip = rootView.findViewById(R.id.aok);
      if (tvTip == null) {
        break missingId;
      }

      // All eight children were found at this point. The cast of the root throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new DialogPennyTryBinding((ConstraintLayout) rootView, consDialog, ivImage, title,
          tvCancel, tvCountDown, tvName, tvOk, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
