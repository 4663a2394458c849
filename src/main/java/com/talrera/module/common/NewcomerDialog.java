/*
 * Shows the new-user reward: award info passed as a serialized argument fills a list of coupons
 * and a total gift amount. When the argument is missing, the dialog dismisses itself in onCreate
 * and builds no view. The list height is fixed from the coupon count, and all money fields are in
 * cents, divided by 100 before display. The rule link opens the award URL and the close view
 * dismisses; both use state-loss-tolerant dismissal.
 */
package com.talrera.module.common;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ExposedDialogFragment;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.bean.NewRegisterAwardInfo;
import com.talrera.module.app.App;
import com.talrera.service.LogService;
import com.talrera.util.APPUtils;
import com.talrera.util.FormatUtils;
import com.talrera.view.RMBTextView;
import com.lykj.xichai.R;

/**
 * 新人礼弹窗
 */

public class NewcomerDialog extends ExposedDialogFragment {
    /**
     * Read back from arguments in onCreate, so it is restored when the fragment is recreated.
     */
    private NewRegisterAwardInfo awardInfo;

    /**
     * Public no-argument constructor the framework needs to recreate the fragment.
     */
    public NewcomerDialog() {
    }

    public static NewcomerDialog newInstance(NewRegisterAwardInfo info) {
        NewcomerDialog fragment = new NewcomerDialog();
        Bundle args = new Bundle();
        args.putSerializable("awardInfo", info);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.fg);
        setCanceledOnTouchOutside(true);
        // A null result dismisses at once; onCreateView then returns null, so no view is built.
        awardInfo = (NewRegisterAwardInfo) getArguments().getSerializable("awardInfo");
        if (awardInfo == null) {
            dismissLoadingProgress();
            dismissAllowingStateLoss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
            savedInstanceState) {
        if (awardInfo == null) {
            return null;
        }
        LogService.writeLog(getContext(), "新人奖励弹窗：显示");

        View view = inflater.inflate(R.layout.em, container, false);
        View close = view.findViewById(R.id.h4);
        RecyclerView rvList = view.findViewById(R.id.a7o);

        // Height steps with the count: 1 coupon gives 147 dp, 2 give 205 dp, 3 or more give 255
        // dp, and with no coupons the inflated height is kept. The cast requires the list's parent
        // to be a ConstraintLayout.
        if (awardInfo.couponInfo != null && awardInfo.couponInfo.size() > 0) {
            ViewGroup.MarginLayoutParams mParamsE = (ConstraintLayout.LayoutParams) rvList.getLayoutParams();

            if (awardInfo.couponInfo.size() == 1) {
                mParamsE.height = App.dip2px(147);
            } else if (awardInfo.couponInfo.size() == 2) {
                mParamsE.height = App.dip2px(205);
            } else {
                mParamsE.height = App.dip2px(255);
            }
            rvList.setLayoutParams(mParamsE);
        }

        TextView tvRule = view.findViewById(R.id.aoz);
        rvList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rvList.setAdapter(new BaseQuickAdapter<NewRegisterAwardInfo.CouponInfo, BaseViewHolder>(R.layout.id,
                awardInfo.couponInfo) {
            @Override
            protected void convert(BaseViewHolder item, NewRegisterAwardInfo.CouponInfo couponInfo) {
                RMBTextView moneyView = item.getView(R.id.aht);
                // extra is in cents, e.g. 500 becomes 5.0 before formatting.
                moneyView.setCustomizeText(APPUtils.keepTwoDecimal(String.valueOf(couponInfo.extra / 100.0)));
                // Only "charge" and "buy" set the label; any other type leaves it unchanged.
                if (TextUtils.equals("charge", couponInfo.type)) {
                    item.setText(R.id.afz, "盲盒券");
                } else if (TextUtils.equals("buy", couponInfo.type)) {
                    item.setText(R.id.afz, "商城券");
                }
                item.setText(R.id.ag0, "x" + couponInfo.num);
                // condition and extra are cents, so a condition of 1000 and an extra of 500 read
                // as a spend of 10 with 5 off.
                item.setText(R.id.afw, "单次购买满" + FormatUtils.getTwoDecimal(couponInfo.condition / 100.0) + "减" +
                        FormatUtils.getTwoDecimal(couponInfo.extra / 100.0) + "元");
            }
        });

        TextView money = view.findViewById(R.id.agh);
        // giftPrice is in cents and is formatted into string resource i9.
        money.setText(getString(R.string.i9, FormatUtils.getTwoDecimal(awardInfo.giftPrice / 100.0)));

        tvRule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the award's rule URL and closes the dialog in the same tap.
                APPUtils.dealUrl(getActivity(), awardInfo.url);
                dismissAllowingStateLoss();
            }
        });

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissAllowingStateLoss();
            }
        });

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

}
