/*
 * An ease-out curve: for input t of 0 or more it returns 1 − (t − 1)², so 0.5 maps to 0.75 and 1
 * maps to 1.
 */
package com.talrera.view;

import android.animation.TimeInterpolator;

public class MyInterpolator implements TimeInterpolator {
    @Override
    public float getInterpolation(float input) {

        // 二次方曲线差值器
        if (input >= 0) {
            input = (input - 1) * (input - 1);
        }
        return 1-input;
    }
}
