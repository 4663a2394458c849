package com.talrera.bean.im;

/**
 * EventBus event announcing the user now playing in a room; the app reads none of its fields.
 */
public class NoticePlayingUser {
}
