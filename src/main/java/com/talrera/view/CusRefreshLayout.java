/*
 * A SmartRefreshLayout with only the two standard view constructors and no added behaviour, so
 * layouts can name the app's own refresh type.
 */
package com.talrera.view;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/** The app's pull-to-refresh layout; its first child is the GifHomeHeader, the second the content. */
public class CusRefreshLayout extends SmartRefreshLayout {
    public CusRefreshLayout(Context context) {
        super(context);
    }

    public CusRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
