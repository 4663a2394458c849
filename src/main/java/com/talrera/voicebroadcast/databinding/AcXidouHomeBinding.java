/*
 * Gives typed access to the fifteen required children of one screen layout and to its
 * ConstraintLayout root. Construction runs in one direction only: an inflate overload builds the
 * tree from the layout resource, bind looks up each child by id, and the private constructor
 * stores what was found. bind stops at the first failed lookup and throws with that view's
 * resource name, so a half-filled instance is never returned. Unlike AcReceiveInfoBinding, this
 * class exposes the root only through getRoot, with no public field for it.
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
import androidx.viewbinding.ViewBinding;

import com.talrera.view.AutoToolbar;
import com.talrera.view.ShapeText;
import com.talrera.view.ShapeView;
import com.lykj.xichai.R;

public final class AcXidouHomeBinding implements ViewBinding {
    /**
     * Only reachable through getRoot; no public field holds the root.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final ImageView iv2;
    @NonNull
    public final ImageView iv3;
    @NonNull
    public final AutoToolbar toolbar;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final ShapeText tvLook;
    @NonNull
    public final TextView tvSourceDesc;
    @NonNull
    public final TextView tvSourceGet;
    @NonNull
    public final TextView tvSourceTitle;
    @NonNull
    public final TextView tvUseDesc;
    @NonNull
    public final TextView tvUseGet;
    @NonNull
    public final TextView tvUseTitle;
    @NonNull
    public final TextView tvXdNum;
    @NonNull
    public final ShapeView v2;
    @NonNull
    public final ShapeView v3;
    @NonNull
    public final ShapeView vTop;

    /**
     * Private, so instances exist only after bind has found every child; arguments are stored
     * without further checks.
     */
    private AcXidouHomeBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
                               @NonNull ImageView iv2,
                               @NonNull ImageView iv3,
                               @NonNull AutoToolbar toolbar,
                               @NonNull TextView tv1,
                               @NonNull ShapeText tvLook,
                               @NonNull TextView tvSourceDesc,
                               @NonNull TextView tvSourceGet,
                               @NonNull TextView tvSourceTitle,
                               @NonNull TextView tvUseDesc,
                               @NonNull TextView tvUseGet,
                               @NonNull TextView tvUseTitle,
                               @NonNull TextView tvXdNum,
                               @NonNull ShapeView v2,
                               @NonNull ShapeView v3,
                               @NonNull ShapeView vTop) {
        this.rootView = rootView;
        this.iv2 = iv2;
        this.iv3 = iv3;
        this.toolbar = toolbar;
        this.tv1 = tv1;
        this.tvLook = tvLook;
        this.tvSourceDesc = tvSourceDesc;
        this.tvSourceGet = tvSourceGet;
        this.tvSourceTitle = tvSourceTitle;
        this.tvUseDesc = tvUseDesc;
        this.tvUseGet = tvUseGet;
        this.tvUseTitle = tvUseTitle;
        this.tvXdNum = tvXdNum;
        this.v2 = v2;
        this.v3 = v3;
        this.vTop = vTop;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Narrows the ViewBinding return type to ConstraintLayout, so callers need no cast.
        return rootView;
    }

    @NonNull
    public static AcXidouHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to passing a null parent and false, so the tree is neither attached nor given
        // layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcXidouHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the layout's root, which bind
        // searches, even when a parent is given for layout params.
        View root = inflater.inflate(R.layout.ay, parent, false);
        if (attachToParent) {
            // A null parent together with attachToParent true fails at this call, so callers that
            // want attaching must pass a container.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AcXidouHomeBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so after a break it still holds the id that was not found.
        int id;
        // A break from this labelled block skips the return and leads straight to the exception
        // below; only a pass where every lookup succeeds reaches the constructor.
        missingId:
        {
            // Lookups run in this order; if several children are absent, only the first one
            // checked is named in the exception.
            id = R.id.qd;
            ImageView iv2 = rootView.findViewById(id);
            if (iv2 == null) {
                break missingId;
            }

            id = R.id.qe;
            ImageView iv3 = rootView.findViewById(id);
            if (iv3 == null) {
                break missingId;
            }

            // The same toolbar id appears in other bindings in this package, but findViewById
            // searches only below rootView, so each layout resolves its own toolbar.
            id = R.id.abs;
            AutoToolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.ace;
            TextView tv1 = rootView.findViewById(id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.ajg;
            ShapeText tvLook = rootView.findViewById(id);
            if (tvLook == null) {
                break missingId;
            }

            id = R.id.ank;
            TextView tvSourceDesc = rootView.findViewById(id);
            if (tvSourceDesc == null) {
                break missingId;
            }

            id = R.id.anl;
            TextView tvSourceGet = rootView.findViewById(id);
            if (tvSourceGet == null) {
                break missingId;
            }

            id = R.id.anm;
            TextView tvSourceTitle = rootView.findViewById(id);
            if (tvSourceTitle == null) {
                break missingId;
            }

            id = R.id.ap0;
            TextView tvUseDesc = rootView.findViewById(id);
            if (tvUseDesc == null) {
                break missingId;
            }

            id = R.id.ap1;
            TextView tvUseGet = rootView.findViewById(id);
            if (tvUseGet == null) {
                break missingId;
            }

            id = R.id.ap3;
            TextView tvUseTitle = rootView.findViewById(id);
            if (tvUseTitle == null) {
                break missingId;
            }

            id = R.id.apl;
            TextView tvXdNum = rootView.findViewById(id);
            if (tvXdNum == null) {
                break missingId;
            }

            id = R.id.aq5;
            ShapeView v2 = rootView.findViewById(id);
            if (v2 == null) {
                break missingId;
            }

            id = R.id.aq6;
            ShapeView v3 = rootView.findViewById(id);
            if (v3 == null) {
                break missingId;
            }

            id = R.id.aqp;
            ShapeView vTop = rootView.findViewById(id);
            if (vTop == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout; any other root type fails
            // here with a ClassCastException rather than with the missing-view message.
            return new AcXidouHomeBinding((ConstraintLayout) rootView, iv2, iv3, toolbar, tv1, tvLook,
                    tvSourceDesc, tvSourceGet, tvSourceTitle, tvUseDesc, tvUseGet, tvUseTitle, tvXdNum, v2, v3, vTop);
        }
        // Reached only after a break; the numeric id becomes its package:type/entry resource name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing child is raised as a NullPointerException that carries that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
