/*
 * Shows an award message and image in a no-title dialog, with buttons to close it or to share the
 * image on ShareManager's WeChat platform. The caller must supply data through setData before the
 * view is created: onViewCreated reads the three fields, and they are not kept in the arguments.
 * Each share button builds ShareParams from the resolved image URL and dismisses the dialog
 * afterwards; the second one also sets flag 0.
 */
package com.talrera.module.common;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.ExposedDialogFragment;

import com.talrera.common.share.core.ShareManager;
import com.talrera.common.share.core.ShareParams;
import com.talrera.module.app.App;
import com.talrera.util.WebShareParam;
import com.talrera.util.image.ImageUtil;
import com.lykj.xichai.R;

/**
 * 功能描述：获奖后分享图片给微信好友或朋友圈
 */
public class ShareWxAndCircleDialog extends ExposedDialogFragment {
    private String personCount;//人数
    private String imageUrl;//图片url
    private String awardNumber;//哪个奖自己

    public static ShareWxAndCircleDialog newInstance() {

        Bundle args = new Bundle();
        ShareWxAndCircleDialog fragment = new ShareWxAndCircleDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Prepends App.LOADIMAGE_URL to relative paths and returns anything starting with "http",
     * including https, unchanged. For example, "img/a.png" becomes LOADIMAGE_URL + "img/a.png". A
     * null argument throws.
     */
    public String compatibleHttp(String imageUrl) {
        if (imageUrl.startsWith("http")) return imageUrl;
        else return App.LOADIMAGE_URL + imageUrl;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.fg);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fd, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {

        TextView contentText = view.findViewById(R.id.a99);
        // The format arguments are awardNumber then personCount, in that order, and the formatted
        // result is parsed as HTML.
        contentText.setText(Html.fromHtml(getString(R.string.ka, awardNumber, personCount)));
        ImageView imageView = view.findViewById(R.id.r_);
        // The displayed image uses the raw imageUrl; only the shared URL goes through
        // compatibleHttp.
        ImageUtil.loadImgWithChange(imageView, imageUrl);
        view.findViewById(R.id.rp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        view.findViewById(R.id.wv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareParams shareParams = new ShareParams();
                shareParams.setImageUrl(compatibleHttp(imageUrl));
                ShareManager.getInstance().share(ShareManager.SharePlatform.wechat, getActivity(), shareParams);
                dismiss();
            }
        });
        view.findViewById(R.id.yc).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareParams shareParams = new ShareParams();
                shareParams.setImageUrl(compatibleHttp(imageUrl));
                // Same share as the button above except for setFlag(0), whose meaning is left to
                // the share code.
                shareParams.setFlag(0);
                ShareManager.getInstance().share(ShareManager.SharePlatform.wechat, getActivity(), shareParams);
                dismiss();
            }
        });

    }

    /**
     * Copies the three values out of webShareParam and returns this for chaining, as in
     * newInstance().setData(p).
     */
    public ShareWxAndCircleDialog setData(WebShareParam webShareParam) {
        this.personCount = webShareParam.getPersonCount();
        this.imageUrl = webShareParam.getImageUrl();
        this.awardNumber = webShareParam.getAwardNumber();
        return this;
    }
}
