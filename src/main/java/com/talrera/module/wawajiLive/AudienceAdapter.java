/*
 * Binds each audience user into a list row through BaseQuickAdapter, which calls convert once per
 * bound item with that row's holder and user. Only the avatar image is bound.
 */
package com.talrera.module.wawajiLive;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.util.image.ImageUtil;
import com.lykj.xichai.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * 娃娃机直播间观众列表adapter
 */
public class AudienceAdapter extends BaseQuickAdapter<AudienceBaseInfo.AudienceUser, BaseViewHolder> {
    private Context mContext;
    private List<AudienceBaseInfo.AudienceUser> mData;

    public AudienceAdapter(Context context, @Nullable List<AudienceBaseInfo.AudienceUser> data) {
        super(R.layout.g2, data);
        mContext = context;
        mData = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, AudienceBaseInfo.AudienceUser item) {
        CircleImageView ivHead = (CircleImageView) helper.getView(R.id.kh);
        // TextUtils.isEmpty is true for both null and "", so a user with no avatar URL gets the
        // bundled placeholder drawable instead of a load through ImageUtil.
        if (TextUtils.isEmpty(item.getAvatar())) {
            ivHead.setImageResource(R.drawable.vl);
        } else {
            ImageUtil.loadImg(ivHead, item.getAvatar());
        }

    }
}
