// Stand-in for MixPush (com.mixpush.core, not served): a notification message (the app reads none of it).
package com.mixpush.core;

public class MixPushMessage {
}
