// Stand-in for androidx.percentlayout (not served): a plain RelativeLayout; the app uses it only as a View.
package androidx.percentlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Unlike androidx's PercentRelativeLayout, percent attributes such as layout_widthPercent are not
 * applied; children are laid out as in RelativeLayout.
 */
public class PercentRelativeLayout extends RelativeLayout {
    public PercentRelativeLayout(Context context) {
        super(context);
    }

    public PercentRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
