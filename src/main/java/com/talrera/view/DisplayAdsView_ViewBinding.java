/*
 * Connects a DisplayAdsView to its layout. It looks up the pager and dot group by id and stores
 * them in the target's fields, and it routes debounced clicks on h4 to onViewClick. unbind undoes
 * both.
 */
package com.talrera.view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lykj.xichai.R;

public class DisplayAdsView_ViewBinding implements Unbinder {
  private DisplayAdsView target;

  private View clickView;

  @UiThread
  public DisplayAdsView_ViewBinding(DisplayAdsView target) {
    this(target, target);
  }

  @UiThread
  public DisplayAdsView_ViewBinding(final DisplayAdsView target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.cs, "field 'viewPager'", ViewPager.class);
    target.llGuideGroup = Utils.findRequiredViewAsType(source, R.id.ww, "field 'llGuideGroup'", LinearLayout.class);
    // The clicked view is kept so that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.h4, "method 'onViewClick'");
    clickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DisplayAdsView target = this.target;
    // A second unbind throws, because the target reference is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.llGuideGroup = null;

    clickView.setOnClickListener(null);
    clickView = null;
  }
}
