package com.talrera.net;

/**
 * Reply of turntableInfo; the app reads none of its fields.
 */
public class TurntableInfo {
}
