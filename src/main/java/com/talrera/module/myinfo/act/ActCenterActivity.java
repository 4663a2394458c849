/*
 * Shows the activity centre as a paged list with pull-to-refresh and load-more. refresh resets
 * page to 1 and sets isRefreshing, and loadMore increments page. Both then call requestActData,
 * whose callback reads page and isRefreshing to decide whether results replace or extend the
 * adapter's data. It also decides how load-more ends. isRefreshing blocks a second refresh while
 * one is pending. Both refresh listener interfaces route to refresh. Tapping an item with a URL
 * that has not expired passes the URL to APPUtils.dealUrl.
 */
package com.talrera.module.myinfo.act;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrera.bean.ActInfo;
import com.talrera.bean.BaseEntity;
import com.talrera.bean.ErrorCode;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.base.BaseCallBack;
import com.talrera.net.NetCallback;
import com.talrera.util.APPUtils;
import com.talrera.util.ToastUtil;
import com.talrera.view.CusRefreshLayout;
import com.talrera.view.NewTitleBar;
import com.lykj.xichai.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 活动中心
 */
public class ActCenterActivity extends BaseActivity
        implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener,
        BaseQuickAdapter.OnItemClickListener, OnRefreshListener {
    @BindView(R.id.abg)
    NewTitleBar titleBar;
    @BindView(R.id.a6k)
    RecyclerView mRecyclerView;
    private ActAdapter adapter;
    /**
     * The same list instance is handed to the adapter as its initial data.
     */
    private List<ActInfo> actList = new ArrayList<>();

    private View emptyView;
    /**
     * page is 1-based. pageSize is both sent to the server and compared with the result size to
     * detect the last page.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * True from refresh until its response is handled. It makes results replace the list, and it
     * turns away repeated refresh calls.
     */
    private boolean isRefreshing;
    @BindView(R.id.a_o)
    CusRefreshLayout swipe;

    private void requestActData() {
        // Session, version, platform and download source are read from App statics, so
        // App.myAccount.data must be set before this runs.
        App.retrofit.create(IActCenterModel.class).getActData(App.myAccount.data.sessionId, page, pageSize, App.curVersion, App.platForm, App.downLoadUrl)
                .enqueue(new NetCallback<>(new BaseCallBack<BaseEntity<List<ActInfo>>>() {
                    @Override
                    public void onResult(BaseEntity<List<ActInfo>> data, int code) {

                        // The progress gif and the pull indicator are dismissed on every response,
                        // before any code is checked.
                        dismissProgress_gif();
                        swipe.finishRefresh();
                        // refresh disables load-more before requesting, so it is re-enabled here
                        // once the refresh answer arrives.
                        if (isRefreshing)
                            adapter.setEnableLoadMore(true);
                        // For a non-200 callback code, the data is left untouched, load-more is
                        // marked ended and the refresh flag is cleared.
                        if (code != 200) {
                            adapter.loadMoreEnd(true);
                            isRefreshing = false;
                            return;
                        }
                        if (data != null) {
                            if (data.code == 200) {
                                List<ActInfo> results = data.data;
                                int resultSize = results == null ? 0 : results.size();
                                // an empty first page leaves the adapter's empty view in place
                                if (page != 1 || resultSize != 0) {
                                    // On refresh, the page replaces the list. On load-more, it is
                                    // appended. For example, page 3 with 4 items appends them,
                                    // while an empty page 1 skips this block entirely.
                                    if (isRefreshing) adapter.setNewData(results);
                                    else {
                                        if (resultSize > 0) {
                                            adapter.addData(results);
                                        }
                                    }
                                }
                                // With pageSize 10, a 7-item page ends load-more, and a 10-item
                                // page calls loadMoreComplete so the adapter can request the next
                                // one. The isRefreshing argument hides the end footer after a
                                // refresh.
                                if (resultSize < pageSize)
                                    adapter.loadMoreEnd(isRefreshing);
                                else {
                                    adapter.loadMoreComplete();
                                }
                            } else {
                                adapter.loadMoreFail();
                                // Undoing the increment from loadMore makes a retry request the
                                // same page again. A refresh stays on page 1.
                                if (!isRefreshing) page--;

                                // Server codes 302 and 304 are broadcast as ErrorCode events for
                                // whichever EventBus subscriber handles them.
                                if (data.code == 302 || data.code == 304) {
                                    EventBus.getDefault().post(new ErrorCode(data.code));
                                }
                            }
                        }
                        // Also reached when data is null, so a null body only clears the flag.
                        isRefreshing = false;
                    }
                }));
    }




    private void loadMore() {
        // page is incremented before the request and rolled back when the server reports an
        // error, so a failed page is requested again on retry.
        page++;
        requestActData();
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, ActCenterActivity.class));
    }

    @Override
    protected int getContentView() {
        return R.layout.a5;
    }

    @Override
    protected void initData() {
        sm.setStatusBarTintColor(getResources().getColor(R.color.l7));
        setStatusBarWordColor(false);
        titleBar.setCenterTextBold(true);
        titleBar.setTitle("活动中心");
        adapter = new ActAdapter(R.layout.a4, actList);
        swipe.setOnRefreshListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter.setOnLoadMoreListener(this);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        // The adapter asks for the next page when the user scrolls within 10 items of the end.
        adapter.setPreLoadNumber(10);
        emptyView = getLayoutInflater().inflate(R.layout.ad, (ViewGroup) mRecyclerView.getParent(), false);
        // The progress gif is shown before the first refresh. Every response dismisses it in
        // requestActData.
        showLoadingClearBlack_gif_minus();
        refresh();
        // The empty view is attached after the first request has been enqueued.
        adapter.setEmptyView(emptyView);

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ActInfo info = (ActInfo) adapter.getItem(position);
        if (info != null) {
            String url = info.getUrl();
            // The URL is opened only when it is non-empty and expire is exactly 0. An expired item
            // gets a toast instead, and any other case does nothing.
            if (!TextUtils.isEmpty(url) && info.getExpire() == 0) {
                APPUtils.dealUrl(this, url);
            } else if (info.getExpire() == 1) {
                ToastUtil.showToast(this, getString(R.string.ab));
            }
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

    public void refresh() {
        // Load-more is disabled even when the refresh is then skipped because another one is
        // pending.
        adapter.setEnableLoadMore(false);
        if (isRefreshing) return;
        isRefreshing = true;
        page = 1;
        requestActData();
    }

    /**
     * This is the SmartRefresh listener callback, and it shares refresh with the
     * SwipeRefreshLayout variant above.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refresh();
    }
}
