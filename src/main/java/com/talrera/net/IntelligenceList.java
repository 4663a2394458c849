/*
 * Has no fields; the nested classes exist only as names.
 */
package com.talrera.net;

/**
 * Reply of intelligenceList; only its item type is named by the app.
 */
public class IntelligenceList {
    public static class Data {
        public static class IntelligenceDtoList {
        }
    }
}
