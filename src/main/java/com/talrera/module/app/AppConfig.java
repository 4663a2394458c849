/*
 * Decides where the app sends its requests. It takes the dispatch address from a system property
 * or the chosen environment, builds one OkHttp client that appends the signed-in session id, and
 * starts every Retrofit instance on the dispatch host. getDispatchAddress then asks that host for
 * the real API, activation, log, IM and H5 addresses. It replaces only the ones the answer fills
 * in and keeps the previous value for the rest. The static block sets the default H5 pages before
 * any of this, and App.onCreate runs initRetrofit before getDispatchAddress.
 */
package com.talrera.module.app;

import android.content.Context;
import android.text.TextUtils;

import com.talrera.bean.Data;
import com.talrera.bean.DispatchJsonEntity;
import com.talrera.constant.MyConstants;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.base.BaseCallBack;
import com.talrera.net.NetCallback;
import com.talrera.net.client.NettyClient;
import com.talrera.util.SPUtils;

import org.litepal.LitePal;

import de.greenrobot.event.EventBus;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Query;

/** Server environments, addresses and the Retrofit instances built from the dispatch answer. */
public class AppConfig {

    public enum Environment {
        DEVELOP, TEST, OPERATION
    }

    /**
     * Replaced by a saved name only when APP_SHOW_TEST_DIALOG is on; otherwise production.
     */
    public static Environment environment = Environment.OPERATION;

    /** Shows the environment picker on the login screen; off in this release. */
    public static final boolean APP_SHOW_TEST_DIALOG = false;
    /** Umeng analytics. */
    public static boolean ENABLE_DATA_DOT = true;
    public static boolean IS_SHOW_LOG = false;

    /** Java system property that overrides the dispatch address (must end with "/"). */
    public static final String DISPATCH_PROPERTY = "xichai.dispatch";

    public static final String APP_LOGO = "https://h5.example/logo.png";
    /** The H5 site (ends with "/"); dispatch's "wap" replaces it, with the pages on it. */
    public static String H5_URL;
    public static String USERAGREEMENT_URL;
    public static String PRIVACY_USERAGREEMENT_URL;
    public static String QUESTION_URL;

    static {
        // Runs at class load, so the page addresses are set before any dispatch answer arrives.
        setH5("https://h5.example/");
    }

    /**
     * Shared by every Retrofit that build creates and set in initRetrofit, so build is called only
     * after it.
     */
    private static OkHttpClient client;

    /**
     * Relative path, resolved against the dispatch address; the version and platform come from
     * App.curVersion and App.platForm.
     */
    interface DispatchModel {
        @GET("client/dispatch/index")
        Call<DispatchJsonEntity> dispatch(@Query("version") String version, @Query("platform") String platform);
    }

    private static void setH5(String h5) {
        // A null or empty value leaves every page address as it was, so an answer without "wap"
        // keeps the defaults.
        if (TextUtils.isEmpty(h5)) return;
        H5_URL = h5;
        // Pages are query forms on the site; a site ending in "/" gives site +
        // "view/index?name=agreement.html", and without the slash the path would join wrongly.
        USERAGREEMENT_URL = h5 + "view/index?name=agreement.html";
        PRIVACY_USERAGREEMENT_URL = h5 + "view/index?name=privacy.html";
        QUESTION_URL = h5 + "view/index?name=question.html";
        MyConstants.AutoSendProtocolUrl = h5 + "view/index?name=autosend.html";
    }

    /** The dispatch address: the system property when set, else the environment's production value. */
    public static void switchEnvironment() {
        // The property is checked first, so when set it wins over every environment.
        String address = System.getProperty(DISPATCH_PROPERTY);
        if (TextUtils.isEmpty(address)) {
            switch (environment) {
                case DEVELOP:
                    address = "http://dev.dispatch.example/";
                    break;
                case TEST:
                    address = "http://test.dispatch.example/";
                    break;
                default:
                    address = "https://dispatch.example/";
            }
        }
        MyConstants.DISPATCH_ADDRESS = address;
    }

    /**
     * Builds the HTTP client and points every Retrofit instance at the dispatch address until the
     * dispatch answer names the real hosts. Newer interfaces carry no sessionId, so the client adds
     * the account's session to each request that lacks one.
     */
    public static void initRetrofit() {
        if (APP_SHOW_TEST_DIALOG) {
            String name = (String) SPUtils.get(App.mContext, "environment_selecet", "");
            // The saved name must match an Environment constant exactly; otherwise valueOf throws
            // IllegalArgumentException.
            if (!TextUtils.isEmpty(name)) environment = Environment.valueOf(name);
        }
        switchEnvironment();
        client = new OkHttpClient.Builder().addInterceptor(new Interceptor() {
            @Override
            public okhttp3.Response intercept(Chain chain) throws java.io.IOException {
                Request request = chain.request();
                // The account is read on every request, so a login or kick applies to the next
                // call without rebuilding the client.
                Data data = App.myAccount == null ? null : App.myAccount.data;
                HttpUrl url = request.url();
                // A call to "...?page=1" with session "abc" becomes "...?page=1&sessionId=abc". A
                // call that already carries a non-empty sessionId keeps its own value, while an
                // empty one is overwritten with the account's.
                if (data != null && !TextUtils.isEmpty(data.sessionId) && TextUtils.isEmpty(url.queryParameter("sessionId"))) {
                    request = request.newBuilder()
                            .url(url.newBuilder().setQueryParameter("sessionId", data.sessionId).build()).build();
                }
                return chain.proceed(request);
            }
        }).build();
        App.dispatchRetrofit = build(MyConstants.DISPATCH_ADDRESS, null);
        // All four names share one instance until dispatch answers; after that each is replaced on
        // its own.
        App.retrofit = App.activateRetrofit = App.logRetrofit = App.dispatchRetrofit;
    }

    private static Retrofit build(String baseUrl, Retrofit old) {
        // A missing host keeps the previous instance, so an incomplete answer never clears an
        // address. Retrofit also requires the base URL to end with "/".
        if (TextUtils.isEmpty(baseUrl)) return old;
        return new Retrofit.Builder().baseUrl(baseUrl).client(client)
                .addConverterFactory(GsonConverterFactory.create()).build();
    }

    /**
     * Asks the dispatch server for the hosts: API (domain), activation, log (phpApi), IM, H5 (wap),
     * the maintenance flag ("1" = in maintenance) and the newest version (sticky MsgEvent 1008).
     */
    public static void getDispatchAddress(final Context context) {
        App.dispatchRetrofit.create(DispatchModel.class).dispatch(App.curVersion, App.platForm)
                .enqueue(new NetCallback<>(new BaseCallBack<DispatchJsonEntity>() {
                    @Override
                    public void onResult(DispatchJsonEntity entity, int code) {
                        // The loading dialog is dismissed first, so it closes even when the answer
                        // is unusable.
                        if (context instanceof BaseActivity) {
                            ((BaseActivity) context).dismissLoadingProgress();
                        }
                        // A failed request gives a null entity, and every address keeps the value
                        // set at start-up.
                        if (entity == null || entity.getInfoMap() == null) return;
                        DispatchJsonEntity.InfoMapBean info = entity.getInfoMap();
                        App.retrofit = build(info.getDomain(), App.retrofit);
                        App.activateRetrofit = build(info.getActivate(), App.activateRetrofit);
                        App.logRetrofit = build(info.getPhpApi(), App.logRetrofit);
                        if (!TextUtils.isEmpty(info.getDomain())) {
                            // Images are served, and uploaded, on the API host.
                            App.LOADIMAGE_URL = App.IMAGE_DOWANLOAD_PREFIX = info.getDomain();
                            // For example, domain D gives the upload address D +
                            // "client/upload/index", so D must end with "/".
                            App.qiNiuUploadUrl = info.getDomain() + "client/upload/index";
                        }
                        if (!TextUtils.isEmpty(info.getImHost())) NettyClient.HOST = info.getImHost();
                        // imPort must be a decimal integer, or parseInt throws
                        // NumberFormatException.
                        if (!TextUtils.isEmpty(info.getImPort())) NettyClient.PORT = Integer.parseInt(info.getImPort());
                        setH5(info.getWap());
                        // Any other value, a missing one included, clears the maintenance flag.
                        App.isMaintain = "1".equals(info.getMainTain());
                        if (!TextUtils.isEmpty(info.getDownloadUrl())) App.downLoadUrl = info.getDownloadUrl();
                        if (entity.getVersionInfo() != null) {
                            // Posted sticky, so a subscriber that registers later still receives
                            // the version info when it registers.
                            EventBus.getDefault().postSticky(MsgEvent.obtain(1008, entity.getVersionInfo()));
                        }
                    }
                }));
    }

    /** The user's database. The LitePal stand-in keeps one database for every user, so this only opens it. */
    public static void initDataBase(String userId) {
        LitePal.getDatabase();
    }
}
