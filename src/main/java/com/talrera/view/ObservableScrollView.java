/*
 * A plain ScrollView subclass with the two standard constructors; it adds no behaviour of its own.
 */
package com.talrera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/** Scroll container of the "my" page. */
public class ObservableScrollView extends ScrollView {
    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
