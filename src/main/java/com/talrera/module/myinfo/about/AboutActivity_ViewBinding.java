/*
 * Holds Butter Knife bindings for AboutActivity. It looks up the three annotated views by id in a
 * source view and routes clicks on R.id.aq1 to onViewClicked through a debouncing listener. unbind
 * reverses every assignment. Utils.findRequiredView throws when an id is absent, so the source
 * must already hold the inflated layout.
 */
package com.talrera.module.myinfo.about;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrera.view.NewTitleBar;
import com.lykj.xichai.R;

public class AboutActivity_ViewBinding implements Unbinder {
    private AboutActivity target;

    /**
     * Kept so that unbind can detach the listener, which holds a reference to the activity.
     */
    private View clickView;

    @UiThread
    public AboutActivity_ViewBinding(AboutActivity target) {
        // With no source given, the activity's window decor view is searched, so the content view
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AboutActivity_ViewBinding(final AboutActivity target, View source) {
        this.target = target;

        View view;
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.abg, "field 'titleBar'", NewTitleBar.class);
        target.tvCurVersion = Utils.findRequiredViewAsType(source, R.id.ag9, "field 'tvCurVersion'", TextView.class);
        target.mTvSettingsDot = Utils.findRequiredViewAsType(source, R.id.an3, "field 'mTvSettingsDot'", TextView.class);
        view = Utils.findRequiredView(source, R.id.aq1, "method 'onViewClicked'");
        clickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AboutActivity target = this.target;
        // target is nulled on the first call, so a second unbind reaches this throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.tvCurVersion = null;
        target.mTvSettingsDot = null;

        // Clearing the listener drops the anonymous class's captured reference to the activity.
        clickView.setOnClickListener(null);
        clickView = null;
    }
}
