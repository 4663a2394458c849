/*
 * Provides two URL-encoding helpers. One percent-decodes a string with URLDecoder using UTF-8. The
 * other percent-encodes through a reflective call on an okhttp HttpUrl, passing
 * QUERY_COMPONENT_ENCODE_SET as the characters to escape.
 */
package com.talrera.net;

import com.talrera.util.PrivateUtil;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLDecoder;

import okhttp3.HttpUrl;

public class SBEncode {

    static final String QUERY_COMPONENT_ENCODE_SET = " !\"#$&'(),/:;<=>?@[]\\^`{|}~";

    public static String decodeCode(String code) {
        String res = null;
        try {
            // Also turns '+' into a space; a malformed % escape throws IllegalArgumentException,
            // which is not caught here.
            res = URLDecoder.decode(code, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return res;
    }

    public static String fuckCode(String code) {
        // calls okhttp's private HttpUrl.canonicalize through reflection
        Object invoke = PrivateUtil.invoke(HttpUrl.get(URI.create("http://fuck/Code")), "canonicalize",
                new Class[]{String.class, String.class, boolean.class, boolean.class, boolean.class, boolean.class},
                new Object[]{code, QUERY_COMPONENT_ENCODE_SET, false, false, true, true});

        return (String) invoke;
    }

}
