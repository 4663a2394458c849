/*
 * Banner adapter that draws one box name per page and colours it by whether its position equals
 * selectPosition.
 */
package com.talrera.module.main.fragment;

import android.widget.TextView;

import com.talrera.bean.HomeBoxListEntity;
import com.lykj.xichai.R;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

/**
 * The box names of the home title banner (layout R.layout.gy, name in R.id.ae8); the selected
 * title is drawn in R.color.ep, the others in R.color.b6, the colours MainFragment blends while
 * the banner scrolls.
 */
public class MainTitleAdapter extends BaseBannerAdapter<HomeBoxListEntity> {

    /**
     * Starts at 0, so the first title is highlighted until setSelectPosition is called.
     */
    private int selectPosition;

    /** Redraws every title, since both the old and the new selection change colour. */
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        notifyDataSetChanged();
    }

    @Override
    public int getLayoutId(int viewType) {
        // Every page uses the same layout, whatever the view type.
        return R.layout.gy;
    }

    @Override
    protected void bindData(BaseViewHolder<HomeBoxListEntity> holder, HomeBoxListEntity data, int position, int pageSize) {
        TextView name = holder.findViewById(R.id.ae8);
        name.setText(data.getName());
        // Example: after setSelectPosition(2), page 2 gets R.color.ep and every other page gets
        // R.color.b6.
        name.setTextColor(name.getResources().getColor(position == selectPosition ? R.color.ep : R.color.b6));
    }
}
