// Stand-in for vivo push (com.vivo.push, not served): a notification message and its custom params.
package com.vivo.push.model;

import java.util.HashMap;
import java.util.Map;

/**
 * Only params here; vivo's message also has title and content.
 */
public class UPSNotificationMessage {
    private final Map<String, String> params = new HashMap<String, String>();

    public Map<String, String> getParams() {
        return params;
    }

    @Override
    public String toString() {
        return "UPSNotificationMessage{params=" + params + "}";
    }
}
