/*
 * Keeps the caller's coupon list and listener in a CouponParameter and starts the choice at the
 * first coupon marked select. While rows are tapped, the choice lives only in index, and each tap
 * redraws every row from it. Only the OK button writes the choice back as select flags on the same
 * coupon objects and then calls the listener, so the caller's list matches what the listener
 * receives.
 */
package com.talrera.module.common;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.app.ExposedDialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talrera.module.common.adapter.BaseViewHolder;
import com.talrera.module.common.adapter.RecyclerAdapter;
import com.talrera.module.coupon.bean.CouponEntity;
import com.talrera.util.APPUtils;
import com.talrera.util.FormatUtils;
import com.talrera.view.RMBTextView;
import com.talrera.voicebroadcast.databinding.DialogCouponListBinding;
import com.lykj.xichai.R;

import java.util.List;

/**
 * Coupon picker of BuyBoxBillDialog. The row whose coupon is marked select starts chosen; a tap
 * chooses a row, a tap on the chosen row chooses no coupon. OK marks the choice on the coupons and
 * hands it (or null) to the listener; close leaves everything as it was.
 */
public class CouponListDialog extends ExposedDialogFragment {

    private DialogCouponListBinding binding;
    private CouponParameter parameter;
    /**
     * Position of the chosen row in coupons; -1 means no coupon.
     */
    private int index = -1;

    /** The parameter holds a listener, so it is kept in a field, not in the arguments. */
    public static CouponListDialog newInstance(CouponParameter parameter) {
        CouponListDialog fragment = new CouponListDialog();
        // An empty Bundle is set so that getArguments() is not null.
        fragment.setArguments(new Bundle());
        fragment.parameter = parameter;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.fh);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogCouponListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Lost when the fragment is recreated; the dialog then stays empty.
        if (parameter == null) return;
        List<CouponEntity.CouponsInfo> coupons = parameter.coupons;
        // The first coupon marked select wins; if none is marked, index stays -1 and no row starts
        // chosen.
        for (int i = 0; i < coupons.size(); i++) {
            if (coupons.get(i).isSelect()) {
                index = i;
                break;
            }
        }
        binding.rvCoupon.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvCoupon.setAdapter(new RecyclerAdapter<CouponEntity.CouponsInfo>(getContext(), R.layout.jq, coupons) {
            @Override
            protected void convert(BaseViewHolder holder, CouponEntity.CouponsInfo item) {
                // Every row takes its selected state from index, which is why a tap redraws the
                // whole list.
                boolean selected = holder.getLayoutPosition() == index;
                holder.getView(R.id.t3).setSelected(selected);
                holder.getView(R.id.ty).setSelected(selected);
                holder.getView(R.id.f9).setSelected(selected);
                // The line naming the only goods the coupon is for is hidden when the coupon has
                // no goods id (0) or no goods name.
                if (item.getGoodsId() == 0 || TextUtils.isEmpty(item.getGoodsName())) {
                    holder.setVisible(R.id.agh, false);
                } else {
                    holder.setVisible(R.id.agh, true);
                    holder.setText(R.id.agh, String.format("仅限%s使用", item.getGoodsName()));
                }
                holder.setText(R.id.ao6, APPUtils.getCouponName(item.getType()));
                ((RMBTextView) holder.getView(R.id.adb)).setCustomizeText("¥" + APPUtils.subZeroAndDot(item.getExtra()));
                // The condition is parsed as a double, so "0" and "0.00" both mean no threshold,
                // while text that is not a number makes parseDouble throw.
                if (Double.parseDouble(item.getCondition()) == 0) {
                    holder.setText(R.id.af2, "全金额抵用 无门槛");
                } else {
                    holder.setText(R.id.af2, mContext.getString(R.string.m7,
                            APPUtils.subZeroAndDot(item.getCondition()), APPUtils.subZeroAndDot(item.getExtra())));
                }
                holder.setText(R.id.ag_, FormatUtils.transformToDate_ymd_ymd(item.getStartTime(), item.getEndTime()));
                holder.setOnItemClickListener(v -> {
                    int position = holder.getLayoutPosition();
                    // A tap on the chosen row clears the choice: with index 2, tapping row 2 gives
                    // -1 and tapping row 4 gives 4.
                    index = index == position ? -1 : position;
                    // Redraws all rows so that both the old and the new chosen row change state.
                    notifyDataSetChanged();
                });
            }
        });
        // Scrolls to the couponIndex the caller passed, not to the index found above.
        binding.rvCoupon.scrollToPosition(parameter.couponIndex);
        binding.tvOk.setOnClickListener(v -> {
            for (int i = 0; i < coupons.size(); i++) {
                // Afterwards exactly the chosen coupon is marked and all others are cleared; with
                // index -1 none is marked.
                coupons.get(i).setSelect(i == index);
            }
            // The listener runs before the dismiss, while this dialog is still attached.
            parameter.listener.onSelect(index < 0 ? null : coupons.get(index));
            dismissAllowingStateLoss();
        });
    }

    /** The usable coupons, the index of the one chosen so far, and who receives the choice. */
    public static class CouponParameter {
        /**
         * The same list object the caller holds; OK changes its select flags in place.
         */
        final List<CouponEntity.CouponsInfo> coupons;
        final int couponIndex;
        final OnSelectCouponListener listener;

        public CouponParameter(List<CouponEntity.CouponsInfo> coupons, int couponIndex, OnSelectCouponListener listener) {
            this.coupons = coupons;
            this.couponIndex = couponIndex;
            this.listener = listener;
        }
    }

    public interface OnSelectCouponListener {
        /** couponsInfo is null when no coupon is chosen. */
        void onSelect(CouponEntity.CouponsInfo couponsInfo);
    }
}
