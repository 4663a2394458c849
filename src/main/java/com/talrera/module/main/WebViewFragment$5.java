/*
 * Selection callback that ignores the position: it runs the page's JavaScript share function in
 * the fragment's web view, then closes the dialog.
 */
package com.talrera.module.main;

import com.talrera.util.DialogUtils;
import com.talrera.view.dialog.EasyDialog;

class WebViewFragment$5 implements DialogUtils.IDialogSelect {
    WebViewFragment fragment;

    @Override
    public void onSelected(EasyDialog dialog, int position) {
        fragment.mWebView.loadUrl("javascript:app.share()");
        dialog.dismissDialog();
    }
}
