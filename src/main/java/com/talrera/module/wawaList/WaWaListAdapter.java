/*
 * Binds each room cell of the two-column grid. convert sets column padding and defers the rest to
 * setInfo through a post on the cell root. setInfo fills the room number, a colored status label,
 * the cover image, the audience count and the corner button, whose look depends on the status and
 * the group's isReservation flag. Binding a reserved cell writes its ids to the shared MyConstants
 * fields and its position to the activity's oldReservePosition, so the context must be a
 * WaWaListActivity. Clicks on the cell and the corner button are sent to the activity's
 * child-click handler.
 */
package com.talrera.module.wawaList;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.constant.MyConstants;
import com.talrera.util.ALDisplayMetricsManager;
import com.talrera.util.image.ImageUtil;
import com.lykj.xichai.R;

import java.util.List;

public class WaWaListAdapter extends BaseQuickAdapter<WaWaListInfo, BaseViewHolder> {
    private Context mContext;
    /**
     * Set by the activity from each reply. With 0, status-1 rooms show as occupied; any other
     * value offers a reservation or a cancel.
     */
    private int isReservation;
    public static String preview;

    public WaWaListAdapter(Context context, int layoutResId, @Nullable List<WaWaListInfo> data) {

        super(layoutResId, data);
        this.mContext = context;
    }
    /**
     * Shared stamp added to cover urls. convert renews it only once at least a minute has passed,
     * so binds within that minute ask for the same image url.
     */
    static long time;
    private void setInfo(final RelativeLayout rl_root, BaseViewHolder helper, final WaWaListInfo item, int position) {
        int width = rl_root.getWidth();
        int height = rl_root.getHeight();
        TextView mBtntv = helper.getView(R.id.apo);//右下角

        helper.setText(R.id.ady, mContext.getString(R.string.n3, item.getRoomId()));//房间号

        //状态颜色：0绿色，1红色，2灰色，其他绿色
        int status = item.getStatus();

        String sTvStatus = "";
        // Green is the default for status 0 and for any unknown status, which also gets an empty
        // label.
        String color = "#4FE713";
        if (status == 0) {
            sTvStatus = mContext.getString(R.string.e1);
        } else if (status == 1) {
            sTvStatus = mContext.getString(R.string.e2);
            color = "#FF624D";
        } else if (status == 2) {
            sTvStatus = mContext.getString(R.string.e3);
            color = "#686868";
        }

        String title = mContext.getString(R.string.n5, sTvStatus);

        SpannableString str = new SpannableString(title);
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor(color));
        String humanTitle = title;
        // Colors only the text after the first ':'. If there is no ':', indexOf returns -1, the
        // span starts at 0 and the whole label is colored.
        str.setSpan(span, humanTitle.indexOf(":") + 1, humanTitle.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        helper.setText(R.id.anp, str);//状态
        preview = item.getCover() + "?" + time;
        ImageUtil.loadImg((ImageView) helper.getView(R.id.qb), item.getCover() + "?" + time);//机器图片

        helper.setText(R.id.al6, mContext.getString(R.string.n4, item.getAudience()));//预约/观众数量

        TextView mAudienceTv = helper.getView(R.id.al6);//预约/观众数量
        // The count is hidden only when it equals the exact string "0".
        if (TextUtils.equals(item.getAudience(), "0")) {
            mAudienceTv.setVisibility(View.GONE);
        } else {
            mAudienceTv.setVisibility(View.VISIBLE);
        }

        if (status == 0) {
            helper.setBackgroundRes(R.id.apo, R.drawable.zb);
            helper.setText(R.id.apo, mContext.getString(R.string.l7));//开抓
        } else if (status == 1) { //占用状态
            if (isReservation == 0) {
                helper.setBackgroundRes(R.id.apo, R.drawable.zl);
                helper.setText(R.id.apo, mContext.getString(R.string.e4));//占用
            } else {
                if (TextUtils.equals(item.getOrderd(), "true")) {
                    helper.setBackgroundRes(R.id.apo, R.drawable.za);
                    helper.setText(R.id.apo, mContext.getString(R.string.c0));//取消
                    ((WaWaListActivity) mContext).oldReservePosition = position;
                    MyConstants.MY_YUYUE_ROOMID_SID = item.getSid1();
                    MyConstants.MY_YUYUE_ROOMID_SID2 = item.getSid2();
                    MyConstants.MY_YUYUE_MACHINE_SID = item.getMachineId();
                    MyConstants.MY_YUYUE_ROOMID_SID_GAME = item.getGame_sid();
                    MyConstants.MY_YUYUE_DOLL_ID = item.getDollId() + "";
                } else {
                    helper.setBackgroundRes(R.id.apo, R.drawable.a04);
                    helper.setText(R.id.apo, mContext.getString(R.string.nc));//预约
                }
            }
        } else if (status == 2) {
            helper.setBackgroundRes(R.id.apo, R.drawable.i4);
            helper.setText(R.id.apo, mContext.getString(R.string.e3));//游戏中

        }

        // Both child ids are registered on every bind so clicks reach onItemChildClick.
        helper.addOnClickListener(R.id.w5)
                .addOnClickListener(R.id.apo);
    }

    public void setIsReservation(int isReservation) {
        this.isReservation = isReservation;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final WaWaListInfo item) {
        // 1000*60 is 60000 ms, one minute.
        if(System.currentTimeMillis()-time>1000*60)
        {

            time = System.currentTimeMillis();
        }
        // Subtracting the single header row gives the data index: the first room, at layout
        // position 1, becomes 0.
        final int position = helper.getLayoutPosition() - 1;
        final RelativeLayout rl_root = helper.getView(R.id.a61);
        // Odd indexes sit in the right column with 3dp left and 6dp right padding; even indexes
        // mirror this. The gap between columns is therefore 3+3=6dp, the same as the outer edges.
        if (position % 2 != 0) {
            rl_root.setPadding(ALDisplayMetricsManager.dip2px(mContext, 3), ALDisplayMetricsManager.dip2px(mContext, 6),
                    ALDisplayMetricsManager.dip2px(mContext, 6), 0);
        } else {
            rl_root.setPadding(ALDisplayMetricsManager.dip2px(mContext, 6), ALDisplayMetricsManager.dip2px(mContext, 6),
                    ALDisplayMetricsManager.dip2px(mContext, 3), 0);
        }

        // Posted so setInfo runs on the root's message queue after the new padding, using the
        // position captured at this bind.
        rl_root.post(new Runnable() {
            @Override
            public void run() {

                setInfo(rl_root, helper, item, position);

            }
        });
    }


}
