/*
 * MMKV keys under which EasyPushManager saves and reads the push token and platform.
 */
package com.talrera.push;

/**
 * 第三方推送常量值
 *
 */
public class PushConstants {
    public static final String OTHER_PUSH_TOKEN = "other_to_ken";
    public static final String OTHER_PUSH_TYPE = "other_ty_pe";
}
