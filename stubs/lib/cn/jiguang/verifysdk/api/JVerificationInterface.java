// Stand-in for Jiguang JVerification (not served). Carrier one-click sign-in is unavailable here: loginAuth
// opens no auth page and reports a failure code (not 6000, not 6002), so the app falls back to phone login.
package cn.jiguang.verifysdk.api;

import android.content.Context;

public class JVerificationInterface {
    /** Code for "could not get a login token". */
    private static final int CODE_UNAVAILABLE = 6001;

    private static JVerifyUIConfig portraitConfig;

    /**
     * The landscape config is dropped; JVerification uses it when the auth page is shown in
     * landscape.
     */
    public static void setCustomUIWithConfig(JVerifyUIConfig portrait, JVerifyUIConfig landscape) {
        portraitConfig = portrait;
    }

    public static void loginAuth(Context context, boolean autoFinish, VerifyListener listener,
                                 AuthPageEventListener eventListener) {
        listener.onResult(CODE_UNAVAILABLE, "One-click verify is unavailable here", null);
    }

    /** No auth page is ever open here. */
    public static void dismissLoginAuthActivity() {
    }
}
