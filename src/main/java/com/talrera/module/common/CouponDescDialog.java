/*
 * Shows a bottom sheet of coupon explanation text with the app name inserted into a string
 * resource. onCreateDialog supplies a FixHeightBottomSheetDialog with its own theme and window
 * animation. One view closes the sheet and another swallows taps.
 */
package com.talrera.module.common;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.talrera.view.dialog.FixBottomSheetDialogFragment;
import com.talrera.view.dialog.FixHeightBottomSheetDialog;
import com.lykj.xichai.R;

public class CouponDescDialog extends FixBottomSheetDialogFragment {
    public static CouponDescDialog newInstance() {
        Bundle args = new Bundle();

        CouponDescDialog fragment = new CouponDescDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Only delegates to the default cancel handling.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The base style is set here, but the dialog built in onCreateDialog supplies its own
        // theme.
        setStyle(STYLE_NO_TITLE, R.style.fi);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new FixHeightBottomSheetDialog(getContext(), R.style.fj);
        dialog.getWindow().setWindowAnimations(R.style.ty);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.lw, container, false);
        TextView tv = inflate.findViewById(R.id.afj);
        tv.setText(getString(R.string.cl, getString(R.string.app_name)));
        inflate.findViewById(R.id.a6b).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismissAllowingStateLoss does not throw when the host state has already been
                // saved.
                dismissAllowingStateLoss();
            }
        });

        // An empty listener makes the view clickable, so taps on it are consumed and not passed to
        // the views behind it.
        inflate.findViewById(R.id.i3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        return inflate;
    }

}
