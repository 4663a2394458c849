/*
 * A view binder for GiveRecordFragment: it assigns the list, refresh layout, bottom bar and two
 * ShapeText fields by ID from the fragment's root view, and nulls them all on unbind.
 */
package com.talrera.module.myinfo;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrera.view.CusRefreshLayout;
import com.talrera.view.ShapeText;
import com.lykj.xichai.R;

public class GiveRecordFragment_ViewBinding implements Unbinder {
    private GiveRecordFragment target;

    @UiThread
    public GiveRecordFragment_ViewBinding(GiveRecordFragment target, View source) {
        this.target = target;

        // Each lookup throws if the ID is missing or has the wrong type. The quoted text names the
        // field in that error.
        target.mRv = Utils.findRequiredViewAsType(source, R.id.a6h, "field 'mRv'", RecyclerView.class);
        target.swipe = Utils.findRequiredViewAsType(source, R.id.a_o, "field 'swipe'", CusRefreshLayout.class);
        target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.we, "field 'll_bottom'", LinearLayout.class);
        target.tv_exchange = Utils.findRequiredViewAsType(source, R.id.ah2, "field 'tv_exchange'", ShapeText.class);
        target.tv_commit = Utils.findRequiredViewAsType(source, R.id.af8, "field 'tv_commit'", ShapeText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GiveRecordFragment target = this.target;
        // A second unbind throws, because the target reference is cleared just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the view fields lets the fragment outlive its views without holding on to them.
        target.mRv = null;
        target.swipe = null;
        target.ll_bottom = null;
        target.tv_exchange = null;
        target.tv_commit = null;
    }
}
