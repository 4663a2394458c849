/*
 * Binds each OrderDolls row of the exchange screen. Rows whose storage_status is 0 show either a
 * chosen plan or a chosen doll. Any other status shows the doll with a status line. The aqc child
 * is registered for clicks, and the activity handles those clicks by row position.
 */
package com.talrera.module.dolls.dollsorder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.bean.OrderInfo;
import com.talrera.module.app.App;
import com.talrera.util.TransitionTime;
import com.talrera.util.image.ImageUtil;
import com.lykj.xichai.R;

import java.util.List;

public class ChangeDollsAdapter extends BaseQuickAdapter<OrderInfo.Data.Order.OrderDolls,BaseViewHolder>{

    private List<OrderInfo.Data.Order.OrderDolls> data;
    private Context context;
    /**
     * Plan images picked by imgShowIndex; valid indexes are 0 to 5, and negative values skip
     * setting the image.
     */
    private int[]res = new int[]{R.drawable.a4e, R.drawable.a4d, R.drawable.a49, R.drawable.a4_, R.drawable.a4c, R.drawable.a4f};

    public ChangeDollsAdapter(Context context, int resid, @Nullable List<OrderInfo.Data.Order.OrderDolls> data) {
        super(resid, data);
        this.context = context;
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, OrderInfo.Data.Order.OrderDolls orderDolls) {
        // Hides the divider only on the row whose position equals data.size() - 1.
        baseViewHolder.setVisible(R.id.aqk, baseViewHolder.getLayoutPosition() != data.size() - 1);
        baseViewHolder.addOnClickListener(R.id.aqc);
        // af1's visibility, set here from storage_status == 2, is read again further down to
        // decide the comma prefix.
        baseViewHolder.setGone(R.id.af1,orderDolls.storage_status == 2);
        ImageView ivDolls = baseViewHolder.getView(R.id.uw);
        baseViewHolder.setGone(R.id.amv,orderDolls.isSelectedScheme);
        if (orderDolls.storage_status==0){
            String extraComStr = orderDolls.extraComStr;
            // An empty doll_id means the row holds a plan with no doll: its picture comes from res
            // and its name line shows extraComStr.
            if (TextUtils.isEmpty(orderDolls.doll_id)){
                if (orderDolls.imgShowIndex>= 0) {
                    ivDolls.setImageResource(res[orderDolls.imgShowIndex]);
                }
                baseViewHolder.setGone(R.id.aog,false);
                baseViewHolder.setVisible(R.id.agr,true);
                baseViewHolder.setText(R.id.agr, orderDolls.extraComStr);
            }else {
                //设置图片
                baseViewHolder.setGone(R.id.aog,!TextUtils.isEmpty(extraComStr));
                baseViewHolder.setText(R.id.aog,extraComStr);
                if (!TextUtils.isEmpty(orderDolls.image1)){
                    ImageUtil.loadImg(ivDolls,orderDolls.image1);
                }else {
                    baseViewHolder.setImageDrawable(R.id.uw, ContextCompat.getDrawable(context, R.drawable.app_launcher));
                }
                baseViewHolder.setVisible(R.id.agr,  true);
                baseViewHolder.setText(R.id.agr, orderDolls.dollname);
            }

        }else {
            if (!TextUtils.isEmpty(orderDolls.image1)){
                ImageUtil.loadImg(ivDolls,orderDolls.image1);
            }else {
                baseViewHolder.setImageDrawable(R.id.uw, ContextCompat.getDrawable(context, R.drawable.app_launcher));
            }
            baseViewHolder.setGone(R.id.aog,true);
            baseViewHolder.setText(R.id.agr, orderDolls.dollname);
            // Status 1 uses a fixed string. Any other status formats send_time as seconds times
            // 1000, so "60" becomes 60000 ms. send_time must be a decimal number, or
            // Long.parseLong throws.
            if (orderDolls.storage_status==1){
                baseViewHolder.setText(R.id.aog,(baseViewHolder.getView(R.id.af1).getVisibility() == View.VISIBLE ? "," : "") +App.mContext.getString(R.string.it));
            }else {
                baseViewHolder.setText(R.id.aog,(baseViewHolder.getView(R.id.af1).getVisibility() == View.VISIBLE ? "," : "") +App.mContext.getString(R.string.c2,TransitionTime.formartTime(Long.parseLong(orderDolls.send_time)*1000)));
            }
        }

    }
}
