/*
 * Gives typed, direct references to the 21 required child views of one inflated screen layout, so
 * callers never repeat lookups by ID. Both inflate overloads build the view tree and pass its root
 * to bind. bind looks up every child by resource ID in a fixed order and constructs the binding
 * only when all of them are found; otherwise it throws and names the first one that is absent.
 * Every field is final, so an instance always refers to the same views, and getRoot returns the
 * LinearLayout that bind received.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.view.NewTitleBar;
import com.lykj.xichai.R;

public final class NoticeActivityBinding implements ViewBinding {
  /**
   * The exact view handed to bind, cast to LinearLayout, and reachable from outside only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is non-null on any instance, because bind returns before construction
   * as soon as one lookup yields null.
   */
  @NonNull
  public final ImageView iconActivity;

  @NonNull
  public final ImageView iconManghe;

  @NonNull
  public final ImageView iconNotice;

  @NonNull
  public final ImageView iconOrder;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ConstraintLayout llUserEmpty;

  @NonNull
  public final RecyclerView rvShowMessages;

  @NonNull
  public final NewTitleBar titlebar;

  @NonNull
  public final TextView tvActivityDot;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMangheDot;

  @NonNull
  public final TextView tvNoticeDot;

  @NonNull
  public final TextView tvOrderDot;

  @NonNull
  public final TextView tvSubtileActivity;

  @NonNull
  public final TextView tvSubtileManghe;

  @NonNull
  public final TextView tvSubtileNotice;

  @NonNull
  public final TextView tvSubtileOrder;

  @NonNull
  public final TextView tvTileActivity;

  @NonNull
  public final TextView tvTileManghe;

  @NonNull
  public final TextView tvTileNotice;

  @NonNull
  public final TextView tvTileOrder;

  /**
   * Private, so bind (directly or through inflate) is the only way to get an instance, and bind
   * passes only views that it has checked.
   */
  private NoticeActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconActivity,
      @NonNull ImageView iconManghe, @NonNull ImageView iconNotice, @NonNull ImageView iconOrder,
      @NonNull ImageView iv, @NonNull ConstraintLayout llUserEmpty,
      @NonNull RecyclerView rvShowMessages, @NonNull NewTitleBar titlebar,
      @NonNull TextView tvActivityDot, @NonNull TextView tvContent, @NonNull TextView tvMangheDot,
      @NonNull TextView tvNoticeDot, @NonNull TextView tvOrderDot,
      @NonNull TextView tvSubtileActivity, @NonNull TextView tvSubtileManghe,
      @NonNull TextView tvSubtileNotice, @NonNull TextView tvSubtileOrder,
      @NonNull TextView tvTileActivity, @NonNull TextView tvTileManghe,
      @NonNull TextView tvTileNotice, @NonNull TextView tvTileOrder) {
    this.rootView = rootView;
    this.iconActivity = iconActivity;
    this.iconManghe = iconManghe;
    this.iconNotice = iconNotice;
    this.iconOrder = iconOrder;
    this.iv = iv;
    this.llUserEmpty = llUserEmpty;
    this.rvShowMessages = rvShowMessages;
    this.titlebar = titlebar;
    this.tvActivityDot = tvActivityDot;
    this.tvContent = tvContent;
    this.tvMangheDot = tvMangheDot;
    this.tvNoticeDot = tvNoticeDot;
    this.tvOrderDot = tvOrderDot;
    this.tvSubtileActivity = tvSubtileActivity;
    this.tvSubtileManghe = tvSubtileManghe;
    this.tvSubtileNotice = tvSubtileNotice;
    this.tvSubtileOrder = tvSubtileOrder;
    this.tvTileActivity = tvTileActivity;
    this.tvTileManghe = tvTileManghe;
    this.tvTileNotice = tvTileNotice;
    this.tvTileOrder = tvTileOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no ViewGroup to build layout params from, so the root's
   * layout_* attributes are ignored until a container such as setContentView or addView supplies
   * params.
   */
  @NonNull
  public static NoticeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoticeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, but a non-null parent still
    // provides matching layout params for the root; the attachment is done by hand below, so the
    // returned binding always wraps the layout root and not the parent.
    View root = inflater.inflate(R.layout.l8, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true; otherwise the addView
    // call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoticeActivityBinding bind(@NonNull View rootView) {
    // Records the ID currently being looked up; because it is set before each lookup, after a
    // break it still holds the ID that failed.
    int id;
    // A labeled block rather than nested ifs: any break skips the constructor call and goes
    // straight to the error path below, and normal exit from the block cannot happen because it
    // ends in a return.
    missingId: {
      id = R.id.pf;
      // findViewById checks rootView itself and then its descendants and returns the first match,
      // so a duplicated ID binds whichever view it reaches first.
      ImageView iconActivity = rootView.findViewById(R.id.pf);
      if (iconActivity == null) {
        break missingId;
      }

      id = R.id.pl;
      ImageView iconManghe = rootView.findViewById(R.id.pl);
      if (iconManghe == null) {
        break missingId;
      }

      id = R.id.pm;
      ImageView iconNotice = rootView.findViewById(R.id.pm);
      if (iconNotice == null) {
        break missingId;
      }

      id = R.id.pn;
      ImageView iconOrder = rootView.findViewById(R.id.pn);
      if (iconOrder == null) {
        break missingId;
      }

      id = R.id.qb;
      ImageView iv = rootView.findViewById(R.id.qb);
      if (iv == null) {
        break missingId;
      }

      id = R.id.y9;
      ConstraintLayout llUserEmpty = rootView.findViewById(R.id.y9);
      if (llUserEmpty == null) {
        break missingId;
      }

      id = R.id.a7t;
      RecyclerView rvShowMessages = rootView.findViewById(R.id.a7t);
      if (rvShowMessages == null) {
        break missingId;
      }

      id = R.id.abo;
      NewTitleBar titlebar = rootView.findViewById(R.id.abo);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.acy;
      TextView tvActivityDot = rootView.findViewById(R.id.acy);
      if (tvActivityDot == null) {
        break missingId;
      }

      id = R.id.afj;
      TextView tvContent = rootView.findViewById(R.id.afj);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.aji;
      TextView tvMangheDot = rootView.findViewById(R.id.aji);
      if (tvMangheDot == null) {
        break missingId;
      }

      id = R.id.aka;
      TextView tvNoticeDot = rootView.findViewById(R.id.aka);
      if (tvNoticeDot == null) {
        break missingId;
      }

      id = R.id.akm;
      TextView tvOrderDot = rootView.findViewById(R.id.akm);
      if (tvOrderDot == null) {
        break missingId;
      }

      id = R.id.anu;
      TextView tvSubtileActivity = rootView.findViewById(R.id.anu);
      if (tvSubtileActivity == null) {
        break missingId;
      }

      id = R.id.anv;
      TextView tvSubtileManghe = rootView.findViewById(R.id.anv);
      if (tvSubtileManghe == null) {
        break missingId;
      }

      id = R.id.anw;
      TextView tvSubtileNotice = rootView.findViewById(R.id.anw);
      if (tvSubtileNotice == null) {
        break missingId;
      }

      id = R.id.anx;
      TextView tvSubtileOrder = rootView.findViewById(R.id.anx);
      if (tvSubtileOrder == null) {
        break missingId;
      }

      id = R.id.aoc;
      TextView tvTileActivity = rootView.findViewById(R.id.aoc);
      if (tvTileActivity == null) {
        break missingId;
      }

      id = R.id.aod;
      TextView tvTileManghe = rootView.findViewById(R.id.aod);
      if (tvTileManghe == null) {
        break missingId;
      }

      id = R.id.aoe;
      TextView tvTileNotice = rootView.findViewById(R.id.aoe);
      if (tvTileNotice == null) {
        break missingId;
      }

      id = R.id.aof;
      TextView tvTileOrder = rootView.findViewById(R.id.aof);
      if (tvTileOrder == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind received a root that is not a LinearLayout, for
      // example a view inflated from a different layout.
      return new NoticeActivityBinding((LinearLayout) rootView, iconActivity, iconManghe,
          iconNotice, iconOrder, iv, llUserEmpty, rvShowMessages, titlebar, tvActivityDot, tvContent,
          tvMangheDot, tvNoticeDot, tvOrderDot, tvSubtileActivity, tvSubtileManghe, tvSubtileNotice,
          tvSubtileOrder, tvTileActivity, tvTileManghe, tvTileNotice, tvTileOrder);
    }
    // Turns the numeric ID into its "package:type/entry" name so the message identifies the view;
    // for example, if the lookup for R.id.aji returns null, id still holds R.id.aji and the
    // message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, because every lookup after the failing one is
    // skipped.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
