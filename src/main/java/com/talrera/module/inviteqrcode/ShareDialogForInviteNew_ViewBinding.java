/*
 * Binds the dialog's share buttons to their layout ids, wires only the Sina Weibo button to
 * onViewClicked, and undoes both in unbind. Every lookup is required, so a layout missing any of
 * these ids fails at binding time.
 */
package com.talrera.module.inviteqrcode;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lykj.xichai.R;

public class ShareDialogForInviteNew_ViewBinding implements Unbinder {
    private ShareDialogForInviteNew target;

    private View sinaWeiboView;

    @UiThread
    public ShareDialogForInviteNew_ViewBinding(ShareDialogForInviteNew target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShareDialogForInviteNew_ViewBinding(final ShareDialogForInviteNew target, View source) {
        this.target = target;

        target.llTwo = Utils.findRequiredViewAsType(source, R.id.y6, "field 'llTwo'", LinearLayout.class);
        target.llWxPengyouquan = Utils.findRequiredViewAsType(source, R.id.yg, "field 'llWxPengyouquan'", LinearLayout.class);
        target.llWxHaoyou = Utils.findRequiredViewAsType(source, R.id.yd, "field 'llWxHaoyou'", LinearLayout.class);
        target.llQqZone = Utils.findRequiredViewAsType(source, R.id.xm, "field 'llQqZone'", LinearLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.xx, "field 'llSinaWeibo' and method 'onViewClicked'");
        target.llSinaWeibo = Utils.castView(view, R.id.xx, "field 'llSinaWeibo'", LinearLayout.class);
        sinaWeiboView = view;
        // The debouncing listener drops rapid repeated taps before passing the tapped view to
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.llFaceToFace = Utils.findRequiredViewAsType(source, R.id.wt, "field 'llFaceToFace'", LinearLayout.class);
        target.llQq = Utils.findRequiredViewAsType(source, R.id.xl, "field 'llQq'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShareDialogForInviteNew target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.llTwo = null;
        target.llWxPengyouquan = null;
        target.llWxHaoyou = null;
        target.llQqZone = null;
        target.llSinaWeibo = null;
        target.llFaceToFace = null;
        target.llQq = null;

        sinaWeiboView.setOnClickListener(null);
        sinaWeiboView = null;
    }
}
