/*
 * Wires ThematicActivity's view fields from a root view and clears them again. The one-argument
 * constructor binds against the window's decor view, so the content view must already be set. Each
 * required lookup throws when an id is missing or has another type. unbind may run only once and
 * drops every reference, including the back listener.
 */
package com.talrera.module.thematic;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lykj.xichai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talrera.view.MyObservableScrollView;
import com.talrera.view.RelativeLayoutDoubleClick;

/**
 * Binds ThematicActivity's fields and its back click, in the shape of the other bindings.
 */
public class ThematicActivity_ViewBinding implements Unbinder {
  private ThematicActivity target;

  /**
   * Held so unbind can detach the click listener from the same view.
   */
  private View backView;

  @UiThread
  public ThematicActivity_ViewBinding(ThematicActivity target) {
    // The decor view covers the whole window, so ids from the activity's layout are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ThematicActivity_ViewBinding(final ThematicActivity target, View source) {
    this.target = target;

    View view;
    target.ivTopBg = Utils.findRequiredViewAsType(source, R.id.um, "field 'ivTopBg'", ImageView.class);
    target.tvThemadicDesc = Utils.findRequiredViewAsType(source, R.id.aoa, "field 'tvThemadicDesc'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.a_q, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
    target.rvThematic = Utils.findRequiredViewAsType(source, R.id.a7v, "field 'rvThematic'", RecyclerView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.a5d, "field 'rlHead'", RelativeLayoutDoubleClick.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.a8b, "field 'scrollView'", MyObservableScrollView.class);
    target.rlHeadAlpha = Utils.findRequiredViewAsType(source, R.id.a5f, "field 'rlHeadAlpha'", RelativeLayoutDoubleClick.class);
    target.tvTitleAlpha = Utils.findRequiredViewAsType(source, R.id.aoo, "field 'tvTitleAlpha'", TextView.class);
    target.ivBackAlpha = Utils.findRequiredViewAsType(source, R.id.r1, "field 'ivBackAlpha'", ImageView.class);
    // Looked up untyped once and then cast, because the same view serves both the field and the
    // click.
    view = Utils.findRequiredView(source, R.id.r0, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.r0, "field 'ivBack'", ImageView.class);
    backView = view;
    // The debouncing listener drops clicks that follow within the same frame, so a fast double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ThematicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind throws instead of clearing
    // twice.
    this.target = null;

    target.ivTopBg = null;
    target.tvThemadicDesc = null;
    target.swipeRefreshLayout = null;
    target.rvThematic = null;
    target.rlHead = null;
    target.scrollView = null;
    target.rlHeadAlpha = null;
    target.tvTitleAlpha = null;
    target.ivBackAlpha = null;
    target.ivBack = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
