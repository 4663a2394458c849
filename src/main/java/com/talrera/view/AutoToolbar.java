/*
 * Adds nothing to Toolbar; its two constructors let layouts and code create it, and all behaviour
 * comes from Toolbar itself.
 */
package com.talrera.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.Toolbar;

/**
 * Title bar of the binding-based screens: a plain Toolbar holding the views its layout declares.
 * BaseActivity finds it by id and installs it as the support action bar.
 */
public class AutoToolbar extends Toolbar {
    public AutoToolbar(Context context) {
        super(context);
    }

    public AutoToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
