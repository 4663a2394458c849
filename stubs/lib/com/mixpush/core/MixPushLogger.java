// Stand-in for MixPush (com.mixpush.core, not served): log sink set by the app.
package com.mixpush.core;

public interface MixPushLogger {
    void log(String tag, String message);

    void log(String tag, String message, Throwable t);
}
