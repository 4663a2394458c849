/*
 * Connects ChangeDollsActivity's three view fields to the views in its layout and routes
 * submit-button taps to onViewClicked through a debouncing listener. unbind reverses all of this.
 */
package com.talrera.module.dolls.dollsorder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrera.view.TitleBar;
import com.lykj.xichai.R;

public class ChangeDollsActivity_ViewBinding implements Unbinder {

	private ChangeDollsActivity target;

	private View tvSendView;

	@UiThread
	public ChangeDollsActivity_ViewBinding(ChangeDollsActivity target) {

		// Uses the window's decor view as the root to search, so it must run after the activity's
		// content view is set.
		this(target, target.getWindow().getDecorView());

	}

	@UiThread

	public ChangeDollsActivity_ViewBinding(final ChangeDollsActivity target, View source) {

		this.target = target;

		target.rv = Utils.findRequiredViewAsType(source, R.id.a6h, "field 'rv'", RecyclerView.class);

		View view;

		// Utils.findRequiredView throws if R.id.amw is missing; the description string names both
		// the field and the method in that error.
		view = Utils.findRequiredView(source, R.id.amw, "field 'tvSend' and method 'onViewClicked'");

		target.tvSend = Utils.castView(view, R.id.amw, "field 'tvSend'", TextView.class);

		tvSendView = view;

		view.setOnClickListener(new DebouncingOnClickListener() {

			@Override
			public void doClick(View p0) {

				target.onViewClicked();

			}
		});

		target.titlebar = Utils.findRequiredViewAsType(source, R.id.abo, "field 'titlebar'", TitleBar.class);

	}

	@CallSuper

	@Override
	public void unbind() {

		// A second unbind finds target already null and throws IllegalStateException.
		ChangeDollsActivity target = this.target;

		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");

		this.target = null;

		target.rv = null;

		target.tvSend = null;

		target.titlebar = null;

		// The listener is removed from the kept view so the view no longer holds a reference to
		// the activity.
		tvSendView.setOnClickListener(null);

		tvSendView = null;

	}
}
