/*
 * Gives typed access to the required children of one screen layout whose root is a
 * ConstraintLayout, so callers never look views up by id themselves. Instances come only from the
 * static methods: an inflate overload builds the view tree from the layout resource and passes it
 * to bind, and bind can also be used on a tree built elsewhere. bind looks up each child by id in
 * a fixed order and either passes them all to the private constructor or stops at the first one
 * absent and throws with its resource name. A returned instance therefore never holds a null
 * field.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.view.AutoToolbar;
import com.talrera.view.ShapeText;
import com.lykj.xichai.R;

public final class AcReceiveInfoBinding implements ViewBinding {
    /**
     * Top of the inflated tree and the object getRoot returns; after bind it is the same object as
     * the public clRoot field.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final View base;
    @NonNull
    public final View base2;
    @NonNull
    public final SwitchCompat bnDefault;
    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final EditText etAddr;
    @NonNull
    public final EditText etConsignee;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final View line;
    @NonNull
    public final View line2;
    @NonNull
    public final View line3;
    @NonNull
    public final AutoToolbar toolbar;
    @NonNull
    public final TextView tvArea;
    @NonNull
    public final ShapeText tvCommit;
    @NonNull
    public final TextView tvConsignee;
    @NonNull
    public final TextView tvDefault;
    @NonNull
    public final TextView tvDetail;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvSelectAddr;

    /**
     * Private, so the only way to get an instance is through bind, after every lookup has
     * succeeded; the views are stored as given, without further checks.
     */
    private AcReceiveInfoBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
                                 @NonNull View base,
                                 @NonNull View base2,
                                 @NonNull SwitchCompat bnDefault,
                                 @NonNull ConstraintLayout clRoot,
                                 @NonNull EditText etAddr,
                                 @NonNull EditText etConsignee,
                                 @NonNull EditText etPhone,
                                 @NonNull View line,
                                 @NonNull View line2,
                                 @NonNull View line3,
                                 @NonNull AutoToolbar toolbar,
                                 @NonNull TextView tvArea,
                                 @NonNull ShapeText tvCommit,
                                 @NonNull TextView tvConsignee,
                                 @NonNull TextView tvDefault,
                                 @NonNull TextView tvDetail,
                                 @NonNull TextView tvPhone,
                                 @NonNull TextView tvSelectAddr) {
        this.rootView = rootView;
        this.base = base;
        this.base2 = base2;
        this.bnDefault = bnDefault;
        this.clRoot = clRoot;
        this.etAddr = etAddr;
        this.etConsignee = etConsignee;
        this.etPhone = etPhone;
        this.line = line;
        this.line2 = line2;
        this.line3 = line3;
        this.toolbar = toolbar;
        this.tvArea = tvArea;
        this.tvCommit = tvCommit;
        this.tvConsignee = tvConsignee;
        this.tvDefault = tvDefault;
        this.tvDetail = tvDetail;
        this.tvPhone = tvPhone;
        this.tvSelectAddr = tvSelectAddr;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Satisfies ViewBinding with the narrower ConstraintLayout type, so callers get the root
        // without a cast.
        return rootView;
    }

    @NonNull
    public static AcReceiveInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to build layout params from, so the
        // root's layout_ attributes are not turned into params until the view is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcReceiveInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, so it returns the layout's own root
        // rather than the parent, which is the view bind has to search; a non-null parent still
        // supplies the layout params.
        View root = inflater.inflate(R.layout.ap, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, because addView is called
            // on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AcReceiveInfoBinding bind(@NonNull View rootView) {
        // Holds the id of the latest lookup, so after a break it still names the view that was not
        // found, which the code after the block relies on.
        int id;
        // Any failed lookup breaks out of this labelled block, skipping the return and falling
        // through to the exception; only a full pass reaches the constructor.
        missingId:
        {
            // Lookups run in this order, so if several views are absent, only the first one
            // checked here is reported.
            id = R.id.cx;
            View base = rootView.findViewById(id);
            if (base == null) {
                break missingId;
            }

            id = R.id.cy;
            View base2 = rootView.findViewById(id);
            if (base2 == null) {
                break missingId;
            }

            id = R.id.df;
            SwitchCompat bnDefault = rootView.findViewById(id);
            if (bnDefault == null) {
                break missingId;
            }

            // The root itself serves as clRoot, with no lookup and no null check; a root of any
            // other type fails here with a ClassCastException instead of the missing-view message.
            ConstraintLayout clRoot = (ConstraintLayout) rootView;

            id = R.id.mp;
            EditText etAddr = rootView.findViewById(id);
            if (etAddr == null) {
                break missingId;
            }

            id = R.id.mr;
            EditText etConsignee = rootView.findViewById(id);
            if (etConsignee == null) {
                break missingId;
            }

            id = R.id.mw;
            EditText etPhone = rootView.findViewById(id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.vq;
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            id = R.id.vs;
            View line2 = rootView.findViewById(id);
            if (line2 == null) {
                break missingId;
            }

            // This id comes from the butterknife R class rather than the app's R, so the layout
            // must give this view that library's id for the lookup to find it.
            id = butterknife.R.id.line3;
            View line3 = rootView.findViewById(id);
            if (line3 == null) {
                break missingId;
            }

            id = R.id.abs;
            AutoToolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.adh;
            TextView tvArea = rootView.findViewById(id);
            if (tvArea == null) {
                break missingId;
            }

            id = R.id.af8;
            ShapeText tvCommit = rootView.findViewById(id);
            if (tvCommit == null) {
                break missingId;
            }

            id = R.id.afh;
            TextView tvConsignee = rootView.findViewById(id);
            if (tvConsignee == null) {
                break missingId;
            }

            id = R.id.agb;
            TextView tvDefault = rootView.findViewById(id);
            if (tvDefault == null) {
                break missingId;
            }

            id = R.id.agk;
            TextView tvDetail = rootView.findViewById(id);
            if (tvDetail == null) {
                break missingId;
            }

            id = R.id.al_;
            TextView tvPhone = rootView.findViewById(id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.amq;
            TextView tvSelectAddr = rootView.findViewById(id);
            if (tvSelectAddr == null) {
                break missingId;
            }

            // clRoot is passed twice, as the private root and as the public field, so both refer
            // to the same ConstraintLayout.
            return new AcReceiveInfoBinding(clRoot, base, base2, bnDefault,
                    clRoot, etAddr, etConsignee, etPhone, line, line2, line3, toolbar, tvArea,
                    tvCommit, tvConsignee, tvDefault, tvDetail, tvPhone, tvSelectAddr);
        }
        // Reached only through a break; getResourceName turns the numeric id into its
        // package:type/entry form so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is raised as a NullPointerException with that resource name appended to a
        // fixed prefix.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
