package com.talrera.module.main;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.talrera.bean.EventTypes;
import com.talrera.bean.PayParamEntity;
import com.talrera.bean.WeiXinPayInfoBean;
import com.talrera.bean.WxpayAndAliPayExposedEntity;
import com.talrera.common.register.ThirdPartyRespond;
import com.talrera.common.share.core.ShareCofig;
import com.talrera.common.share.core.ShareManager;
import com.talrera.common.share.core.ShareRespond;
import com.talrera.constant.MyConstants;
import com.talrera.lib.http.TalreraDownloadListener;
import com.talrera.lib.http.TalreraHeaders;
import com.talrera.lib.http.TalreraHttp;
import com.talrera.module.account.Account;
import com.talrera.module.app.App;
import com.talrera.module.app.MsgEvent;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.base.BaseCallBack;
import com.talrera.module.coin.buycoin.IBuyCoinMVP;
import com.talrera.module.coin.buycoin.PayResult;
import com.talrera.module.coin.buycoin.QueryProductOrderBean;
import com.talrera.module.dolls.dollsorder.EditAddrActivity;
import com.talrera.module.inviteqrcode.ShareDialog;
import com.talrera.net.NetCallback;
import com.talrera.net.SBEncode;
import com.talrera.service.LogService;
import com.talrera.util.ALMd5;
import com.talrera.util.APPUtils;
import com.talrera.util.FlavorHelper;
import com.talrera.util.FormatUtils;
import com.talrera.util.LogUtil;
import com.talrera.util.PayHelper;
import com.talrera.util.QuickShare;
import com.talrera.util.ToastUtil;
import com.talrera.util.WebCallAndroid;
import com.talrera.util.WebShareParam;
import com.lykj.xichai.R;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import de.greenrobot.event.EventBus;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WebViewActivity extends BaseActivity implements WebCallAndroid.WebCallAndroidListener {
    /**
     * Request code for the Uri[] file chooser started by openImageChooser; the single-Uri
     * openFileChooser variants use 1 instead, and onActivityResult tells the two apart by this
     * value.
     */
    public static final int FILECHOOSER_RESULTCODE_FOR_ANDROID_5 = 2;
    /**
     * Message.what given to FlavorHelper.payByAli so the result it posts lands in the matching
     * case of payHandler.
     */
    public static final int SDK_PAY_FLAG = 22;
    @BindView(R.id.ars)
    public WebView mWebView;
    /**
     * Pending callback from onShowFileChooser; onActivityResult must answer it exactly once,
     * passing null on cancel, and then clear it so the next chooser request can be delivered.
     */
    public ValueCallback<Uri[]> mUploadMessageForAndroid5;
    @BindView(R.id.abs)
    Toolbar toolbar;
    @BindView(R.id.aon)
    TextView tvTitle;
    @BindView(R.id.u8)
    ImageView ivShare;
    @BindView(R.id.amc)
    TextView tvRight;
    @BindView(R.id.o8)
    View gifLoading;
    /**
     * Exposed to the page as window.client in initData; the page calls webCallAndroid through it
     * to start a share.
     */
    private WebCallAndroid jsBridge;
    /**
     * Created once in initData and overwritten field by field on every webCallAndroid call, so rmb
     * and closeWeb always carry this activity's own values rather than the page's.
     */
    private WebShareParam shareParam;
    private boolean closeWeb;
    private ShareDialog shareDialog;
    /**
     * Pending single-Uri callback from the openFileChooser variants, answered in onActivityResult
     * under request code 1.
     */
    private ValueCallback<Uri> mUploadMessage;
    /**
     * Recomputed by onReceivedTitle for every page; when true, the back key closes the activity
     * instead of stepping back through WebView history.
     */
    private boolean disableBack;
    private String rmb = "";
    /**
     * Starts as the "url" extra (or an https rewrite of the intent data) and is then replaced by
     * every URL that passes through shouldOverrideUrlLoading, so later checks see the latest
     * navigation.
     */
    private String currentUrl;
    /**
     * Set to "invite" only for share_act pages; createShareViewTask reads it to choose layouts,
     * and share passes it to the dialog.
     */
    private String shareScene = "";
    /**
     * Host of the launching URL; navigations to the same host load inside this WebView, others
     * leave it.
     */
    private Uri originalUri;
    /**
     * True while a share picture download is in flight, so repeated share requests are dropped
     * until that download finishes, fails or is cancelled.
     */
    private boolean sharing;
    /**
     * Flipped only by the QR-code completion callback; share refuses to run until it is true.
     */
    private boolean shareViewReady;
    private View shareView;
    private WebPayAgent payAgent;
    private int[] inviteLayouts = new int[]{R.layout.b4};
    private int[] wordcupLayouts = new int[]{R.layout.mu, R.layout.mv, R.layout.mw};
    private IX5WebChromeClient.CustomViewCallback customViewCallback = null;
    private View customView = null;
    /**
     * Picks the layout set by shareScene: "wordcup" gets three layouts, while "invite" and every
     * other value get the invite layout. It then builds shareView. It runs on a background thread
     * started by layoutChangeListener.
     */
    private Runnable createShareViewTask = new Runnable() {
        @Override
        public void run() {
            int[] shareLayouts;
            if (TextUtils.equals(shareScene, "invite")) {
                shareLayouts = inviteLayouts;
            } else if (TextUtils.equals(shareScene, "wordcup")) {
                shareLayouts = wordcupLayouts;
            } else {
                shareLayouts = inviteLayouts;
            }
            shareView = QuickShare.newInstance().creatShareView(WebViewActivity.this, shareScene, shareLayouts, new QuickShare.GenerateQrCodeListener() {
                @Override
                public void complete() {
                    // Until this callback fires, share shows a toast and returns, so a page that
                    // asks to share too early gets no dialog.
                    shareViewReady = true;
                }
            });
        }
    };
    /**
     * Starts the share view build on the WebView's first layout change and then unregisters
     * itself, so the build happens once per activity.
     */
    private View.OnLayoutChangeListener layoutChangeListener = new View.OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            new Thread(createShareViewTask).start();
            v.removeOnLayoutChangeListener(this);
        }
    };
    private int payMode; //订单类型：1 来自 app://pay，0 来自 app://purchaseItem
    private IWXAPI wxApi;
    /**
     * Non-null marks a payment started through createOrder; success and cancel handlers then reply
     * with the single-argument pay_callback form, and the success paths clear it.
     */
    PayParamEntity payParam = null;
    /**
     * Set from the alipay out_trade_no in createOrder or from the order number in weiXinPay;
     * queryOrder sends it to the backend.
     */
    private String orderNo;
    /**
     * Filled by the startPay regex or by the product_type parameter of a pay link, and sent with
     * every order query.
     */
    private String productType;

    /**
     * Receives the alipay result map posted from the background payment thread. A resultStatus of
     * "9000" is treated as success; any other value counts as cancelled.
     */
    private Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            @SuppressWarnings("unchecked")
            PayResult payResult = null;

            switch (msg.what) {
                case SDK_PAY_FLAG: { // 支付宝
                    try {
                        payResult = new PayResult((Map<String, String>) msg.obj);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
                    String resultStatus = payResult.getResultStatus();

                    // With payParam set, the page gets pay_callback('1') and payParam is cleared.
                    // Otherwise the backend is asked via queryOrder, and the page gets
                    // '1','alipay',''.
                    if (TextUtils.equals(resultStatus, "9000")) {//支付成功
                        //请求后台更新订单
                        if (payParam != null) {
                            payParam = null;
                            String payResultCall = String.format("'1'");
                            if (mWebView != null) {
                                mWebView.loadUrl("javascript:app.pay_callback(" + payResultCall + ")");
                            }


                        } else {
                            queryOrder();
                            if (mWebView != null) {
                                mWebView.loadUrl("javascript:app.pay_callback(" + "'1','alipay',''" + ")");
                            }

                        }

                        ToastUtil.showToast(WebViewActivity.this, "支付成功");
                    } else { //支付错误
                        ToastUtil.showToast(WebViewActivity.this, "支付取消");
                        // Posts MsgEvent 2010, which onEventMainThread(MsgEvent) turns into a
                        // pay_callback '0' call on the page.
                        MsgEvent msgEvent = MsgEvent.obtain(2010);
                        EventBus.getDefault().post(msgEvent);
                    }
                    break;
                }
            }
        }
    };

    /**
     * Reports "weixin" and "weixin_friend" as code 1 whatever code arrived, then sends code,
     * platform and msg as quoted strings to app.share_callback and shows a toast per code. For
     * example, (3, "weixin", "x") sends '1','weixin','x' and toasts success. Codes outside 1–5 get
     * no toast.
     */
    private void notifyShareResult(int code, String platform, String msg) {
        if (TextUtils.equals(platform, "weixin") || TextUtils.equals(platform, "weixin_friend")) {
            code = 1;
        }
        String param = "'" + code + "','" + platform + "','" + msg + "'";
        if (mWebView != null) {
            mWebView.loadUrl("javascript:app.share_callback(" + param + ")");
        }
        switch (code) {
            case 1: { //成功
                ToastUtil.showToast(this, "分享成功");
                break;
            }
            case 2: { //取消
                ToastUtil.showToast(this, "分享取消");
                break;
            }
            case 3: { //失败
                ToastUtil.showToast(this, "分享失败");
                break;
            }
            case 4:
            case 5: { //出错
                ToastUtil.showToast(this, "分享出现错误");
                break;
            }
        }
    }


    /**
     * 创建订单
     */
    private void createOrder(String payParamStr) {
        // Parses the page's JSON into payParam and submits the order with the session id, so
        // App.myAccount.data must be set. The response fields choose the channel: weixin when both
        // out_trade_no and ordersign are empty, alipay when both are present, and only a log line
        // when exactly one is present.
        LogUtil.i("H5界面：显示参数信息 - " + payParamStr, true);
        payParam = JSON.parseObject(payParamStr, PayParamEntity.class);
        if (payParam != null) {
            showLoadingProgress();
            IBuyCoinMVP.Model model = App.retrofit.create(IBuyCoinMVP.Model.class);
            model.followHeartMatch(payParam.getActId(), payParam.getActDesc(), payParam.getGoodsId(),
                    payParam.getCouponId(), payParam.getDiscountAmount(),
                    payParam.getRmb(), App.myAccount.data.sessionId, payParam.getPayType())
                    .enqueue(new NetCallback<>(new BaseCallBack<WxpayAndAliPayExposedEntity>() {
                        @Override
                        public void onResult(@Nullable WxpayAndAliPayExposedEntity de, int code) {

                            // Dismissed before any branching so every response path clears the
                            // loading indicator; a null entity then ends silently.
                            dismissLoadingProgress();

                            if (de != null) {
                                if (de.getCode() == 200 && de.getData() != null) {
                                    WxpayAndAliPayExposedEntity.DataBean data = de.getData();
                                    String out_trade_no = data.getOut_trade_no();
                                    final String orderSign = data.getOrdersign();
                                    if (TextUtils.isEmpty(out_trade_no) && TextUtils.isEmpty(orderSign)) {

                                        // The weixin fields are copied one by one into
                                        // WeiXinPayInfoBean.Data, the type weiXinPay accepts.
                                        final WeiXinPayInfoBean.Data dataBena = new WeiXinPayInfoBean.Data();
                                        dataBena.setPackageX(data.getPackageX());
                                        dataBena.setPackageValue(data.getPackageValue());
                                        dataBena.setAppid(data.getAppid());
                                        dataBena.setSign(data.getSign());
                                        dataBena.setPrepayid(data.getPrepayid());
                                        dataBena.setPartnerid(data.getPartnerid());
                                        dataBena.setNoncestr(data.getNoncestr());
                                        dataBena.setTimestamp(data.getTimestamp());
                                        dataBena.errMsg = data.errMsg;
                                        dataBena.setOrderNum(data.getOrderNum());

                                        //微信支付
                                        weiXinPay(dataBena);
                                    } else if (!TextUtils.isEmpty(out_trade_no) && !TextUtils.isEmpty(orderSign)) {
                                        orderNo = out_trade_no;
                                        //支付宝
                                        new Thread() {
                                            @Override
                                            public void run() {
                                                // Single quotes in the signed order string become
                                                // double quotes before it is handed over; for
                                                // example, a='b' becomes a="b".
                                                String payOrder = orderSign.replace("'", "\"");
                                                FlavorHelper.payByAli(WebViewActivity.this,
                                                        payOrder, payHandler, SDK_PAY_FLAG);
                                            }
                                        }.start();

                                    } else {
                                        LogUtil.i("H5界面：下单错误，下单信息信息为null", true);
                                    }
                                } else {
                                    ToastUtil.showToast(WebViewActivity.this, de.getMsg());
                                }
                            }
                        }
                    }));
        } else {
            LogUtil.i("H5界面：调用客户端下单出错，payParam 参数为null", true);
        }
    }

    /**
     * Stores the callback and opens an image-only chooser under request code 2; the picked Uri
     * comes back through onActivityResult.
     */
    private void openImageChooser(ValueCallback<Uri[]> callback) {
        mUploadMessageForAndroid5 = callback;
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
        chooserIntent.putExtra(Intent.EXTRA_INTENT, i);
        chooserIntent.putExtra(Intent.EXTRA_TITLE, "Image Chooser");
        startActivityForResult(chooserIntent, FILECHOOSER_RESULTCODE_FOR_ANDROID_5);
    }

    private void startPay(String payParams) {
        Pattern urlParamsPattern = Pattern.compile("product_type=(.*?)(&|$)");
        Matcher matcher = urlParamsPattern.matcher(payParams);
        if (matcher.find()) {
            productType = matcher.group(1);
        }
        // The agent is created and registered on EventBus once per activity and reused for later
        // payments; onDestroy unregisters it.
        if (payAgent == null) {
            payAgent = new WebPayAgent(this);
            EventBus.getDefault().register(payAgent);
        }
        // payAgent 在 onDestroy 中注销
        payAgent.pay(payParams);
    }

    /**
     * Drops the call while a download is running and shows a toast while the share view is not
     * ready. When the share has no link URL, the picture is downloaded into the cache directory
     * and shown as a bitmap dialog; otherwise the dialog opens directly without a bitmap. Every
     * download outcome clears sharing.
     */
    private void share(List<String> platformList) {
        if (sharing) {
            return;
        }

        if (!shareViewReady) {
            ToastUtil.showToast(this, getString(R.string.e5));
            return;
        }

        sharing = true;
        if (shareParam != null && TextUtils.isEmpty(shareParam.getLinkurl())) {
            String picurl = shareParam.getPicurl();
            // For http URLs the file name is the last path segment, so a URL ending in /a/b.png
            // saves as b.png; other values are used unchanged.
            String imgName = !TextUtils.isEmpty(picurl) && picurl.startsWith("http") ? picurl.substring(picurl.lastIndexOf("/") + 1, picurl.length()) : picurl;
            TalreraHttp.createHttp()
                    .download(APPUtils.getImgUrl(picurl), getCacheDir().getAbsolutePath(), imgName, true, false, new TalreraDownloadListener() {
                        @Override
                        public void onStart(boolean isRangeSupport, long localFileLength, TalreraHeaders responseHeaders, long totalFileLength) {

                        }

                        @Override
                        public void onProgress(int progress, long downloadLength) {

                        }

                        @Override
                        public void onFinish(String path) {
                            sharing = false;
                            Bitmap bitmap = BitmapFactory.decodeFile(path);
                            shareDialog = QuickShare.newInstance().showDialogBitmap(WebViewActivity.this, platformList, bitmap, shareParam, shareScene);
                        }

                        @Override
                        public void onCancel() {
                            sharing = false;
                        }

                        @Override
                        public void onDownloadError(Exception e) {
                            sharing = false;
                        }
                    });
        } else {
            shareDialog = QuickShare.newInstance().showDialog(WebViewActivity.this, platformList, null, shareParam, shareScene);
            sharing = false;
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.aw;
    }

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1)
    public static boolean isFlyme() {
        try {
            final Method method = Build.class.getMethod("hasSmartBar");
            return method != null;
        } catch (final Exception e) {
            return false;
        }
    }

    /**
     * initData registers the JS bridge, works out the URL, configures the WebView, then either
     * renders HTML text or loads the URL with signed headers and installs the clients and share
     * entry points.
     */
    @Override
    protected void initData() {

        setStatusBarWordColor(false);

        gifLoading.setVisibility(View.VISIBLE);

        shareParam = new WebShareParam();
        jsBridge = new WebCallAndroid(this);
        jsBridge.setWebCallAndroidListener(this);

        mWebView.addJavascriptInterface(jsBridge, "client");
        currentUrl = getIntent().getStringExtra("url");
        boolean isHtml = getIntent().getBooleanExtra("isHtml", false);
        // Captured before the intent-data rewrite below, so the same-host rule in MyWebViewClient
        // uses the host of the "url" extra.
        originalUri = currentUrl != null ? Uri.parse(currentUrl) : null;

        Uri uri = null;
        if (getIntent().getData() != null) {
            uri = getIntent().getData();
            String data_url = uri.toString();
            if (!TextUtils.isEmpty(data_url)) {
                String index = data_url.substring(data_url.indexOf(":"));
                String http = "https" + index;
                currentUrl = http;
            }
        }


        WebSettings webSetting = mWebView.getSettings();
        webSetting.setSupportMultipleWindows(false);
        webSetting.setDefaultTextEncodingName("UTF-8");
        webSetting.setRenderPriority(WebSettings.RenderPriority.HIGH);
        WebViewActivity.this.getWindow().setFormat(PixelFormat.TRANSLUCENT);
        mWebView.getSettings().setJavaScriptEnabled(true);//能够执行js方法
        mWebView.getSettings().setSupportZoom(true);//支持缩放
        mWebView.getSettings().setBuiltInZoomControls(true);//设置内置的缩放控件。
        mWebView.getSettings().setDomStorageEnabled(true);// 开启 DOM storage API 功能
        mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.getSettings().setPluginState(WebSettings.PluginState.ON);
        mWebView.getSettings().setAllowFileAccess(true);// 设置允许访问文件数据

        if (android.os.Build.VERSION.SDK_INT >= 21) {
            mWebView.getSettings().setMixedContentMode(2); //在5.0上http和https混合问题
        }

        mWebView.getSettings().setUserAgentString(mWebView.getSettings().getUserAgentString() + "/" + getString(R.string.kn));

        // This block runs after the settings above, so its values win: zoom and built-in zoom
        // controls end up off. Any exception here is swallowed and setup continues.
        try {
            webSetting.setAllowFileAccess(true);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ECLAIR) {
                webSetting.setDatabaseEnabled(true);
                webSetting.setGeolocationEnabled(true);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ECLAIR_MR1) {
                webSetting.setAppCacheEnabled(true);
                webSetting.setDomStorageEnabled(true);
                webSetting.setUseWideViewPort(true);
                webSetting.setLoadWithOverviewMode(true);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
                webSetting.setPluginState(WebSettings.PluginState.ON);
            }
            webSetting.setBuiltInZoomControls(false);
            webSetting.setSupportZoom(false);

            webSetting.setAppCachePath(getCacheDir().getAbsolutePath());
        } catch (Exception e) {
        }
        // Download links are not fetched in the view; they are handed to an ACTION_VIEW browsable
        // intent.
        mWebView.setDownloadListener(new DownloadListener() {

            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition,

                                        String mimetype, long contentLength) {

                {
                    Intent intent = new Intent(Intent.ACTION_VIEW);

                    intent.addCategory(Intent.CATEGORY_BROWSABLE);

                    Uri uri = Uri.parse(url);

                    intent.setData(uri);

                    startActivity(intent);

                }
            }
        });
        // The status bar color is set twice; the second value, R.color.f1, wins and matches the
        // toolbar.
        int version = Build.VERSION.SDK_INT;
        if (version >= 21) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.f9));
        }
        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.f1));
        if (version >= 21) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.f1));
        }

        // The extra is treated as an HTML body, prefixed with a fixed viewport header and loaded
        // with no base URL. This path installs no WebViewClient or WebChromeClient and sets up no
        // share entry.
        if (isHtml) {
            tvTitle.setText("规则");
            gifLoading.setVisibility(View.GONE);
            currentUrl = String.format("<header><meta name='viewport' content='width=device-width, initial-scale=1.0, " +
                    "maximum-scale=1.0, minimum-scale=1.0, user-scalable=no'></header>%s", currentUrl);
            mWebView.loadDataWithBaseURL(null, currentUrl, "text/html", "utf-8", null);
        } else {
            if (!TextUtils.isEmpty(currentUrl)) {
                Map<String, String> header = new HashMap<>();
                // Signed headers: timestamp in seconds, a six-character random key, os and
                // version. A logged-in user also adds username, sessionId and sign, which is
                // ALMd5.encode applied to (ALMd5.encode of timestamp + userId + a fixed salt
                // string) + key.
                String timestamp = (System.currentTimeMillis() / 1000) + "";
                String key = FormatUtils.getStringRandom(6);
                header.put("timestamp", timestamp);
                header.put("key", key);
                header.put("os", "android");
                header.put("version", App.curVersion);
                if (App.myAccount != null && App.myAccount.data != null) {
                    header.put("username", App.myAccount.data.userId);
                    header.put("sessionId", App.myAccount.data.getSessionId());
                    header.put("sign", ALMd5.encode(ALMd5.encode(timestamp + App.myAccount.data.userId + "SIGN_SALT_PLACEHOLDER") + key));
                }
                LogUtil.i(String.format("WebView加载url:%s，参数：%s", currentUrl, header.toString()));

                mWebView.loadUrl(currentUrl, header);

                mWebView.setWebChromeClient(new MyWebChromeClient());

                // On API 22 or lower with isFlyme true, weibo URLs open in an external viewer and
                // this activity finishes; MyWebViewClient is then never installed.
                if (version <= 22 && isFlyme() && currentUrl.contains("weibo")) {
                    Uri weibouri = Uri.parse(currentUrl);
                    Intent intent1 = new Intent(Intent.ACTION_VIEW, weibouri);
                    startActivity(intent1);
                    finish();
                } else {
                    mWebView.setWebViewClient(new MyWebViewClient());
                }

                // Chooses the visible share entry: share_act pages show tvRight and set the
                // "invite" scene, information/detail pages show ivShare, and all others hide both.
                if (currentUrl.contains("client/share_act/index")) {
                    tvRight.setVisibility(View.VISIBLE);
                    shareScene = "invite";
                } else if (currentUrl.contains("information/detail")) {
                    ivShare.setVisibility(View.VISIBLE);
                } else {
                    ivShare.setVisibility(View.GONE);
                    tvRight.setVisibility(View.GONE);
                }

                mWebView.addOnLayoutChangeListener(layoutChangeListener);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Delivers the picked file to whichever chooser callback is pending and clears it. A
        // cancelled pick or missing data delivers null, so the page's chooser is always released.
        if (requestCode == FILECHOOSER_RESULTCODE_FOR_ANDROID_5 && mUploadMessageForAndroid5 != null) {
            Uri result = (data == null || resultCode != RESULT_OK) ? null : data.getData();
            mUploadMessageForAndroid5.onReceiveValue(result != null ? new Uri[]{result} : null);
            mUploadMessageForAndroid5 = null;
        } else if (requestCode == 1 && mUploadMessage != null) {
            Uri result = (data == null || resultCode != RESULT_OK) ? null : data.getData();
            mUploadMessage.onReceiveValue(result);
            mUploadMessage = null;
        }

        // 520 is the request code used when EditAddrActivity is opened from an addAddress link; on
        // RESULT_OK the page's app.addr_callback runs.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // 用于H5，去过收货地址界面后返回
                case 520: {
                    mWebView.loadUrl("javascript:app.addr_callback()");
                    break;
                }
            }
        }
    }

    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url == null)
                return false;

            // Tested against the previous currentUrl: while a goods-detail shop page is showing,
            // any navigation is handed to APPUtils.dealUrl and the activity closes.
            if (currentUrl.contains("shop?route=/goodsDetails/")) {
                APPUtils.dealUrl(WebViewActivity.this, url);
                finish();
                return true;
            }

            currentUrl = url;
            Log.d("wetool", "shouldOverrideUrlLoading: " + url);
            try {
                if (url.startsWith("weixin://")
                        || url.startsWith("alipays://") || url.startsWith("mailto://")
                        || url.startsWith("tel://") || url.startsWith("sinaweibo://")
                        || url.startsWith("taobao://")) {
                    if (url.startsWith("taobao://")) {
                        String taobaoUrl = "com.taobao.taobao";
                        if (checkPackage(WebViewActivity.this, taobaoUrl)) {
                            Intent intent = new Intent();
                            intent.setAction("android.intent.action.VIEW");

                            if (url.startsWith("taobao://path=")) {
                                String urls = url.replaceFirst("taobao://path=", "");
                                Uri uri = Uri.parse(urls);
                                intent.setData(uri);
                                intent.setClassName("com.taobao.taobao", "com.taobao.tao.detail.activity.DetailActivity");
                                startActivity(intent);
                            } else {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                            }

                        } else {
                            ToastUtil.showToast(WebViewActivity.this, "没有安装淘宝");
                        }
                    } else {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                    }
                    return true;
                } else if (url.startsWith("app://")) {//由app统一处理app://协议
                    // With urlencode=true, the whole URL is decoded by SBEncode.decodeCode before
                    // the matching below, so encoded parameters become readable.
                    String isUrlencode = APPUtils.getValueByName(url, "urlencode");
                    if (TextUtils.equals("true", isUrlencode)) {
                        url = SBEncode.decodeCode(url);
                    }
                    // Branches are tested in order and the first match wins. The contains tests
                    // match anywhere in the URL, so moving a branch changes which links it
                    // catches.
                    if (url.contains("addAddress")) {
                        Intent intent = new Intent(WebViewActivity.this, EditAddrActivity.class);
                        startActivityForResult(intent, 520);
                    } else if (url.startsWith("app://purchase")) {
                        String payParam = APPUtils.getValueByName(url, "payParam");
                        createOrder(payParam);
                    } else if (url.contains("purchaseItem")) {
                        payMode = 0;
                        //支付
                        startPay(url);
                    } else if (url.contains("pay")) {
                        // payMode 1 makes the ALPaySuccess handler and MsgEvent 2009 reply with
                        // app.pay_result('1') instead of pay_callback.
                        payMode = 1;
                        String bannerId = APPUtils.getValueByName(url, "banner_id");
                        String goodsId = APPUtils.getValueByName(url, "goods_id");
                        String site = APPUtils.getValueByName(url, "site");
                        productType = APPUtils.getValueByName(url, "product_type");

                    } else {
                        APPUtils.dealUrl(WebViewActivity.this, url);
                    }
                    return true;
                } else if (originalUri != null && originalUri.getHost() != null
                        && originalUri.getHost().equalsIgnoreCase(Uri.parse(url).getHost())) {
                    // Hosts are compared ignoring case, and matching links load in this view; all
                    // other http(s) links leave through APPUtils.dealUrl.
                    view.loadUrl(url);
                    return true;
                } else {
                    APPUtils.dealUrl(WebViewActivity.this, url);
                    return true;
                }
            } catch (Exception e) {
                // Any exception, for example no app to handle an intent, returns false so the
                // WebView tries to load the URL itself.
                return false;
            }
        }

        public boolean checkPackage(Context context, String packagename) {
            if (packagename == null || "".equals(packagename)) {
                return false;
            }

            try {
                // Returns true when the package manager finds the package, false on
                // NameNotFoundException or an empty name.
                context.getPackageManager().getApplicationInfo(packagename, 8192);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                return false;
            }
        }

        @Override
        public void onReceivedSslError(WebView view,
                                       SslErrorHandler handler, SslError error) {
            handler.cancel();        //证书有问题时停止加载
        }
    }

    @Override
    public void onBackPressed() {
        // Closes the activity when history is empty or disableBack is set; otherwise steps back
        // one page.
        if (disableBack || !mWebView.canGoBack()) {
            finish();
        } else {
            mWebView.goBack();
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is stopped, destroyed and nulled first so later callbacks that check
        // mWebView skip it. Value 2 is removed from the MyConstants mallBuy and boxBuy lists, the
        // share bitmap is recycled and payAgent is unregistered.
        try {
            if (mWebView != null) {
                mWebView.stopLoading();
                mWebView.removeAllViewsInLayout();
                mWebView.removeAllViews();
                mWebView.setWebViewClient(null);
                mWebView.destroy();
                mWebView = null;
            }
            List<Integer> mallBuy = MyConstants.mallBuy;
            if (mallBuy.contains(2)) {
                mallBuy.remove(Integer.valueOf(2));
            }
            List<Integer> boxBuy = MyConstants.boxBuy;
            if (boxBuy.contains(2)) {
                boxBuy.remove(Integer.valueOf(2));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        if (shareDialog != null) {
            Bitmap bitmap = shareDialog.getShareBmp();
            if (bitmap != null) {
                bitmap.recycle();
            }
        }
        if (payAgent != null) {
            EventBus.getDefault().unregister(payAgent);
            payAgent = null;
        }
        super.onDestroy();
    }

    /**
     * The platform comes from the open share dialog; only non-success codes pass respond.msg on,
     * for example "" + null becomes "null".
     */
    public void onEventMainThread(ShareRespond respond) {
        if (respond == null || shareDialog == null) {
            return;
        }
        if (respond.code == 1) {
            notifyShareResult(respond.code, shareDialog.platform, "");
        } else {
            notifyShareResult(respond.code, shareDialog.platform, "" + respond.msg);
        }
    }

    @OnClick({R.id.u8, R.id.abo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.u8:
                // The share icon asks the page to run app.share_top(); the R.id.abo click falls to
                // default and does nothing here.
                mWebView.loadUrl("javascript:app.share_top()");
                break;
            default:
                break;
        }
    }

    @Override
    public void webCallAndroid(String param) {
        LogUtil.i("分享：" + param);
        // Only page-supplied fields are copied; rmb and closeWeb are overwritten from this
        // activity's own fields before share is called with the page's platform list.
        WebShareParam temParam = JSON.parseObject(param, WebShareParam.class);
        shareParam.setTitle(temParam.getTitle());
        shareParam.setContent(temParam.getContent());
        shareParam.setLinkurl(temParam.getLinkurl());
        shareParam.setPicurl(temParam.getPicurl());
        shareParam.setRmb(rmb);
        shareParam.setCloseWeb(closeWeb);
        shareParam.setIsPic(temParam.getIsPic());
        shareParam.setText(temParam.getText());
        shareParam.setShareType(temParam.getShareType());
        shareParam.setMiniProgramPath(temParam.getMiniProgramPath());
        shareParam.setMiniProgramPicurl(temParam.getMiniProgramPicurl());
        share(temParam.getSharelist());

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void onEventMainThread(ThirdPartyRespond respond) {

    }

    /**
     * Mirrors the alipay success path, but orders are checked through PayHelper.queryOrder with
     * productType instead of the local queryOrder.
     */
    public void onEventMainThread(EventTypes.WeiXinPaySuccess pay) {
        // 微信支付成功之后
        ToastUtil.showToast(App.mContext, "支付成功");
        LogService.writeLog(this, "微信支付成功，queryOrder");
        //请求后台更新订单
        if (payParam != null) {
            payParam = null;
            String payResultCall = String.format("'1'");
            if (mWebView != null) {
                mWebView.loadUrl("javascript:app.pay_callback(" + payResultCall + ")");
            }
        } else {
            PayHelper.queryOrder(productType);
            if (mWebView != null) {
                mWebView.loadUrl("javascript:app.pay_callback(" + "'1','weixin',''" + ")");
            }

        }

    }

    @SuppressLint("NewApi")
    public void onEventMainThread(EventTypes.ALPaySuccess pay) {
        // The reply form depends on payMode: 1 (pay links) gets app.pay_result('1'), anything else
        // gets pay_callback with '1','weixin','支付成功'.
        PayHelper.queryOrder(productType);
        LogService.writeLog(this, "微信支付成功，queryOrder");
        if (payMode == 1) {
            mWebView.evaluateJavascript("app.pay_result('1')", null);
        } else {
            mWebView.evaluateJavascript("app.pay_callback(" + "'1','weixin','支付成功'" + ")", null);
        }

    }



    @SuppressLint("NewApi")
    @Override
    public void onEventMainThread(MsgEvent event) {
        // 2009 and 2011 report success; 2001 and 2010 report cancellation, using the short '0'
        // form when payParam is set; 2057 passes event.obj as a string to app.weixinBind_callback.
        // Other codes are ignored.
        switch (event.what) {
            case 2009: { //华为支付成功

                PayHelper.queryOrder(productType);
                if (payMode == 1) {
                    mWebView.evaluateJavascript("app.pay_result('1')", null);
                } else {
                    mWebView.evaluateJavascript("app.pay_callback(" + "'1','huawei','支付成功'" + ")", null);
                }


            }
            break;

            case 2001: { //微信失败

                String param;

                if (payParam != null) {
                    param = String.format("app.pay_callback('0')");
                } else {
                    param = String.format("app.pay_callback('0','weixin','支付取消')");
                }


                mWebView.evaluateJavascript(param, null);

            }
            break;

            case 2011: //支付宝成功
            {
                String param = String.format("app.pay_callback('1','alipay'," + "'支付成功'" + ")");
                mWebView.evaluateJavascript(param, null);
            }
            break;

            case 2010: // 支付宝取消
            {

                String param;

                if (payParam != null) {
                    param = String.format("app.pay_callback('0')");

                } else {
                    param = String.format("app.pay_callback('0','alipay','支付取消')");

                }


                mWebView.evaluateJavascript(param, null);

            }
            break;

            case 2057: {
                // 微信绑定成功之后，给H5返回状态值
                String param = String.format("app.weixinBind_callback('%s')", (String) event.obj);
                mWebView.evaluateJavascript(param, null);

            }
            break;
            default:
                break;
        }
    }

    public void onEventMainThread(Integer code) {
        // Only code 2006 closes the activity; other Integer events are ignored.
        if (code == 2006) {
            finish();
        }
    }

    public void onEventMainThread(Account account) {
        if (mWebView != null) {
            // Any Account event reloads the current page when the WebView still exists.
            mWebView.reload();
        }
    }


    /**
     * 使用startActivity启动时需要带上参数Intent.FLAG_ACTIVITY_NEW_TASK，否则报错
     */
    public static void toWebView(Context context, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        // Contexts that are not BaseActivity get FLAG_ACTIVITY_NEW_TASK, so this works from an
        // application or service context.
        if (!(context instanceof BaseActivity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    /**
     * 使用startActivity启动时需要带上参数Intent.FLAG_ACTIVITY_NEW_TASK，否则报错
     *
     * @param context   上下文
     * @param url       链接或HTML文本
     * @param isNeedUrl url 是否为HTML文本
     */
    public static void toWebView(Context context, String url, boolean isNeedUrl) {
        Intent intent = new Intent(context, WebViewActivity.class);
        if (!(context instanceof BaseActivity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("url", url);
        // When isNeedUrl is true, initData treats url as HTML text rather than an address.
        intent.putExtra("isHtml", isNeedUrl);
        context.startActivity(intent);
    }

    private void queryOrder() {
        // Queries the order for orderNo and productType with the current session; only failures
        // are shown, as a toast, while a 200 reply stays silent.
        App.retrofit.create(IBuyCoinMVP.Model.class)
                .queryProductOrder(App.myAccount.data.sessionId, orderNo, productType)
                .enqueue(new Callback<QueryProductOrderBean>() {
                    @Override
                    public void onFailure(Call<QueryProductOrderBean> call, Throwable t) {
                        ToastUtil.showToast(WebViewActivity.this, "请求失败");
                    }

                    @Override
                    public void onResponse(Call<QueryProductOrderBean> call, Response<QueryProductOrderBean> response) {
                        if (response != null && response.body() != null) {
                            if (response.body().getCode() != 200) {
                                ToastUtil.showToast(WebViewActivity.this, response.body().getMsg());
                            }
                        } else {
                            ToastUtil.showToast(WebViewActivity.this, "请求失败");
                        }
                    }
                });
    }

    /**
     * Builds the PayReq with the app id from the "wechat" share configuration rather than
     * data.getAppid, and records orderNo. This activity handles the outcome in
     * onEventMainThread(WeiXinPaySuccess) and MsgEvent 2001.
     */
    final void weiXinPay(WeiXinPayInfoBean.Data data) {
        ShareCofig config = ShareManager.getInstance().getConfig("wechat");
        wxApi = WXAPIFactory.createWXAPI(this, config.getAppid());


        System.out.println("---mWxApi-->>" + config.getAppid());

        if (wxApi != null) {
            PayReq req = new PayReq();
            req.appId = config.getAppid();
            req.partnerId = data.getPartnerid();
            orderNo = data.getOrderNum();
            req.prepayId = data.getPrepayid();
            req.packageValue = data.getPackageValue();
            req.nonceStr = data.getNoncestr();
            req.timeStamp = data.getTimestamp();
            req.sign = data.getSign();
            wxApi.sendReq(req);
        }
    }

    private class MyWebChromeClient extends WebChromeClient {

        @Override
        public void onShowCustomView(View view, final IX5WebChromeClient.CustomViewCallback callback) {
            // A non-null customViewCallback marks fullscreen as active. A second show request ends
            // fullscreen through that callback and clears the marker.
            if (customViewCallback != null) {//如果重复点击了播放按钮
                // 则不再重复进行全屏
                customViewCallback.onCustomViewHidden();
                customViewCallback = null;

            } else {
                // 将需要全屏播放的View保存成成员变量
                ViewGroup viewGroup = (ViewGroup) mWebView.getParent();
                viewGroup.removeView(mWebView);
                viewGroup.addView(view);
                customView = view;
                // 将callback作为一个标记用于判断是否处于全屏状态
                customViewCallback = callback;
            }
        }

        // android 5.0+
        @Override
        public boolean onShowFileChooser(WebView webView,
                                         ValueCallback<Uri[]> filePathCallback,
                                         WebChromeClient.FileChooserParams fileChooserParams) {
            // Returning true tells the WebView the result will be delivered later through
            // filePathCallback.
            openImageChooser(filePathCallback);
            return true;
        }

        //Android 3.0+
        public void openFileChooser(ValueCallback<Uri> uploadMsg) {
            mUploadMessage = uploadMsg;
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType("image/*");
            startActivityForResult(Intent.createChooser(i, "File Chooser"), 1);
        }

        //Android 3.0+
        public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
            // Unlike the other variants, this one offers any file type; all single-Uri variants
            // use request code 1.
            mUploadMessage = uploadMsg;
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType("*/*");
            startActivityForResult(
                    Intent.createChooser(i, "File Browser"),
                    1);
        }

        //Android 4.1+
        @Override
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {

            mUploadMessage = uploadMsg;
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType("image/*");
            startActivityForResult(Intent.createChooser(i, "File Chooser"), 1);

        }


        @Override
        public void onHideCustomView() {
            // Puts mWebView back into the parent that held customView and clears both fullscreen
            // markers, so a later show request starts fresh.
            if (customView != null) {
                if (customViewCallback != null) {
                    customViewCallback.onCustomViewHidden();
                    customViewCallback = null;
                }
                // 退出全屏播放时从新显示原来的WebView
                ViewGroup viewGroup = (ViewGroup) customView.getParent();
                viewGroup.removeView(customView);
                viewGroup.addView(mWebView);
                customView = null;
            }
        }

        @Override
        public void onReceivedTitle(WebView webView, String title) {
            super.onReceivedTitle(webView, title);
            // disableBack is reset on every title and set only for lipstick_machine/index or
            // information/detail pages, which also get a different navigation icon.
            tvTitle.setText(title);
            disableBack = false;
            if ((!TextUtils.isEmpty(webView.getUrl()) && webView.getUrl().contains("client/lipstick_machine/index")) || (!TextUtils.isEmpty(webView.getUrl()) && webView.getUrl().contains("information/detail"))) {
                disableBack = true;
                toolbar.setNavigationIcon(R.drawable.a1l);
            } else {
                toolbar.setNavigationIcon(R.drawable.yfs_top_icon_fanhui);
            }
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {

            // The loading indicator hides and the WebView shows only once progress reaches 100.
            if (newProgress >= 100) {
                gifLoading.setVisibility(View.GONE);
                mWebView.setVisibility(View.VISIBLE);
            }

            super.onProgressChanged(view, newProgress);
        }
    }
}
