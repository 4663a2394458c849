/*
 * Binds a list screen whose ConstraintLayout root holds a RecyclerView and a NewTitleBar. Either
 * inflate overload builds the tree and then calls bind, which finds both children by id and
 * returns them with the root. If either child is absent, bind throws a NullPointerException naming
 * that id.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.view.NewTitleBar;
import com.lykj.xichai.R;

public final class ActivityBoxListBinding implements ViewBinding {
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvData;
    @NonNull
    public final com.talrera.view.NewTitleBar titleBar;

    private ActivityBoxListBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull RecyclerView rvData, @NonNull com.talrera.view.NewTitleBar titleBar) {
        this.rootView = rootView;
        this.rvData = rvData;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBoxListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBoxListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching, so the returned view is the layout's root,
        // which bind searches.
        View root = inflater.inflate(R.layout.bd, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBoxListBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block, and id then names the view that is missing.
        missingId:
        {
            id = R.id.a6w;
            RecyclerView rvData = rootView.findViewById(id);
            if (rvData == null) {
                break missingId;
            }

            id = R.id.abk;
            com.talrera.view.NewTitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout.
            return new ActivityBoxListBinding((ConstraintLayout) rootView, rvData, titleBar);
        }
        // The numeric id is turned into its package:type/entry name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
