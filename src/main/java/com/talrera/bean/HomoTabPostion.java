/*
 * Pairs a Range of Float with an int position; toString prints both fields.
 */
package com.talrera.bean;

import android.util.Range;

public class HomoTabPostion {

    private Range<Float> range;
    private int position;

    public int getPosition() {
        return position;
    }

    /**
     * Declared with raw Range, so callers must cast getLower and getUpper results to Float.
     */
    public Range getRange() {
        return range;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setRange(Range<Float> range) {
        this.range = range;
    }

    @Override
    public String toString() {
        return "HomoTabPostion{" +
                "range=" + range +
                ", position=" + position +
                '}';
    }
}
