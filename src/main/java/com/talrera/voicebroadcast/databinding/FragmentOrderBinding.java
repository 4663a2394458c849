/*
 * Binds the order layout's tab indicator, toolbar and view pager into final fields. inflate
 * creates the tree and hands it to bind. bind looks up the three ids in that order and throws on
 * the first one that is absent. Once a binding exists, all three fields are non-null and belong to
 * the same inflated tree.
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
import net.lucode.hackware.magicindicator.MagicIndicator;
import com.lykj.xichai.R;

/**
 * View binding for layout R.layout.fragment_order (OrderFragment): the tab indicator, the toolbar and the
 * pager of order lists.
 */
public final class FragmentOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final AutoToolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private: instances are made only by bind, after all three views are found.
   */
  private FragmentOrderBinding(@NonNull ConstraintLayout rootView, @NonNull MagicIndicator indicator, @NonNull AutoToolbar toolbar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated unattached; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_order, parent, false);
    if (attachToParent) {
      // attachToParent with a null parent throws NullPointerException at this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderBinding bind(@NonNull View rootView) {
    int id;
    // id records each id before its lookup, so after a break it is the one that was not found.
    missingId: {
      id = R.id.indicator;
      MagicIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      // The toolbar id is abs, shared with the other bindings' toolbars.
      id = R.id.abs;
      AutoToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new FragmentOrderBinding((ConstraintLayout) rootView, indicator, toolbar, viewPager);
    }
    // The missing id is named by its resource name in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
