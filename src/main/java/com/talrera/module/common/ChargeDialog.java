/*
 * Lets the user pick one coupon or none from a list, then confirm. newInstance stores the coupon
 * list and a preselected index. onCreate marks that coupon selected and records it as tagInfo.
 * onViewCreated builds the list and the amount summary. Row taps toggle the choice, keeping index,
 * tagInfo and the selected flags in step. The confirm button calls the listener and then
 * dismisses, and the caller can read getIndex and getTagInfo. Index -2 means no coupon is used.
 * Because the CouponsInfo objects belong to the caller's list, onDestroyView clears every selected
 * flag so none stays highlighted in a later dialog.
 */
package com.talrera.module.common;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.ExposedDialogFragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.talrera.module.common.adapter.BaseViewHolder;
import com.talrera.module.common.adapter.RecyclerAdapter;
import com.talrera.module.coupon.bean.CouponEntity;
import com.talrera.util.APPUtils;
import com.talrera.util.FormatUtils;
import com.talrera.view.RMBTextView;
import com.lykj.xichai.R;

import java.util.List;

public class ChargeDialog extends ExposedDialogFragment {
    @BindView(R.id.a72)
    RecyclerView rvExpress;

    @BindView(R.id.anb)
    TextView tvShowAmount;

    Unbinder unbinder;

    private View.OnClickListener confirmListener;

    private RecyclerAdapter<CouponEntity.CouponsInfo> adapter;

    private List<CouponEntity.CouponsInfo> coupons;
    /**
     * Either -2 for no coupon or a position in coupons; the tap handler and the summary text both
     * branch on it.
     */
    private int index = 0;
    /**
     * The chosen coupon, or null when index is -2 or when onCreate found no row at index.
     */
    private CouponEntity.CouponsInfo tagInfo;

    public int getIndex() {
        return index;
    }

    public CouponEntity.CouponsInfo getTagInfo() {
        return tagInfo;
    }

    public static ChargeDialog newInstance(List<CouponEntity.CouponsInfo> coupons, int index, int selectHyNo) {
        Bundle args = new Bundle();

        ChargeDialog fragment = new ChargeDialog();
        fragment.setArguments(args);
        fragment.coupons = coupons;
        fragment.index = index;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.fi);
        // With -2 nothing is preselected and tagInfo stays null.
        if (index == -2) return;
        // Only the row whose position equals index is marked; an index outside the list marks
        // nothing and leaves tagInfo null.
        for (int i = 0; i < coupons.size(); i++) {
            if (i == index) {
                coupons.get(i).setSelected(true);
                tagInfo = coupons.get(i);
                break;
            }
        }
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.d0, container, false);
        unbinder = ButterKnife.bind(this, inflate);

        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings before the selected flags on the shared coupon objects
        // are reset.
        unbinder.unbind();
        for (CouponEntity.CouponsInfo couponsInfo : coupons) {
            couponsInfo.setSelected(false);
        }
    }

    @OnClick({R.id.dd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dd:
                if (confirmListener != null) {
                    confirmListener.onClick(view);
                }
                dismiss();
                break;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        adapter = new RecyclerAdapter<CouponEntity.CouponsInfo>(getContext(), R.layout.jq) {
            @Override
            protected void convert(BaseViewHolder holder, CouponEntity.CouponsInfo item) {

                // These three views take the coupon's selected state, so their appearance follows
                // the selection on each rebind.
                holder.getView(R.id.t3).setSelected(item.isSelected());
                holder.getView(R.id.ty).setSelected(item.isSelected());
                holder.getView(R.id.f9).setSelected(item.isSelected());
                // The restriction line is shown only when the coupon is tied to a goods id and
                // that goods has a name.
                if (item.getGoodsId() == 0 || TextUtils.isEmpty(item.getGoodsName())) {
                    holder.setVisible(R.id.agh, false);
                } else {
                    holder.setVisible(R.id.agh, true);
                    holder.setText(R.id.agh, String.format("仅限%s使用", item.getGoodsName()));
                }

                //标题
                holder.setText(R.id.ao6, APPUtils.getCouponName(item.getType()));
                //金额
                ((RMBTextView) holder.getView(R.id.adb)).setCustomizeText("¥" + APPUtils.subZeroAndDot(item.getExtra()));
                //说明
                holder.setText(R.id.af2, mContext.getString(R.string.m7,
                        APPUtils.subZeroAndDot(item.getCondition()),
                        APPUtils.subZeroAndDot(item.getExtra())));
                // Parsing the condition as a double means "0" and "0.00" both count as zero, and
                // that case overwrites the description set just above with the no-threshold text;
                // a non-numeric condition makes parseDouble throw NumberFormatException.
                if (Double.parseDouble(item.getCondition()) == 0) {
                    holder.setText(R.id.af2, "全金额抵用 无门槛");
                }
                //有效期
                holder.setText(R.id.ag_, FormatUtils.transformToDate_ymd_ymd(item.getStartTime(), item.getEndTime()));
                //设置整个条目的点击事件
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the already-chosen row clears the choice and sets index to -2.
                        // Tapping any other row makes the adapter select it and records its
                        // position and item.
                        if (index == holder.getAdapterPosition()) {
                            tagInfo = null;
                            item.setSelected(false);
                            index = -2;
                        } else {
                            adapter.setSelectItem(item);
                            index = holder.getAdapterPosition();
                            tagInfo = item;
                        }

                        // The summary shows the no-coupon text for -2, or otherwise the chosen
                        // coupon's amount formatted through an HTML string resource.
                        if (index == -2) {
                            tvShowAmount.setText("不使用");
                        } else {
                            tvShowAmount.setText(Html.fromHtml(getString(R.string.k1,
                                    APPUtils.subZeroAndDot(tagInfo.getExtra()))));
                        }
                        // The whole list is rebound so the previously chosen row loses its
                        // selected look.
                        notifyDataSetChanged();
                    }
                });
            }
        };
        rvExpress.setLayoutManager(new LinearLayoutManager(getContext()));
        rvExpress.setItemAnimator(new DefaultItemAnimator());
        rvExpress.setAdapter(adapter);
        adapter.onLoadSuccess(coupons, false);
        // Single-choice mode keeps only one coupon selected through setSelectItem.
        adapter.setMultiChoiceMode(false);

        // The initial summary follows the same rule as the tap handler, using the preselected
        // coupon.
        if (index == -2) {
            tvShowAmount.setText("不使用");
        } else {
            tvShowAmount.setText(Html.fromHtml(getString(R.string.k1,
                    APPUtils.subZeroAndDot(coupons.get(index).getExtra()))));
            adapter.setSelectItem(index);
        }

        rvExpress.smoothScrollToPosition(index);
    }

    /**
     * Returns this so the listener can be set in the same expression that creates the dialog.
     */
    public ChargeDialog setConfirmListener(View.OnClickListener confirmListener) {
        this.confirmListener = confirmListener;
        return this;
    }
}
