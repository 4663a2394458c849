/*
 * Holds a single int pointcard count behind a getter and setter; it stays 0 until set.
 */
package com.talrera.module.wawajiLive;

public class PointCardInfo {

    private int pointcard;

    public int getPointcard() {
        return pointcard;
    }

    public void setPointcard(int pointcard) {
        this.pointcard = pointcard;
    }
}
