/*
 * Gives typed, non-null access to the sixteen child views of a layout whose root must be a
 * ConstraintLayout: four nested ConstraintLayouts, a RecyclerView, a Space, a NewTitleBar, a
 * FrameLayout and eight TextViews. Control runs one way. Either inflate overload builds the view
 * tree and passes it to bind. bind looks up every child by id and stops at the first one that is
 * missing. Only after every lookup succeeds does the private constructor store the references.
 * There is no static state, so each instance refers only to the tree it was bound to.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.view.NewTitleBar;
import com.lykj.xichai.R;

public final class ActivityGoodsDetailsBinding implements ViewBinding {
  /**
   * The view passed to bind, narrowed to ConstraintLayout; it stays private and callers reach it
   * only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field is set once by the private constructor and is never null, because bind
   * throws before constructing if any lookup fails.
   */
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clBuy;

  @NonNull
  public final ConstraintLayout clOneBottom;

  @NonNull
  public final ConstraintLayout clPump;

  @NonNull
  public final RecyclerView rvRoot;

  @NonNull
  public final Space spaceB;

  @NonNull
  public final NewTitleBar titleBar;

  @NonNull
  public final FrameLayout titleBg;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvBuyPrice;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvOneBottom;

  @NonNull
  public final TextView tvOneBottomPrice;

  @NonNull
  public final TextView tvPump;

  @NonNull
  public final TextView tvPumpPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind; the constructor stores the references it is given
   * and checks nothing itself.
   */
  private ActivityGoodsDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clBuy,
      @NonNull ConstraintLayout clOneBottom, @NonNull ConstraintLayout clPump,
      @NonNull RecyclerView rvRoot, @NonNull Space spaceB, @NonNull NewTitleBar titleBar,
      @NonNull FrameLayout titleBg, @NonNull TextView tvBuy, @NonNull TextView tvBuyPrice,
      @NonNull TextView tvDiscount, @NonNull TextView tvOneBottom,
      @NonNull TextView tvOneBottomPrice, @NonNull TextView tvPump, @NonNull TextView tvPumpPrice,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.clBuy = clBuy;
    this.clOneBottom = clOneBottom;
    this.clPump = clPump;
    this.rvRoot = rvRoot;
    this.spaceB = spaceB;
    this.titleBar = titleBar;
    this.titleBg = titleBg;
    this.tvBuy = tvBuy;
    this.tvBuyPrice = tvBuyPrice;
    this.tvDiscount = tvDiscount;
    this.tvOneBottom = tvOneBottom;
    this.tvOneBottomPrice = tvOneBottomPrice;
    this.tvPump = tvPump;
    this.tvPumpPrice = tvPumpPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attach, so the inflated root comes back detached and the caller must
   * place it.
   */
  @NonNull
  public static ActivityGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here; the parent is passed only so LayoutInflater can build
    // matching layout params for the root, and the attach happens separately below.
    View root = inflater.inflate(R.layout.bn, parent, false);
    // When attachToParent is true the parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing child still throws even though the root has already
    // been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The block ends in a return, so breaking out of it is the only path to the throw below; a
    // successful bind never looks up a resource name.
    missingId: {
      id = R.id.ge;
      // findViewById searches the root and its descendants, and if ids are duplicated it keeps
      // whichever match it finds first.
      ConstraintLayout clBottom = rootView.findViewById(R.id.ge);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.gf;
      ConstraintLayout clBuy = rootView.findViewById(R.id.gf);
      if (clBuy == null) {
        break missingId;
      }

      id = R.id.gn;
      ConstraintLayout clOneBottom = rootView.findViewById(R.id.gn);
      if (clOneBottom == null) {
        break missingId;
      }

      id = R.id.gr;
      ConstraintLayout clPump = rootView.findViewById(R.id.gr);
      if (clPump == null) {
        break missingId;
      }

      id = R.id.a7p;
      RecyclerView rvRoot = rootView.findViewById(R.id.a7p);
      if (rvRoot == null) {
        break missingId;
      }

      id = R.id.a9r;
      Space spaceB = rootView.findViewById(R.id.a9r);
      if (spaceB == null) {
        break missingId;
      }

      id = R.id.abk;
      NewTitleBar titleBar = rootView.findViewById(R.id.abk);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.abl;
      FrameLayout titleBg = rootView.findViewById(R.id.abl);
      if (titleBg == null) {
        break missingId;
      }

      id = R.id.aeo;
      TextView tvBuy = rootView.findViewById(R.id.aeo);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.aeq;
      TextView tvBuyPrice = rootView.findViewById(R.id.aeq);
      if (tvBuyPrice == null) {
        break missingId;
      }

      id = R.id.agn;
      TextView tvDiscount = rootView.findViewById(R.id.agn);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.ake;
      TextView tvOneBottom = rootView.findViewById(R.id.ake);
      if (tvOneBottom == null) {
        break missingId;
      }

      id = R.id.akf;
      TextView tvOneBottomPrice = rootView.findViewById(R.id.akf);
      if (tvOneBottomPrice == null) {
        break missingId;
      }

      id = R.id.alp;
      TextView tvPump = rootView.findViewById(R.id.alp);
      if (tvPump == null) {
        break missingId;
      }

      id = R.id.alr;
      TextView tvPumpPrice = rootView.findViewById(R.id.alr);
      if (tvPumpPrice == null) {
        break missingId;
      }

      id = R.id.aon;
      TextView tvTitle = rootView.findViewById(R.id.aon);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a ConstraintLayout fails
      // here with ClassCastException, after all sixteen lookups have passed.
      return new ActivityGoodsDetailsBinding((ConstraintLayout) rootView, clBottom, clBuy,
          clOneBottom, clPump, rvRoot, spaceB, titleBar, titleBg, tvBuy, tvBuyPrice, tvDiscount,
          tvOneBottom, tvOneBottomPrice, tvPump, tvPumpPrice, tvTitle);
    }
    // Example: if clBottom, clBuy and clOneBottom are found but clPump is not, id still holds
    // clPump's id, so the message names that resource and never a later view that is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
