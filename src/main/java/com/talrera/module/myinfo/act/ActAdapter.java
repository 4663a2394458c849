/*
 * Fills each activity row with its image, loaded through ImageUtil, and a state label. The label's
 * text, enabled state and background all come from the item's expire value. Rows are laid out from
 * the resource passed to the constructor.
 */
package com.talrera.module.myinfo.act;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.bean.ActInfo;
import com.talrera.util.image.ImageUtil;
import com.lykj.xichai.R;

import java.util.List;

/**
 * 活动中心
 */
public class ActAdapter extends BaseQuickAdapter<ActInfo, BaseViewHolder> {

    public ActAdapter(int res, @Nullable List<ActInfo> data) {
        super(res, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ActInfo item) {
        ImageUtil.loadImg((ImageView) holder.getView(R.id.qh), item.getImage());
        TextView tvActState = holder.getView(R.id.acm);
        // Only expire == 1 counts as expired. Any other value, 0 included, gives an enabled "in
        // progress" label.
        tvActState.setEnabled(item.getExpire() != 1);
        tvActState.setText(item.getExpire() == 1 ? "活动已过期" : "活动进行中");
        tvActState.setBackgroundResource(item.getExpire() == 1 ? R.drawable.o_ : R.drawable.oa);
    }
}
