/*
 * A three-tab goods screen: each tab is a ProductFragment in a ViewPager with a MagicIndicator tab
 * strip bound to it. Tab titles start plain and gain per-state counts when the loadGoodsCount
 * response arrives. The fragments array mirrors the pages the pager adapter has instantiated, so
 * event 2062 can refresh each attached tab directly.
 */
package com.talrera.module.myinfo;

import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.talrera.bean.BaseEntity;
import com.talrera.bean.GoodsData;
import com.talrera.module.app.App;
import com.talrera.module.app.MsgEvent;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.base.BaseCallBack;
import com.talrera.module.myinfo.act.IActCenterModel;
import com.talrera.net.NetCallback;
import com.talrera.util.ToastUtil;
import com.talrera.view.HomePagerTitleView;
import com.talrera.view.NewTitleBar;
import com.lykj.xichai.R;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import retrofit2.Call;

public class MyProductActivity extends BaseActivity {
    /**
     * This list drives both the pager count and the tab strip. refreshTitle rewrites it in place
     * with three entries, so the page count never changes.
     */
    private List<String> tabTitles = new ArrayList<>();
    /**
     * The indices match pager positions. The array must exist before the adapter is set, because
     * getItem and instantiateItem index into it.
     */
    private Fragment[] fragments;
    @BindView(R.id.abg)
    NewTitleBar mTitleBar;
    @BindView(R.id.q3)
    MagicIndicator indicator;
    @BindView(R.id.arm)
    ViewPager mVp;
    private CouponPagerAdapter pagerAdapter;
    private CommonNavigator navigator;


    @Override
    protected int getContentView() {
        return R.layout.bw;
    }

    @Override
    protected void initData() {
        sm.setStatusBarTintColor(getResources().getColor(R.color.l7));
        setStatusBarWordColor(false);
        mTitleBar.setCenterTextBold(true);
        mTitleBar.setTitle("商品");
        mTitleBar.setTitleSize(20);
        tabTitles.add("未提交");
        tabTitles.add("已提交");
        tabTitles.add("已兑换");
        // Sized from the three titles before setAdapter, which can already ask for items.
        fragments = new Fragment[tabTitles.size()];
        // With three tabs, a limit of 2 keeps every page alive once it is created, whichever tab
        // is shown.
        mVp.setOffscreenPageLimit(2);
        pagerAdapter = new CouponPagerAdapter(getSupportFragmentManager());
        mVp.setAdapter(pagerAdapter);
        initIndicator();
        loadGoodsCount();
    }

    @Override
    public void onEventMainThread(MsgEvent msgEvent) {
        if (msgEvent.what == 2062) {
            for (int i = 0; i < tabTitles.size(); i++) {
               // The fragments array holds the ProductFragments the pager instantiated, so every
               // attached tab reloads on event 2062, even tabs not yet shown.
               if (fragments[i] == null || !fragments[i].isAdded()) {
                   continue;
               }
               // This cast holds because getItem only ever creates ProductFragment instances.
               ProductFragment coupons = (ProductFragment) fragments[i];
               coupons.onRefresh(null);
            }
        }
    }

    private void initIndicator() {
        navigator = new CommonNavigator(this);
        // Adjust mode spreads the tabs evenly across the strip's width.
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabTitles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                HomePagerTitleView linearLayout = new HomePagerTitleView(context);
                TextView tabView = linearLayout.getTextView();
                tabView.setText(tabTitles.get(index));
                tabView.setTextSize(TypedValue.COMPLEX_UNIT_PX, App.mContext.getResources().getDimensionPixelSize(R.dimen.no));
                linearLayout.setSelectedColor(ContextCompat.getColor(MyProductActivity.this, R.color.bb));
                linearLayout.setNormalColor(ContextCompat.getColor(MyProductActivity.this, R.color.ci));
                linearLayout.setManScale(0.875f);
                tabView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tab click only moves the pager. The binding set up below then updates
                        // the indicator.
                        selectTab(index, v);
                    }
                });
                return linearLayout;
            }

            private void selectTab(int index, View v) {
                mVp.setCurrentItem(index);
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(getResources().getColor(R.color.bb));
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setLineWidth(UIUtil.dip2px(context, 23));
                indicator.setMode(2);
                indicator.setYOffset(getResources().getDimension(R.dimen.lw));
                return indicator;
            }
        });

        indicator.setNavigator(navigator);
        // This forwards the pager's scroll and page changes to the indicator, so swipes move the
        // underline too.
        ViewPagerHelper.bind(indicator, mVp);
    }

    private class CouponPagerAdapter extends FragmentPagerAdapter {

        public CouponPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return tabTitles.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Fragments are created lazily, once per position, and cached.
            if (fragments[position] == null) {
                fragments[position] = ProductFragment.newInstance(position);
            }
            return fragments[position];
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // FragmentPagerAdapter can return a fragment the FragmentManager already holds, such
            // as one restored after recreation, instead of calling getItem. Recording the returned
            // instance keeps the array pointing at the attached fragment.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            fragments[position] = fragment;
            return fragment;
        }
    }

    private void loadGoodsCount() {
        IActCenterModel iActCenterModel = App.retrofit.create(IActCenterModel.class);
        // Only the counts in the response are used. The requested page of state 0 with size 10 is
        // ignored here.
        Call<BaseEntity<GoodsData>> call = iActCenterModel.getGoodsListData(0, 1, 10);
        call.enqueue(new NetCallback<>(new BaseCallBack<BaseEntity<GoodsData>>() {
            @Override
            public void onResult(BaseEntity<GoodsData> result, int fail) {
                if (result == null) {
                    return;
                }
                if (result.getCode() == 200) {
                    refreshTitle(result.data);
                } else {
                    // Any code other than 200 shows the server's message as a toast, and the
                    // titles stay unchanged.
                    ToastUtil.showToast(MyProductActivity.this, result.msg);
                }
            }
        }));
    }

    public void refreshTitle(GoodsData goodsData) {
        if (goodsData == null) {
            return;
        }
        tabTitles.clear();
        // For example, 3 unsubmitted goods give the title 未提交(3). The order must match the
        // fragment positions.
        tabTitles.add(String.format("未提交(%d)", goodsData.unSubmitted));
        tabTitles.add(String.format("已提交(%d)", goodsData.submitted));
        tabTitles.add(String.format("已兑换(%d)", goodsData.redeemed));
        if (navigator != null) {
            // The tab strip rebuilds its title views from tabTitles, so the counts appear.
            navigator.notifyDataSetChanged();
        }
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, MyProductActivity.class);
        context.startActivity(intent);
    }
}
