/*
 * Runnable that reads the drawing cache of its dialog's shareContainer, formats the current time
 * as yyyyMMddHHmmss, builds a media-scanner Intent and then destroys that cache.
 */
package com.talrera.module.inviteqrcode;

import android.content.Intent;

import java.text.SimpleDateFormat;
import java.util.Date;

class ShareDialogForInviteNew$2 implements Runnable {
    ShareDialogForInviteNew dialog;

    @Override
    public void run() {
        dialog.shareContainer.getDrawingCache();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        String dateStr = sdf.format(new Date());//格式化日期
        Intent shareIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        dialog.shareContainer.destroyDrawingCache();
    }
}
