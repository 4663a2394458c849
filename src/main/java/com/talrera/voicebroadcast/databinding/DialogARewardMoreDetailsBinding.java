/*
 * Holds references to five child views of a dialog layout, found by ID, together with the
 * ConstraintLayout root. The inflate overloads create the view tree from the layout resource and
 * always finish through bind. bind also works by itself on a tree inflated elsewhere. If any
 * required child is absent, the result is a NullPointerException naming its resource, and no
 * partly filled binding is produced.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.talrera.view.RoundTextView;
import com.lykj.xichai.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class DialogARewardMoreDetailsBinding implements ViewBinding {
  /**
   * getRoot exposes this view, and the caller decides where it goes.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final LinearLayout llNavigation;

  @NonNull
  public final TextView tvSaleInfo;

  @NonNull
  public final RoundTextView viewLine;

  @NonNull
  public final ViewPager vp;

  /**
   * The arguments must stay in the same order as the lookups in bind pass them; that call site is
   * the only place they are matched up.
   */
  private DialogARewardMoreDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MagicIndicator indicator, @NonNull LinearLayout llNavigation,
      @NonNull TextView tvSaleInfo, @NonNull RoundTextView viewLine, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.llNavigation = llNavigation;
    this.tvSaleInfo = tvSaleInfo;
    this.viewLine = viewLine;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogARewardMoreDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means the tree is built without container layout
    // parameters and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogARewardMoreDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here, so inflate returns the layout root and not the parent. The
    // parent only supplies layout parameters until the optional addView below.
    View root = inflater.inflate(R.layout.dn, parent, false);
    // Setting this flag with a null parent fails at addView, so the parent is required in that
    // case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogARewardMoreDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Every check exits this labeled block early and skips the return, which leads to the
    // exception. id is set before each lookup, so it always names the view that failed.
    missingId: {
      id = R.id.q3;
      MagicIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.x9;
      LinearLayout llNavigation = rootView.findViewById(id);
      if (llNavigation == null) {
        break missingId;
      }

      id = R.id.amh;
      TextView tvSaleInfo = rootView.findViewById(id);
      if (tvSaleInfo == null) {
        break missingId;
      }

      id = R.id.ar7;
      RoundTextView viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.ark;
      ViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout assumes the layout's top-level element is one;
      // otherwise ClassCastException is thrown.
      return new DialogARewardMoreDetailsBinding((ConstraintLayout) rootView, indicator,
          llNavigation, tvSaleInfo, viewLine, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
