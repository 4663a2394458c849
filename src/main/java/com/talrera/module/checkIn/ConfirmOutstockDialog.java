/*
 * Shows a dialog that lists cart items, each with a picture and a name, taken from the list handed
 * to newInstance. That list is stored directly on the fragment field, and the arguments Bundle
 * stays empty. onCreateView inflates the layout and binds the views through ButterKnife.
 * onViewCreated then wires the back button to dismiss and calls initData to fill the RecyclerView.
 */
package com.talrera.module.checkIn;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.app.ExposedDialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.bean.WeiXinPayInfoBean;
import com.talrera.util.image.ImageUtil;
import com.lykj.xichai.R;

import java.util.List;

public class ConfirmOutstockDialog extends ExposedDialogFragment {
    @BindView(R.id.a9n)
    TextView sorry;

    @BindView(R.id.a41)
    RecyclerView recyclerview;

    @BindView(R.id.co)
    TextView backToModification;

    @BindView(R.id.f7)
    CardView cardview;
    /**
     * Set only by newInstance; initData hands it to the adapter, so it must be assigned before the
     * view is created.
     */
    List<WeiXinPayInfoBean.Data.ShoppingLapseCartVos> shoppingLapseCartVos;

    /**
     * Must run after ButterKnife.bind because it uses the bound recyclerview; each row loads
     * goodsPic into R.id.image and shows goodsName in R.id.info.
     */
    private void initData() {
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerview.setAdapter(new BaseQuickAdapter<WeiXinPayInfoBean.Data.ShoppingLapseCartVos, BaseViewHolder>(R.layout.d4, shoppingLapseCartVos) {
            @Override
            protected void convert(BaseViewHolder holder, WeiXinPayInfoBean.Data.ShoppingLapseCartVos item) {
                ImageUtil.loadImg((ImageView) holder.getView(R.id.image), item.goodsPic);
                holder.setText(R.id.info, item.goodsName);
            }
        });
    }

    public static ConfirmOutstockDialog newInstance(List<WeiXinPayInfoBean.Data.ShoppingLapseCartVos> shoppingLapseCartVos) {
        Bundle bundle = new Bundle();
        ConfirmOutstockDialog fragment = new ConfirmOutstockDialog();
        fragment.shoppingLapseCartVos = shoppingLapseCartVos;
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Drops the dialog title bar and applies the fg style.
        setStyle(STYLE_NO_TITLE, R.style.fg);
        // Keeps a touch outside the dialog from cancelling it, so the back button is the dialog's
        // own way out.
        setCanceledOnTouchOutside(false);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.d3, container, false);
        // Fills sorry, recyclerview, backToModification and cardview, which onViewCreated and
        // initData use right after.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        backToModification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        initData();

    }
}
