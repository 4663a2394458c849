/*
 * Runs every request on one shared OkHttpClient and sends every callback through one Handler on
 * the main looper, in the order it was posted. get and post build the request and call execute,
 * which reports the result through the response listener. download streams the body into a ".part"
 * file, can resume it with a Range header, and renames it to the target when it is complete.
 * Instances hold no state, so createHttp can return a new one each time.
 */
package com.talrera.lib.http;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The app's small HTTP client over OkHttp 3: string GET/POST requests and file downloads.
 * Work runs on OkHttp's threads; every callback is posted to the main thread.
 */
public class TalreraHttp {

    /** When set, the share factory picks the platforms' picture-only shares of this picture. */
    public static String sharePicture;

    /**
     * A single client for the whole app, so connections and threads are shared by all requests.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static TalreraHttp createHttp() {
        return new TalreraHttp();
    }

    public <T> void get(TalreraRequestParams params, Class<T> clazz, OnTalreraResponseListener<T> listener) {
        try {
            // HttpUrl.get throws IllegalArgumentException for a URL it cannot parse. That error
            // goes to onFailed with code -1, and onStart is never called.
            execute(new Request.Builder().url(params.queryUrl()).build(), clazz, listener);
        } catch (RuntimeException e) {
            fail(listener, e, -1);
        }
    }

    public <T> void post(TalreraRequestParams params, Class<T> clazz, OnTalreraResponseListener<T> listener) {
        try {
            // The body is form-encoded, or multipart when files were added.
            execute(new Request.Builder().url(params.getUrl()).post(params.body()).build(), clazz, listener);
        } catch (RuntimeException e) {
            fail(listener, e, -1);
        }
    }

    private <T> void execute(Request request, final Class<T> clazz, final OnTalreraResponseListener<T> listener) {
        // onStart is posted before the call is enqueued, so it reaches the main queue ahead of the
        // result.
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                listener.onStart();
            }
        });
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(listener, e, -1);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // The status is read before the try block, so the catch can report it with any
                // error.
                int code = response.code();
                try {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + code);
                    }
                    // clazz.cast only accepts the body String, so clazz must be String or a
                    // supertype of it. Any other class throws ClassCastException, which is
                    // reported to onFailed with the HTTP status.
                    final T result = clazz.cast(response.body().string());
                    MAIN.post(new Runnable() {
                        @Override
                        public void run() {
                            // Both callbacks run in one Runnable, so onFinish always follows
                            // onSucceed immediately.
                            listener.onSucceed(new TalreraResponse<T>(result));
                            listener.onFinish();
                        }
                    });
                } catch (Exception e) {
                    fail(listener, e, code);
                } finally {
                    // Closing the response returns its connection to the client; this happens on
                    // every path.
                    response.close();
                }
            }
        });
    }

    /**
     * Pairs onFailed with onFinish, so each request ends with exactly one onFinish.
     */
    private static void fail(final OnTalreraResponseListener<?> listener, final Exception e, final int code) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                listener.onFailed(e, code);
                listener.onFinish();
            }
        });
    }

    /**
     * Downloads url to fileFolder/fileName. isRange: continue an earlier partial download
     * (fileName + ".part") with a Range request; isDeleteOld: replace an existing file, otherwise
     * an existing file is reported finished at once.
     */
    public void download(String url, String fileFolder, String fileName, boolean isRange, boolean isDeleteOld,
                         final TalreraDownloadListener listener) {
        File dir = new File(fileFolder);
        final File target = new File(dir, fileName); // a name may hold folders, as an image's relative path does
        target.getParentFile().mkdirs();
        if (target.exists() && !isDeleteOld) {
            finish(listener, target);
            return;
        }
        // An old file that is being replaced is removed before the new download starts.
        target.delete();
        final File part = new File(dir, fileName + ".part");
        if (!isRange) {
            // Without isRange, any earlier partial file is removed and the download starts from
            // zero.
            part.delete();
        }
        // File.length returns 0 for a file that does not exist, so a download with no partial file
        // sends no Range header.
        final long have = part.length();
        Request request;
        try {
            Request.Builder builder = new Request.Builder().url(url);
            if (have > 0) {
                // With 4096 bytes already saved, the header is "bytes=4096-", which asks for the
                // rest of the file.
                builder.header("Range", "bytes=" + have + "-");
            }
            request = builder.build();
        } catch (RuntimeException e) {
            request = null;
            // A malformed URL is reported through the main thread, like any other error.
            downloadError(listener, e);
        }
        if (request == null) {
            return;
        }
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                downloadError(listener, e);
            }

            @Override
            public void onResponse(Call call, final Response response) {
                try {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    // Only a 206 Partial Content answer means the server honored the Range header;
                    // a 200 answer sends the whole file again.
                    final boolean resume = response.code() == 206;
                    final long start = resume ? have : 0;
                    long length = response.body().contentLength();
                    // A resumed download with 4096 bytes saved and a body of 1000 bytes gives a
                    // total of 5096. An unknown body length gives -1.
                    final long total = length < 0 ? -1 : start + length;
                    final TalreraHeaders headers = new TalreraHeaders(response.headers());
                    MAIN.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onStart(resume, start, headers, total);
                        }
                    });
                    InputStream in = response.body().byteStream();
                    // The part file is appended to only when resuming; a full answer overwrites
                    // it.
                    OutputStream out = new FileOutputStream(part, resume);
                    try {
                        byte[] buffer = new byte[8192];
                        long done = start;
                        int last = -1;
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                            done += n;
                            // With a total of 5096 and 2548 bytes done, the percentage is 50. When
                            // the total is unknown, it stays 0.
                            final int percent = total > 0 ? (int) (done * 100 / total) : 0;
                            // A progress update is posted only when the percentage changes, so
                            // there are at most 101 updates. When the total is unknown, only one
                            // update is sent, on the first chunk.
                            if (percent != last) {
                                last = percent;
                                final long sofar = done;
                                MAIN.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        listener.onProgress(percent, sofar);
                                    }
                                });
                            }
                        }
                    } finally {
                        // The stream is closed before the rename, so the target file holds all the
                        // written bytes.
                        out.close();
                    }
                    // The target appears only when the download has finished; an interrupted
                    // download leaves only the ".part" file, which a later isRange call can
                    // resume.
                    if (!part.renameTo(target)) {
                        throw new IOException("cannot write " + target);
                    }
                    finish(listener, target);
                } catch (Exception e) {
                    downloadError(listener, e);
                } finally {
                    response.close();
                }
            }
        });
    }

    private static void finish(final TalreraDownloadListener listener, final File file) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                listener.onFinish(file.getAbsolutePath());
            }
        });
    }

    private static void downloadError(final TalreraDownloadListener listener, final Exception e) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                listener.onDownloadError(e);
            }
        });
    }
}
