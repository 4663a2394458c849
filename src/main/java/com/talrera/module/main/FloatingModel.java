/*
 * Three public String fields describe one button, and each starts as null.
 */
package com.talrera.module.main;

/**
 * One floating ad button: its picture and the link a tap opens.
 */
public class FloatingModel {
    public String id;
    public String pic;
    public String url;
}
