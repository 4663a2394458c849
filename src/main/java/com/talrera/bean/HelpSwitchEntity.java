/*
 * Holds one public field, isRankHelpShow, typed as a String rather than a boolean.
 */
package com.talrera.bean;

public class HelpSwitchEntity {
    public String isRankHelpShow;
}
