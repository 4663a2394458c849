/*
 * A NewTitleBar subclass that only passes both constructors through, so layouts that name this
 * class get NewTitleBar's behaviour unchanged.
 */
package com.talrera.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The older screens' title bar. It is NewTitleBar under its earlier name: setTitle,
 * setLeftClickListener and setBackground are NewTitleBar's (and View's).
 */
public class TitleBar extends NewTitleBar {
    public TitleBar(Context context) {
        super(context);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
