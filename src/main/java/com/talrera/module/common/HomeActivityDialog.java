/*
 * Shows a single promotional image in a dialog with a close button, and reports taps to an
 * optional IDialogClickListener. The image URL travels in the arguments Bundle under "image".
 * After the view is created, a posted task sizes the image to a 3:4 width-to-height ratio and
 * loads it. A close tap reports code -1 and an image tap reports 2. The dialog does not dismiss
 * itself, so the listener decides what happens.
 */
package com.talrera.module.common;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.core.app.ExposedDialogFragment;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.talrera.util.LogUtil;
import com.talrera.util.image.ImageUtil;
import com.lykj.xichai.R;

public class HomeActivityDialog extends ExposedDialogFragment {


    @BindView(R.id.rt)
    ImageView ivContent;

    @BindView(R.id.rp)
    ImageView ivClose;

    /**
     * Optional. Without it, taps do nothing.
     */
    private IDialogClickListener clickListener;

    Unbinder binding;

    private String imageUrl;

    /**
     * Storing the URL in the arguments lets it survive the fragment being recreated.
     */
    public static HomeActivityDialog newInstance(String url) {
        Bundle args = new Bundle();
        args.putString("image", url);
        HomeActivityDialog fragment = new HomeActivityDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.fg);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.eg, container, false);
        binding = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Codes passed to the listener: -1 for the close icon and 2 for the image.
     */
    @OnClick({R.id.rp, R.id.rt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rp:
                if (clickListener != null) {
                    clickListener.onDialogClick(-1, this);
                }
                break;
            case R.id.rt:
                if (clickListener != null) {
                    clickListener.onDialogClick(2, this);
                }
                break;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Relies on the arguments having been set by newInstance.
        imageUrl = getArguments().getString("image");
        // Posting defers sizing until the view's layout params have been applied. An empty URL
        // leaves the image unsized and unloaded.
        ivContent.post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(imageUrl)) {
                    return;
                }
                if (ivContent != null) {
                    RelativeLayout.LayoutParams contentLayoutParams = (RelativeLayout.LayoutParams) ivContent.getLayoutParams();
                    float scale = 0.75f;  //宽高比
                    // The height is derived from the width: 0.75 is width over height, so a width
                    // of 600 gives a height of 800.
                    int height = (int) (contentLayoutParams.width / scale);
                    contentLayoutParams.height = height;
                    LogUtil.e("--广告弹窗--w-" + contentLayoutParams.width + "--h-" + contentLayoutParams.height);
                    ivContent.setLayoutParams(contentLayoutParams);
                    ImageUtil.loadOverShapeImg(ivContent, imageUrl);
                }
            }
        });
    }

    public void setOnClickListener(IDialogClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
