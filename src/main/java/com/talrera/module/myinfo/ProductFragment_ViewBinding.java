/*
 * Looks up ProductFragment's list, refresh layout, bottom bar and its three buttons in the given
 * view and stores them in its fields, and unbind nulls them again. The constructor must run once
 * the layout exists, and unbind may run only once.
 */
package com.talrera.module.myinfo;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrera.view.CusRefreshLayout;
import com.talrera.view.ShapeText;
import com.lykj.xichai.R;

public class ProductFragment_ViewBinding implements Unbinder {
  private ProductFragment target;

  @UiThread
  public ProductFragment_ViewBinding(ProductFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another class, so the
    // layout must contain all six views.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.a6h, "field 'mRv'", RecyclerView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.a_o, "field 'swipe'", CusRefreshLayout.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.we, "field 'll_bottom'", LinearLayout.class);
    target.tv_exchange = Utils.findRequiredViewAsType(source, R.id.ah2, "field 'tv_exchange'", ShapeText.class);
    target.tv_give = Utils.findRequiredViewAsType(source, R.id.aht, "field 'tv_give'", ShapeText.class);
    target.tv_commit = Utils.findRequiredViewAsType(source, R.id.af8, "field 'tv_commit'", ShapeText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductFragment target = this.target;
    if (target == null) {
      // Calling unbind twice throws, because the first call cleared target.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mRv = null;
    target.swipe = null;
    target.ll_bottom = null;
    target.tv_exchange = null;
    target.tv_give = null;
    target.tv_commit = null;
  }
}
