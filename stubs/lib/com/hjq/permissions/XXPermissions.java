// Stand-in for XXPermissions (not served): checks and requests runtime permissions through the platform calls.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class XXPermissions {

    private static int requestKey;

    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String... names) {
        Collections.addAll(permissions, names);
        return this;
    }

    /**
     * Answers at once when nothing is missing or no activity can ask; otherwise asks the user for the
     * missing runtime permissions and answers from the result.
     */
    public void request(final OnPermissionCallback callback) {
        List<String> ask = new ArrayList<>();
        for (String p : permissions) {
            // Unlike the library, which sends the user to the system settings page for
            // REQUEST_INSTALL_PACKAGES, this stub never asks for it and only reports whether it is
            // already allowed.
            if (!isGranted(context, p) && !Permission.REQUEST_INSTALL_PACKAGES.equals(p)) ask.add(p);
        }
        final ComponentActivity activity = findActivity(context);
        if (ask.isEmpty() || activity == null) {
            answer(callback, activity, null);
            return;
        }
        final ActivityResultLauncher<?>[] holder = new ActivityResultLauncher<?>[1];
        ActivityResultLauncher<String[]> launcher = activity.getActivityResultRegistry().register(
                "XXPermissions#" + (requestKey++), new ActivityResultContracts.RequestMultiplePermissions(),
                new ActivityResultCallback<Map<String, Boolean>>() {
                    @Override
                    public void onActivityResult(Map<String, Boolean> result) {
                        holder[0].unregister();
                        answer(callback, activity, result);
                    }
                });
        holder[0] = launcher;
        launcher.launch(ask.toArray(new String[0]));
    }

    /** Opens the system's details page of this app, where the user can grant permissions. */
    public static void startPermissionActivity(Activity activity, String... permissions) {
        // The permissions argument is ignored, so this stub always opens the app details page,
        // while the library picks the settings page that matches the given permissions, such as
        // the one for installing unknown apps.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }

    private void answer(OnPermissionCallback callback, Activity activity, Map<String, Boolean> result) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String p : permissions) {
            Boolean r = result != null ? result.get(p) : null;
            if (r != null ? r : isGranted(context, p)) granted.add(p);
            else denied.add(p);
        }
        if (!granted.isEmpty()) callback.onGranted(granted, denied.isEmpty());
        if (denied.isEmpty()) return;
        boolean never = false;
        if (result != null) {
            for (String p : denied) {
                if (result.containsKey(p) && !ActivityCompat.shouldShowRequestPermissionRationale(activity, p)) never = true;
            }
        }
        callback.onDenied(denied, never);
    }

    private static boolean isGranted(Context context, String permission) {
        if (Permission.REQUEST_INSTALL_PACKAGES.equals(permission)) {
            return Build.VERSION.SDK_INT < 26 || context.getPackageManager().canRequestPackageInstalls();
        }
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private static ComponentActivity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof ComponentActivity) return (ComponentActivity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
