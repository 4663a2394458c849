package com.talrera.lib.upload;

/** Upload result, delivered on the main thread. */
public interface IUploadCallback {

    /** key: the stored file's key (path under the image host) from the server's answer. */
    void onComplete(String key);

    /** code: the HTTP status, or -1 when no usable answer arrived. */
    void onUploadFail(int code);
}
