package com.talrera.voicebroadcast;

/**
 * Auto-generated file. Do not modify!
 */
public final class BuildConfig {
  public static final String BuildVersion = "2022-02-18 13:48:17";
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.lykj.xichai";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "wawaji";
  public static final String VERSION = "3.3.4";
  public static final int VERSION_CODE = 6;
  public static final String VERSION_NAME = "1.2.1";
  public static final String CHANNEL = "apk.360.cn";
}
