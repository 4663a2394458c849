/*
 * Sends a file as a multipart POST to the upload address the caller gives, with the extra form
 * parts taken from a Type. The whole file is read into memory first, so only the bytes read at
 * that moment are sent. The result is taken from the JSON answer's "key" field and reported on the
 * main thread through IUploadCallback: exactly one onComplete or onUploadFail for each upload
 * call.
 */
package com.talrera.lib.upload;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Uploads a file to the upload address the app is given, as a multipart POST in the form of a
 * Qiniu form upload: parts "key" (when the caller names one), "servlet", "suffix", "space" and
 * "file". The server answers JSON holding the stored file's "key".
 */
public class TalreraUploadManager {

    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final String uploadUrl;
    private final Type type;

    private TalreraUploadManager(String uploadUrl, Type type) {
        this.uploadUrl = uploadUrl;
        this.type = type;
    }

    public static TalreraUploadManager createQiniuUpload(String uploadUrl, Type type) {
        return new TalreraUploadManager(uploadUrl, type);
    }

    /** key may be null: the server then names the file. */
    public void upload(String key, String filePath, final IUploadCallback callback) {
        File file = new File(filePath);
        byte[] content;
        try (okio.BufferedSource source = okio.Okio.buffer(okio.Okio.source(file))) { // the file as it is now: a log file may grow while it is sent
            content = source.readByteArray();
        } catch (IOException e) {
            // A file that cannot be read fails with -1, and no request is made.
            fail(callback, -1);
            return;
        }
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // With a null key the part is left out, rather than sent empty.
        if (key != null) {
            body.addFormDataPart("key", key);
        }
        body.addFormDataPart("servlet", type.servlet)
                .addFormDataPart("suffix", type.suffix)
                .addFormDataPart("space", type.space)
                .addFormDataPart("file", file.getName(),
                        RequestBody.create(MediaType.get("application/octet-stream"), content));
        Request request;
        try {
            // Request.Builder.url throws for a malformed URL, which is reported as -1.
            request = new Request.Builder().url(uploadUrl).post(body.build()).build();
        } catch (RuntimeException e) {
            fail(callback, -1);
            return;
        }
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(callback, -1);
            }

            @Override
            public void onResponse(Call call, Response response) {
                int code = response.code();
                try {
                    final String stored = response.isSuccessful()
                            ? new JSONObject(response.body().string()).optString("key") : "";
                    // A successful answer without a non-empty "key" still counts as a failure and
                    // reports its status code, for example 200.
                    if (stored.isEmpty()) {
                        fail(callback, code);
                        return;
                    }
                    MAIN.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onComplete(stored);
                        }
                    });
                } catch (Exception e) {
                    // A body that cannot be read or is not valid JSON is reported with the HTTP
                    // status.
                    fail(callback, code);
                } finally {
                    response.close();
                }
            }
        });
    }

    private static void fail(final IUploadCallback callback, final int code) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                callback.onUploadFail(code);
            }
        });
    }
}
