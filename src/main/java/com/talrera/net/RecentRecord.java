package com.talrera.net;

/**
 * Reply of recentRecord; the app reads none of its fields.
 */
public class RecentRecord {
}
