/*
 * Assigns the three bound views of GoldenBeanBillsActivity from its layout and clears them on
 * unbind. The one-argument constructor searches the window decor view, so the content view must
 * already be set. unbind can succeed only once, because it nulls target and throws if called
 * again.
 */
package com.talrera.module.checkIn;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrera.view.CusRefreshLayout;
import com.talrera.view.NewTitleBar;
import com.lykj.xichai.R;

public class GoldenBeanBillsActivity_ViewBinding implements Unbinder {
    private GoldenBeanBillsActivity target;

    @UiThread
    public GoldenBeanBillsActivity_ViewBinding(GoldenBeanBillsActivity target) {
        // Uses the whole window as the root, so each required id must exist somewhere in the
        // activity's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GoldenBeanBillsActivity_ViewBinding(GoldenBeanBillsActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.abg, "field 'titleBar'", NewTitleBar.class);
        target.rv_bill = Utils.findRequiredViewAsType(source, R.id.a7n, "field 'rv_bill'", RecyclerView.class);
        target.swipe = Utils.findRequiredViewAsType(source, R.id.a_o, "field 'swipe'", CusRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GoldenBeanBillsActivity target = this.target;
        // A second unbind throws here instead of nulling fields on a target that is already
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.rv_bill = null;
        target.swipe = null;
    }
}
