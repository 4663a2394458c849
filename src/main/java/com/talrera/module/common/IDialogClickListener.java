/*
 * Callback through which a HomeActivityDialog reports which of its parts was tapped.
 */
package com.talrera.module.common;

/**
 * Click on a home activity dialog: which is -1 for the close button and 2 for the content image.
 */
public interface IDialogClickListener {
    void onDialogClick(int which, HomeActivityDialog dialog);
}
