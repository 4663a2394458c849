// Stand-in for LitePal's SaveExecutor (not served): runs a save off the main thread and reports on the main thread.
package org.litepal.crud.async;

import android.os.Handler;
import android.os.Looper;

import org.litepal.crud.LitePalSupport;
import org.litepal.crud.callback.SaveCallback;

public class SaveExecutor {

    private final LitePalSupport model;

    public SaveExecutor(LitePalSupport model) {
        this.model = model;
    }

    public void listen(final SaveCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final boolean success = model.save();
                if (callback != null) {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onFinish(success);
                        }
                    });
                }
            }
        }, "litepal-save").start();
    }
}
