/*
 * Sends plain GET or POST requests through TalreraHttp and reports the raw response string to a
 * BaseCallBack. Both start methods build their parameters with getRequestParams and differ only in
 * the HTTP verb. On success the callback gets the body with SUCCESS_CODE; on failure it gets null
 * with the library's response code. NetCallback also uses these constants: CLIENT_ERROR_CODE for
 * calls with no response, and ERROR_CODE_302 to trigger its event.
 */
package com.talrera.net;

import com.talrera.lib.http.TalreraHttp;
import com.talrera.lib.http.TalreraRequestParams;
import com.talrera.lib.http.TalreraResponse;
import com.talrera.lib.http.OnTalreraResponseListener;
import com.talrera.module.base.BaseCallBack;
import com.talrera.util.LogUtil;

import java.io.File;
import java.util.Map;

/**
 * 通过URL地址来进行Http请求
 */
public class NetRequest {

    // 自定义与服务器约定的错误代码常量

    /**
     * 请求成功
     */
    public static final int SUCCESS_CODE = 200;

    /**
     * 302 自定义请求错误
     */
    public static final int ERROR_CODE_302 = 302;

    /**
     * Negative so it cannot collide with an HTTP status; NetCallback.onFailure passes it when no
     * response was received.
     */
    public static final int CLIENT_ERROR_CODE = -1;

    /**
     * A null map yields params holding only the URL. File values become file parts and every other
     * value is cast to String, so an Integer or any other non-String value throws
     * ClassCastException.
     */
    private static TalreraRequestParams getRequestParams(String url, Map<String, Object> params) {
        TalreraRequestParams requestParams = new TalreraRequestParams(url);
        if (params != null) {
            for (String key : params.keySet()) {
                Object object = params.get(key);
                if (object instanceof File) {
                    requestParams.add(key, (File) object);
                } else {
                    requestParams.add(key, (String) object);
                }
            }
        }
        return requestParams;
    }

    /**
     * 发起get请求
     *
     * @param url
     * @param params
     * @param callBack
     */
    public static void startGetRequest(String url, Map<String, Object> params, final BaseCallBack callBack) {
        TalreraRequestParams requestParams = getRequestParams(url, params);
        TalreraHttp.createHttp().get(requestParams, String.class, new OnTalreraResponseListener<String>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSucceed(TalreraResponse<String> response) {
                // With a null callBack the request still runs, but the reply is dropped and,
                // unlike a failure, is not logged.
                if (callBack != null) {
                    String result = response.get();
                    // The fixed SUCCESS_CODE is reported here, not a status read from response.
                    callBack.onResult(result, SUCCESS_CODE);
                    LogUtil.d("RECV：" + result);
                }
            }

            @Override
            public void onFailed(Exception exception, int responseCode) {
                if (callBack != null) {
                    callBack.onResult(null, responseCode);
                }
                LogUtil.e("RECV：错误码：" + responseCode + "/" + exception.getMessage());
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * 发起post请求
     *
     * @param url
     * @param params
     * @param callBack
     */
    public static void startPostRequest(String url, Map<String, Object> params, final BaseCallBack callBack) {
        TalreraRequestParams requestParams = getRequestParams(url, params);
        // This matches startGetRequest except that it calls post, so any change to result handling
        // must be made in both listeners.
        TalreraHttp.createHttp().post(requestParams, String.class, new OnTalreraResponseListener<String>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSucceed(TalreraResponse<String> response) {
                if (callBack != null) {
                    String result = response.get();
                    callBack.onResult(result, SUCCESS_CODE);
                    LogUtil.d("RECV：" + result);
                }
            }

            @Override
            public void onFailed(Exception exception, int responseCode) {
                if (callBack != null) {
                    callBack.onResult(null, responseCode);
                }
                LogUtil.e("RECV：错误码：" + responseCode + "/" + exception.getMessage());
            }

            @Override
            public void onFinish() {

            }
        });
    }

}
