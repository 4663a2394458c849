/*
 * TalreraHttp.download ends with exactly one call to either onFinish, with the file's absolute
 * path, or onDownloadError. onStart and onProgress come only after the server answers
 * successfully.
 */
package com.talrera.lib.http;

/** Download callbacks, all delivered on the main thread. */
public interface TalreraDownloadListener {

    /** isResume: the server continued a partial file of rangeSize bytes; allCount is -1 when unknown. */
    void onStart(boolean isResume, long rangeSize, TalreraHeaders headers, long allCount);

    /** progress in percent, downloaded bytes so far. */
    void onProgress(int progress, long fileSize);

    void onFinish(String filePath);

    void onCancel();

    void onDownloadError(Exception exception);
}
