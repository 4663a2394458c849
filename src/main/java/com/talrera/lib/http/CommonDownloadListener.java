/*
 * Gives empty onStart, onProgress and onCancel, so a subclass only has to implement onFinish and
 * onDownloadError, as WechatShare's picture download does.
 */
package com.talrera.lib.http;

/** A download listener that only has to handle the end of the download. */
public abstract class CommonDownloadListener implements TalreraDownloadListener {

    @Override
    public void onStart(boolean isResume, long rangeSize, TalreraHeaders headers, long allCount) {
    }

    @Override
    public void onProgress(int progress, long fileSize) {
    }

    @Override
    public void onCancel() {
    }
}
