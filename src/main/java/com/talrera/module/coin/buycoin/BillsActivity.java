/*
 * Not an activity: a non-instantiable holder whose start forwards to NewBillsActivity.start, so
 * routes that name "billsActivity" reach the bills screen.
 */
package com.talrera.module.coin.buycoin;

import android.content.Context;

import com.talrera.module.myinfo.NewBillsActivity;

/**
 * The bills screen of the dealUrl route "billsActivity". The app's bills screen is
 * NewBillsActivity (economy/pay/bill/list), so start() opens it; this holds no screen of its own.
 */
public final class BillsActivity {

    /**
     * The private constructor keeps the class from being instantiated.
     */
    private BillsActivity() {
    }

    public static void start(Context context) {
        NewBillsActivity.start(context);
    }
}
