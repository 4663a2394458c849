// Stand-in for Huawei push (com.huawei.hms.push, not served). Huawei mobile services are absent here, so a
// topic subscription completes at once as not successful.
package com.huawei.hms.push;

import android.content.Context;

import com.huawei.hmf.tasks.Task;

public class HmsMessaging {
    private HmsMessaging() {
    }

    public static HmsMessaging getInstance(Context context) {
        return new HmsMessaging();
    }

    public Task<Void> subscribe(String topic) {
        return new Task<Void>(new IllegalStateException(
                "Huawei mobile services are absent: cannot subscribe to " + topic));
    }
}
