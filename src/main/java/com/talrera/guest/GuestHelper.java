/*
 * Decides whether the user is a guest, meaning there is no account token in App.myAccount. It
 * sends guests to a login screen. interceptClick only starts the login in guest mode, while
 * clickOnGuestMode always starts it. Both go through the private login method, which picks the
 * route from the kind of context it gets.
 */
package com.talrera.guest;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.main.LoginActivity;
import com.talrera.util.JiguangUtils;

/** Guest mode: no signed-in account. Guests browse freely; protected actions ask them to log in. */
public class GuestHelper {

    /** A guest has no login token. */
    public static boolean isGuestMode() {
        // Checks each step of the null chain before reading the token, so an account that is
        // missing or partly loaded also counts as guest mode.
        return App.myAccount == null || App.myAccount.data == null || TextUtils.isEmpty(App.myAccount.data.token);
    }

    /** In guest mode starts the login and returns true, so the caller stops; otherwise false. */
    public static boolean interceptClick(Context context) {
        if (!isGuestMode()) {
            // A signed-in user goes on with the original action.
            return false;
        }
        login(context);
        return true;
    }

    public static void clickOnGuestMode(Activity activity) {
        // Starts the login without checking isGuestMode.
        login(activity);
    }

    /**
     * The carrier one-click login, which falls back to LoginActivity; from a context that is no
     * BaseActivity, LoginActivity directly. "action_rreett" makes LoginActivity return to the caller.
     */
    private static void login(Context context) {
        if (context instanceof BaseActivity) {
            JiguangUtils.gotoJiguangLogin((BaseActivity) context);
        } else {
            Intent intent = new Intent(context, LoginActivity.class).setAction("action_rreett");
            if (!(context instanceof Activity)) {
                // Starting an activity from a context that is not an Activity requires
                // FLAG_ACTIVITY_NEW_TASK; without it, Android throws when startActivity is called.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }
}
