/*
 * Binds the layout R.layout.f7 to typed fields for fourteen child views: two inner
 * ConstraintLayouts, an ImageView, two RecyclerViews and nine TextViews, five of them bubble
 * texts. Both inflate overloads inflate the layout and pass the root to bind. bind resolves each
 * child by id in declaration order and only then builds the instance, and getRoot returns the
 * root. The first child that is not found makes bind throw NullPointerException with that id's
 * resource name.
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

public final class DialogTurenDiscChoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consBall;

  @NonNull
  public final ConstraintLayout consRoot;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvBasieReward;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvBao;

  @NonNull
  public final TextView tvBubble1;

  @NonNull
  public final TextView tvBubble2;

  @NonNull
  public final TextView tvBubble3;

  @NonNull
  public final TextView tvBubble4;

  @NonNull
  public final TextView tvBubble5;

  @NonNull
  public final TextView tvChoice;

  @NonNull
  public final TextView tvTip;

  /**
   * The constructor is private, so instances come only from bind, which passes it only non-null
   * views. Its parameter order must match the call at the end of bind.
   */
  private DialogTurenDiscChoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consBall, @NonNull ConstraintLayout consRoot,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvBasieReward,
      @NonNull RecyclerView rvData, @NonNull TextView tv1, @NonNull TextView tvBao,
      @NonNull TextView tvBubble1, @NonNull TextView tvBubble2, @NonNull TextView tvBubble3,
      @NonNull TextView tvBubble4, @NonNull TextView tvBubble5, @NonNull TextView tvChoice,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.consBall = consBall;
    this.consRoot = consRoot;
    this.ivClose = ivClose;
    this.rvBasieReward = rvBasieReward;
    this.rvData = rvData;
    this.tv1 = tv1;
    this.tvBao = tvBao;
    this.tvBubble1 = tvBubble1;
    this.tvBubble2 = tvBubble2;
    this.tvBubble3 = tvBubble3;
    this.tvBubble4 = tvBubble4;
    this.tvBubble5 = tvBubble5;
    this.tvChoice = tvChoice;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTurenDiscChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are ignored and the caller has to attach the
    // view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTurenDiscChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here. The addView below does the attaching, so both cases reach
    // bind by the same path.
    View root = inflater.inflate(R.layout.f7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTurenDiscChoiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The fourteen lookups short-circuit. If tvBubble3 is missing, id stays R.id.aei, and later
    // views such as tvBubble4 are never searched.
    missingId: {
      id = R.id.hq;
      ConstraintLayout consBall = rootView.findViewById(R.id.hq);
      if (consBall == null) {
        break missingId;
      }

      id = R.id.j_;
      ConstraintLayout consRoot = rootView.findViewById(R.id.j_);
      if (consRoot == null) {
        break missingId;
      }

      id = R.id.rp;
      ImageView ivClose = rootView.findViewById(R.id.rp);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.a6r;
      RecyclerView rvBasieReward = rootView.findViewById(R.id.a6r);
      if (rvBasieReward == null) {
        break missingId;
      }

      id = R.id.a6w;
      RecyclerView rvData = rootView.findViewById(R.id.a6w);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.ace;
      TextView tv1 = rootView.findViewById(R.id.ace);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.adp;
      TextView tvBao = rootView.findViewById(R.id.adp);
      if (tvBao == null) {
        break missingId;
      }

      // The five bubble ids, R.id.aeg through R.id.aek, bind to tvBubble1 through tvBubble5 in
      // that order. Swapping ids here swaps which field each view lands in.
      id = R.id.aeg;
      TextView tvBubble1 = rootView.findViewById(R.id.aeg);
      if (tvBubble1 == null) {
        break missingId;
      }

      id = R.id.aeh;
      TextView tvBubble2 = rootView.findViewById(R.id.aeh);
      if (tvBubble2 == null) {
        break missingId;
      }

      id = R.id.aei;
      TextView tvBubble3 = rootView.findViewById(R.id.aei);
      if (tvBubble3 == null) {
        break missingId;
      }

      id = R.id.aej;
      TextView tvBubble4 = rootView.findViewById(R.id.aej);
      if (tvBubble4 == null) {
        break missingId;
      }

      id = R.id.aek;
      TextView tvBubble5 = rootView.findViewById(R.id.aek);
      if (tvBubble5 == null) {
        break missingId;
      }

      id = R.id.af5;
      TextView tvChoice = rootView.findViewById(R.id.af5);
      if (tvChoice == null) {
        break missingId;
      }

      id = R.id.aok;
      TextView tvTip = rootView.findViewById(R.id.aok);
      if (tvTip == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. A mismatch among the many TextView
      // arguments would still compile but bind the wrong views.
      return new DialogTurenDiscChoiceBinding((ConstraintLayout) rootView, consBall, consRoot,
          ivClose, rvBasieReward, rvData, tv1, tvBao, tvBubble1, tvBubble2, tvBubble3, tvBubble4,
          tvBubble5, tvChoice, tvTip);
    }
    // Reached only by a break. getResourceName turns id into a readable name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
