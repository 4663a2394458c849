/*
 * Holds one eagerly created instance whose goNext sends a logged-in user to HomeActivity.
 */
package com.talrera.util;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.talrera.module.app.App;
import com.talrera.module.main.HomeActivity;

/**
 * des:快速登录
 */
public class QuickLogin {

    private static QuickLogin instance = new QuickLogin();

    public static QuickLogin newInstance() { return instance; }
    /**
     * 跳转到首页
     * @param actContext
     */
    public boolean goNext(Activity actContext) {
        //是否已经登录
        if (App.myAccount.data != null && actContext != null) {
            //如果不是首页
            if (!TextUtils.equals(actContext.getClass().getSimpleName(), "HomeActivity")) {
                // Runs only when account data is present and the current activity's simple class
                // name is not HomeActivity; the caller is finished so back does not return to it.
                // The method returns false on every path.
                Intent intent = new Intent(actContext, HomeActivity.class);
                actContext.startActivity(intent);
                actContext.finish();
            }
        }
        return false;
    }
}
