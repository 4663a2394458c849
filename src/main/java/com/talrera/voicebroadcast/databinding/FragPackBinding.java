/*
 * Holds typed references to the views of one inflated layout: a ConstraintLayout root, an
 * indicator, a ViewPager and a toolbar. Inflation goes through bind, which resolves each child by
 * id in a fixed order and builds the instance, or throws naming the first id it could not find.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.talrera.view.AutoToolbar;
import com.lykj.xichai.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragPackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the very same object as rootView, since bind fills both from the root view.
   */
  @NonNull
  public final ConstraintLayout contentFrame;

  @NonNull
  public final MagicIndicator indyState;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final AutoToolbar toolbar;

  private FragPackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentFrame, @NonNull MagicIndicator indyState,
      @NonNull ViewPager pager, @NonNull AutoToolbar toolbar) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.indyState = indyState;
    this.pager = pager;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragPackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout root itself; with a non-null parent the
    // root still receives that parent's layout params.
    View root = inflater.inflate(R.layout.ga, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragPackBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // No lookup is made for this field; the root itself is cast, so a top view that is not a
      // ConstraintLayout throws ClassCastException here, before any missing child is checked.
      ConstraintLayout contentFrame = (ConstraintLayout) rootView;

      id = R.id.q6;
      MagicIndicator indyState = rootView.findViewById(R.id.q6);
      if (indyState == null) {
        break missingId;
      }

      id = R.id.a1r;
      ViewPager pager = rootView.findViewById(R.id.a1r);
      if (pager == null) {
        break missingId;
      }

      id = R.id.abs;
      AutoToolbar toolbar = rootView.findViewById(R.id.abs);
      if (toolbar == null) {
        break missingId;
      }

      return new FragPackBinding((ConstraintLayout) rootView, contentFrame, indyState, pager,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
