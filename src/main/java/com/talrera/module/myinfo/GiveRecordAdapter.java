/*
 * Binds one gift record per row: picture, name and price, then a time line whose wording depends
 * on the record type set at construction. For gift states 1 to 5 it also sets the text and colours
 * of a status badge. setActivity must be called before any row binds, because convert reads price
 * text through that activity.
 */
package com.talrera.module.myinfo;

import android.app.Activity;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.bean.GiveRecordBean;
import com.talrera.util.FormatUtils;
import com.talrera.util.image.ImageUtil;
import com.talrera.view.ShapeText;
import com.lykj.xichai.R;

import java.util.List;

public class GiveRecordAdapter extends BaseQuickAdapter<GiveRecordBean.GiveRecordInfo, BaseViewHolder> {


    /**
     * Null until setActivity is called. convert dereferences it for every row.
     */
    private Activity activity;
    //0-赠送记录,1-领取记录
    private int recordType = 0;

    /**
     * recordType is fixed per adapter. The fragment passes its tab position here.
     */
    public GiveRecordAdapter(int layoutResId, @Nullable List<GiveRecordBean.GiveRecordInfo> data, int recordType) {
        super(layoutResId, data);
        this.recordType = recordType;
    }

    @Override
    protected void convert(BaseViewHolder helper, GiveRecordBean.GiveRecordInfo item) {
        ImageView imageView = helper.getView(R.id.so);
        ImageUtil.loadImg(imageView, item.pic);
        helper.setText(R.id.ajw,item.name);
        // The price is divided by 100.0 and shown with two decimals, so 1999 becomes 19.99 inside
        // the lh string.
        helper.setText(R.id.ali,activity.getString(R.string.lh, FormatUtils.getTwoDecimal(item.price/100.0)));

        switch (recordType) {
            case 0:
                helper.setVisible(R.id.anp,true);
                // The time is in seconds. Multiplying by 1000L makes it milliseconds as a long,
                // since int arithmetic would overflow above about 2.1 million seconds.
                helper.setText(R.id.agh, FormatUtils.transformToDateYMDHMSPoint((item.time*1000L))+"赠送好友");

                break;
            case 1:
                helper.setText(R.id.agh, FormatUtils.transformToDateYMDHMSPoint(item.time*1000L)+"领取礼物");
                // Receive records hide the status badge, and record type 0 shows it again above.
                // Both cases are needed because row views are recycled.
                helper.setGone(R.id.anp,false);
                break;
        }


        ShapeText shape_text = helper.getView(R.id.anp);
        // States 3, 4 and 5 share one colour pair and differ only in text. Any other state leaves
        // the badge as it was last set.
        switch (item.giveState){
            case 1:
                shape_text.setText("暂未领取");
                shape_text.setSvColor(mContext.getResources().getColor(R.color.eo));
                shape_text.setTextColor(mContext.getResources().getColor(R.color.b6));
                break;
            case 2:
                shape_text.setText("好友已领取");
                shape_text.setSvColor(mContext.getResources().getColor(R.color.b6));
                shape_text.setTextColor(mContext.getResources().getColor(R.color.l7));
                break;
            case 3:
                shape_text.setText("超时未领取，已退回");
                shape_text.setSvColor(mContext.getResources().getColor(R.color.dk));
                shape_text.setTextColor(mContext.getResources().getColor(R.color.bg));
                break;
            case 4:
                shape_text.setText("超时自动开盒，已退回");
                shape_text.setSvColor(mContext.getResources().getColor(R.color.dk));
                shape_text.setTextColor(mContext.getResources().getColor(R.color.bg));
                break;
            case 5:
                shape_text.setText("提交发货时间超时，已退回");
                shape_text.setSvColor(mContext.getResources().getColor(R.color.dk));
                shape_text.setTextColor(mContext.getResources().getColor(R.color.bg));
                break;
        }
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }
}
