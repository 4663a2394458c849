/*
 * Collects four required child views of a dialog layout into final fields next to the
 * ConstraintLayout root. Inflation through either inflate overload ends in bind, and bind can also
 * be called directly on an existing tree. Lookups run one after another, and the first ID with no
 * matching view ends the process with a NullPointerException naming that resource, so a binding is
 * either complete or never created.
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

import com.talrera.view.NoScrollerPager;
import com.lykj.xichai.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class DialogAddrBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view bind was given, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final NoScrollerPager viewpager;

  /**
   * Private; bind supplies the arguments only after checking each for null.
   */
  private DialogAddrBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull MagicIndicator indicator, @NonNull TextView tvTitle,
      @NonNull NoScrollerPager viewpager) {
    this.rootView = rootView;
    this.close = close;
    this.indicator = indicator;
    this.tvTitle = tvTitle;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddrBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root for bind; the parent only
    // shapes its layout parameters.
    View root = inflater.inflate(R.layout.dr, parent, false);
    // Requires a non-null parent when true, since addView is called without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddrBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // id is updated before every lookup, so after a break it names the view that was not found.
    // For example, if close, indicator and tvTitle resolve but the pager does not, the message
    // names the pager's ID.
    missingId: {
      id = R.id.h4;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.q3;
      MagicIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.aon;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.arh;
      NoScrollerPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new DialogAddrBinding((ConstraintLayout) rootView, close, indicator, tvTitle,
          viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
