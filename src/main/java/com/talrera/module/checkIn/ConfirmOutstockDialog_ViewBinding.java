/*
 * Looks up the four annotated views of ConfirmOutstockDialog in the inflated layout and assigns
 * them to its fields, then clears them on unbind. Construction and unbind come in pairs. unbind
 * can succeed only once, because it nulls the stored target and throws if it is called again.
 */
package com.talrera.module.checkIn;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lykj.xichai.R;

public class ConfirmOutstockDialog_ViewBinding implements Unbinder {
    private ConfirmOutstockDialog target;

    @UiThread
    public ConfirmOutstockDialog_ViewBinding(ConfirmOutstockDialog target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if an id is missing or has another view type, and the
        // quoted field name appears in its error message.
        target.sorry = Utils.findRequiredViewAsType(source, R.id.a9n, "field 'sorry'", TextView.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.a41, "field 'recyclerview'", RecyclerView.class);
        target.backToModification = Utils.findRequiredViewAsType(source, R.id.co, "field 'backToModification'", TextView.class);
        target.cardview = Utils.findRequiredViewAsType(source, R.id.f7, "field 'cardview'", CardView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ConfirmOutstockDialog target = this.target;
        // A second unbind finds target already null and throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sorry = null;
        target.recyclerview = null;
        target.backToModification = null;
        target.cardview = null;
    }
}
