/*
 * Keeps the given list itself rather than a copy, so later changes to it show on the wheel;
 * indexes go straight to List.get and can throw outside 0 to size minus 1.
 */
package com.talrera.WheelView.adapter;

import java.util.List;

/** The items of a WheelView, shown by their toString(). */
public class ArrayWheelAdapter<T> {
    private final List<T> items;

    public ArrayWheelAdapter(List<T> items) {
        this.items = items;
    }

    public int getItemsCount() {
        return items.size();
    }

    public T getItem(int index) {
        return items.get(index);
    }
}
