/*
 * Shows a paged list of coupons for one status (0 usable, 1 used, 2 expired) in a RecyclerView
 * with pull-to-refresh and load-more. initData builds the adapter over the shared coupons list,
 * sets the empty view and starts the first load through onRefresh. onRefresh resets to page 1 and
 * onLoadMoreRequested advances the page. Each sets the shouldRequest and isRefresh flags before
 * calling refresh, which fetches one page through Retrofit. The callback then either replaces or
 * extends coupons in place and decides whether more pages can be loaded.
 */
package com.talrera.module.coupon.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrera.bean.BaseEntity;
import com.talrera.bean.CouponInfo;
import com.talrera.bean.NewCouponInfo;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseCallBack;
import com.talrera.module.base.BaseFragment;
import com.talrera.module.coupon.CouponActivity;
import com.talrera.module.coupon.adapter.NewCouponAdapter;
import com.talrera.module.myinfo.act.IActCenterModel;
import com.talrera.net.NetCallback;
import com.talrera.view.CouponLoadmoreView;
import com.talrera.view.CusRefreshLayout;
import com.lykj.xichai.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class CouponFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener,
        OnRefreshListener {

    /**
     * Built lazily by clear() or initData(), whichever runs first, and backed by the coupons list
     * itself.
     */
    private NewCouponAdapter adapter;

    @BindView(R.id.a6h)
    RecyclerView mRv;

    @BindView(R.id.a_o)
    CusRefreshLayout swipe;

    /**
     * 1-based page number: reset to 1 on refresh and incremented before each load-more request.
     */
    private int page = 1;

    /**
     * A response shorter than this many items ends load-more.
     */
    private int pageSize = 20;

    /**
     * Set by newInstance through setPosition and again on every refresh call; it picks both the
     * empty-view text and the status sent with the request.
     */
    private int couponStatus;

    /**
     * When data runs out, lists longer than this keep the end footer visible, while shorter ones
     * hide it.
     */
    private int loadMoreThreshold = 8;

    /**
     * refresh clears this before sending, so calling refresh again without onRefresh or
     * onLoadMoreRequested only redraws the list.
     */
    private boolean shouldRequest = true;

    /**
     * True makes the next response replace the list; false makes it append.
     */
    private boolean isRefresh = true;

    private List<CouponInfo> coupons = new ArrayList<>();

    /**
     * The last page returned by the server, which may be null.
     */
    private List<CouponInfo> fetchedCoupons = new ArrayList<>();


    @Override
    protected int setContentView() {
        return R.layout.ge;
    }

    /**
     * Only stores the status; nothing is loaded until initData runs.
     */
    public static CouponFragment newInstance(int couponType) {
        CouponFragment fragment = new CouponFragment();
        fragment.setPosition(couponType);
        return fragment;
    }

    /**
     * When the adapter already exists this just redraws it. Otherwise it builds the adapter, and
     * initData then skips its own setup, including the child-click listener. Returns this for
     * chaining.
     */
    public CouponFragment clear() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        } else {
            adapter = new NewCouponAdapter(R.layout.h9, coupons);
            adapter.setActivity(fragmentActivity);
            // mRv is null until views are bound; in that case the adapter is created but not
            // attached here.
            if (mRv != null) {
                mRv.setLayoutManager(new LinearLayoutManager(getContext()));
                mRv.setAdapter(adapter);
                adapter.setOnLoadMoreListener(this);
            }
        }
        return this;
    }

    @Override
    protected void initData() {

        swipe.setOnRefreshListener(this);
        if (adapter == null) {
            adapter = new NewCouponAdapter(R.layout.h9, coupons);
            adapter.setActivity(fragmentActivity);
            mRv.setLayoutManager(new LinearLayoutManager(getContext()));
            mRv.setAdapter(adapter);
            adapter.setOnLoadMoreListener(this);
            // Only the xz child view reacts. Tapping it expands the tapped coupon and collapses
            // every other one.
            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {
                        case R.id.xz:
                            MobclickAgent.onEvent(App.mContext, "coupon_bbox");
                            // expand the tapped coupon (toggle) and collapse every other one
                            for (int i = 0; i < coupons.size(); i++) {
                                // Matching is by couponId rather than by position. Example:
                                // tapping a row whose id is "A" flips every row with id "A" and
                                // sets all other rows to false.
                                if (coupons.get(i).couponId.equals(coupons.get(position).couponId)) {
                                    coupons.get(i).isExpand = !coupons.get(i).isExpand;
                                } else {
                                    coupons.get(i).isExpand = false;
                                }
                            }
                            // A full redraw is used because any number of rows may have changed
                            // state.
                            CouponFragment.this.adapter.notifyDataSetChanged();
                    }
                }
            });
        }

        // The view is inflated against mRv's parent for layout params but not attached; the
        // adapter shows it when the list is empty.
        View view = getLayoutInflater().inflate(R.layout.fp, (ViewGroup) mRv.getParent(), false);
        ((ImageView) view.findViewById(R.id.md)).setImageResource(R.drawable.a82);
        TextView emptyText = view.findViewById(R.id.ma);
        // This default text is also what any status outside 0 to 2 keeps.
        emptyText.setText("暂无可使用的优惠券");
        if (couponStatus == 0)
            emptyText.setText("暂无可使用的优惠券");
        else if (couponStatus == 1)
            emptyText.setText("暂无使用过的优惠券");
        else if (couponStatus == 2)
            emptyText.setText("暂无失效的优惠券");
        adapter.setEmptyView(view);

        adapter.setLoadMoreView(new CouponLoadmoreView());


        // onRefresh never reads its argument, so the first load passes null.
        onRefresh(null);


    }

    /**
     * Receives clicks from the ahw view that the binding class wires to this method.
     */
    @OnClick({R.id.ahw})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ahw:

                break;
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is advanced before the request, so the callback appends the next page.
        page++;
        isRefresh = false;
        shouldRequest = true;
        refresh(couponStatus);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        shouldRequest = true;
        isRefresh = true;
        // Load-more stays off while page 1 loads, so it cannot advance the page mid-refresh; the
        // refresh response turns it back on.
        adapter.setEnableLoadMore(false);
        refresh(couponStatus);
    }

    /**
     * @param couponType 优惠券类型 0可用 1 已用  2  过期
     */
    public void refresh(final int couponType) {
        // If there is no view yet or any more, this returns without changing the status or sending
        // a request.
        if (getView() == null) return;

        couponStatus = couponType;
        adapter.setTypeUI(couponStatus);

        // The flag is cleared before the call is queued, so duplicate refresh calls made before
        // the response arrives send nothing.
        if (shouldRequest) {
            shouldRequest = false;
            App.retrofit.create(IActCenterModel.class).getCouponListData(couponStatus, page, pageSize)
                    .enqueue(new NetCallback<BaseEntity<NewCouponInfo>>(new BaseCallBack<BaseEntity<NewCouponInfo>>() {
                        @Override
                        public void onResult(BaseEntity<NewCouponInfo> baseEntity, int num) {

                            // The spinner is stopped before the null checks, so it stops even when
                            // the response has no data.
                            swipe.finishRefresh();
                            if (baseEntity == null) {
                                return;
                            }
                            NewCouponInfo couponInfo = baseEntity.data;
                            if (couponInfo == null) {
                                return;
                            }

                            fetchedCoupons = couponInfo.coupons;

                            // A refresh empties coupons in place, keeping the adapter's reference,
                            // refills it and updates the host's title only when the host is a
                            // CouponActivity.
                            if (isRefresh) {
                                adapter.setEnableLoadMore(true);
                                coupons.clear();
                                if (fetchedCoupons != null && fetchedCoupons.size() > 0) {
                                    coupons.addAll(fetchedCoupons);
                                }
                                if (getActivity() != null && getActivity() instanceof CouponActivity) {
                                    ((CouponActivity) getActivity()).refreshTitle(baseEntity.data);
                                }

                            } else if (fetchedCoupons != null) {
                                coupons.addAll(fetchedCoupons);
                            }
                            // Counts come from adapter.getData(), which is the whole list, not
                            // this page. With pageSize 20: a final page that leaves 12 rows gives
                            // 12 > 8, so the end footer is shown; one that leaves 5 rows hides it;
                            // a full 20-item page allows another load.
                            if (fetchedCoupons == null || fetchedCoupons.size() < pageSize) {
                                if (adapter.getData().size() > loadMoreThreshold) {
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
            // No request is sent here; the list is redrawn so setTypeUI above takes effect.
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * Empties the current list in place, then points the field at the caller's list, so later
     * callbacks and clicks work on the caller's list.
     */
    public CouponFragment setData(List<CouponInfo> coupons) {
        this.coupons.clear();
        this.coupons = coupons;
        return CouponFragment.this;
    }

    /**
     * Only stores the status; it neither redraws nor requests.
     */
    public void setPosition(int couponType) {
        couponStatus = couponType;
    }
}
