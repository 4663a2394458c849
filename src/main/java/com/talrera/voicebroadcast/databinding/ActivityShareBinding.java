/*
 * Binds a layout whose ConstraintLayout root holds two nested ConstraintLayouts, three ImageViews
 * (including close) and three TextViews. inflate loads R.layout.c6 and calls bind, which checks
 * eight ids in field order. bind throws a NullPointerException naming the first id not found. The
 * ids close, tvPyq, tvSave and tvWx carry the same names as their fields.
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
import androidx.viewbinding.ViewBinding;

import com.lykj.xichai.R;

/**
 * Class Explain:分享
 *
 */
public final class ActivityShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ConstraintLayout consShare;

  @NonNull
  public final ConstraintLayout consTu;

  /**
   * Bound from R.id.sy, the same id ActivityOpenAnimationBinding binds as a ShapeableImageView.
   * Here an ImageView or any subclass satisfies the cast.
   */
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final TextView tvPyq;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvWx;

  /**
   * Private; bind supplies all nine arguments only after checking each lookup, so no field is ever
   * null.
   */
  private ActivityShareBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull ConstraintLayout consShare, @NonNull ConstraintLayout consTu,
      @NonNull ImageView ivImage, @NonNull ImageView ivQrcode, @NonNull TextView tvPyq,
      @NonNull TextView tvSave, @NonNull TextView tvWx) {
    this.rootView = rootView;
    this.close = close;
    this.consShare = consShare;
    this.consTu = consTu;
    this.ivImage = ivImage;
    this.ivQrcode = ivQrcode;
    this.tvPyq = tvPyq;
    this.tvSave = tvSave;
    this.tvWx = tvWx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.c6, parent, false);
    // When this is true, parent must be non-null or addView throws. The view is added before bind
    // runs, so a failed bind leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id tracks the lookup in progress. A break leaves it on the failing id, which the error
      // path below turns into a name.
      id = R.id.close;
      ImageView close = rootView.findViewById(R.id.close);
      if (close == null) {
        break missingId;
      }

      id = R.id.jd;
      ConstraintLayout consShare = rootView.findViewById(R.id.jd);
      if (consShare == null) {
        break missingId;
      }

      id = R.id.jj;
      ConstraintLayout consTu = rootView.findViewById(R.id.jj);
      if (consTu == null) {
        break missingId;
      }

      id = R.id.sy;
      ImageView ivImage = rootView.findViewById(R.id.sy);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tn;
      ImageView ivQrcode = rootView.findViewById(R.id.tn);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.tvPyq;
      TextView tvPyq = rootView.findViewById(R.id.tvPyq);
      if (tvPyq == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = rootView.findViewById(R.id.tvSave);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvWx;
      TextView tvWx = rootView.findViewById(R.id.tvWx);
      if (tvWx == null) {
        break missingId;
      }

      // Argument order must follow the constructor. consShare and consTu are both
      // ConstraintLayout, and ivImage and ivQrcode are both ImageView, so swapping either pair
      // would compile but bind the wrong views.
      return new ActivityShareBinding((ConstraintLayout) rootView, close, consShare, consTu,
          ivImage, ivQrcode, tvPyq, tvSave, tvWx);
    }
    // For example, if only tvWx is absent, id is R.id.tvWx and the message ends with that
    // resource's full name, whose entry part is tvWx.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
