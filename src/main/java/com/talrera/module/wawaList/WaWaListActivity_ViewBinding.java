/*
 * Butter Knife binding for the activity: it finds the title bar, list and refresh layout by id, in
 * the window's decor view unless another source view is given, and sets them to null again on
 * unbind.
 */
package com.talrera.module.wawaList;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrera.view.TitleBar;
import com.lykj.xichai.R;

public class WaWaListActivity_ViewBinding implements Unbinder {
  private WaWaListActivity target;

  @UiThread
  public WaWaListActivity_ViewBinding(WaWaListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaWaListActivity_ViewBinding(WaWaListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has the wrong type, and names
    // the field in its message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.abg, "field 'titleBar'", TitleBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.a7c, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.a_p, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaWaListActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
  }
}
