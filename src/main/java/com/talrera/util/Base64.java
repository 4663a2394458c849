/*
 * Decodes Base64 text with the platform decoder and reads the bytes as UTF-8; invalid input makes
 * the decoder throw.
 */
package com.talrera.util;

import java.nio.charset.StandardCharsets;

/**
 * Decodes standard-alphabet Base64 text into a UTF-8 string.
 */
public class Base64 {

    public static String decode(String text) {
        return new String(android.util.Base64.decode(text, android.util.Base64.DEFAULT), StandardCharsets.UTF_8);
    }
}
