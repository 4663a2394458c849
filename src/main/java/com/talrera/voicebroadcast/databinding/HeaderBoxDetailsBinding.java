/*
 * Holds typed references to twenty-two views found by id in a layout whose root is a
 * ConstraintLayout. These mix platform widgets, a Lottie animation view, a RecyclerView, a legacy
 * Space and two views from com.talrera.view. An instance comes from bind, either directly or
 * through either inflate method, and bind finds every view or throws, so no public field is ever
 * null. The order of the lookups in bind decides which id the error names when several views are
 * absent, because only the first missing one is reported.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.talrera.view.ExViewFlipper;
import com.talrera.view.RoundTextView;
import com.lykj.xichai.R;

public final class HeaderBoxDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ConstraintLayout clLevel;

  @NonNull
  public final ConstraintLayout clOpenBox;

  @NonNull
  public final ConstraintLayout consBg;

  @NonNull
  public final ConstraintLayout consBuy;

  @NonNull
  public final FrameLayout flImage;

  @NonNull
  public final LottieAnimationView ivBoxGuang;

  @NonNull
  public final ImageView ivOpenBox;

  @NonNull
  public final ImageView ivTouyin;

  @NonNull
  public final RoundTextView line;

  @NonNull
  public final RecyclerView rvGrade;

  @NonNull
  public final Space space2;

  @NonNull
  public final TextView tvAllBox;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvFreeBox;

  @NonNull
  public final TextView tvKefu;

  @NonNull
  public final TextView tvMusic;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final View view2;

  @NonNull
  public final ExViewFlipper viewflipper;

  /**
   * Takes the root and each child in the same order that bind finds them. All of them are stored
   * without further checks, so the non-null guarantee rests entirely on bind.
   */
  private HeaderBoxDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
      @NonNull ConstraintLayout clLevel, @NonNull ConstraintLayout clOpenBox,
      @NonNull ConstraintLayout consBg, @NonNull ConstraintLayout consBuy,
      @NonNull FrameLayout flImage, @NonNull LottieAnimationView ivBoxGuang,
      @NonNull ImageView ivOpenBox, @NonNull ImageView ivTouyin, @NonNull RoundTextView line,
      @NonNull RecyclerView rvGrade, @NonNull Space space2, @NonNull TextView tvAllBox,
      @NonNull TextView tvChange, @NonNull TextView tvFreeBox, @NonNull TextView tvKefu,
      @NonNull TextView tvMusic, @NonNull TextView tvPrice, @NonNull TextView tvRule,
      @NonNull TextView tvTip, @NonNull View view2, @NonNull ExViewFlipper viewflipper) {
    this.rootView = rootView;
    this.bg = bg;
    this.clLevel = clLevel;
    this.clOpenBox = clOpenBox;
    this.consBg = consBg;
    this.consBuy = consBuy;
    this.flImage = flImage;
    this.ivBoxGuang = ivBoxGuang;
    this.ivOpenBox = ivOpenBox;
    this.ivTouyin = ivTouyin;
    this.line = line;
    this.rvGrade = rvGrade;
    this.space2 = space2;
    this.tvAllBox = tvAllBox;
    this.tvChange = tvChange;
    this.tvFreeBox = tvFreeBox;
    this.tvKefu = tvKefu;
    this.tvMusic = tvMusic;
    this.tvPrice = tvPrice;
    this.tvRule = tvRule;
    this.tvTip = tvTip;
    this.view2 = view2;
    this.viewflipper = viewflipper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderBoxDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderBoxDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params, and attaching happens
    // separately through addView. If attachToParent is true while parent is null, that addView
    // call throws NullPointerException.
    View root = inflater.inflate(R.layout.gm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view, not only one made by inflate. findViewById searches rootView and its
   * descendants, so each id must appear somewhere in that subtree, at any depth.
   */
  @NonNull
  public static HeaderBoxDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing breaks out with its id.
    int id;
    missingId: {
      id = R.id.d3;
      // Assigning the result of findViewById casts it to the declared type. A view that has this
      // id but another class therefore throws ClassCastException here instead of reaching the null
      // check.
      ImageView bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.gm;
      ConstraintLayout clLevel = rootView.findViewById(id);
      if (clLevel == null) {
        break missingId;
      }

      id = R.id.go;
      ConstraintLayout clOpenBox = rootView.findViewById(id);
      if (clOpenBox == null) {
        break missingId;
      }

      id = R.id.ht;
      ConstraintLayout consBg = rootView.findViewById(id);
      if (consBg == null) {
        break missingId;
      }

      id = R.id.i0;
      ConstraintLayout consBuy = rootView.findViewById(id);
      if (consBuy == null) {
        break missingId;
      }

      id = R.id.np;
      FrameLayout flImage = rootView.findViewById(id);
      if (flImage == null) {
        break missingId;
      }

      id = R.id.rd;
      LottieAnimationView ivBoxGuang = rootView.findViewById(id);
      if (ivBoxGuang == null) {
        break missingId;
      }

      id = R.id.tg;
      ImageView ivOpenBox = rootView.findViewById(id);
      if (ivOpenBox == null) {
        break missingId;
      }

      id = R.id.un;
      ImageView ivTouyin = rootView.findViewById(id);
      if (ivTouyin == null) {
        break missingId;
      }

      id = R.id.vq;
      RoundTextView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.a74;
      RecyclerView rvGrade = rootView.findViewById(id);
      if (rvGrade == null) {
        break missingId;
      }

      id = R.id.a9q;
      Space space2 = rootView.findViewById(id);
      if (space2 == null) {
        break missingId;
      }

      id = R.id.ad_;
      TextView tvAllBox = rootView.findViewById(id);
      if (tvAllBox == null) {
        break missingId;
      }

      id = R.id.af1;
      TextView tvChange = rootView.findViewById(id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.ahn;
      TextView tvFreeBox = rootView.findViewById(id);
      if (tvFreeBox == null) {
        break missingId;
      }

      id = R.id.ais;
      TextView tvKefu = rootView.findViewById(id);
      if (tvKefu == null) {
        break missingId;
      }

      id = R.id.ajt;
      TextView tvMusic = rootView.findViewById(id);
      if (tvMusic == null) {
        break missingId;
      }

      id = R.id.ali;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.amf;
      TextView tvRule = rootView.findViewById(id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.aok;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.aqy;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.arg;
      ExViewFlipper viewflipper = rootView.findViewById(id);
      if (viewflipper == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeed. The cast of rootView to ConstraintLayout
      // happens here, after them.
      return new HeaderBoxDetailsBinding((ConstraintLayout) rootView, bg, clLevel, clOpenBox,
          consBg, consBuy, flImage, ivBoxGuang, ivOpenBox, ivTouyin, line, rvGrade, space2,
          tvAllBox, tvChange, tvFreeBox, tvKefu, tvMusic, tvPrice, tvRule, tvTip, view2,
          viewflipper);
    }
    // Reached only through a break, so id holds the id of the first view not found.
    // getResourceName resolves it to a readable package:type/entry name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
