/*
 * Fills each row of a list of UserDollsEntity.Dolls items with its spacing, name, image, catch
 * time, a status label, a countdown and an optional badge. convert sets the status label in
 * stages, and later checks overwrite earlier text. The order of those blocks therefore decides
 * which label is shown.
 */
package com.talrera.module.dolls;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.module.myinfo.userdolls.UserDollsEntity;
import com.talrera.util.ALDisplayMetricsManager;
import com.talrera.util.APPUtils;
import com.talrera.util.FormatUtils;
import com.talrera.util.image.ImageUtil;
import com.lykj.xichai.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class SearchUserDollsAdapter extends BaseQuickAdapter<UserDollsEntity.Dolls, BaseViewHolder> {
    /**
     * Formats catch times to minute precision; one instance is shared by every row this adapter
     * binds.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm");
    private Context context;

    public SearchUserDollsAdapter(Context context, int layoutResId, @Nullable List<UserDollsEntity.Dolls> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserDollsEntity.Dolls item) {
        RelativeLayout relativeLayout = helper.getView(R.id.a61);
        // Copies the current params into a new object so the margins set below replace the old
        // ones.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(relativeLayout.getLayoutParams());
        // Odd positions get only a 7dp top margin; even positions such as 0 also get a 7dp right
        // margin.
        if (helper.getLayoutPosition() % 2 == 1) {
            layoutParams.setMargins(0, ALDisplayMetricsManager.dip2px(context, 7f), 0, 0);
        } else {
            layoutParams.setMargins(0, ALDisplayMetricsManager.dip2px(context, 7f), ALDisplayMetricsManager.dip2px(context, 7f), 0);
        }
        relativeLayout.setLayoutParams(layoutParams);
        helper.setText(R.id.agr, item.dollName);
        ImageView imageView = helper.getView(R.id.s3);
        APPUtils.setPercentSize(imageView, 1, 46.7f);
        // An empty or missing image URL falls back to the app launcher drawable.
        if (!TextUtils.isEmpty(item.dollImage)) {
            ImageUtil.loadImg(imageView, item.dollImage);
        } else {
            ImageUtil.loadImg(imageView, Integer.valueOf(R.drawable.app_launcher));
        }
        // catchTime is in seconds; multiplying by the long 1000L keeps the millisecond value from
        // overflowing int arithmetic.
        helper.setText(R.id.ag_, dateFormat.format(new Date(item.catchTime*1000L)));
        TextView textView = helper.getView(R.id.amx);
        // A positive to_score takes priority, then an unfinished item, and only otherwise the
        // status string and colour.
        if (item.to_score > 0) {
            textView.setText(context.getResources().getString(R.string.eg));
            textView.setTextColor(context.getResources().getColor(R.color.bn));
        }else if (item.finished == 0) {
            textView.setText(R.string.mh);
            textView.setTextColor(context.getResources().getColor(R.color.ba));
        } else {
            textView.setText(UserDollsEntity.getStatusString(item.status));
            textView.setTextColor(UserDollsEntity.getStatusTextColor(context, item.status));
        }
        // The countdown shows only while the item is both unfinished and not expired.
        helper.setVisible(R.id.ah4, item.finished == 0 && item.is_expire == 0);
        if (item.is_expire == 0) {
            helper.setText(R.id.ah4, FormatUtils.countdown15Day(item.catchTime));
        } else if (item.to_score == 0) {// 已过期且未兑换
            textView.setText(UserDollsEntity.getStatusString(-1));
            textView.setTextColor(UserDollsEntity.getStatusTextColor(context, -1));
        }
        // Status 6 wins over every earlier choice, hiding the countdown and replacing the label.
        if (item.status == 6) {
            helper.setVisible(R.id.ah4,false);
            textView.setText(context.getResources().getString(R.string.ef));
            textView.setTextColor(context.getResources().getColor(R.color.bn));
        }
        ImageView iv = helper.getView(R.id.ub);
        // Only supplementType 32 and 35 show a badge, each with its own drawable; any other value
        // hides the badge view.
        if (item.supplementType == 32) {
            iv.setVisibility(View.VISIBLE);
            iv.setImageResource(R.drawable.a55);
        } else if (item.supplementType == 35) {
            iv.setVisibility(View.VISIBLE);
            iv.setImageResource(R.drawable.a56);
        } else {
            helper.setVisible(R.id.ub, false);
        }
    }
}
