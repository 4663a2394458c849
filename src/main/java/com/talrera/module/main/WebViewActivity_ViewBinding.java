/*
 * Binds WebViewActivity's views by resource id, each required, and routes tvRight and ivShare
 * clicks through debouncing listeners to target.onViewClicked. unbind reverses this by clearing
 * the target's fields and both listeners. It can run only once; a second call throws.
 */
package com.talrera.module.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lykj.xichai.R;
import com.tencent.smtt.sdk.WebView;

public class WebViewActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks the bindings as cleared.
   */
  private WebViewActivity target;

  /**
   * The clickable views are kept so unbind can detach their listeners.
   */
  private View rightView;
  private View shareView;

  @UiThread
  public WebViewActivity_ViewBinding(WebViewActivity target) {
    // Binds against the window's decor view, so ids are looked up across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
    this.target = target;

    View view;
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.ars, "field 'mWebView'", WebView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.aon, "field 'tvTitle'", TextView.class);
    // Throws if the id is absent; the description string names the field and method in the error
    // message.
    view = Utils.findRequiredView(source, R.id.amc, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.amc, "field 'tvRight'", TextView.class);
    rightView = view;
    rightView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.u8, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.u8, "field 'ivShare'", ImageView.class);
    shareView = view;
    shareView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.gifLoading = Utils.findRequiredView(source, R.id.o8, "field 'gifLoading'");
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.abs, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewActivity target = this.target;
    // Guards against double unbinding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.ivShare = null;
    target.gifLoading = null;
    target.toolbar = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // activity reachable.
    rightView.setOnClickListener(null);
    rightView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
