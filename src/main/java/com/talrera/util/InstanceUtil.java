/*
 * Reads the owner class's direct generic superclass, takes its type argument at index i and calls
 * that class's no-argument constructor.
 */
package com.talrera.util;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Creates the object named by a type argument of the caller's generic superclass (the presenter
 * P of BaseActivity/BaseFragment&lt;M, P&gt;).
 */
public class InstanceUtil {

    /** Returns a new instance of type argument i, or null when it cannot be made. */
    public static Object getInstance(Object owner, int i) {
        try {
            Type type = ((ParameterizedType) owner.getClass().getGenericSuperclass()).getActualTypeArguments()[i];
            return ((Class<?>) type).newInstance();
        } catch (Exception e) {
            return null;
        }
    }
}
