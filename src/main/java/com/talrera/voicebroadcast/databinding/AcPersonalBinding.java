/*
 * Gives typed access to the views of another screen layout: inflate produces the root from the
 * layout resource and passes it to bind. bind resolves ten child ids in order and either builds
 * the binding or throws a NullPointerException naming the first id not found. Fields are final,
 * set once by the private constructor, and never null.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.view.AutoToolbar;
import com.lykj.xichai.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AcPersonalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout bnBindPhone;

  @NonNull
  public final RelativeLayout bnBindWx;

  /**
   * ivAvatar is typed as CircleImageView from the hdodenhof library, so the view under R.id.qy
   * must be that class; any other type fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivRight1;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final RelativeLayout rlNick;

  @NonNull
  public final AutoToolbar toolbar;

  @NonNull
  public final TextView tvBindPhone;

  @NonNull
  public final TextView tvBindWx;

  @NonNull
  public final TextView tvNick;

  private AcPersonalBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout bnBindPhone,
      @NonNull RelativeLayout bnBindWx, @NonNull CircleImageView ivAvatar,
      @NonNull ImageView ivRight1, @NonNull RelativeLayout rlAvatar, @NonNull RelativeLayout rlNick,
      @NonNull AutoToolbar toolbar, @NonNull TextView tvBindPhone, @NonNull TextView tvBindWx,
      @NonNull TextView tvNick) {
    this.rootView = rootView;
    this.bnBindPhone = bnBindPhone;
    this.bnBindWx = bnBindWx;
    this.ivAvatar = ivAvatar;
    this.ivRight1 = ivRight1;
    this.rlAvatar = rlAvatar;
    this.rlNick = rlNick;
    this.toolbar = toolbar;
    this.tvBindPhone = tvBindPhone;
    this.tvBindWx = tvBindWx;
    this.tvNick = tvNick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching happens afterwards through addView,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.an, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcPersonalBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // id tracks the lookup in progress: if R.id.d9 and R.id.d_ resolve but R.id.qy returns null,
    // the break leaves id at R.id.qy and the message names it.
    missingId: {
      id = R.id.d9;
      RelativeLayout bnBindPhone = rootView.findViewById(R.id.d9);
      if (bnBindPhone == null) {
        break missingId;
      }

      id = R.id.d_;
      RelativeLayout bnBindWx = rootView.findViewById(R.id.d_);
      if (bnBindWx == null) {
        break missingId;
      }

      id = R.id.qy;
      CircleImageView ivAvatar = rootView.findViewById(R.id.qy);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tz;
      ImageView ivRight1 = rootView.findViewById(R.id.tz);
      if (ivRight1 == null) {
        break missingId;
      }

      id = R.id.a4x;
      RelativeLayout rlAvatar = rootView.findViewById(R.id.a4x);
      if (rlAvatar == null) {
        break missingId;
      }

      id = R.id.a5p;
      RelativeLayout rlNick = rootView.findViewById(R.id.a5p);
      if (rlNick == null) {
        break missingId;
      }

      // R.id.abs is also the toolbar id in AcOrderDetailBinding; findViewById searches only under
      // this rootView, so the shared id never picks up a view from the other screen.
      id = R.id.abs;
      AutoToolbar toolbar = rootView.findViewById(R.id.abs);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.ae0;
      TextView tvBindPhone = rootView.findViewById(R.id.ae0);
      if (tvBindPhone == null) {
        break missingId;
      }

      id = R.id.ae2;
      TextView tvBindWx = rootView.findViewById(R.id.ae2);
      if (tvBindWx == null) {
        break missingId;
      }

      id = R.id.ak2;
      TextView tvNick = rootView.findViewById(R.id.ak2);
      if (tvNick == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all ten lookups succeed, so a root
      // of another class throws ClassCastException rather than the missing-view error.
      return new AcPersonalBinding((ConstraintLayout) rootView, bnBindPhone, bnBindWx, ivAvatar,
          ivRight1, rlAvatar, rlNick, toolbar, tvBindPhone, tvBindWx, tvNick);
    }
    // Only the first absent view is reported; getResourceName throws Resources.NotFoundException
    // for an id with no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
