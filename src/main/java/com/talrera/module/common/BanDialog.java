/*
 * Shows a no-title dialog whose message is built from the app name and the name given to
 * newInstance, and clears session state when it is cancelled. The back key cancels the dialog,
 * which runs onCancel. The view with id a2n instead passes a fixed app URL to APPUtils.dealUrl and
 * leaves the dialog open.
 */
package com.talrera.module.common;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.ExposedDialogFragment;

import com.talrera.module.app.App;
import com.talrera.service.LogService;
import com.talrera.util.ACache;
import com.talrera.util.APPUtils;
import com.lykj.xichai.R;

public class BanDialog extends ExposedDialogFragment {
    private String name;

    /**
     * Only hands the fixed URL to APPUtils.dealUrl with the current context; nothing here
     * dismisses or cancels the dialog.
     */
    private void cancelOnOutsideClick(View view) {
        APPUtils.dealUrl(getContext(),"app://kefuPage");
    }

    public static BanDialog newInstance(String name) {
        Bundle args = new Bundle();
        BanDialog dialog = new BanDialog();
        dialog.setArguments(args);
        // The name lives only in this field; the arguments bundle is left empty.
        dialog.setName(name);
        return dialog;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // Removes the cached saved-account entry, logs the cancel, then calls App.cleanBeforeKick.
        // Every cancel path, including the back key handled in setupDialog, ends up here.
        ACache.get(App.mContext).remove("save_my_account_data");
        LogService.writeLog(App.mContext, "BanDialog(封号提示弹窗) onCancel disconnect");
        App.cleanBeforeKick();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.fg);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dv, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registering a listener, even a null one, marks the root view clickable, so taps on the
        // dialog body are consumed there.
        view.setOnClickListener(null);

        TextView tv = view.findViewById(R.id.message);
        tv.setText(getString(R.string.dy, getString(R.string.app_name), name));

        View close = view.findViewById(R.id.a2n);
        close.setOnClickListener(v -> cancelOnOutsideClick(v));
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Back is consumed and turned into a cancel so that onCancel's cleanup runs; every
                // other key returns false and keeps its default handling.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dialog.cancel();
                    return true;
                } else {
                    return false;
                }
            }
        });
    }
}
