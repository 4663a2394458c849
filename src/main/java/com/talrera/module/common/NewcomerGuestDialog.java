/*
 * Shows a new-user reward image for guest mode. The image URL passed as an argument is loaded into
 * the image view, and the close view dismisses. A tap anywhere on the root view in guest mode is
 * handed to GuestHelper, and touching outside cancels the dialog.
 */
package com.talrera.module.common;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ExposedDialogFragment;
import androidx.fragment.app.DialogFragment;

import com.talrera.guest.GuestHelper;
import com.talrera.util.image.ImageUtil;
import com.lykj.xichai.R;

/**
 * 新人礼（游客模式）弹窗
 */

public class NewcomerGuestDialog extends ExposedDialogFragment{

    public static NewcomerGuestDialog newInstance(String rewardImage) {
        NewcomerGuestDialog fragment = new NewcomerGuestDialog();
        Bundle args = new Bundle();
        // Stored as a Serializable and cast back to String in onCreateView.
        args.putSerializable("rewardImage", rewardImage);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.fg);
        setCanceledOnTouchOutside(true);
        // Clears the inherited noBackExit flag for this dialog.
        noBackExit = false;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.en, container, false);
        ImageView rewardImage = (ImageView) view.findViewById(R.id.r4);
        View close = view.findViewById(R.id.h4);

        ImageUtil.loadImg(rewardImage, (String) (getArguments().getSerializable("rewardImage")));
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NewcomerGuestDialog.this.dismissAllowingStateLoss();
            }
        });
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only taps on the root that no clickable child takes reach this listener; outside guest
        // mode they do nothing.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (GuestHelper.isGuestMode()) {
                    GuestHelper.clickOnGuestMode(getActivity());
                }
            }
        });
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
    }

}
