// Stand-in for Huawei HMS (com.huawei.hms.support, not served): a result status that may carry a
// page to show. With Huawei mobile services absent there is never a page.
package com.huawei.hms.support.api.client;

import android.app.Activity;
import android.content.IntentSender;

public class Status {

    public boolean hasResolution() {
        return false;
    }

    public void startResolutionForResult(Activity activity, int requestCode) throws IntentSender.SendIntentException {
        throw new IntentSender.SendIntentException("Huawei mobile services are absent: no page to show");
    }
}
