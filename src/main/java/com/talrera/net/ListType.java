package com.talrera.net;

/**
 * Reply of listType; the app reads none of its fields.
 */
public class ListType {
}
