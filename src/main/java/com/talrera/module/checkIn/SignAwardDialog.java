/*
 * Dialog that announces a check-in reward. newInstance stores the reward list and the day count,
 * and onViewCreated fills the day line and up to two reward panels from them. Each reward's type
 * picks an icon and a label from two parallel eight-entry tables, and coupon types 3 and 4 also
 * show an amount and a minimum spend. Tapping the close button or the cons_root view dismisses the
 * dialog, while taps on base are swallowed.
 */
package com.talrera.module.checkIn;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrera.bean.CheckInEntity;
import com.talrera.module.base.CompatDialog;
import com.talrera.util.APPUtils;
import com.lykj.xichai.R;

import java.util.List;

public class SignAwardDialog extends CompatDialog {

    @BindView(R.id.anf)
    TextView tvSignDay;
    @BindView(R.id.sp)
    ImageView ivIcon1;
    @BindView(R.id.aft)
    TextView tvCoupon1;
    @BindView(R.id.adl)
    TextView tvAward1;
    @BindView(R.id.o0)
    LinearLayout frame1;
    @BindView(R.id.sq)
    ImageView ivIcon2;
    @BindView(R.id.afu)
    TextView tvCoupon2;
    @BindView(R.id.adm)
    TextView tvAward2;
    @BindView(R.id.o1)
    LinearLayout frame2;
    @BindView(R.id.j_)
    View cons_root;
    @BindView(R.id.cx)
    View base;
    @BindView(R.id.afe)
    TextView tv_condition1;
    @BindView(R.id.aff)
    TextView tv_condition2;
    /**
     * Set only by newInstance; the argument bundle stays empty, so these fields carry all the
     * data.
     */
    private int day;
    private List<CheckInEntity.Reward> rewards;


    public static SignAwardDialog newInstance(List<CheckInEntity.Reward> rewards, int day) {
        Bundle args = new Bundle();
        SignAwardDialog fragment = new SignAwardDialog();
        fragment.setArguments(args);
        fragment.rewards = rewards;
        fragment.day = day;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called in onCreate, before the dialog and its view are built, so the title-less style
        // takes effect.
        setStyle(STYLE_NO_TITLE, R.style.fb);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.du;
    }


    @OnClick(R.id.dc)
    public void onViewClicked() {
        // dismissAllowingStateLoss avoids the exception a plain dismiss raises once the host's
        // state has been saved.
        dismissAllowingStateLoss();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // resId and name are indexed together, so both must keep the same eight-entry order.
        int[] resId = new int[]{R.drawable.a1d, R.drawable.a1a, R.drawable.a1b, R.drawable.a1g, R.drawable.a1d,
                R.drawable.a1e, R.drawable.a1f, R.drawable.a1c};
        String[] name = new String[]{"金豆", "包邮券", "抽盒券", "直购券", "蛋券", "提示卡", "透视卡", "抽奖卡"};
        // Both panels start hidden and are shown only for the rewards present; rewards after the
        // second are not displayed.
        hideView(frame1, frame2);
        // The day is formatted into string ci and parsed as HTML, so markup in that string styles
        // the text.
        String format = getString(R.string.ci, String.valueOf(day));
        tvSignDay.setText(Html.fromHtml(format));
        if (!APPUtils.isListEmpty(rewards)) {

            showView(frame1);
            CheckInEntity.Reward reward = rewards.get(0);
            // A type maps to index type - 1, clamped to 0 below and reset to 0 at 8 or more.
            // Example: type 4 gives index 3, the direct-purchase coupon; type 0 or 9 falls back to
            // index 0, the gold beans.
            int index = Math.max(0, reward.getType() - 1);
            if (index >= 8) {
                index = 0;
            }
            ivIcon1.setImageResource(resId[index]);
            tvCoupon1.setText(name[index]);
            tvAward1.setText("+" + reward.getCount());
            // Types 3 and 4 are coupons with a value and a spend threshold. Example: extra 10 and
            // a condition formatted as 99 give "¥10 满99可用", meaning ¥10 off orders of 99 or more.
            if (reward.getType() == 3 || reward.getType() == 4) {
                tv_condition1.setVisibility(View.VISIBLE);
                String no = String.format("¥%s 满%s可用", reward.getExtra(), APPUtils.splitPointString(reward.getCondition()));
                tv_condition1.setText(no);
            } else {
                tv_condition1.setVisibility(View.GONE);
            }

            // The second panel repeats the same mapping for the next reward.
            if (rewards.size() > 1) {
                showView(frame2);
                reward = rewards.get(1);
                index = Math.max(0, reward.getType() - 1);
                if (index >= 8) {
                    index = 0;
                }
                ivIcon2.setImageResource(resId[index]);
                tvCoupon2.setText(name[index]);
                tvAward2.setText("+" + reward.getCount());
                if (reward.getType() == 3 || reward.getType() == 4) {
                    tv_condition2.setVisibility(View.VISIBLE);
                    String no = String.format("¥%s 满%s可用", reward.getExtra(), APPUtils.splitPointString(reward.getCondition()));
                    tv_condition2.setText(no);
                } else {
                    tv_condition2.setVisibility(View.GONE);
                }
            }
        }

        cons_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissAllowingStateLoss();
            }
        });

        // An empty listener makes base consume its own taps, so they are not passed on to the
        // views behind it.
        base.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

}
