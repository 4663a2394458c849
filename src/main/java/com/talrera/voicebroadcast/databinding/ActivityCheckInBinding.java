/*
 * Binds a screen whose ConstraintLayout root holds a background View, an ImageView, a
 * RecyclerView, a title TextView and an AutoToolbar. inflate builds the tree from the layout
 * resource and passes it to bind, which looks the five children up by id in a fixed order. If all
 * five are found they go to the private constructor; otherwise bind throws with the resource name
 * of the first one absent.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.view.AutoToolbar;
import com.lykj.xichai.R;

public final class ActivityCheckInBinding implements ViewBinding {
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final View bg;
    @NonNull
    public final ImageView ivGoldTips;
    @NonNull
    public final RecyclerView rvMain;
    @NonNull
    public final TextView title;
    @NonNull
    public final AutoToolbar toolbar;

    private ActivityCheckInBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull View bg, @NonNull ImageView ivGoldTips, @NonNull RecyclerView rvMain, @NonNull TextView title, @NonNull AutoToolbar toolbar) {
        this.rootView = rootView;
        this.bg = bg;
        this.ivGoldTips = ivGoldTips;
        this.rvMain = rvMain;
        this.title = title;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCheckInBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCheckInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attaching here means the inflater returns the layout's root rather than the parent,
        // which bind needs in order to search it.
        View root = inflater.inflate(R.layout.be, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCheckInBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labelled block, and id then holds the missing
        // view's id for the exception below.
        missingId:
        {
            id = R.id.d3;
            View bg = rootView.findViewById(id);
            if (bg == null) {
                break missingId;
            }

            id = R.id.se;
            ImageView ivGoldTips = rootView.findViewById(id);
            if (ivGoldTips == null) {
                break missingId;
            }

            id = R.id.a7e;
            RecyclerView rvMain = rootView.findViewById(id);
            if (rvMain == null) {
                break missingId;
            }

            // The title id comes from the butterknife R class, not the app's R, so the layout must
            // use that library's id on this view.
            id = butterknife.R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // Shares its id with toolbars in other bindings here; the lookup stays under rootView,
            // so each screen finds its own toolbar.
            id = R.id.abs;
            AutoToolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout.
            return new ActivityCheckInBinding((ConstraintLayout) rootView, bg, ivGoldTips, rvMain, title, toolbar);
        }
        // Reached only after a break; the id is turned into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
