/*
 * Binds the layout R.layout.ea to typed fields for four child views: a ConstraintLayout, two
 * ImageViews and a RoundTextView. inflate builds the tree and calls bind. bind resolves the
 * children by id in declaration order and returns a new instance, or throws NullPointerException
 * if a child is missing. getRoot hands back the bound root.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.view.RoundTextView;
import com.lykj.xichai.R;

public final class DialogFreeBoxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consTu;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final RoundTextView tvReceive;

  private DialogFreeBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consTu, @NonNull ImageView ivClose, @NonNull ImageView ivGift,
      @NonNull RoundTextView tvReceive) {
    this.rootView = rootView;
    this.consTu = consTu;
    this.ivClose = ivClose;
    this.ivGift = ivGift;
    this.tvReceive = tvReceive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFreeBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's XML layout params are dropped
    // and the caller must add the view to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFreeBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ea, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFreeBoxBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Children are checked in the order consTu, ivClose, ivGift, tvReceive. Only the first missing
    // one is reported, because the lookups after it never run.
    missingId: {
      id = R.id.jj;
      ConstraintLayout consTu = rootView.findViewById(R.id.jj);
      if (consTu == null) {
        break missingId;
      }

      id = R.id.rp;
      ImageView ivClose = rootView.findViewById(R.id.rp);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.sb;
      ImageView ivGift = rootView.findViewById(R.id.sb);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.am3;
      RoundTextView tvReceive = rootView.findViewById(R.id.am3);
      if (tvReceive == null) {
        break missingId;
      }

      return new DialogFreeBoxBinding((ConstraintLayout) rootView, consTu, ivClose, ivGift,
          tvReceive);
    }
    // getResourceName turns the stored numeric id into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
