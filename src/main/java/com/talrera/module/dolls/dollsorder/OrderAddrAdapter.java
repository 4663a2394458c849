/*
 * Binds each delivery address to a list row and shows the select mark on the one row whose data
 * index equals the checked position.
 */
package com.talrera.module.dolls.dollsorder;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lykj.xichai.R;

import java.util.List;

/**
 * Rows of OrderAddrManagementActivity (layout R.layout.ig): name, phone, full address and the
 * default mark; the checked row shows the select mark. Taps on the row, edit and delete reach the
 * screen as child clicks.
 */
public class OrderAddrAdapter extends BaseQuickAdapter<AddressEntity.DataBean.Address, BaseViewHolder> {

    /**
     * -1 matches no row because data indexes start at 0, so no select mark shows until setChecked
     * is called.
     */
    private int checked = -1;

    public OrderAddrAdapter(int layoutResId, List<AddressEntity.DataBean.Address> data) {
        super(layoutResId, data);
    }

    /** The caller redraws the list afterwards. */
    public void setChecked(int position) {
        checked = position;
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressEntity.DataBean.Address item) {
        // This turns the row's place in the RecyclerView into a data index by skipping header
        // views. With one header, layout position 3 becomes data index 2, which is the number
        // checked is compared against.
        int position = helper.getLayoutPosition() - getHeaderLayoutCount();
        helper.setText(R.id.am1, item.name)
                .setText(R.id.ala, item.phone)
                .setText(R.id.am4, item.getCoarseAddress() + item.getAddr())
                .setVisible(R.id.u7, position == checked)
                .addOnClickListener(R.id.a5y)
                .addOnClickListener(R.id.agx)
                .addOnClickListener(R.id.agc);
        ((CheckBox) helper.getView(R.id.f_)).setChecked(item.getIs_default() == 1);
    }
}
