/*
 * Shows a paged history of bean entries with pull-to-refresh and load-more. initData builds the
 * list, the empty view and the listeners, then fetches the first page. onRefresh resets pageIndex
 * to 1 and onLoadMoreRequested advances it, and both go through loadBills. The refreshing flag,
 * set by whichever of the two ran last, tells the shared callback whether to replace the adapter
 * data or append to it, and whether a failure should roll pageIndex back.
 */
package com.talrera.module.checkIn;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrera.bean.BaseEntity;
import com.talrera.bean.BeansEntity;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.base.BaseCallBack;
import com.talrera.module.main.IMainMVP;
import com.talrera.net.NetCallback;
import com.talrera.util.ToastUtil;
import com.talrera.view.CouponLoadmoreView;
import com.talrera.view.CusRefreshLayout;
import com.talrera.view.NewTitleBar;
import com.lykj.xichai.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class GoldenBeanBillsActivity extends BaseActivity implements OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.abg)
    NewTitleBar titleBar;

    @BindView(R.id.a7n)
    RecyclerView rv_bill;
    @BindView(R.id.a_o)
    CusRefreshLayout swipe;

    /**
     * Starts as the list given to the adapter; loadBills later reassigns it to each fetched page,
     * so afterwards it holds only the latest page.
     */
    private List<BeansEntity.History> historyList = new ArrayList<>();

    private BaseQuickAdapter adapter;

    /**
     * Rows requested per page; pageIndex counts from 1.
     */
    private int pageSize = 20;
    private int pageIndex = 1;
    /**
     * True for a pull-to-refresh and false for load-more; each entry point sets it before calling
     * loadBills.
     */
    private boolean refreshing = false;

    public static void start(Context context) {
        Intent intent = new Intent(context, GoldenBeanBillsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.bm;
    }

    @Override
    protected void initData() {
        titleBar.setTitle("喜豆明细");
        rv_bill.setLayoutManager(new LinearLayoutManager(this));
        rv_bill.setItemAnimator(new DefaultItemAnimator());
        adapter = new GoldenBeanBillsAdapter(R.layout.hg, historyList);
        rv_bill.setAdapter(adapter);
        View empty = View.inflate(this, R.layout.fp, null);
        TextView tv = empty.findViewById(R.id.ma);
        tv.setText("暂无喜豆");
        ImageView iv = empty.findViewById(R.id.md);
        iv.setImageResource(R.drawable.a81);
        adapter.setEmptyView(empty);
        // Starts load-more once the list scrolls to within 10 rows of its end.
        adapter.setPreLoadNumber(10);
        adapter.setLoadMoreView(new CouponLoadmoreView());
        swipe.setOnRefreshListener(this);
        // Passing rv_bill ties load-more to scrolling that RecyclerView.
        adapter.setOnLoadMoreListener(this, rv_bill);
        // The first fetch runs with refreshing false and pageIndex 1, so its page is appended
        // through the load-more path.
        loadBills();
    }

    @Override
    public void onLoadMoreRequested() {
        refreshing = false;
        // Example: after page 2 has loaded this requests page 3, and on failure loadBills steps
        // back to 2 so the retry asks for 3 again.
        pageIndex++;
        loadBills();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshing = true;
        // A refresh always restarts from page 1, and its result replaces the whole list.
        pageIndex = 1;
        loadBills();
    }

    /**
     * 获取喜豆列表
     */
    private void loadBills() {
        App.retrofit.create(IMainMVP.Model.class).getBeansHistory(pageIndex, pageSize).enqueue(new NetCallback(new BaseCallBack<BaseEntity<BeansEntity>>() {
            @Override
            public void onResult(BaseEntity<BeansEntity> response, int error_code) {
                // Stops the refresh indicator on every outcome, load-more requests included.
                swipe.finishRefresh();
                if (response == null) {
                    // A failed load-more undoes its increment so the same page is requested again;
                    // a failed refresh leaves pageIndex at 1.
                    if (!refreshing) {
                        pageIndex--;
                        adapter.loadMoreFail();
                    }
                    return;
                }
                if (response.getCode() == 200) {
                    BeansEntity beansEntity = response.data;
                    // isMore decides below whether the footer allows another page or shows the end
                    // of the list.
                    boolean isMore = beansEntity.isMore();
                    historyList = beansEntity.getHistory();
                    // On refresh the list is replaced and the load-more footer state is left
                    // untouched.
                    if (refreshing) {
                        adapter.setNewData(historyList);
                    } else {
                        adapter.addData(historyList);
                        if (isMore) {
                            adapter.loadMoreComplete();
                        } else {
                            adapter.loadMoreEnd();
                        }
                    }

                } else {
                    // Same rollback as the null case, and the server message is shown as a toast
                    // in both modes.
                    if (!refreshing) {
                        pageIndex--;
                        adapter.loadMoreFail();
                    }
                    ToastUtil.showToast(GoldenBeanBillsActivity.this, response.getMsg());
                }
            }
        }));
    }
}
