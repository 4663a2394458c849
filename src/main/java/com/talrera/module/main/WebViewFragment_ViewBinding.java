/*
 * ButterKnife binder for WebViewFragment: the constructor finds four views by id under the given
 * root and writes them into the fragment's fields, and unbind sets them back to null. A missing
 * view or a view of the wrong type throws, and the error names the field. unbind works once; a
 * second call throws IllegalStateException.
 */
package com.talrera.module.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lykj.xichai.R;
import com.tencent.smtt.sdk.WebView;

public class WebViewFragment_ViewBinding implements Unbinder {
  private WebViewFragment target;

  /**
   * source is the layout view that onCreateView passes to ButterKnife.bind, so the views must
   * exist in that layout.
   */
  @UiThread
  public WebViewFragment_ViewBinding(WebViewFragment target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.abg, "field 'titleBar'", RelativeLayout.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.abh, "field 'titleBarTv'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.ars, "field 'mWebView'", WebView.class);
    target.close = Utils.findRequiredViewAsType(source, R.id.h4, "field 'close'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.titleBarTv = null;
    target.mWebView = null;
    target.close = null;
  }
}
