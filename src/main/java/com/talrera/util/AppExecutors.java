/*
 * Hands out two shared executors: a single background thread that runs disk tasks one at a time in
 * submission order, and one that posts to the main looper.
 */
package com.talrera.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Shared executors: one background thread for disk work and the main thread.
 */
public class AppExecutors {
    private static final Executor DISK_IO = Executors.newSingleThreadExecutor();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Executor MAIN_THREAD = new Executor() {
        @Override
        public void execute(Runnable command) {
            // The task is always posted, never run inline, so even a call made on the main thread
            // runs it later.
            MAIN.post(command);
        }
    };

    public static Executor diskIO() {
        return DISK_IO;
    }

    public static Executor mainThread() {
        return MAIN_THREAD;
    }
}
