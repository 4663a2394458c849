package com.talrera.module.main;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.talrera.bean.EventTypes;
import com.talrera.common.share.core.ShareRespond;
import com.talrera.constant.MyConstants;
import com.talrera.guest.GuestHelper;
import com.talrera.module.account.Account;
import com.talrera.module.app.App;
import com.talrera.module.app.AppConfig;
import com.talrera.module.app.MsgEvent;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.base.BaseFragment;
import com.talrera.module.base.MyContext;
import com.talrera.module.coin.buycoin.IBuyCoinMVP;
import com.talrera.module.coin.buycoin.MyLeBiBean;
import com.talrera.module.dolls.dollsorder.EditAddrActivity;
import com.talrera.module.inviteqrcode.ShareDialog;
import com.talrera.service.LogService;
import com.talrera.util.ALMd5;
import com.talrera.util.APPUtils;
import com.talrera.util.FormatUtils;
import com.talrera.util.LogUtil;
import com.talrera.util.PayHelper;
import com.talrera.util.QuickShare;
import com.talrera.util.SmsUtils;
import com.talrera.util.ToastUtil;
import com.talrera.util.WebCallAndroid;
import com.talrera.util.WebShareParam;
import com.lykj.xichai.R;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WebViewFragment extends BaseFragment implements View.OnClickListener, WebCallAndroid.WebCallAndroidListener {

    /**
     * Bound by ButterKnife in onCreateView, so it is null before that and after unbind.
     */
    @BindView(R.id.ars)
    public WebView mWebView;
    Unbinder binding;
    /**
     * Shop URL built by refreshUrl; loadPage falls back to it when given an empty URL.
     */
    private String url;
    private String productType;
    @BindView(R.id.h4)
    ImageView close;

    private View statusBarView;
    private Activity activity;
    private WebCallAndroid jsBridge;
    private WebShareParam shareParam;
    /**
     * Blocks showShareDialog from running again while a dialog is being built.
     */
    private boolean sharing;
    /**
     * Stays false until layoutTask runs after the WebView's first layout; until then
     * showShareDialog only shows a toast.
     */
    private boolean shareEnabled;

    private ShareDialog shareDialog;
    private View shareAnchorView;
    private WebPayAgent payAgent;

    @BindView(R.id.abg)
    RelativeLayout titleBar;

    @BindView(R.id.abh)
    TextView titleBarTv;

    /**
     * Copied into every share parameter set; it stays an empty string in the code here.
     */
    private String rmbAmount = "";

    public static void toWebView(Context context, String url) {
        Intent intent = new Intent(context, WebViewFragment.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    private int[] inviteLayouts = {R.layout.b4};
    private int[] wordcupLayouts = {R.layout.mu, R.layout.mv, R.layout.mw};

    /**
     * Lets onPageFinished skip the tab and close-button toggling for the first finished page.
     */
    public boolean isFirst = true;
    public String currentUrl = "";

    /**
     * Runs once on a background thread after the first layout, and its visible effect is to set
     * shareEnabled so sharing opens.
     */
    private Runnable layoutTask = new Runnable() {
        public void run() {
            if (TextUtils.equals(pageType, "invite")) {
                int[] layouts = inviteLayouts;
            } else if (TextUtils.equals(pageType, "wordcup")) {
                int[] layouts = wordcupLayouts;
            }
            shareEnabled = true;
        }
    };

    /**
     * Starts layoutTask on a new thread and removes itself, so it fires only for the first layout
     * change.
     */
    private View.OnLayoutChangeListener layoutChangeListener = new View.OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            new Thread(layoutTask).start();
            v.removeOnLayoutChangeListener(this);
        }
    };


    private class MyWebChromeClient extends WebChromeClient {
        public MyWebChromeClient() {
        }

        /**
         * 加载进度回调
         */
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // At 100 percent it hides the loading progress shown in initData, but only when the
            // host is HomeActivity.
            if (newProgress == 100) {
                if (activity instanceof HomeActivity) {
                    ((HomeActivity) activity).dismissLoadingProgress();
                }
            }
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView webView, String s) {
            super.onReceivedTitle(webView, s);
            // A null titleBar means the views are not bound, so the title is dropped.
            if (titleBar != null) {
                titleBarTv.setText(s); //自己自定义的titlebar
                mWebView.canGoBack();
            }
        }
    }

    private class MyWebViewClient extends WebViewClient {
        public MyWebViewClient() {

        }

        @Override
        public void doUpdateVisitedHistory(WebView webView, String s, boolean b) {
            super.doUpdateVisitedHistory(webView, s, b);
            // Clearing history here makes the "/mall" page the root of the back stack, so
            // onBackPressed returns false there and the host handles back.
            if (s.endsWith("/mall")) {
                webView.clearHistory();
            }
        }

        @Override
        public void onPageFinished(WebView webView, String s) {
            currentUrl = s;
            if (getActivity() instanceof HomeActivity) {
                LogUtil.i("webView ==> url=%s", s);
                HomeActivity activity = (HomeActivity) getActivity();
                // After the first page, "/home" shows the tabs and hides close, while
                // "/goodsDetails" does the opposite; any other URL leaves both as they are.
                if (!isFirst) {
                    if (s.endsWith("/home")) {//商城首页
                        activity.showTabButton();
                        close.setVisibility(View.GONE);
                    } else if (s.contains("/goodsDetails")) {//商品详情也隐藏
                        activity.hideTabButton();
                        close.setVisibility(View.VISIBLE);
                    }
                }
                isFirst = false;
            }
        }

        @Override
        public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
            super.onPageStarted(webView, s, bitmap);
            Log.d("WebViewFragment", "onPageStarted: " + s);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String s) {
            Log.d("tag", "shouldOverrideUrlLoading: " + s);
            try {
                if (s.contains("h5.example/live")) {
                    Intent intent = new Intent(getActivity(), HomeActivity.class);
                    intent.putExtra("pos", 0);
                    startActivity(intent);
                    return true;
                } else if (s.contains("webOutSide=1")) {
                    WebViewActivity.toWebView(getContext(), s);
                    return true;
                } else if (s.startsWith("weixin://") || s.startsWith("alipays://") || s.startsWith("mailto://") || s.startsWith("tel://")) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(s)));
                    return true;
                } else if (s.startsWith("app://")) {
                    if (s.contains("addAddress")) {
                        Intent intent = new Intent(getActivity(), EditAddrActivity.class);
                        // Request code 520 is matched in onActivityResult, which calls the page's
                        // app.addr_callback.
                        startActivityForResult(intent, 520);
                    } else if (s.contains("purchaseItem")) {
                        startPay(s);
                    } else if (s.contains("update_gold")) {
                        refreshCoinBalance();
                    } else if (s.contains("pay")) {
                        String bannerId = APPUtils.getValueByName(s, "banner_id");
                        String goodsId = APPUtils.getValueByName(s, "goods_id");
                        String site = APPUtils.getValueByName(s, "site");
                        // Only product_type is kept, so a later payment success event queries the
                        // matching order.
                        productType = APPUtils.getValueByName(s, "product_type");
                    } else {
                        APPUtils.dealUrl(getContext(), s);
                    }
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return false;
        }
    }

    /**
     * Empty input loads the stored shop url. The map goes out as extra HTTP headers for this
     * request only, not as query parameters.
     */
    private void loadPage(String url) {
        if (TextUtils.isEmpty(url)) {
            url = this.url;
        }
        LogUtil.d("----web-url--" + url);

        Map<String, String> urlParams = new HashMap<>();
        // Guest mode sends no headers at all; username, session and sign also need loaded account
        // data.
        if (!GuestHelper.isGuestMode()) {
            long timestamp = System.currentTimeMillis() / 1000;
            String timeStr = timestamp + "";
            String timeKeyStr = FormatUtils.getStringRandom(6);

            urlParams.put("timestamp", timeStr);
            urlParams.put("key", timeKeyStr);

            if (null != App.myAccount && null != App.myAccount.data) {
                urlParams.put("username", App.myAccount.data.userId);
                urlParams.put("sessionId", App.myAccount.data.getSessionId());
                // The sign is md5(md5(seconds + userId + salt) + key); for example, timeStr "100"
                // and userId "7" hash "1007" plus the salt first, and that digest plus the
                // six-character key is hashed again.
                String sign = ALMd5.encode(timeStr + App.myAccount.data.userId + "SIGN_SALT_PLACEHOLDER");
                sign = ALMd5.encode(sign + timeKeyStr);
                urlParams.put("sign", sign);
            }
        }
        mWebView.loadUrl(url, urlParams);
    }

    private void startPay(String url) {
        Pattern pattern = Pattern.compile("product_type=(.*?)(&|$)");
        Matcher matcher = pattern.matcher(url);
        if (matcher.find()) {
            productType = matcher.group(1);
        }
        // The agent is created and registered on EventBus once, then reused for later payments.
        if (payAgent == null) {
            payAgent = new WebPayAgent((BaseActivity) getActivity());
            EventBus.getDefault().register(payAgent);
        }
        payAgent.pay(url);
    }

    private String pageType = "";

    private void showShareDialog(List<String> list) {
        if (sharing) return;
        if (!shareEnabled) {
            ToastUtil.showToast(getActivity(), getString(R.string.e5));
            return;
        }
        sharing = true;
        shareDialog = QuickShare.newInstance().showDialog((BaseActivity) getActivity(), list, shareAnchorView, shareParam, pageType);
        // The flag is cleared as soon as showDialog returns, so it only blocks calls made while
        // the dialog is being built.
        sharing = false;
    }

    private void showShareResult(int code, String platform, String message) {
        // Both weixin platforms are always reported as success (code 1), whatever code arrived.
        if (TextUtils.equals(platform, "weixin") || TextUtils.equals(platform, "weixin_friend")) {
            code = 1;
        }
        // Each argument becomes a quoted JS literal; code 2, platform "qq" and an empty message
        // give '2','qq',''.
        message = toJsString(String.valueOf(code)) + "," + toJsString(platform) + "," + toJsString(message);
        // 调用h5的share_callback函数
        if (mWebView != null) {
            mWebView.loadUrl("javascript:app.share_callback(" + message + ")");
        }

        // Codes map to toasts as 1 success, 2 cancelled, 3 failed, and 4 or 5 error; other codes
        // show nothing.
        switch (code) {
            case 1:
                ToastUtil.showToast(getActivity(), "分享成功");
                break;
            case 2:
                ToastUtil.showToast(getActivity(), "分享取消");
                break;
            case 3:
                ToastUtil.showToast(getActivity(), "分享失败");
                break;
            case 4:
            case 5:
                ToastUtil.showToast(getActivity(), "分享出现错误");
                break;
            default:
                break;
        }
    }

    private static String toJsString(String value) {
        StringBuilder sb = new StringBuilder("'");
        if (value != null) {
            for (int i = 0; i < value.length(); i++) {
                char c = value.charAt(i);
                if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9') || c == '_' || c == ' ') {
                    sb.append(c);
                } else {
                    sb.append(String.format("\\u%04x", (int) c));
                }
            }
        }
        return sb.append('\'').toString();
    }

    /**
     * Needs App.myAccount.data to be set, and failures are ignored. On success it stores the new
     * balance and posts the account on EventBus so subscribers can refresh.
     */
    private void refreshCoinBalance() {
        App.retrofit.create(IBuyCoinMVP.Model.class).getMyLeBi(App.myAccount.data.sessionId)
                .enqueue(new Callback<MyLeBiBean>() {
                    @Override
                    public void onResponse(Call<MyLeBiBean> call, Response<MyLeBiBean> response) {
                        if (response.body() == null || response.body().getData() == null) return;
                        App.myAccount.data.amount = "" + response.body().getData().getPointcard();
                        EventBus.getDefault().post(App.myAccount);
                    }

                    @Override
                    public void onFailure(Call<MyLeBiBean> call, Throwable t) {
                    }
                });
    }

    @Override
    protected int setContentView() {
        return R.layout.g1;
    }

    /**
     * refreshUrl must run before loadPage, and the JS interface and both clients are installed
     * before the first load so the page can reach "client".
     */
    @Override
    protected void initData() {
        activity = getActivity();
        if (activity instanceof HomeActivity) {
            ((HomeActivity) activity).showLoadingProgress();
        }
        EventBus.getDefault().register(this);
        refreshUrl();
        getActivity().getWindow().setFormat(PixelFormat.TRANSLUCENT);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setSupportZoom(true);
        mWebView.getSettings().setBuiltInZoomControls(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.getSettings().setPluginState(WebSettings.PluginState.ON);
        mWebView.getSettings().setAllowFileAccess(true);
        if (Build.VERSION.SDK_INT >= 21) {
            // Mode 2 is WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE on API 21 and up.
            mWebView.getSettings().setMixedContentMode(2);
        }

        // Downloads are handed to an outside app that can browse the URL instead of being saved
        // here.
        mWebView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent,
                                        String contentDisposition, String mimetype,
                                        long contentLength) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setData(Uri.parse(url));
                startActivity(intent);
            }
        });

        shareParam = new WebShareParam();

        //初始化js接口
        jsBridge = new WebCallAndroid((BaseActivity) getActivity());
        jsBridge.setWebCallAndroidListener(this);
        mWebView.addJavascriptInterface(jsBridge, "client");

        mWebView.setWebChromeClient(new MyWebChromeClient());
        mWebView.setWebViewClient(new MyWebViewClient());
        loadPage(this.url);

        // Starts the one-time layout hook that turns sharing on.
        mWebView.addOnLayoutChangeListener(layoutChangeListener);

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An OK result for 520 calls app.addr_callback and returns early, and the buy-coin request
        // reloads the page. Every other path, including non-OK results, passes the data to
        // SmsUtils.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 520) {
                mWebView.loadUrl("javascript:app.addr_callback()");
                return;
            } else if (requestCode == MyConstants.ReqBuyCoin) {
                mWebView.reload();
            }
        }
        SmsUtils.newInstance().contacts(data);
    }

    /**
     * Returns true when back was used to step through WebView history, and false so the caller
     * handles back itself.
     */
    public boolean onBackPressed() {
        boolean canGoBack = mWebView.canGoBack();
        if (canGoBack) {
            mWebView.goBack();
            return true;
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        onBackPressed();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layoutView = super.onCreateView(inflater, container, savedInstanceState);
        binding = ButterKnife.bind(this, layoutView);
        return layoutView;
    }

    @Override
    public void onDestroy() {
        // Recycles the share bitmap kept by the last dialog before the fragment goes away.
        if (shareDialog != null) {
            Bitmap shareBmp = shareDialog.getShareBmp();
            if (shareBmp != null) {
                shareBmp.recycle();
            }
        }
        super.onDestroy();
        if (payAgent != null) {
            EventBus.getDefault().unregister(payAgent);
        }
    }

    @Override
    public void onDestroyView() {
        // Matches the register call in initData, so no events arrive once the view is gone.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
        binding.unbind();
    }

    /**
     * WeChat and Alipay success both query the order for the stored productType and report '1' to
     * the page; SuppressLint silences the API-level check on evaluateJavascript.
     */
    @SuppressLint("NewApi")
    public void onEventMainThread(EventTypes.WeiXinPaySuccess weChatPaySuccess) {
        PayHelper.queryOrder(productType);
        LogService.writeLog(getActivity(), "微信支付成功，queryOrder");
        mWebView.evaluateJavascript("app.pay_result('1')", null);
    }

    @SuppressLint("NewApi")
    public void onEventMainThread(EventTypes.ALPaySuccess weChatPaySuccess) {
        PayHelper.queryOrder(productType);
        mWebView.evaluateJavascript("app.pay_result('1')", null);
    }

    @SuppressLint("NewApi")
    public void onEventMainThread(MsgEvent event) {
        switch (event.what) {
            // 2009 counts as a payment success like the typed events. 2021 carries a Boolean
            // connection flag, and on reconnect it sends 2023 to the Integer handler.
            case 2009:
                PayHelper.queryOrder(productType);
                mWebView.evaluateJavascript("app.pay_result('1')", null);
                break;
            case 2021:
                boolean connect = (boolean) event.obj;
                LogUtil.i(String.format("webViewFragment --> 网络变化,%s,进行刷新", connect));
                if (connect) {
                    onEventMainThread(Integer.valueOf(2023));
                }
                break;
        }
    }

    /**
     * 2023 reloads the WebView's current URL with fresh auth headers; if getUrl is empty, loadPage
     * uses the shop url.
     */
    public void onEventMainThread(Integer what) {
        final int NET_NOT_NORMAL_REFRESH = 2023;
        if (what == NET_NOT_NORMAL_REFRESH) {
            loadPage(mWebView.getUrl());
        }
    }

    public void onEventMainThread(ShareRespond shareRespond) {
        // Share responses are ignored until a dialog has been shown; code 1 sends an empty
        // message, and other codes send the response message.
        if (shareDialog == null) {
            return;
        }
        if (shareRespond != null && shareRespond.code == 1) {
            showShareResult(shareRespond.code, shareDialog.platform, "");
        } else {
            showShareResult(shareRespond.code, shareDialog.platform, shareRespond.msg + "");
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads the shop only when the fragment becomes visible, the credit flag is set and the
        // WebView is at its history root, so a user deep in pages is not moved. The flag is
        // cleared so this runs once.
        if (!hidden && MyContext.needUpdateCredit && !mWebView.canGoBack()) {
            MyContext.needUpdateCredit = false;
            loadPage(url);
        }
    }

    public void refreshLoad() {
        loadPage(url);
    }

    public void refreshUrl() {
        // "shop" is appended straight onto AppConfig.H5_URL, so that value must end with a slash;
        // minAppSid carries the current sid.
        url = String.format("%sshop", AppConfig.H5_URL) + "?minAppSid=" + Account.curSid();
    }

    public void setStatusBarWordColor(boolean mIsBlack) {
        if (mIsBlack) {
            statusBarView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } else {
            statusBarView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    /**
     * Called through the JS bridge with a JSON string; the fields are copied into the shared
     * shareParam that the dialog reads, rmb comes from rmbAmount, and the dialog offers the page's
     * sharelist.
     */
    @Override
    public void webCallAndroid(String s) {
        WebShareParam info = JSON.parseObject(s, WebShareParam.class);
        shareParam.setTitle(info.getTitle());
        shareParam.setContent(info.getContent());
        shareParam.setLinkurl(info.getLinkurl());
        shareParam.setPicurl(info.getPicurl());
        shareParam.setRmb(rmbAmount);
        shareParam.setIsPic(info.getIsPic());
        shareParam.setText(info.getText());
        showShareDialog(info.getSharelist());
    }
}
