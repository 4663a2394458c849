// Stand-in for the MSA OAID SDK (com.bun.miitmdid, not served). No vendor id service exists here: InitSdk
// reports "device not supported" (1008612) and OnSupport(false, null), so the app's fallback runs.
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.miitmdid.interfaces.IIdentifierListener;

public class MdidSdkHelper {
    private static final int INIT_ERROR_DEVICE_NOSUPPORT = 1008612;

    /**
     * isLogOn is ignored; the listener, when given, runs on the caller's thread before InitSdk
     * returns.
     */
    public static int InitSdk(Context context, boolean isLogOn, IIdentifierListener listener) {
        if (listener != null) {
            listener.OnSupport(false, null);
        }
        return INIT_ERROR_DEVICE_NOSUPPORT;
    }
}
