/*
 * Shows a list of shipping options in a dialog, lets the user pick one, and exposes the picked
 * option's values through getters. The caller passes the list, a starting index and a
 * free-shipping flag to newInstance. onViewCreated calls selectIndex on that index, which copies
 * the chosen entry's values into fields and flags only that entry as selected. Tapping a row
 * repeats the copy and redraws every row from its select flag. The confirm button runs the
 * optional listener before dismissing, so the listener can still read the getters for the last
 * choice.
 */
package com.talrera.module.common;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.ExposedDialogFragment;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.talrera.module.common.adapter.BaseViewHolder;
import com.talrera.module.common.adapter.RecyclerAdapter;
import com.talrera.module.myinfo.userdolls.ExpressEntity;
import com.talrera.view.RMBTextView;
import com.lykj.xichai.R;

import java.util.List;

public class ExpressDialog extends ExposedDialogFragment {


    /**
     * Id of the selected entry; written by both selectIndex and the row click handler.
     */
    private int productId;

    @BindView(R.id.a72)
    RecyclerView rvExpress;


    /**
     * 包邮所需件数
     */
    private int dollAmount;


    /**
     * Built in onViewCreated; each row tap calls notifyDataSetChanged on it so every row's
     * activated state and price text are redrawn.
     */
    private RecyclerAdapter<ExpressEntity> adapter;

    private String returnBet;
    /**
     * 20 when the selected entry's postname is "SF" in any case, otherwise 10. The value given to
     * newInstance is replaced as soon as selectIndex runs on a non-null list.
     */
    private int expressType;

    private String expressPrice;

    /**
     * When true, the selected row shows the free-shipping text in place of its price unless its
     * postname is exactly "SF".
     */
    private boolean freeShipping;

    Unbinder binding;

    private View.OnClickListener confirmListener;

    /**
     * Held only in this field, because the arguments Bundle stays empty. selectIndex changes the
     * entries' select flags in place.
     */
    private List<ExpressEntity> expressList;

    /**
     * 支付类型
     */
    private int payType;

    /**
     * 有商品是否享受免邮优惠
     */
    private boolean coupon;

    /**
     * Position of the selected entry in expressList; starts at 0 unless newInstance supplies
     * another value.
     */
    private int index = 0;

    /**
     * With a null list only the index is stored and every other field keeps its value. Example:
     * for the list [normal, SF], selectIndex(1) sets expressType to 20, copies entry 1's values
     * and flags entry 1 selected and entry 0 not.
     */
    private void selectIndex(int index) {
        this.index = index;
        if (expressList == null) {
            return;
        }
        // Calling equalsIgnoreCase on the constant tolerates a null postname, and "sf" also
        // counts. The row rendering in convert compares case-sensitively.
        if ("SF".equalsIgnoreCase(expressList.get(index).getPostname())) {
            expressType = 20;
        } else {
            // 普通
            expressType = 10;
        }
        for (int i = 0; i < expressList.size(); i++) {
            if (i == index) {
                payType = expressList.get(i).getPay_type();
                productId = expressList.get(i).getId();
                returnBet = expressList.get(i).getReturn_bet();
                expressPrice = expressList.get(i).getPrice();
                dollAmount = expressList.get(i).getDollAmount();
                coupon = expressList.get(i).isCoupon();
                expressList.get(i).setSelect(true);
            } else {
                expressList.get(i).setSelect(false);
            }
        }
    }

    /**
     * The list, type, index and flag are set directly on the instance rather than stored in the
     * Bundle.
     */
    public static ExpressDialog newInstance(List<ExpressEntity> expressList, int expressType, int index, boolean freeShipping) {
        Bundle args = new Bundle();
        ExpressDialog fragment = new ExpressDialog();
        fragment.setArguments(args);
        fragment.expressList = expressList;
        fragment.expressType = expressType;
        fragment.index = index;
        fragment.freeShipping = freeShipping;
        return fragment;
    }

    public int getDollAmount() {
        return dollAmount;
    }

    public String getExpressPrice() {
        return expressPrice;
    }

    public int getExpressType() {
        return expressType;
    }

    public int getIndex() {
        return index;
    }

    public int getPay_type() {
        return payType;
    }

    public int getProductId() {
        return productId;
    }

    public String getReturn_bet() {
        return returnBet;
    }

    public boolean isCoupon() {
        return coupon;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.fi);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.d1, container, false);
        // The Unbinder is kept so onDestroyView can clear the bound list view and the confirm
        // click listener.
        binding = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding.unbind();
    }

    /**
     * The listener runs before dismiss, while the selection fields still hold the user's last
     * choice.
     */
    @OnClick(R.id.dd)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.dd) {
            if (confirmListener != null) {
                confirmListener.onClick(view);
            }
            dismiss();
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setCanceledOnTouchOutside(true);
        // This runs before the adapter exists, so the select flags are already set when the rows
        // first bind.
        selectIndex(index);

        adapter = new RecyclerAdapter<ExpressEntity>(getContext(), R.layout.ju) {
            @Override
            protected void convert(BaseViewHolder holder, ExpressEntity data) {
                holder.setText(R.id.aha, data.getSendname());
                RMBTextView price = (RMBTextView) holder.getView(R.id.ak9);
                TextView tv = (TextView) holder.getView(R.id.aok);
                // A coupon entry shows the free-shipping text in one color. Any other entry shows
                // its price formatted through a string resource in another color.
                if (data.isCoupon()) {
                    price.setTextColor(ContextCompat.getColor(ExpressDialog.this.getContext(), R.color.ax));
                    price.setText("免运费");
                } else {
                    price.setCustomizeText(ExpressDialog.this.getString(R.string.jt, data.getPrice()));
                    price.setTextColor(ContextCompat.getColor(ExpressDialog.this.getContext(), R.color.e9));
                }
                if (data.isSelect()) {
                    // Example: with freeShipping true, a selected non-SF row that is priced shows
                    // the free-shipping text in place of its price.
                    holder.getView(R.id.fb).setActivated(true);
                    if (freeShipping && !TextUtils.equals("SF", data.getPostname())) {
                        price.setText("免运费");
                        price.setTextColor(ContextCompat.getColor(ExpressDialog.this.getContext(), R.color.ax));
                    }
                } else {
                    holder.getView(R.id.fb).setActivated(false);
                }

                // Subtitle: an SF row shows its sendname in parentheses. A non-coupon row shows
                // its dollAmount threshold, so 3 gives "(3件及以上包邮，普通快递)". A coupon row shows
                // nothing.
                if (TextUtils.equals("SF", data.getPostname())) {
                    tv.setText(String.format("(%s)", data.getSendname()));
                } else if (!data.isCoupon()) {
                    tv.setText(String.format("(%d件及以上包邮，普通快递)", data.getDollAmount()));
                } else {
                    tv.setText("");
                }

                // The listener is set again on each bind so it captures the entry and holder now
                // shown in this row.
                holder.setOnItemClickListener(v -> onEntryClicked(data, holder, v));
            }

            // The fields are copied here, and selectIndex copies them again from the row's
            // position and moves the select flag. The full refresh then repaints both the old and
            // the new selected row.
            private void onEntryClicked(ExpressEntity data, BaseViewHolder holder, View v) {
                payType = data.getPay_type();
                productId = data.getId();
                returnBet = data.getReturn_bet();
                expressPrice = data.getPrice();
                dollAmount = data.getDollAmount();
                selectIndex(holder.getLayoutPosition());
                adapter.notifyDataSetChanged();
                coupon = data.isCoupon();
            }
        };
        rvExpress.setLayoutManager(new LinearLayoutManager(getContext()));
        rvExpress.setItemAnimator(new DefaultItemAnimator());
        rvExpress.setAdapter(adapter);

        // The adapter receives the same list that selectIndex flags.
        adapter.onLoadSuccess(expressList, false);
    }

    /**
     * Returns this so the call can be chained after newInstance.
     */
    public ExpressDialog setConfirmListener(View.OnClickListener confirmListener) {
        this.confirmListener = confirmListener;
        return this;
    }
}
