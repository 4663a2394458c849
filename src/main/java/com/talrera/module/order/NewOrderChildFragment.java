/*
 * Paged list of orders for one order type, shown in a refreshable fragment. The type comes from
 * the arguments set by newInstance. onCreate builds an adapter whose convert binds each order row:
 * status label, buttons and a nested goods list. onRefresh and onLoadMoreRequested set the
 * adapter's refresh flag (true or false) and then call request. request sends type, the adapter's
 * next page and the page size to getAllOrderList, and hands the result to onLoadSuccess or
 * onLoadError. Confirming receipt calls confirmOrder and then starts a refresh.
 */
package com.talrera.module.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talrera.bean.BaseEntity;
import com.talrera.bean.LogisticsInfo;
import com.talrera.bean.OrderListBean;
import com.talrera.module.app.AppConfig;
import com.talrera.module.base.RefreshFragment;
import com.talrera.module.common.MessageDialog;
import com.talrera.module.common.adapter.BaseViewHolder;
import com.talrera.module.common.adapter.OnLoadMoreListener;
import com.talrera.module.common.adapter.RecyclerAdapter;
import com.talrera.module.dolls.dollsorder.LogisticsActivity;
import com.talrera.module.main.KefuWebViewActivity;
import com.talrera.net.Tcallback;
import com.talrera.util.APPUtils;
import com.talrera.util.ToastUtil;
import com.talrera.util.image.ImageUtil;
import com.lykj.xichai.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import org.json.JSONObject;

@SuppressWarnings("FieldCanBeLocal")
public class NewOrderChildFragment extends RefreshFragment implements OnLoadMoreListener {

    private int type = 0;
    private RecyclerAdapter<OrderListBean.Orderlist> adapter;

    /**
     * onCreate calls getArguments().getInt("type") with no null check, so the fragment is meant to
     * be created through this factory.
     */
    public static NewOrderChildFragment newInstance(int type) {

        Bundle args = new Bundle();

        NewOrderChildFragment fragment = new NewOrderChildFragment();
        fragment.setArguments(args);
        args.putInt("type", type);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        type = getArguments().getInt("type");

        // The null check keeps an adapter already built for this instance. The load-more listener
        // is still reassigned on every onCreate.
        if (adapter == null) {
            adapter = new RecyclerAdapter<OrderListBean.Orderlist>(getContext(), R.layout.il) {
                @Override
                protected void convert(BaseViewHolder baseViewHolder, OrderListBean.Orderlist item) {

                    // Buttons depend on status. The customer-service button (ais) is hidden only
                    // for status 1. The confirm button (am2) shows only for status 1. The
                    // logistics button (ajd) is hidden only for status 0.
                    baseViewHolder.setVisible(R.id.ais, !(item.getStatus() == 1));
                    baseViewHolder.setText(R.id.ako, NewOrderChildFragment.this.getContext().getResources().getString(R.string.iq,item.getOrderNo()));
                    baseViewHolder.setVisible(R.id.am2,item.getStatus() == 1);
                    baseViewHolder.setVisible(R.id.ajd,item.getStatus() != 0);
                    // Only statuses 0, 1 and 3 set the label text and colours here; any other
                    // status leaves those views as they are.
                    switch (item.getStatus()) {
                        case 0:
                            baseViewHolder.setText(R.id.anp, "待发货");
                            baseViewHolder.setTextColor(R.id.anp,getActivity().getResources().getColor(R.color.e0));
                            break;
                        case 1:
                            baseViewHolder.setText(R.id.anp, "待收货");
                            baseViewHolder.setTextColor(R.id.anp,getActivity().getResources().getColor(R.color.bi));
                            baseViewHolder.setTextColor(R.id.ajd,getActivity().getResources().getColor(R.color.b6));
                            baseViewHolder.setBackgroundRes(R.id.ajd, R.drawable.ie);
                            break;
                        case 3:
                            baseViewHolder.setText(R.id.anp, "已完成");
                            baseViewHolder.setTextColor(R.id.anp,getActivity().getResources().getColor(R.color.b6));
                            baseViewHolder.setTextColor(R.id.ajd, getActivity().getResources().getColor(R.color.b6));
                            baseViewHolder.setBackgroundRes(R.id.ajd, 2131231677);
                            break;
                    }

                    // Each listener captures the item being bound, and binding a new item replaces
                    // it.
                    baseViewHolder.setOnClickListener(R.id.am2, v -> {
                        showConfirmDialog(item,v);
                    });

                    baseViewHolder.setOnClickListener(R.id.e6, v -> {
                        openDetail(item,v);
                    });

                    baseViewHolder.setOnClickListener(R.id.ajd, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The logistics screen receives only sendId and sendCode, wrapped in a
                            // LogisticsInfo under the extra "doll".
                            LogisticsInfo logisticsInfo = new LogisticsInfo();
                            logisticsInfo.sendId = item.getSendId();
                            logisticsInfo.sendCode = item.getSendCode();
                            Intent intent = new Intent(getActivity(), LogisticsActivity.class);
                            intent.putExtra("doll",logisticsInfo);
                            getActivity().startActivity(intent);
                        }
                    });

                    baseViewHolder.setOnClickListener(R.id.ais, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The order number goes into the query string as submitId, appended to
                            // AppConfig.H5_URL.
                            KefuWebViewActivity.start(getActivity(), AppConfig.H5_URL + "view/kf?name=kf&submitId=" + item.getOrderNo());
                        }
                    });

                    // Each bind creates a new layout manager and inner adapter, so the nested list
                    // always shows the current item's goods. Nested scrolling is turned off so the
                    // inner list does not scroll separately from the outer one.
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(NewOrderChildFragment.this.getContext());
                    RecyclerView rv = (RecyclerView) baseViewHolder.getView(R.id.a6y);
                    rv.setNestedScrollingEnabled(false);
                    rv.setLayoutManager(linearLayoutManager);
                    // Sums num across all goods: two entries with num 2 and 3 give "共5件，" followed
                    // by the postage text. An empty list leaves the total at 0.
                    int dollNumber = 0;
                    if (item.getGoodsInfoList().size() > 0) {
                        for (OrderListBean.Orderlist.OrderDolls orderDolls : item.getGoodsInfoList()) {
                            dollNumber += orderDolls.getNum();
                        }
                    }
                    baseViewHolder.setText(R.id.apa, "共"+dollNumber+"件，"+item.getPostage());
                    RecyclerAdapter<OrderListBean.Orderlist.OrderDolls> mallAdapter = new RecyclerAdapter<OrderListBean.Orderlist.OrderDolls>(NewOrderChildFragment.this.getContext(), R.layout.ik,  item.getGoodsInfoList()) {
                        @Override
                        protected void convert(BaseViewHolder holder, OrderListBean.Orderlist.OrderDolls doll) {
                            // A null or empty picture URL falls back to the app launcher drawable.
                            if (!TextUtils.isEmpty(doll.getGoodsPic())) {
                                ImageUtil.loadImg(((ImageView)holder.getView(R.id.so)), doll.getGoodsPic());
                            } else {
                                ImageUtil.loadImg(((ImageView)holder.getView(R.id.so)), R.drawable.app_launcher);
                            }
                            holder.setText(R.id.ajw, doll.getGoodsName());
                            holder.setText(R.id.akb, "×"+doll.getNum());
                        }
                    };
                    rv.setAdapter(mallAdapter);
                }

                /**
                 * 打开详情
                 *
                 * @param item
                 * @param v
                 */
                private void openDetail(OrderListBean.Orderlist item, View v) {
                    // Returns without opening the detail screen whenever APPUtils.isFastClick() is
                    // true.
                    if (APPUtils.isFastClick()) {
                        return;
                    }
                    OrderDetailActivity.start(getActivity(), item.getOrderNo());

                }

                /**
                 * 显示确认收货弹窗
                 *
                 * @param item
                 * @param v
                 */
                private void showConfirmDialog(OrderListBean.Orderlist item, View v) {
                    // The confirm button only opens this dialog; receipt is confirmed only from
                    // the dialog's own click listener.
                    MessageDialog.newIns(1).setMsg("是否确认已收到货？").setOnClickListener(v1 -> {
                        confirmReceiptClick(item,v1);
                    }).showAllowingLoss(getChildFragmentManager(), null);
                }

                /**
                 * 确认收货
                 *
                 * @param item
                 * @param v
                 */
                private void confirmReceiptClick(OrderListBean.Orderlist item, View v) {
                    confirmReceipt(item.getOrderNo());
                }

                @Override
                protected void convertEmpty(BaseViewHolder helper) {
                    super.convertEmpty(helper);
                    helper.setImageResource(R.id.md, R.drawable.a7v);
                    helper.setText(R.id.ma, "暂无订单");
                }
            }.setPageSize(20);
        }
        adapter.setOnLoadMoreListener(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.gd, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerView = (RecyclerView) getView().findViewById(R.id.a3z);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onLoadMoreRequested() {
        // false marks the next request as a load-more rather than a refresh.
        adapter.setRefresh(false);
        request();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // The RefreshLayout argument is never used, which is why internal callers pass null. The
        // guard skips the request if the adapter does not exist yet.
        if (adapter != null) {
            adapter.setRefresh(true);
            request();
        }
    }

    @Override
    protected void request() {
        // The page number comes from the adapter, and the page size is the 20 set in onCreate.
        getApi().getAllOrderList(type, adapter.getNextPage(), adapter.getPageSize()).enqueue(new Tcallback<BaseEntity<OrderListBean>>() {
            @Override
            public void onCallback(BaseEntity<OrderListBean> baseEntity, int id) {
                // endRefresh runs before the branch so the refresh indicator stops on both success
                // and failure.
                endRefresh();
                // Any id of 0 or above counts as success, and baseEntity.data is then read without
                // a null check.
                if (id > -1) {
                    adapter.onLoadSuccess(baseEntity.data.getList());
                } else {
                    adapter.onLoadError();
                }
            }
        });
    }

    /**
     * 刷新当前类型的数据
     */
    public void refreshOnTypeChanged() {
        // Passes null because onRefresh ignores its argument; the refresh flag is set and the
        // request sent only if the adapter exists.
        onRefresh(null);
    }

    /**
     * 确认收货
     * @param submitId
     */
    private void confirmReceipt(String submitId) {
        // The response data is never read. Success is judged only by id > 0, whereas request also
        // accepts id 0, and it triggers a list refresh.
        getApi().confirmOrder(submitId).enqueue(new Tcallback<BaseEntity<JSONObject>>() {
            @Override
            public void onCallback(BaseEntity<JSONObject> baseEntity, int id) {
                if(id > 0){
                    ToastUtil.showToast(getActivity(),"已成功确认收货");
                    onRefresh(null);
                }
            }
        }.acceptNullData(true));
    }


}
