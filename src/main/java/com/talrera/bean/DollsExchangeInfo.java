/*
 * Holds a single count, which stays 0 when the reply omits it.
 */
package com.talrera.bean;

/**
 * Result of exchanging goods: how many were exchanged.
 */
public class DollsExchangeInfo {
    public int count;
}
