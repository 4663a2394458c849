/*
 * Finds KefuWebViewActivity's title bar, web view and loading view under a root view and assigns
 * them to the activity's fields, then clears them on unbind.
 */
package com.talrera.module.main;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrera.view.NewTitleBar;
import com.lykj.xichai.R;
import com.tencent.smtt.sdk.WebView;

public class KefuWebViewActivity_ViewBinding implements Unbinder {
  private KefuWebViewActivity target;

  @UiThread
  public KefuWebViewActivity_ViewBinding(KefuWebViewActivity target) {
    // The decor view is the root, so lookups cover the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KefuWebViewActivity_ViewBinding(KefuWebViewActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.a_v, "field 'titleBar'", NewTitleBar.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.ars, "field 'mWebView'", WebView.class);
    // The loading view is only checked for presence, not cast, because its field is a plain View.
    target.gifLoading = Utils.findRequiredView(source, R.id.o8, "field 'gifLoading'");
  }

  @Override
  @CallSuper
  public void unbind() {
    KefuWebViewActivity target = this.target;
    // A repeat unbind throws here, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.mWebView = null;
    target.gifLoading = null;
  }
}
