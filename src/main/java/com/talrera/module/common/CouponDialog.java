/*
 * Tells the user a coupon is about to expire and offers a button to go where it can be used.
 * onViewCreated dismisses at once if there is no coupon or if its display name is the
 * default-coupon label. Otherwise it fills the title, amount, deadline and message by coupon type,
 * then labels the go view from the display name and whether a series or goods id is set. The click
 * handler routes by type and by that label text, so the labels set at the end must match the
 * strings the handler compares.
 */
package com.talrera.module.common;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.ExposedDialogFragment;

import com.talrera.module.main.HomeActivity;
import com.talrera.module.myinfo.act.ExpireCoupon;
import com.talrera.util.APPUtils;
import com.talrera.util.FormatUtils;
import com.talrera.view.RMBTextView;
import com.lykj.xichai.R;

public class CouponDialog extends ExposedDialogFragment {
    private ExpireCoupon coupon;

    public static CouponDialog newInstance(ExpireCoupon coupon) {

        Bundle args = new Bundle();

        CouponDialog fragment = new CouponDialog();
        fragment.setArguments(args);

        // The coupon is held only in this field, not in the arguments Bundle.
        fragment.coupon = coupon;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.fg);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.e6, container, false);

        return inflate;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (coupon == null) {
            dismissAllowingStateLoss();
            return;
        }
        String type = APPUtils.getCouponName(coupon.getType());
        if ("默认券".equals(type)) {
            dismiss();
            return;
        }
        TextView tvName = view.findViewById(R.id.afo);
        RMBTextView tvExtra = view.findViewById(R.id.aj2);
        TextView tvDate = view.findViewById(R.id.aog);
        TextView message = view.findViewById(R.id.message);
        TextView title = view.findViewById(R.id.title);
        TextView go = view.findViewById(R.id.aos);

        title.setText(String.format("%s即将到期", type));

        tvExtra.setCustomizeText(APPUtils.subZeroAndDot(coupon.getExtra()));
        tvName.setText(type);
        // getEnd is multiplied by 1000L to turn seconds into milliseconds; the long literal makes
        // the product a long, so it cannot overflow int.
        tvDate.setText(String.format("截止时间：%s", FormatUtils.transformToDateYMDHMSPoint(coupon.getEnd() * 1000L)));


        // Express coupons show the free-shipping message and replace the amount with text.
        // Exchange coupons show their name and an amount built from a string resource with the
        // condition. Every other type shows the spend-threshold message.
        if ("express".equals(coupon.getType())) {
            message.setText("单个奖品免运费提交");
            tvExtra.setText("免");
        } else if ("exchange".equals(coupon.getType())) {
            message.setText(coupon.getName());
            tvExtra.setCustomizeText(getString(2131689877, APPUtils.subZeroAndDot(coupon.getCondition())));
        } else {
            message.setText(String.format("单次购买满%s减%s元",
                    APPUtils.subZeroAndDot(coupon.getCondition()),
                    APPUtils.subZeroAndDot(coupon.getExtra())));
        }

        view.findViewById(R.id.a2n).setOnClickListener(view1 -> {
            if ("express".equals(coupon.getType())) {
                APPUtils.dealUrl(getContext(), "app://myBoxes");
            } else if (go.getText().toString().equals("特定盲盒")) {
                APPUtils.dealUrl(getContext(), "app://openBox" + "?seriesId=" + coupon.getSeriesId());
            } else if (go.getText().toString().equals("特定商品")) {
                APPUtils.dealUrl(getContext(), "app://goodsBuy" + "?goodsId=" + coupon.getGoodsId());
            } else {
                Intent intent = new Intent(getContext(), HomeActivity.class);
                intent.putExtra("pos", 0);

                startActivity(intent);
            }

            dismiss();
        });
        // An id of 0 gets the label for all series or all goods, and a non-zero id gets the label
        // for a specific one. Other display names hide the go view, so the handler falls through
        // to HomeActivity unless the coupon is express.
        if (TextUtils.equals("抽盒券", type)) {
            go.setVisibility(View.VISIBLE);
            if (coupon.getSeriesId() == 0) {
                go.setText("全部盲盒");
            } else {
                go.setText("特定盲盒");
            }
        } else if (TextUtils.equals("蛋券", type)) {
            go.setVisibility(View.VISIBLE);
            if (coupon.getSeriesId() == 0) {
                go.setText("全部扭蛋");
            } else {
                go.setText("特定扭蛋");
            }
        } else if (TextUtils.equals("直购券", type)) {
            go.setVisibility(View.VISIBLE);
            if (coupon.getGoodsId() == 0) {
                go.setText("全部商品");
            } else {
                go.setText("特定商品");
            }
        } else {
            go.setVisibility(View.GONE);
        }
    }
}
