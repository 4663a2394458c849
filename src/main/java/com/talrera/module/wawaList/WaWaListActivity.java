/*
 * Shows a paged two-column grid of rooms for the group passed to start, with a header filled from
 * the reply's image, name, amount and prices. Pull-to-refresh and scroll-end loading both call the
 * presenter's getWaWaData, and showWaWaData merges each reply: page 1 or a refresh replaces the
 * list, later pages append, and short pages end loading. The flags isRefresh, isLoadingMore and
 * refreshAfterLoadMore keep the two kinds of request from overlapping, and a refresh asked for
 * during a load waits for that reply. Tapping a room's corner button toggles a reservation through
 * getReserveData, and showReserveResult updates the row counts and the shared reserved-room fields
 * in MyConstants.
 */
package com.talrera.module.wawaList;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrera.bean.BaseEntity;
import com.talrera.bean.ErrorCode;
import com.talrera.constant.MyConstants;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.main.ReserveBaseInfo;
import com.talrera.util.APPUtils;
import com.talrera.util.ToastUtil;
import com.talrera.util.image.ImageUtil;
import com.talrera.view.CommonLoadmoreView;
import com.talrera.view.MainGridLayoutManager;
import com.talrera.view.TitleBar;
import com.lykj.xichai.R;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class WaWaListActivity extends BaseActivity<WaWaListMVP.Model, WaWaListPresenter> implements WaWaListMVP.View,
        BaseQuickAdapter.RequestLoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.OnItemChildClickListener,
        View.OnClickListener {


    @BindView(R.id.abg)
    TitleBar titleBar;
    @BindView(R.id.a7c)
    RecyclerView mRecyclerView;
    @BindView(R.id.a_p)
    SwipeRefreshLayout mSwipeRefreshLayout;
    private View headView;
    private WaWaListAdapter waWaListAdapter;
    /**
     * Reassigned to the adapter's own data after each reply, so showReserveResult indexes the same
     * rows the grid shows.
     */
    private List<WaWaListInfo> list = new ArrayList<>();
    /**
     * Group id read from the launch intent and sent with every list request; it is null if the
     * activity was started without the extra.
     */
    private String doll;
    /**
     * Payload of the last 200 reply, or null before the first one or when a 200 reply carries no
     * data.
     */
    private WaWaListBaseData wawaBaseData;
    private View emptyView;
    /**
     * Blocks further reservation taps until showReserveResult clears it.
     */
    private boolean isYuyuePress;
    private int mNextRequestPage = 1;// 当前需要请求的页码
    /**
     * A reply with fewer rows than this is treated as the last page.
     */
    private int PAGE_SIZE = 10;
    private boolean isRefresh; //记录是下拉刷新还是加载更多
    private boolean isLoadingMore; //上拉加载请求尚未返回
    private boolean refreshAfterLoadMore; //上拉加载返回后再刷新
    /**
     * Row last seen as reserved. It is set here after a successful toggle and by the adapter when
     * it binds a reserved row, so a new reservation can mark the older row as cleared.
     */
    public int oldReservePosition = -1;//已预约的position
    private WaWaListInfo item;

    /**
     * Runs the delayed dismissal of the loading dialog; onDestroy removes its pending callbacks.
     */
    private Handler handler2 = new Handler();

    /**
     * Increments the page before requesting; a failed reply steps it back so a retry asks for
     * the same page.
     */
    private void loadMore() {
        isLoadingMore = true;
        // Pre-increment: starting from page 1, the first load-more asks for page 2.
        int nextPage = ++mNextRequestPage;
        mPresenter.getWaWaData(App.myAccount.data.sessionId, nextPage, PAGE_SIZE, doll);
    }

    /**
     * Sends a page-1 request unless one is already in flight. While a load-more is pending it only
     * records the request, and showWaWaData sends it later.
     */
    private void refresh() {
        if (isLoadingMore) {
            refreshAfterLoadMore = true;
            return;
        }
        // Reset before the request so showWaWaData sees page 1 and treats an empty reply as the
        // empty state.
        mNextRequestPage = 1;
        waWaListAdapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
        // isRefresh stays true until a reply arrives, so repeated pulls send one request; the 1003
        // event clears it first to force a new one.
        if (!isRefresh) {
            isRefresh = true;
            mPresenter.getWaWaData(App.myAccount.data.sessionId, mNextRequestPage, PAGE_SIZE, doll);
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.at;
    }

    /**
     * Passes the group id under the key "doll", which initData reads back.
     */
    public static void start(Context context, String doll) {
        Intent intent = new Intent(context, WaWaListActivity.class);
        intent.putExtra("doll", doll);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        sm.setStatusBarTintResource(R.drawable.hl);
        titleBar.setTitle("机器列表");
        titleBar.setLeftClickListener(this);
        titleBar.setBackground(ContextCompat.getDrawable(this, R.drawable.hl));
        doll = getIntent().getStringExtra("doll");
        // Inflated against the list's parent without attaching, so the view gets matching layout
        // params but is shown only through the adapter.
        headView = getLayoutInflater().inflate(R.layout.au, (ViewGroup) mRecyclerView.getParent(), false);
        waWaListAdapter = new WaWaListAdapter(this, R.layout.av, list);
        waWaListAdapter.addHeaderView(headView);
        waWaListAdapter.setLoadMoreView(new CommonLoadmoreView());
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));

        mRecyclerView.setLayoutManager(new MainGridLayoutManager(this, 2));

        // Binding the listener to the RecyclerView lets the adapter call onLoadMoreRequested when
        // the end of the grid is reached.
        waWaListAdapter.setOnLoadMoreListener(this, mRecyclerView);
        mRecyclerView.setAdapter(waWaListAdapter);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // Shown by hand because the first refresh is started in code rather than by a pull;
        // showWaWaData hides it.
        mSwipeRefreshLayout.setRefreshing(true);
        waWaListAdapter.setOnItemChildClickListener(this);
        emptyView = getLayoutInflater().inflate(R.layout.ah, (ViewGroup) mRecyclerView.getParent(), false);
        refresh();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onClick(View v) {
        // The title bar's left button is the only click source registered here, so any click
        // closes the screen.
        onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Pending posts on both handlers are dropped so no delayed refresh or dialog dismissal
        // runs after the screen is gone.
        super.onDestroy();
        if (null != handler1)
            handler1.removeCallbacksAndMessages(null);
        if (null != handler2)
            handler2.removeCallbacksAndMessages(null);
    }

    /**
     * Takes Integer events through EventBus's main-thread method convention. Only 1003 acts: after
     * 100 ms it clears isRefresh so refresh() is not skipped by an earlier unanswered request.
     */
    public void onEventMainThread(Integer event) {
        switch (event) {
            case 1003://刷新列表
                handler1.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isRefresh = false;
                        refresh();
                    }
                },100);
                break;
            default:
        }
    }
    /**
     * Declared after its first use, but an instance field is initialized during construction,
     * before any callback can run.
     */
    private Handler handler1 = new Handler();
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Drops taps that APPUtils reports as too soon after the previous one.
        if (APPUtils.isFastClick()) {
            return;
        }
        item = (WaWaListInfo) adapter.getItem(position);
        if(item == null){
            return;
        }
        if (wawaBaseData != null) {
            // Copies the group image onto the tapped row.
            item.setDollImage(wawaBaseData.getDollImg());
        }
        String roomId = item.getRoomId();
        int status = item.getStatus();
        String orderd = item.getOrderd();
        String audience = item.getAudience();
        switch (view.getId()) {
            case R.id.w5://进入房间
                // Status 2 rooms cannot be entered; a toast is shown instead.
                if (status == 2) {
                    ToastUtil.showToast(this, getString(R.string.n9));
                    return;
                }
                break;
            case R.id.apo://右下角按钮
                if (status == 2) {
                    ToastUtil.showToast(this, getString(R.string.n9));
                    return;
                }
                if (TextUtils.equals(orderd, "false") && TextUtils.equals(audience, "0") && status == 0) {
                    return;//未预约、预约人数为0且状态为0时不处理
                }

                // The group's isReservation flag of 0 turns the reservation toggle off.
                if (wawaBaseData.isReservation == 0) {
                    return;
                }

                // Requests the opposite of the row's state: a row marked "true" sends "false", and
                // any other value, including the empty default, sends "true".
                final String isReserve;
                if (TextUtils.equals(orderd, "true")) {
                    isReserve = "false";
                } else {
                    isReserve = "true";
                }

                if (isYuyuePress) {
                    return;
                }
                // Set before the request so a second tap made before the reply is ignored.
                isYuyuePress = true;
                showLoadingProgress();
                mPresenter.getReserveData(App.myAccount.data.sessionId, roomId, isReserve, position);
                // Closes the dialog after one second whether or not the reply has come;
                // isYuyuePress, not the dialog, is what blocks repeat taps.
                handler2.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingProgress();
                    }
                },1000);
                break;
            default:
        }
    }

    @Override
    public void onLoadMoreRequested() {
        loadMore();
    }

    @Override
    public void onRefresh() {
        refresh();
    }

    @Override
    public void showReserveResult(ReserveBaseInfo info, int position) {
        // Cleared before any check so a null or failed reply still lets the button work again.
        isYuyuePress = false;
        if (info == null)
            return;
        switch (info.code) {
            case 200:
                ReserveBaseInfo.ReserveInfo data = info.getData();
                // The bound check covers a list replaced by a refresh since the tap, which can
                // leave fewer rows than the tapped position.
                if (data != null && !list.isEmpty() && position < list.size()) {
                    // A confirmed reservation stores the row's ids in the shared MyConstants
                    // fields; a cancel sets them all to null.
                    if (TextUtils.equals(data.getIsReserve(), "true")) {
                        MyConstants.MY_YUYUE_ROOMID_SID = list.get(position).getSid1();
                        MyConstants.MY_YUYUE_ROOMID_SID2 = list.get(position).getSid2();
                        MyConstants.MY_YUYUE_MACHINE_SID = list.get(position).getMachineId();
                        MyConstants.MY_YUYUE_DOLL_ID = list.get(position).getDollId() + "";
                        MyConstants.MY_YUYUE_ROOMID_SID_GAME = list.get(position).getGame_sid() + "";
                    } else {
                        MyConstants.MY_YUYUE_ROOMID_SID = null;
                        MyConstants.MY_YUYUE_ROOMID_SID2 = null;
                        MyConstants.MY_YUYUE_MACHINE_SID = null;
                        MyConstants.MY_YUYUE_DOLL_ID = null;
                        MyConstants.MY_YUYUE_ROOMID_SID_GAME = null;
                    }

                    // The server's count and state replace the row's values.
                    list.get(position).setAudience(data.getCount());
                    list.get(position).setOrderd(data.getIsReserve());
                    // When a different row was reserved before, that row is set to "false" with an
                    // audience one below the new row's count: if the new row reports "5", the old
                    // row shows "4".
                    if (oldReservePosition != -1 && oldReservePosition != position) {
                        if (oldReservePosition < list.size()) {
                            if (TextUtils.equals(list.get(oldReservePosition).getOrderd(), "true")) {
                                list.get(oldReservePosition).setAudience(Integer.parseInt(list.get(position).getAudience()) - 1 + "");
                                list.get(oldReservePosition).setOrderd("false");
                            }
                        }
                    }
                    oldReservePosition = position;
                    // A full redraw also rebinds reserved rows, and the adapter then sets
                    // oldReservePosition again.
                    waWaListAdapter.notifyDataSetChanged();
                }
                break;
            case 302:
            case 304:
                // Session codes 302 and 304 are posted as ErrorCode for other EventBus subscribers
                // to handle.
                EventBus.getDefault().post(new ErrorCode(info.code));
                break;
            default:
                ToastUtil.showToast(this, info.msg);
                break;
        }
    }

    @Override
    public void showWaWaData(BaseEntity<WaWaListBaseData> entity) {
        mSwipeRefreshLayout.setRefreshing(false);
        // A refresh asked for while load-more was pending is sent once this reply is handled.
        isLoadingMore = false;
        if (refreshAfterLoadMore) {
            refreshAfterLoadMore = false;
            // Posted instead of called directly so this reply is still handled as a load-more. A
            // direct call would set isRefresh first and make this page replace the list.
            handler1.post(new Runnable() {
                @Override
                public void run() {
                    mSwipeRefreshLayout.setRefreshing(true);
                    refresh();
                }
            });
        }
        if (isRefresh) {
            // Turns load-more back on after refresh() turned it off.
            waWaListAdapter.setEnableLoadMore(true);
        }
        if (entity != null) {
            switch (entity.code) {
                case 200:
                    /**
                     * 显示头布局title
                     */
                    wawaBaseData = entity.data;
                    // Returns before isRefresh is reset at the end of the method, so after a
                    // refresh it stays true.
                    if (wawaBaseData == null) {
                        return;
                    }
                    waWaListAdapter.setIsReservation(wawaBaseData.isReservation);
                    ImageView mIvIcon = (ImageView) headView.findViewById(R.id.s1);
                    ImageUtil.loadImg(mIvIcon, wawaBaseData.getDollImg());
                    TextView mTvName = (TextView) headView.findViewById(R.id.agr);
                    mTvName.setText(wawaBaseData.getDollName());
                    TextView tv_title1 = (TextView) headView.findViewById(R.id.agq);
                    tv_title1.setText(getString(R.string.n6, wawaBaseData.getAmount()));
                    String priceVip = wawaBaseData.getPriceVip();
                    String price = wawaBaseData.getPrice();
                    TextView mTvRealCoin = (TextView) headView.findViewById(R.id.agt); //vip价格
                    TextView mTvCoin = (TextView) headView.findViewById(R.id.ags); //普通价格
                    // The VIP price is shown only when it is present and differs from the normal
                    // price: "8" against "10" is shown, "10" against "10" is hidden.
                    if (!TextUtils.isEmpty(priceVip) && !TextUtils.equals(priceVip, price)) {
                        mTvRealCoin.setText(getString(R.string.d8, priceVip));
                        mTvRealCoin.setVisibility(View.VISIBLE);
                    } else {
                        mTvRealCoin.setVisibility(View.GONE);
                    }

                    // With an empty price the previous text is kept.
                    if (!TextUtils.isEmpty(price)) {
                        mTvCoin.setText(getString(R.string.d6, price));
                    }
                    /**
                     *  返回机器list信息
                     */
                    List<WaWaListInfo> rooms = entity.data.getRooms();

                    int size;
                    if (rooms == null) {
                        size = 0;
                    } else {
                        size = rooms.size();
                    }

                    //处理两种空信息
                    if (mNextRequestPage == 1 && size == 0) {//一开始就为空
                        waWaListAdapter.setNewData(new ArrayList<WaWaListInfo>());
                        list = waWaListAdapter.getData();
                        waWaListAdapter.setEmptyView(emptyView);
                    } else if (isRefresh) {
                        waWaListAdapter.setNewData(rooms);//下拉刷新
                        list = waWaListAdapter.getData();
                    } else if (size > 0) {//上拉加载
                        waWaListAdapter.addData(rooms);
                        list = waWaListAdapter.getData();
                    }

                    // Ends loading on a short page. On page 1, fewer than 3 rows passes true to
                    // loadMoreEnd (2 rows passes true, 7 rows passes false); later short pages
                    // pass false. A full page of 10 lets loading go on.
                    if (size < PAGE_SIZE) {
                        if (mNextRequestPage == 1) {
                            waWaListAdapter.loadMoreEnd(size < 3);
                        } else {
                            waWaListAdapter.loadMoreEnd(false);
                        }
                    } else {
                        waWaListAdapter.loadMoreComplete();
                    }
                    break;
                case 302:
                case 304:
                    // A failed refresh keeps page 1; only load-more rolls the page back.
                    if (!isRefresh) mNextRequestPage--;
                    waWaListAdapter.loadMoreFail();
                    EventBus.getDefault().post(new ErrorCode(entity.code));
                    break;
                default:
                    if (!isRefresh) mNextRequestPage--;
                    waWaListAdapter.loadMoreFail();
                    break;

            }
        }
        // Cleared after every handled reply so the next pull sends a new request.
        isRefresh = false;
    }

}
