package com.talrera.bean.live;

/**
 * The live room an audience-close event refers to; the app reads none of its fields.
 */
public class LiveRoomBean {
}
