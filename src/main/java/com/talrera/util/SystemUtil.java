/*
 * Picks one device id string from up to three sources, trying each only while the previous one
 * gave null or empty: the telephony IMEI when READ_PHONE_STATE is held, then MyConstants.IMEI,
 * then APPUtils.getIMEI(). Any exception from the telephony call is logged and treated as no
 * value.
 */
package com.talrera.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.talrera.constant.MyConstants;

/**
 * Device id for activation and logout.
 */
public class SystemUtil {

    /**
     * The IMEI when READ_PHONE_STATE is granted and the system gives it; otherwise the id the
     * start screen settled on (MyConstants.IMEI: OAID or IMEI), else the build-derived id.
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getIMEI(Context context) {
        String imei = null;
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            try {
                TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                // getImei() exists from API 26; older systems only offer getDeviceId().
                imei = Build.VERSION.SDK_INT >= 26 ? tm.getImei() : tm.getDeviceId();
            } catch (Exception e) {
                // From Android 10 ordinary apps get a SecurityException here.
                LogUtil.e("getIMEI: " + e.getMessage());
            }
        }
        // TextUtils.isEmpty covers both null and "", so an empty IMEI also falls through to the
        // next source.
        if (TextUtils.isEmpty(imei)) imei = MyConstants.IMEI;
        if (TextUtils.isEmpty(imei)) imei = APPUtils.getIMEI();
        return imei;
    }
}
