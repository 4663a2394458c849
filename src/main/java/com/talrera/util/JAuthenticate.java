/*
 * Subclasses the share library's AbsPlatform so it can be instantiated with a Context. Every
 * override is an empty body or a fixed return value (0 or false), except getName.
 */
package com.talrera.util;

import android.content.Context;

import cn.jiguang.share.android.api.AbsPlatform;
import cn.jiguang.share.android.api.ShareParams;

public class JAuthenticate extends AbsPlatform {

    public JAuthenticate(Context mContext) {
        super(mContext);
    }

    @Override
    public void init(String packageOfPlatform) {

    }

    @Override
    public int getVcode() {
        return 0;
    }

    @Override
    protected void doAuthorize(String[] permissions) {

    }

    @Override
    public boolean checkAuthorize(int aciton, Object o) {
        return false;
    }

    @Override
    public boolean hasShareCallback() {
        return false;
    }

    @Override
    protected boolean checkShareParams(ShareParams shareParams) {
        return false;
    }

    @Override
    protected void doShare(ShareParams shareParams) {

    }

    @Override
    public String getName() {
        // The name is the runtime simple class name, so a subclass reports its own name rather
        // than "JAuthenticate".
        return this.getClass().getSimpleName();
    }

    @Override
    protected void doGetUserInfo() {

    }

    @Override
    public void follow(String s) {

    }

    @Override
    public void setNetworkDevinfo() {

    }
}
