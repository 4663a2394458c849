/*
 * Shows a protocol web page in a Tencent WebView inside a no-title dialog, and records the user's
 * agreement with the server. The confirm button starts disabled. A five-second countdown, started
 * in the first onStart, keeps it disabled while its label counts down, and after that the button
 * follows the agree toggle. Loading the URL also posts a delayed timeout message, which shows a
 * tip unless the page reaches full progress first. Confirming calls the userProtocol endpoint and,
 * on code 200, marks the account as agreed and closes the dialog.
 */
package com.talrera.module.common;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.ExposedDialogFragment;

import com.talrera.bean.BaseEntity;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.base.BaseCallBack;
import com.talrera.net.NetCallback;
import com.talrera.net.ServerApi;
import com.talrera.util.LogUtil;
import com.talrera.util.ToastUtil;
import com.lykj.xichai.R;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class SendProductProtoleDialog extends ExposedDialogFragment {
    /**
     * Countdown length in ms that startCountDown gives to CountDownTimer, which ticks every 1000
     * ms.
     */
    public static final long ProtocolCountDown = 5000L;
    /**
     * True until the first onStart starts the countdown, so later onStart calls on this instance
     * do not restart it; a rebuilt instance starts with true again.
     */
    boolean countDownPending = true;
    /**
     * 超时Tip
     */
    public static final int handler_Tip = 1002;//超时

    public static final long handler_Delayed = 5000;//超时时间5秒

    /**
     * loadingView is shown while a page loads, agreeCheckBox holds the agree state in its selected
     * flag, and agreeView is the tap target that toggles it.
     */
    private View loadingView, agreeCheckBox, agreeView;
    private String url;
    private TextView confirmButton;
    private String title;

    /**
     * Non-null only while the countdown runs, because onFinish sets it back to null; the agree
     * toggle checks it so it leaves the button alone during the countdown.
     */
    private CountDownTimer countDownTimer;

    @Override
    public void onCancel(DialogInterface dialog) {
    }

    private class webViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView webView, String s) {
            super.onPageFinished(webView, s);
            Log.i("TAG", "autosend:onPageFinished");
            loadingView.setVisibility(View.GONE);
        }

        @Override
        public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
            super.onPageStarted(webView, s, bitmap);
            Log.i("TAG", "autosend:onPageStarted");
            loadingView.setVisibility(View.VISIBLE);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
            return super.shouldOverrideUrlLoading(webView, webResourceRequest);
        }

    }

    /**
     * Clears the pending timeout once the page reports 100 percent, so the timeout tip only
     * appears for pages not finished within handler_Delayed.
     */
    private class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView webView, int i) {
            if (i >= 100) {
                // Passing null removes every pending message and callback on timeoutHandler, not
                // just handler_Tip.
                timeoutHandler.removeCallbacksAndMessages(null);

            }
            super.onProgressChanged(webView, i);
        }
    }

    /**
     * Title and url are kept in fields and also in the arguments bundle, so a fragment rebuilt by
     * the system gets both back.
     */
    public static SendProductProtoleDialog newInstance(String title, String url) {

        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("url", url);

        SendProductProtoleDialog dialog = new SendProductProtoleDialog();
        dialog.setUrl(url);
        dialog.setTitle(title);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fields set by newInstance win, and the arguments fill them only when null, which is the
        // case after the system rebuilds the fragment through its no-argument constructor.
        Bundle args = getArguments();
        if (args != null) {
            if (title == null) title = args.getString("title");
            if (url == null) url = args.getString("url");
        }
        setStyle(STYLE_NO_TITLE, R.style.fg);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dt, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            // Stops the ticks before the view goes away, since onTick and onFinish write to
            // confirmButton and read agreeCheckBox; cancel leaves the field non-null.
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (countDownPending) {
            startCountDown();
            countDownPending = false;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        WebView webView = view.findViewById(R.id.ars);
        // Remote WebView debugging is on only when the app is marked debuggable.
        WebView.setWebContentsDebuggingEnabled((view.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);

        confirmButton = view.findViewById(R.id.afg);
        confirmButton.setEnabled(false);

        TextView titleTextView = view.findViewById(R.id.aon);
        loadingView = view.findViewById(R.id.o8);
        agreeCheckBox = view.findViewById(R.id.qs);
        agreeView = view.findViewById(R.id.w_);
        titleTextView.setText(title);
        confirmButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                agreeProtocol();
            }
        });

        webView.setWebViewClient(new webViewClient());
        webView.setWebChromeClient(new MyWebChromeClient());
        WebSettings webSettings = webView.getSettings();
        webSettings.setUseWideViewPort(true);   //将图片调整到适合webview的大小
        webSettings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setAppCacheEnabled(true);
        webSettings.setGeolocationEnabled(true);

        // With a null or empty url nothing loads and no timeout is scheduled.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
            // After handler_Delayed (5000 ms) timeoutHandler shows the tip, unless
            // MyWebChromeClient has cleared the message at 100 percent progress.
            timeoutHandler.sendEmptyMessageDelayed(handler_Tip, handler_Delayed);
        }
        // Agreement starts selected, so the button becomes enabled when the countdown ends without
        // any tap.
        agreeCheckBox.setSelected(true);
        agreeView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                agreeCheckBox.setSelected(!agreeCheckBox.isSelected());
                // While the countdown runs, onTick keeps the button disabled and onFinish reads
                // the toggle, so the button is only updated here afterwards.
                if (countDownTimer == null) {
                    confirmButton.setEnabled(agreeCheckBox.isSelected());
                }
            }
        });
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    private void agreeProtocol() {
        // The loading indicator is used only when the host activity is a BaseActivity; onResult
        // hides it under the same check.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showLoadingProgress();
        }
        // Sends the session id with the fixed argument "0"; the reply reaches onResult through
        // NetCallback.
        App.retrofit.create(ServerApi.class).userProtocol(App.myAccount.data.sessionId, "0").enqueue(new NetCallback<BaseEntity>(new BaseCallBack<BaseEntity>() {
            @Override
            public void onResult(BaseEntity data, int code) {
                if (getActivity() instanceof BaseActivity) {
                    ((BaseActivity) getActivity()).dismissLoadingProgress();
                }
                if (data == null) return;
                if (data.code == 200) {
                    // Updates the in-memory account flag so other code sees the agreement at once.
                    // dismissAllowingStateLoss does not throw if the reply arrives after the state
                    // is saved.
                    App.myAccount.data.isAgreeOrder = 1;
                    dismissAllowingStateLoss();
                } else {
                    ToastUtil.showToast(getContext(), data.msg);
                }


            }
        }));
    }

    /**
     * Handles the timeout message posted in onViewCreated. The toast needs an attached fragment,
     * while the log line uses the application context and is written either way.
     */
    private Handler timeoutHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == handler_Tip) {
                if (isAdded()) {
                    ToastUtil.showToast(getContext(), R.string.g1);
                }
                LogUtil.i(App.mContext.getString(R.string.g1));
            }
        }
    };

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                return keyCode == event.getAction();
            }
        });
    }

    /**
     * Cancels any running timer first so two timers never update the button at once.
     */
    private void startCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        countDownTimer = new CountDownTimer(ProtocolCountDown, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                confirmButton.setEnabled(false);
                // Shows whole seconds left, truncated: for example, 3999 ms shows 同意(浏览3s).
                confirmButton.setText(new StringBuilder().append("同意").append("(").append("浏览").append(millisUntilFinished / 1000).append("s").append(")").toString());
            }

            @Override
            public void onFinish() {
                // Enables the button only if agreement is still selected, then clears the field so
                // the agree toggle controls the button from now on.
                confirmButton.setEnabled(agreeCheckBox.isSelected());
                confirmButton.setText("同意");
                countDownTimer = null;
            }
        };
        countDownTimer.start();
    }
}
