/*
 * Runnable that reads the dialog's parent layout drawing cache, builds a timestamp string and a
 * media-scanner intent, then destroys the cache; dialog must be set first.
 */
package com.talrera.module.inviteqrcode;

import android.content.Intent;

import java.text.SimpleDateFormat;
import java.util.Date;

class ShareDialog$1 implements Runnable {
    ShareDialog dialog;

    @Override
    public void run() {
        dialog.parentLayout.getDrawingCache();

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        String format = simpleDateFormat.format(new Date());
        Intent localIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");

        dialog.parentLayout.destroyDrawingCache();
    }
}
