/*
 * Binds a layout whose root is a ConstraintLayout and whose only required child is a TextView.
 * Because the imported R is butterknife's, the child id comes from that library while the layout
 * resource is taken from the app's R by its full name. inflate builds the tree and passes it to
 * bind, which either returns the root and text view together or throws with the name of the absent
 * id.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import butterknife.R;

public final class AcTitleIndicatorBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView text;

    private AcTitleIndicatorBinding(@NonNull ConstraintLayout rootView, @NonNull TextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AcTitleIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcTitleIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout id is fully qualified, because the R imported in this file is butterknife's.
        View root = inflater.inflate(com.lykj.xichai.R.layout.ar, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AcTitleIndicatorBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.text;
            TextView text = rootView.findViewById(id);
            if (text == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout.
            return new AcTitleIndicatorBinding((ConstraintLayout) rootView, text);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
