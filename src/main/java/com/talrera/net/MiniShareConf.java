package com.talrera.net;

/**
 * Reply of miniShareConf; the app reads none of its fields.
 */
public class MiniShareConf {
}
