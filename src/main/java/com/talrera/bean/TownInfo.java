/*
 * Carries the name only, with no id, unlike the BaseRegion nodes.
 */
package com.talrera.bean;

/**
 * One town of a county.
 */
public class TownInfo {
    public String name;
}
