/*
 * Shows one tab of gift records, sent or received as chosen by the position given to newInstance,
 * in a paged list of 20 per request. The first load, pull-to-refresh and event 1014 reset to page
 * 1 and replace the list, while scrolling to the end appends the next page. canRequest and
 * isRefreshing are shared between these triggers and the asynchronous callback, which replaces or
 * appends rows and sets the load-more state. Tapping a row opens goods or box details.
 */
package com.talrera.module.myinfo;

import android.os.Bundle;
import android.text.TextUtils;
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
import com.talrera.bean.GiveRecordBean;
import com.talrera.bean.HomeBoxListEntity;
import com.talrera.module.app.App;
import com.talrera.module.app.MsgEvent;
import com.talrera.module.base.BaseCallBack;
import com.talrera.module.base.BaseFragment;
import com.talrera.module.box.BoxDetailsActivity;
import com.talrera.module.goods.GoodsDetailsActivity;
import com.talrera.module.main.fragment.MainFragment;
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

import retrofit2.Call;

public class GiveRecordFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener, OnRefreshListener {


    /**
     * A 1-based page number. onRefresh resets it to 1 and onLoadMoreRequested raises it before
     * each request.
     */
    private int page=1;

    private GiveRecordAdapter adapter;
    private int pageSize=20;
    /**
     * When the final page arrives, lists with more than this many rows keep a visible end footer,
     * and shorter lists hide it.
     */
    private int loadMoreThreshold=8;
    /**
     * refresh() sends a request only while this is true and clears it at once. Only onRefresh and
     * onLoadMoreRequested set it again.
     */
    private boolean canRequest = true;

    @BindView(R.id.a6h)
    RecyclerView mRv;
    @BindView(R.id.a_o)
    CusRefreshLayout swipe;
    @BindView(R.id.we)
    LinearLayout ll_bottom;
    @BindView(R.id.ah2)
    ShapeText tv_exchange;
    @BindView(R.id.af8)
    ShapeText tv_commit;

    /**
     * This is the same list object handed to the adapter, so clearing or adding here changes the
     * rows it shows. It must never be reassigned.
     */
    private List<GiveRecordBean.GiveRecordInfo> gifts = new ArrayList<>();
    private List<GiveRecordBean.GiveRecordInfo> pageGifts = new ArrayList<>();//每次请求刷新
    /**
     * Tells the callback whether the page replaces the list (true) or is appended to it (false).
     */
    private boolean isRefreshing = true;
    /**
     * The tab index. It also serves as the adapter's recordType and, plus one, as the request
     * type.
     */
    private int position;

    private void goHome(View view) {
        App.cleanActivityToHome(getActivity(), MainFragment.class);
    }

    public static GiveRecordFragment newInstance(int position) {
        GiveRecordFragment fragment = new GiveRecordFragment();
        fragment.setPosition(position);
        return fragment;
    }


    @Override
    protected int setContentView() {
        return R.layout.gk;
    }

    @Override
    protected void initData() {
        swipe.setOnRefreshListener(this);

        if (null == adapter) {
            // The adapter is created once and reused, so the click listener and shared gifts list
            // survive a rebuilt view; each new list view gets it below.
            adapter = new GiveRecordAdapter(R.layout.hf,gifts,position);
            adapter.setActivity(fragmentActivity);
            adapter.setOnLoadMoreListener(this);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position1) {
                    // Rows without goodsId do nothing. A giveType of 0 opens goods details, and
                    // any other value opens box details. In both cases Integer.parseInt throws if
                    // goodsId is not numeric.
                    if (TextUtils.isEmpty(GiveRecordFragment.this.adapter.getData().get(position1).goodsId)){
                        return;
                    }
                    if (GiveRecordFragment.this.adapter.getData().get(position1).giveType==0){
                        GoodsDetailsActivity.start(getActivity(), Integer.parseInt(GiveRecordFragment.this.adapter.getData().get(position1).goodsId),"");
                    }else {
                        HomeBoxListEntity boxListEntity = new HomeBoxListEntity();
                        boxListEntity.setId(Integer.parseInt(GiveRecordFragment.this.adapter.getData().get(position1).goodsId));
                        BoxDetailsActivity.start(getActivity(),new BoxDetailsActivity.BoxInfoParameter(boxListEntity));
                    }
                }
            });
        }
        mRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mRv.setAdapter(adapter);
        // The empty view is inflated with the RecyclerView's parent for layout params but not
        // attached. The adapter shows it when the list has no rows.
        View inflate = getLayoutInflater().inflate(R.layout.fp, (ViewGroup) mRv.getParent(), false);
        ImageView imageView = inflate.findViewById(R.id.md);
        imageView.setImageResource(R.drawable.a7v);
        TextView title = inflate.findViewById(R.id.ma);
        TextView tv_go_home = inflate.findViewById(R.id.mb);
        if (position==0){
            title.setText("暂无赠送记录");
            // Only the sent-records tab wires its button to return home.
            tv_go_home.setOnClickListener(clickedView -> goHome(clickedView));
        }else if (position==1){
            title.setText("暂无领取记录");
        }

        adapter.setEmptyView(inflate);
        adapter.setLoadMoreView(new CouponLoadmoreView());
        // The first load. A null layout is fine here because onRefresh does not use its parameter.
        onRefresh(null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This pairs with the registration in onViewCreated, so events arrive only while a view
        // exists.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EventBus.getDefault().register(this);
    }

    public void onEventMainThread(MsgEvent msgEvent) {
        // Event 1014 reloads from page 1.
        if (msgEvent.what == 1014) {
            onRefresh(null);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        page++;
        isRefreshing = false;
        canRequest = true;
        refresh(position);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        canRequest = true;
        isRefreshing =true;
        // Load-more is turned off while a refresh is pending, so the two requests do not overlap.
        // The refresh callback turns it back on.
        adapter.setEnableLoadMore(false);
        refresh(position);
    }

    public void refresh(int type) {

        // Without a view, the callback could not reach swipe or the list, so no request is sent.
        if (getView() == null) {
            return;
        }

        if (canRequest) {

            canRequest = false;
            IActCenterModel model = App.retrofit.create(IActCenterModel.class);
            // type+1 maps tab 0 to request type 1 and tab 1 to type 2.
            Call<BaseEntity<GiveRecordBean>> call = model.getGiveRecordData(type+1,page,pageSize);
            call.enqueue(new NetCallback<>(new BaseCallBack<BaseEntity<GiveRecordBean>>() {
                @Override
                public void onResult(BaseEntity<GiveRecordBean> result, int fail) {
                    // The refresh spinner stops even when the result is empty or null.
                    swipe.finishRefresh();
                    if (result == null) {
                        return;
                    }
                    if (result.data == null) {
                        return;
                    }

                    pageGifts = result.data.giftList;
                    if (isRefreshing) {
                        adapter.setEnableLoadMore(true);
                        gifts.clear();
                        if (pageGifts != null && pageGifts.size() > 0) {
                            gifts.addAll(pageGifts);
                        }
                    } else if (pageGifts != null) {
                        gifts.addAll(pageGifts);
                    }

                    // With pageSize 20, a page of 20 calls loadMoreComplete so that scrolling can
                    // request again. A shorter page ends paging. For example, 32 total rows exceed
                    // the threshold of 8 and keep the end footer, while 5 rows hide it.
                    if (pageGifts == null || pageGifts.size() < pageSize) {
                        int size = adapter.getData().size();
                        if (size > loadMoreThreshold) {
                            adapter.loadMoreEnd(false);
                        } else {
                            adapter.loadMoreEnd(true);
                        }
                    } else {
                        adapter.loadMoreComplete();
                    }

                    adapter.notifyDataSetChanged();
                }
            }));

        } else {
            // A request is already in flight, so the list only redraws.
            adapter.notifyDataSetChanged();
        }
    }

    public void setPosition(int position) {
        this.position = position;
    }

}
