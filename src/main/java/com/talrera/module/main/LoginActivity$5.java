/*
 * Permission callback that hands denials to the interface's default onDenied behavior and ignores
 * grants, taking no follow-up action.
 */
package com.talrera.module.main;

import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

class LoginActivity$5 implements OnPermissionCallback {
    @Override
    public void onDenied(List permissions, boolean permanently) {
        OnPermissionCallback.super.onDenied(permissions, permanently);
    }

    @Override
    public void onGranted(List<String> permissions, boolean allGranted) {
    }
}
