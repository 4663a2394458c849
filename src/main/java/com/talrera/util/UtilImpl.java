/*
 * Two printing methods, one private and one public, each writing a labelled line to standard
 * output.
 */
package com.talrera.util;

/**
 * Sample receiver for PrivateUtil.main, which calls a private and a public method by reflection.
 */
public class UtilImpl {

    private void printlnA(String text) {
        System.out.println("printlnA: " + text);
    }

    public void printlnB() {
        System.out.println("printlnB");
    }
}
