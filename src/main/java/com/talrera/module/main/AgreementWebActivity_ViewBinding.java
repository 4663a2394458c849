/*
 * Fills AgreementWebActivity's title bar, WebView and loading-view fields from its layout and
 * clears them on unbind, with no click handling. Every lookup is required, so the activity's
 * layout must contain all three ids when the constructor runs. unbind works only once; a second
 * call throws IllegalStateException because the target reference is already null.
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

public class AgreementWebActivity_ViewBinding implements Unbinder {
  private AgreementWebActivity target;

  @UiThread
  public AgreementWebActivity_ViewBinding(AgreementWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgreementWebActivity_ViewBinding(AgreementWebActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.abk, "field 'titleBar'", NewTitleBar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.ars, "field 'webView'", WebView.class);
    target.gif_loading = Utils.findRequiredView(source, R.id.o8, "field 'gif_loading'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AgreementWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.webView = null;
    target.gif_loading = null;
  }
}
