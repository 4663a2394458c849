/*
 * Binds a screen whose ConstraintLayout root holds a RecyclerView, a NewTitleBar and a
 * RoundTextView. inflate builds the tree and hands it to bind, which checks the three ids in
 * order. If all three are found, bind passes them with the root to the private constructor;
 * otherwise it throws with the name of the first id that is absent.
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
import com.talrera.view.RoundTextView;
import com.lykj.xichai.R;

public final class ActivityBoxDetailsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvRoot;
    @NonNull
    public final com.talrera.view.NewTitleBar titleBar;
    @NonNull
    public final RoundTextView titleBg;

    private ActivityBoxDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvRoot, @NonNull com.talrera.view.NewTitleBar titleBar, @NonNull RoundTextView titleBg) {
        this.rootView = rootView;
        this.rvRoot = rvRoot;
        this.titleBar = titleBar;
        this.titleBg = titleBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBoxDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBoxDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attaching here makes inflate return the layout's root, the view bind needs, while a
        // given parent still supplies layout params.
        View root = inflater.inflate(R.layout.bc, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBoxDetailsBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.a7p;
            RecyclerView rvRoot = rootView.findViewById(id);
            if (rvRoot == null) {
                break missingId;
            }

            // ActivityBoxListBinding looks up its title bar by this same id; lookups stay within
            // each rootView, so the two layouts do not interfere.
            id = R.id.abk;
            com.talrera.view.NewTitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.abl;
            RoundTextView titleBg = rootView.findViewById(id);
            if (titleBg == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout.
            return new ActivityBoxDetailsBinding((ConstraintLayout) rootView, rvRoot, titleBar, titleBg);
        }
        // Only reached after a break, when id still holds the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
