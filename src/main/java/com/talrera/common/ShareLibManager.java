/*
 * Loads the native library share once, when the class is initialised. Its native methods return
 * keys and ids for the sharing platforms, and callers reach them through a lazily created single
 * instance.
 */
package com.talrera.common;

public class ShareLibManager{
    private static ShareLibManager mInstance;
    static{
        System.loadLibrary("share");
    }
    /**
     * Creates the instance on the first call and returns that same instance on later calls.
     */
    public static ShareLibManager getShareLibManager(){
        if (mInstance == null) {
            mInstance = new ShareLibManager();
        }
        return mInstance;
    }
    public String getHomePage(){
        return getSinaAppSecret();
    }
    public native String getStreamIdCode();
    public native String getVerifyCode();
    public native String getSinaAppId();
    public native String getSinaAppSecret();
    public native String getSinaRedirectUrl();
    public native String getWechatAppId();
    public native String getWechatAppSecret();
    public native String getQQAppId();
    public native String getQzoneAppId();
}
