package com.talrera.net;

/**
 * Reply of getActLeftNum; the app reads none of its fields.
 */
public class GetActLeftNum {
}
