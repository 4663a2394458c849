/*
 * Renders bean history rows: a description, a signed amount coloured by its sign, and a date
 * header only on the first row of each date group. Grouping formats each row's time, multiplied by
 * 1000 to turn seconds into milliseconds, with getFormatTime. Rows that share the same formatted
 * string form one section.
 */
package com.talrera.module.checkIn;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.bean.BeansEntity;
import com.talrera.util.DateUtils;
import com.lykj.xichai.R;

import java.util.List;

public class GoldenBeanBillsAdapter extends BaseQuickAdapter<BeansEntity.History, BaseViewHolder> {


    public GoldenBeanBillsAdapter(int layoutResId, @Nullable List<BeansEntity.History> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BeansEntity.History item) {
        helper.setText(R.id.agh, item.getDesc());
        // An amount starting with a minus sign gets colour bg; positive, unsigned or empty amounts
        // get dy.
        if (!TextUtils.isEmpty(item.getNumber())) {
            if (item.getNumber().startsWith("-")) {
                helper.setTextColor(R.id.adk, ContextCompat.getColor(mContext, R.color.bg));
            } else {
                helper.setTextColor(R.id.adk, ContextCompat.getColor(mContext, R.color.dy));
            }
        } else {
            helper.setTextColor(R.id.adk, ContextCompat.getColor(mContext, R.color.dy));
        }
        helper.setText(R.id.adk, item.getNumber());

        String section = getSectionForPosition(helper.getAdapterPosition());
        // Example: if rows 0 and 1 format to the same date string, both sections resolve to index
        // 0, so row 0 shows the header and row 1 shows the aqk view instead.
        if (helper.getAdapterPosition() == getPositionForSection(section)) {
            // Header text comes from getFormatTime5, while grouping uses getFormatTime, so the
            // displayed text and the grouping key can differ.
            helper.setText(R.id.aog, DateUtils.getFormatTime5(item.getTime() * 1000L));
            helper.getView(R.id.aog).setVisibility(View.VISIBLE);
            helper.getView(R.id.aqk).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.aog).setVisibility(View.GONE);
            helper.getView(R.id.aqk).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Scans from the top and returns the first row whose formatted date equals str, or -1 if none
     * does; it runs once per bound row, so binding cost grows with list length.
     */
    public int getPositionForSection(String str) {
        for (int i = 0; i < getItemCount(); i++) {
            String sortStr = DateUtils.getFormatTime(mData.get(i).getTime() * 1000L);
            if (sortStr.equals(str)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The 1000L factor makes the product a long, so large second values are not multiplied in int
     * arithmetic.
     */
    public String getSectionForPosition(int position) {
        return DateUtils.getFormatTime(mData.get(position).getTime() * 1000L);
    }
}
