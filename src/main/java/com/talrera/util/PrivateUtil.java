/*
 * Calls methods by name through reflection, including non-public ones.
 */
package com.talrera.util;

import java.lang.reflect.Method;

public class PrivateUtil {
    /**
     * Tries the class's own declared methods of any access, then public ones including inherited,
     * then recurses into the superclass to reach inherited non-public methods; returns null once
     * the hierarchy runs out. Parameter types must match the declaration exactly.
     */
    public static Method getMethod(Class<?> clazz, String name, Class[] parameterTypes) throws Exception {
        Method method;
        try {
            method = clazz.getDeclaredMethod(name, parameterTypes);
        } catch (NoSuchMethodException e) {
            try {
                method = clazz.getMethod(name, parameterTypes);
            } catch (NoSuchMethodException e2) {
                //可能出现NoSuchMethodException需处理
                if (clazz.getSuperclass() != null) {
                    method = getMethod(clazz.getSuperclass(), name, parameterTypes);
                } else {
                    return null;
                }
            }
        }
        return method;
    }

    public static Object invoke(Object receiver, String name, Class[] parameterTypes, Object[] args) {
        try {
            Class<?> clazz = receiver.getClass();
            Method method = getMethod(clazz, name, parameterTypes);
            // setAccessible lets private methods be called; a null result from getMethod, and any
            // reflection or invocation failure, surfaces as a RuntimeException wrapping the cause.
            method.setAccessible(true);
            return method.invoke(receiver, args);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static Object invoke(Object receiver, String name, Class[] parameterTypes) {
        Object[] args = {};
        return invoke(receiver, name, parameterTypes, args);
    }

    public static Object invoke(Object receiver, String name) {
        // Empty type and argument arrays select a method with no parameters.
        Class[] parameterTypes = {};
        Object[] args = {};
        return invoke(receiver, name, parameterTypes, args);
    }

    public static void main(String[] args) {
        invoke(new UtilImpl(), "printlnA", new Class[]{String.class}, new Object[]{"test"});
        invoke(new UtilImpl(), "printlnB");
    }
}
