/*
 * ButterKnife binder for WebViewKeFuActivity that fills its web view, back icon and title fields
 * and connects the back icon's clicks to the activity's onClick. unbind clears those fields,
 * removes the click listener and drops the stored view; a second unbind throws
 * IllegalStateException.
 */
package com.talrera.module.main;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lykj.xichai.R;

public class WebViewKeFuActivity_ViewBinding implements Unbinder {
  private WebViewKeFuActivity activity;

  /**
   * Kept only so unbind can detach the click listener from the same view it was set on.
   */
  private View backView;

  @UiThread
  public WebViewKeFuActivity_ViewBinding(WebViewKeFuActivity target) {
    // With no root given, the activity window's decor view is the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewKeFuActivity_ViewBinding(final WebViewKeFuActivity activity, View source) {
    this.activity = activity;

    activity.mWebView = Utils.findRequiredViewAsType(source, R.id.ars, "field 'mWebView'", WebView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.cm, "field 'mBack' and method 'onClick'");
    activity.mBack = Utils.castView(view, R.id.cm, "field 'mBack'", ImageView.class);
    backView = view;
    // The debouncing listener drops a click that comes too soon after the previous one, so a quick
    // double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        activity.onClick(clicked);
      }
    });
    // The title view is found by the id title from ButterKnife's own R class, not the app's.
    activity.mTitle = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'mTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewKeFuActivity activity = this.activity;
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.mWebView = null;
    activity.mBack = null;
    activity.mTitle = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
