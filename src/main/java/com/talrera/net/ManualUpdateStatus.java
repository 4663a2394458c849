package com.talrera.net;

/**
 * Reply of manualUpdateStatus; the app reads none of its fields.
 */
public class ManualUpdateStatus {
}
