/*
 * Holds Butter Knife bindings for ActCenterActivity. It finds the title bar, the RecyclerView and
 * the refresh layout by id in a source view, and nulls them in unbind. No click handlers are bound
 * here, because the activity sets its listeners on the adapter and the refresh layout.
 */
package com.talrera.module.myinfo.act;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrera.view.CusRefreshLayout;
import com.talrera.view.NewTitleBar;
import com.lykj.xichai.R;

public class ActCenterActivity_ViewBinding implements Unbinder {
  private ActCenterActivity target;

  @UiThread
  public ActCenterActivity_ViewBinding(ActCenterActivity target) {
    // Searches the window decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActCenterActivity_ViewBinding(ActCenterActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.abg, "field 'titleBar'", NewTitleBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.a6k, "field 'mRecyclerView'", RecyclerView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.a_o, "field 'swipe'", CusRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActCenterActivity target = this.target;
    // The first unbind nulls target, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.mRecyclerView = null;
    target.swipe = null;
  }
}
