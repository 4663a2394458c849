// Stand-in for MixPush (com.mixpush.core, not served): receives the registered platform, or null.
package com.mixpush.core;

public interface GetRegisterIdCallback {
    void callback(MixPushPlatform platform);
}
