// Stand-in for Jiguang JShare (not served): base of a share/sign-in platform; the app's JAuthenticate
// implements every hook.
package cn.jiguang.share.android.api;

import android.content.Context;

public abstract class AbsPlatform {
    protected Context context;

    public AbsPlatform(Context context) {
        this.context = context;
    }

    public abstract String getName();

    public abstract void init(String packageOfPlatform);

    public abstract int getVcode();

    public abstract boolean checkAuthorize(int action, Object extra);

    protected abstract void doAuthorize(String[] permissions);

    protected abstract void doGetUserInfo();

    public abstract boolean hasShareCallback();

    protected abstract boolean checkShareParams(ShareParams params);

    protected abstract void doShare(ShareParams params);

    public abstract void follow(String account);

    public abstract void setNetworkDevinfo();
}
