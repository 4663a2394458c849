/*
 * Called by WheelView each time a touch is released or cancelled, with the wrapped index it
 * snapped to.
 */
package com.talrera.WheelView.listener;

/** Told the index a WheelView settles on after the user moved it. */
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
