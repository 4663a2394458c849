/*
 * Fills one list row per bill record by loading its picture and showing its description, amount
 * and creation time.
 */
package com.talrera.module.myinfo;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.bean.NewBillsBean;
import com.talrera.util.DateUtils;
import com.talrera.util.image.ImageUtil;
import com.lykj.xichai.R;

import java.util.List;

public class NewBillsAdapter extends BaseQuickAdapter<NewBillsBean.BillInfo, BaseViewHolder> {


    public NewBillsAdapter(int layoutResId, List<NewBillsBean.BillInfo> data) {
        // The caller supplies the row layout id, and that layout must contain the four view ids
        // used in convert.
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewBillsBean.BillInfo item) {
        ImageView iv = helper.getView(R.id.so);

        ImageUtil.loadImg(iv, item.getPic());

        helper.setText(R.id.ajw, item.getDesc());
        helper.setText(R.id.ali, item.getAmount());
        // createTime is in seconds, and multiplying by 1000L turns it into milliseconds in long
        // arithmetic before formatting.
        helper.setText(R.id.aog, DateUtils.getFormatTime2(item.getCreateTime() * 1000L));
    }
}
