/*
 * Bottom sheet fragment that builds a FixHeightBottomSheetDialog, choosing its theme from
 * backgroundDimEnabled and passing it mPeekHeight; both fields must be set before the dialog is
 * created.
 */
package com.talrera.view.dialog;

import android.app.Dialog;
import android.os.Bundle;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lykj.xichai.R;

public class FixBottomSheetDialogFragment extends BottomSheetDialogFragment {
    public int mPeekHeight;
    public boolean backgroundDimEnabled = false;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        FixHeightBottomSheetDialog dialog = new FixHeightBottomSheetDialog(getContext(),
                backgroundDimEnabled ? R.style.fj : R.style.g8);
        dialog.getWindow().setWindowAnimations(R.style.ty);
        dialog.setPeekHeight(mPeekHeight);
        return dialog;
    }
}
