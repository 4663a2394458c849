// Stand-in for Meizu push (not served): a status type the app only receives.
package com.meizu.cloud.pushsdk.platform.message;

public class SubTagsStatus {
}
