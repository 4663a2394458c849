/*
 * Shows one tab of the user's goods, paged from the server, with the tab chosen by position (0
 * pending submission, 1 submitted, 2 exchanged). initData builds the adapter and empty view and
 * triggers the first load. Pull-to-refresh, load-more and a bus event all go through refresh,
 * which sends one request and merges the returned page into goodsList. page, refreshing and
 * canRequest are shared state that onRefresh or onLoadMoreRequested set just before refresh reads
 * them. The fragment is registered with EventBus from onViewCreated until onDestroyView.
 */
package com.talrera.module.myinfo;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrera.bean.BaseEntity;
import com.talrera.bean.GoodsData;
import com.talrera.bean.GoodsInfo;
import com.talrera.module.app.App;
import com.talrera.module.app.MsgEvent;
import com.talrera.module.base.BaseCallBack;
import com.talrera.module.base.BaseFragment;
import com.talrera.module.goods.GoodsDetailsActivity;
import com.talrera.module.myinfo.act.IActCenterModel;
import com.talrera.net.NetCallback;
import com.talrera.view.CouponLoadmoreView;
import com.talrera.view.CusRefreshLayout;
import com.talrera.view.ShapeText;
import com.lykj.xichai.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ProductFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener, OnRefreshListener {
    @BindView(R.id.a6h)
    RecyclerView mRv;

    @BindView(R.id.a_o)
    CusRefreshLayout swipe;

    @BindView(R.id.we)
    LinearLayout ll_bottom;

    @BindView(R.id.ah2)
    ShapeText tv_exchange;
    @BindView(R.id.aht)
    ShapeText tv_give;
    @BindView(R.id.af8)
    ShapeText tv_commit;

    //页码
    private int page = 1;
    //0表示待提交,1表示已提交,2表示已兑换
    private int position;

    /**
     * Number of items requested per page, and a shorter page marks the end of the list.
     */
    private int pageSize = 20;
    /**
     * Above this many loaded items the end-of-list footer stays visible, and at or below it the
     * footer is hidden.
     */
    private int loadMoreThreshold = 8;
    /**
     * Cleared when a request is sent and set again only by onRefresh or onLoadMoreRequested, so a
     * direct refresh call right after a request sends nothing.
     */
    private boolean canRequest = true;
    /**
     * True when the pending result should replace the list, false when it should be appended.
     */
    private boolean refreshing = true;

    private ProductAdapter adapter;
    private List<GoodsInfo> goodsList = new ArrayList<>();
    private List<GoodsInfo> newGoods = new ArrayList<>();

    @Override
    protected void initData() {
        swipe.setOnRefreshListener(this);
        // The adapter outlives view recreation, so it and its listeners are built only the first
        // time, while the recycler view is re-attached every time.
        if (adapter == null) {
            adapter = new ProductAdapter(R.layout.i_, goodsList, position);
            adapter.setActivity(fragmentActivity);
            adapter.setOnLoadMoreListener(this);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The click position indexes goodsList, the list given to the adapter at
                    // construction.
                    GoodsDetailsActivity.start(getActivity(), goodsList.get(position).goodsId, "");
                }
            });
        }
        mRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mRv.setAdapter(adapter);

        View emptyView = getLayoutInflater().inflate(R.layout.fp, (ViewGroup) mRv.getParent(), false);
        ImageView iv = emptyView.findViewById(R.id.md);
        iv.setImageResource(R.drawable.a7y);
        TextView msg = emptyView.findViewById(R.id.ma);
        // Only the pending tab wires the three bottom buttons, and the other tabs differ only in
        // their empty message.
        if (position == 0) {
            msg.setText("无可提交的商品");
            tv_commit.setOnClickListener(view -> {
                onCommitClick(view);
            });
            tv_exchange.setOnClickListener(view -> {
                onExchangeClick(view);
            });

            tv_give.setOnClickListener(view -> {
                onGiveClick(view);
            });
        } else if (position == 1) {
            msg.setText("无已提交的商品");
        } else if (position == 2) {
            msg.setText("无已兑换的商品");
        }
        adapter.setEmptyView(emptyView);
        adapter.setLoadMoreView(new CouponLoadmoreView());
        // The refresh listener's argument is never read, so null is passed here and from the event
        // handler.
        onRefresh(null);
    }

    private void onGiveClick(View view) {
        GiveFriendsActivity.start(getActivity());
    }

    private void onExchangeClick(View view) {
        CreditsExchangeActivity.start(getActivity());
    }

    private void onCommitClick(View view) {
        CommitGoodsActivity.start(getActivity());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Paired with the unregister in onDestroyView, so events are delivered only while the view
        // exists.
        EventBus.getDefault().register(this);
    }

    public void onEventMainThread(MsgEvent msg) {

        switch (msg.what) {
            // Event code 1014 reloads the list from page 1.
            case 1014:
                onRefresh(null);
                break;
        }

    }

    @Override
    public void onLoadMoreRequested() {
        // Advances the page and clears refreshing, so the next result is appended.
        page++;
        refreshing = false;
        canRequest = true;
        refresh(position);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        canRequest = true;
        refreshing = true;
        // Load-more stays off until the refresh result arrives, so scrolling during a refresh
        // cannot request page 2.
        adapter.setEnableLoadMore(false);
        refresh(position);
    }

    /**
     * 刷新数据
     */
    public void refresh(int type) {
        // No request is made once the view is gone, since the callback touches views.
        if (getView() == null) return;

        if (canRequest) {
            canRequest = false;
            App.retrofit.create(IActCenterModel.class).getGoodsListData(type, page, pageSize).enqueue(new NetCallback<BaseEntity<GoodsData>>(new BaseCallBack<BaseEntity<GoodsData>>() {
                @Override
                public void onResult(BaseEntity<GoodsData> entity, int resultCode) {
                    // The spinner stops even when the result is null, and then the lists stay
                    // unchanged; after a refresh, load-more also stays disabled.
                    swipe.finishRefresh();
                    if (entity == null || entity.data == null) {
                        return;
                    }

                    newGoods = entity.data.goodsInfo;
                    if (refreshing) {
                        adapter.setEnableLoadMore(true);
                        goodsList.clear();
                        if (newGoods != null && newGoods.size() > 0) {
                            goodsList.addAll(newGoods);
                        }
                        // Event 2064 carries the whole data of a first-page result to subscribers.
                        EventBus.getDefault().post(MsgEvent.obtain(2064, entity.data));
                    } else {
                        // On a load-more page, a null goodsInfo adds nothing and counts as the
                        // last page below.
                        if (newGoods != null) {
                            goodsList.addAll(newGoods);
                        }
                    }

                    // With pageSize 20, a refresh returning 5 items leaves 5 loaded, which is not
                    // above 8, so loadMoreEnd(true) runs. A third page of 12 after two full pages
                    // leaves 52 loaded, so loadMoreEnd(false) runs. A full page of 20 calls
                    // loadMoreComplete and allows the next page.
                    if (newGoods == null || newGoods.size() < pageSize) {
                        if (adapter.getData().size() > loadMoreThreshold) {
                            adapter.loadMoreEnd(false);
                        } else {
                            adapter.loadMoreEnd(true);
                        }
                    } else {
                        adapter.loadMoreComplete();
                    }

                    adapter.notifyDataSetChanged();

                    // Only the pending tab changes the bottom bar: it is hidden when the list is
                    // empty, and otherwise shown with bottom padding added to the list.
                    if (ProductFragment.this.position == 0) {
                        if (adapter.getData() == null || adapter.getData().size() <= 0) {
                            hide(ll_bottom);
                        } else {

                            show(ll_bottom);
                            try {
                                if (getActivity() != null && getActivity().getResources() != null) {
                                    mRv.setPadding(0, 0, 0, (int) getActivity().getResources().getDimension(R.dimen.vj));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }));
        } else {
            // With a request already out, this only redraws the current rows.
            adapter.notifyDataSetChanged();
        }
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    protected int setContentView() {
        return R.layout.gk;
    }

    /**
     * The mode is stored before the fragment is attached, and initData later reads it for the
     * adapter mode, the empty text and the request type.
     */
    public static ProductFragment newInstance(int mode) {
        ProductFragment fragment = new ProductFragment();
        fragment.setPosition(mode);
        return fragment;
    }
}
