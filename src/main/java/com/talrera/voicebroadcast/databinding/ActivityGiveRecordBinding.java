/*
 * Binds a screen whose root is a LinearLayout holding a MagicIndicator, an AutoToolbar and a
 * ViewPager. inflate builds the tree and passes it to bind, which finds the three children by id
 * in order. If all are present they go to the private constructor; otherwise bind throws a
 * NullPointerException naming the first id that is absent.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.talrera.view.AutoToolbar;
import com.lykj.xichai.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityGiveRecordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MagicIndicator indicator;
    @NonNull
    public final AutoToolbar toolbar;
    @NonNull
    public final ViewPager viewpager;

    private ActivityGiveRecordBinding(@NonNull LinearLayout rootView, @NonNull MagicIndicator indicator, @NonNull AutoToolbar toolbar, @NonNull ViewPager viewpager) {
        this.rootView = rootView;
        this.indicator = indicator;
        this.toolbar = toolbar;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGiveRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGiveRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes the inflater return the layout's own root, which bind searches, while a
        // given parent still supplies layout params.
        View root = inflater.inflate(R.layout.bl, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGiveRecordBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks here, with id still holding the missing view's id.
        missingId:
        {
            id = R.id.q3;
            MagicIndicator indicator = rootView.findViewById(id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.abs;
            AutoToolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.arh;
            ViewPager viewpager = rootView.findViewById(id);
            if (viewpager == null) {
                break missingId;
            }

            // Unlike the other bindings in this package, the root is cast to LinearLayout; a
            // layout with any other root fails here with a ClassCastException.
            return new ActivityGiveRecordBinding((LinearLayout) rootView, indicator, toolbar, viewpager);
        }
        // The numeric id is turned into its package:type/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
