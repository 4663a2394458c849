/*
 * Shows one themed collection of dolls in a two-column staggered grid under a banner header,
 * loading it page by page from the server. initData reads the theme id and title from the Intent,
 * sets up the list, shows progress and calls refresh. The refresh callback either hands the page
 * to showDolls and bindThematicInfo or calls failLoadMore. Those methods share page and
 * isRefreshing: isRefreshing decides whether a page replaces the list or is appended, and page is
 * rolled back when a load-more fails. Scrolling fades in a second header bar, and tapping a doll
 * looks up its rooms before opening the room list.
 */
package com.talrera.module.thematic;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrera.bean.BaseEntity;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.base.BaseCallBack;
import com.talrera.module.main.MainAdapter;
import com.talrera.module.main.MainDolls;
import com.talrera.module.wawaList.WaWaListActivity;
import com.talrera.module.wawaList.WaWaListBaseData;
import com.talrera.module.wawaList.WaWaListInfo;
import com.talrera.module.wawaList.WaWaListMVP;
import com.talrera.net.DollService;
import com.talrera.net.NetCallback;
import com.talrera.net.Tcallback;
import com.talrera.util.ACache;
import com.talrera.util.ALDisplayMetricsManager;
import com.talrera.util.LogUtil;
import com.talrera.util.ToastUtil;
import com.talrera.util.image.ImageUtil;
import com.talrera.view.CommonLoadmoreView;
import com.talrera.view.MyObservableScrollView;
import com.talrera.view.RelativeLayoutDoubleClick;
import com.lykj.xichai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 娃娃主题专区
 */
public class ThematicActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.um)
    ImageView ivTopBg;
    @BindView(R.id.aoa)
    TextView tvThemadicDesc;
    @BindView(R.id.a_q)
    SmartRefreshLayout swipeRefreshLayout;
    @BindView(R.id.a7v)
    RecyclerView rvThematic;

    private List<MainDolls> dolls = new ArrayList<>();

    /**
     * One-based page number sent with each request. It is reset to 1 on pull refresh, advanced by
     * loadMore and stepped back by failLoadMore.
     */
    private int page = 1;
    /**
     * Also the end-of-data threshold: a page with fewer than 20 items makes showDolls stop further
     * load-more.
     */
    private int pageSize = 20;
    /**
     * Starts true so the first response replaces the list. loadMore sets it false, and only
     * onRefresh sets it true again.
     */
    private boolean isRefreshing = true;
    private MainAdapter thematicAdapter;
    private View emptyView;
    private String thematicTypeId;

    @BindView(R.id.a5d)
    RelativeLayoutDoubleClick rlHead;
    @BindView(R.id.a8b)
    MyObservableScrollView scrollView;
    @BindView(R.id.a5f)
    RelativeLayoutDoubleClick rlHeadAlpha;
    @BindView(R.id.aoo)
    TextView tvTitleAlpha;
    @BindView(R.id.r1)
    ImageView ivBackAlpha;
    @BindView(R.id.r0)
    ImageView ivBack;
    private String thematicTitle;
    private String bannerUrl;

    @Override
    protected int getContentView() {
        return R.layout.aq;
    }

    //----------------------------------------界面设置-----------------------------------------//
    private void initScrollListener() {
        scrollView.setScrollViewListener(new MyObservableScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(MyObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
                LogUtil.d("ThematicActivity滑动距离,scrollY:" + y + "oldscrollY" + oldy);
                // The list's current top on screen is used as the fade distance. It is re-read on
                // every callback because it moves as the outer view scrolls.
                int pos[] = new int[2];
                rvThematic.getLocationOnScreen(pos);
                int height = pos[1];
                // Linear fade: with the list top at 600 px and y at 150, alpha is 150/600 = 0.25.
                // When y equals height exactly, or is negative, no branch runs and the alpha keeps
                // its last value.
                if (y > 0 && y < height) {
                    rlHeadAlpha.setAlpha((float) y / (float) height);
                } else if (y > height) {
                    rlHeadAlpha.setAlpha(1.0f);
                    setStatusBarWordColor(false);
                } else if (y == 0) {
                    rlHeadAlpha.setAlpha(0.0f);
                }
            }
        });
    }

    private void initRecyclerView() {
        sm.setStatusBarAlpha(0.0f);
        // Two columns; HomeDollsDecoration sets its offsets from span index 0 or any other index.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        manager.setAutoMeasureEnabled(true);
        rvThematic.setLayoutManager(manager);
        // With nested scrolling off, the enclosing MyObservableScrollView does the scrolling, so
        // its listener receives the offsets used for the header fade.
        rvThematic.setNestedScrollingEnabled(false);
        rvThematic.setHasFixedSize(false);
        thematicAdapter = new MainAdapter(this, R.layout.fw, dolls);
        rvThematic.setAdapter(thematicAdapter);

        HomeDollsDecoration decoration = new HomeDollsDecoration();
        rvThematic.addItemDecoration(decoration);

        thematicAdapter.setLoadMoreView(new CommonLoadmoreView());
        thematicAdapter.setOnItemClickListener(this);
        thematicAdapter.setPreLoadNumber(10);

        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Restarts from page 1 in replace mode and turns load-more off while this request
                // runs; showDolls turns it back on.
                isRefreshing = true;
                page = 1;
                refresh();
                thematicAdapter.setEnableLoadMore(false);
            }
        });

        // Inflated against the list's parent only for layout parameters, since attach is false.
        // showDolls shows it when a refresh returns no items.
        emptyView = getLayoutInflater().inflate(R.layout.ah, (ViewGroup) rvThematic.getParent(), false);

        thematicAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        }, rvThematic);

        // Posted so it runs after layout, when rlHead has a measured height. Both header bars get
        // that height plus the status bar height, with the same amount as top padding. For
        // example, a 48 px header and a 24 px status bar give 72 px bars with 24 px top padding.
        rlHead.post(new Runnable() {
            @Override
            public void run() {
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) rlHeadAlpha.getLayoutParams();
                layoutParams.height = rlHead.getMeasuredHeight() + ALDisplayMetricsManager.getStatusBarHeight();
                rlHeadAlpha.setLayoutParams(layoutParams);
                rlHeadAlpha.setPadding(0, ALDisplayMetricsManager.getStatusBarHeight(), 0, 0);
                ((ViewGroup.MarginLayoutParams) rlHead.getLayoutParams()).height = rlHead.getMeasuredHeight() + ALDisplayMetricsManager.getStatusBarHeight();
                rlHeadAlpha.setLayoutParams(layoutParams);
                rlHead.setPadding(0, ALDisplayMetricsManager.getStatusBarHeight(), 0, 0);
            }
        });

        if (!TextUtils.isEmpty(thematicTitle)) {
            tvTitleAlpha.setText(thematicTitle);
        }

        // Shows the banner cached for this theme before the network answers; bindThematicInfo
        // updates that cache entry.
        if (!TextUtils.isEmpty((bannerUrl = ACache.get(App.mContext).getAsString(thematicTypeId)))) {
            ImageUtil.loadImg(ivTopBg, bannerUrl);
        }
    }

    //-----------------------------------------数据--------------------------------------------//
    private void bindThematicInfo(ThematicEntity thematicEntity) {
        String banner = thematicEntity.banner;
        String slogen = thematicEntity.slogen;
        String title = thematicEntity.title;
        String subtitle = thematicEntity.subtitle;
        String titleColor = thematicEntity.titleColor;

        if (!TextUtils.isEmpty(slogen)) {
            tvThemadicDesc.setText(slogen);
        } else {
            tvThemadicDesc.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(banner)) {
            ImageUtil.loadImg(ivTopBg, banner);
            // Caching under thematicTypeId lets the next opening of the same theme show the banner
            // at once from initRecyclerView.
            ACache.get(App.mContext).put(thematicTypeId, banner);
        }

    }

    /**
     * Handles one page, where a null list counts as size 0. In replace mode a non-empty page
     * replaces the data and an empty one shows emptyView; in append mode a non-empty page is
     * added. With pageSize 20, a page of 20 calls loadMoreComplete, and a page of 7 calls
     * loadMoreEnd with isRefreshing.
     */
    private void showDolls(List<MainDolls> dollsList) {
        int size = dollsList == null ? 0 : dollsList.size();
        if (isRefreshing) {
            if (size > 0) {
                thematicAdapter.setNewData(dollsList);
            } else {
                thematicAdapter.setEmptyView(emptyView);
            }
        } else {
            if (size > 0) {
                thematicAdapter.addData(dollsList);
            }
        }

        if (size < pageSize) {
            thematicAdapter.loadMoreEnd(isRefreshing);
        } else {
            thematicAdapter.loadMoreComplete();
        }
        thematicAdapter.setEnableLoadMore(true);
    }


    private void failLoadMore() {
        // Only a failed load-more is undone here: page goes back by one, so the retry asks for the
        // same page.
        if (!isRefreshing) {
            page--;
            thematicAdapter.loadMoreFail();
        }
    }

    private void loadMore() {
        // Advances the page before the request; a failed request rolls it back.
        page++;
        isRefreshing = false;
        refresh();
    }

    private void refresh() {
        // Sends the session id, theme id, page and page size. The callback dismisses progress
        // first, then treats only code 200 with non-null data as success.
        App.retrofit.create(DollService.class).reqThematicData(App.myAccount.data.sessionId, thematicTypeId, page, pageSize).enqueue(new Tcallback<BaseEntity<ThematicEntity>>() {
            @Override
            public void onCallback(BaseEntity<ThematicEntity> response, int code) {
                dismissProgress();
                if (code == 200 && response != null) {
                    if (response.data == null) {
                        failLoadMore();
                        return;
                    }

                    swipeRefreshLayout.finishRefresh();
                    ThematicEntity thematicEntity = response.data;
                    List<MainDolls> dolls = thematicEntity.thematicDollList;
                    showDolls(dolls);
                    bindThematicInfo(thematicEntity);
                } else {
                    failLoadMore();
                }
            }
        });
    }

    /**
     * The extra keys written here are the ones initData reads back, so both must change together.
     */
    public static void start(Context context, String thematicTypeId, String title) {
        Intent intent = new Intent(context, ThematicActivity.class);
        intent.putExtra("thematic_type_id", thematicTypeId);
        intent.putExtra("thematic_title", title);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        // Extras are read first because initRecyclerView shows thematicTitle and looks up the
        // cached banner by thematicTypeId.
        thematicTypeId = getIntent().getStringExtra("thematic_type_id");
        thematicTitle = getIntent().getStringExtra("thematic_title");
        swipeRefreshLayout.setEnableRefresh(false);
        initRecyclerView();
        showLoadingProgress();
        refresh();
        initScrollListener();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields after super.onCreate; those view fields stay null until this
        // runs.
        ButterKnife.bind(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
        try {
            showLoadingProgress();
            App.retrofit.create(WaWaListMVP.Model.class).getWaWaData(App.myAccount.data.sessionId, 1, 10, String.valueOf(((MainDolls) thematicAdapter.getData().get(position)).getSeriesId())).enqueue(new NetCallback<>(new BaseCallBack<BaseEntity<WaWaListBaseData>>() {
                @Override
                public void onResult(BaseEntity<WaWaListBaseData> response, int code) {
                    try {
                        dismissLoadingProgress();
                        if (response.data.getRooms().size() == 1) {
                            if (((WaWaListInfo) response.data.getRooms().get(0)).getStatus() == 2) {
                                ToastUtil.showToast(ThematicActivity.this, getString(R.string.n9));
                            }
                        } else {
                            WaWaListActivity.start(ThematicActivity.this, String.valueOf(((MainDolls) thematicAdapter.getData().get(position)).getSeriesId()));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Spacing keyed on each item's span index. Span 0 gets 9 dp on the left and 3.5 dp on the
     * right, and span 1 the reverse. The outer edges therefore get 9 dp and the column gap is 3.5
     * + 3.5 = 7 dp, matching the 7 dp bottom spacing.
     */
    private class HomeDollsDecoration extends RecyclerView.ItemDecoration {

        public HomeDollsDecoration() {

        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) parent.getLayoutManager();
            int childCount = layoutManager.getChildCount();
            int spanCount = layoutManager.getSpanCount();
            int position = parent.getChildAdapterPosition(view);

            int childIndex = ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
            if (childIndex == 0) {

                outRect.left = ALDisplayMetricsManager.dip2px(App.mContext, 9);
            } else {
                outRect.left = ALDisplayMetricsManager.dip2px(App.mContext, 3.5f);
            }

            if (childIndex == 1) {
                outRect.right = ALDisplayMetricsManager.dip2px(App.mContext, 9);
            } else {
                outRect.right = ALDisplayMetricsManager.dip2px(App.mContext, 3.5f);
            }

            outRect.bottom = ALDisplayMetricsManager.dip2px(App.mContext, 7);
            LogUtil.d("ThematicActivity" + "position : " + position + ", spanIndex : " + childIndex);
        }
    }

    @OnClick(R.id.r0)
    public void onViewClicked() {
        // Closes the screen when the view with id r0, also bound to ivBack, is clicked.
        finish();
    }
}
