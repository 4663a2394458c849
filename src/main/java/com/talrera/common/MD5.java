/*
 * Wraps Md5.encode under the hexdigest name; the same text always gives the same name.
 */
package com.talrera.common;

import com.talrera.lib.utils.Md5;

/** Lowercase hex MD5, used by the shares to name downloaded pictures. */
public class MD5 {

    public static String hexdigest(String text) {
        return Md5.encode(text);
    }
}
