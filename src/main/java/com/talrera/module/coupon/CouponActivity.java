/*
 * Shows a three-tab coupon screen made of a title bar with an explanation link, a MagicIndicator
 * tab strip and a ViewPager of CouponFragment pages. initData sets up the title bar, fills
 * tabTitles, sizes the fragments array from it and calls loadCoupons(true). When that request
 * succeeds, setupViewPager rewrites the titles with counts and attaches the pager adapter and
 * indicator. Later coupon events call loadCoupons(false), which only rewrites the titles and
 * redraws the navigator, and they also refresh each cached CouponFragment. tabTitles is read live
 * by both the navigator adapter and the pager adapter, so both page counts follow its size.
 */
package com.talrera.module.coupon;

import android.content.Context;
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
import com.talrera.bean.NewCouponInfo;
import com.talrera.module.app.App;
import com.talrera.module.app.AppConfig;
import com.talrera.module.app.MsgEvent;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.base.BaseCallBack;
import com.talrera.module.coupon.fragment.CouponFragment;
import com.talrera.module.main.WebViewActivity;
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

/**
 * 优惠券
 * <p>
 */

public class CouponActivity extends BaseActivity {

    /**
     * Data from the last successful coupon request; setupViewPager reads it, and a failed request
     * leaves it unchanged.
     */
    private NewCouponInfo couponInfo;
    /**
     * Stays null until setupViewPager runs initMagicIndicator, which is why refreshTitle checks it
     * before redrawing.
     */
    private CommonNavigator navigator;

    @BindView(R.id.abg)
    NewTitleBar mTitleBar;
    @BindView(R.id.q3)
    MagicIndicator indicator;
    @BindView(R.id.arm)
    ViewPager mVp;
    private CouponPagerAdapter pagerAdapter;

    public static final int DOFRAGMENT = 2001; //可使用
    public static final int DONOTFRAGMENT = 2002;// 已使用
    public static final int INVALIDFRAGMENT = 2003;// 已失效

    /**
     * Tab order is fixed: index 0 available, 1 used, 2 expired, matching the position passed to
     * CouponFragment.newInstance.
     */
    private List<String> tabTitles = new ArrayList<>();
    /**
     * Page fragments indexed by position, with length fixed at 3 in initData; a slot stays null
     * until the adapter creates or restores that page.
     */
    private Fragment[] fragments;

    /**
     * Must run after mVp has its adapter, because ViewPagerHelper.bind ties the strip's scrolling
     * and selection to the pager. setAdjustMode(true) makes the tabs share the strip width instead
     * of scrolling.
     */
    private void initMagicIndicator() {
        navigator = new CommonNavigator(this);
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return tabTitles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                HomePagerTitleView titleView = new HomePagerTitleView(context);
                TextView textView = titleView.getTextView();
                textView.setText(tabTitles.get(index));
                // The dimension is read in pixels, so COMPLEX_UNIT_PX applies it without scaling
                // it a second time.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        App.mContext.getResources().getDimensionPixelSize(R.dimen.n3));
                titleView.setSelectedColor(ContextCompat.getColor(CouponActivity.this, R.color.b6));
                titleView.setNormalColor(ContextCompat.getColor(CouponActivity.this, R.color.ci));

                titleView.setManScale(1.0f);
                // Tapping a title only moves the pager; the indicator follows through the
                // ViewPagerHelper binding.
                textView.setOnClickListener(view -> selectPage(index, view));
                return titleView;
            }

            private void selectPage(int index, View view) {
                mVp.setCurrentItem(index);
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(getResources().getColor(R.color.bb));

                // MODE_EXACTLY draws the line at this fixed 23dp width instead of matching each
                // title's width.
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setLineWidth(UIUtil.dip2px(context, 23));

                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);

                indicator.setYOffset(getResources().getDimension(R.dimen.lw));
                return indicator;
            }
        });
        indicator.setNavigator(navigator);
        ViewPagerHelper.bind(indicator, mVp);
    }


    /**
     * Fetches the coupon counts; isFirstLoad chooses between building the pager and only retitling
     * the tabs. A null or non-200 response shows a toast and changes nothing.
     */
    private void loadCoupons(boolean isFirstLoad) {
        App.retrofit.create(IActCenterModel.class).getCouponListData(0, 1, 10)
                .enqueue(new NetCallback<>(new BaseCallBack<BaseEntity<NewCouponInfo>>() {
                    @Override
                    public void onResult(BaseEntity<NewCouponInfo> infoBaseEntity, int id1) {
                        if (infoBaseEntity != null && infoBaseEntity.getCode() == 200) {
                            couponInfo =infoBaseEntity.data;
                            if (isFirstLoad) {
                                setupViewPager();
                            } else {
                                refreshTitle(couponInfo);
                            }
                        } else {
                            ToastUtil.showToast(CouponActivity.this,"请求失败");
                        }
                    }
                }));
    }

    /**
     * Replaces the titles with counts: noUse 3, used 1 and expire 0 give "可使用(3)", "已使用(1)" and
     * "已失效(0)", and a null couponInfo gives zeros. The adapter is set before initMagicIndicator
     * because the helper binds to the pager.
     */
    private void setupViewPager() {
        tabTitles.clear();
        int able = 0;
        int expire = 0;
        int hasUsers = 0;
        if(couponInfo!=null){
            able=couponInfo.noUse;
            expire = couponInfo.expire;
            hasUsers = couponInfo.used;
        }
        tabTitles.add(String.format("可使用(%d)", able));
        tabTitles.add(String.format("已使用(%d)", hasUsers));
        tabTitles.add(String.format("已失效(%d)", expire));
        // A limit of 2 with three pages keeps every page attached, so each stays in fragments and
        // receives refreshes.
        mVp.setOffscreenPageLimit(2);
        pagerAdapter = new CouponPagerAdapter(getSupportFragmentManager());
        mVp.setAdapter(pagerAdapter);
        initMagicIndicator();
    }

    @Override
    protected int getContentView() {
        return R.layout.bh;
    }

    @Override
    protected void initData() {
        sm.setStatusBarTintColor(getResources().getColor(R.color.l7));
        setStatusBarWordColor(false);
        mTitleBar.setCenterTextBold(true);

        mTitleBar.setTitle(R.string.ck);//优惠券
        mTitleBar.setTitleSize(20);
        mTitleBar.setActionTextColor(ContextCompat.getColor(this, R.color.bb));
        // The "说明" action opens the H5 explanation page in WebViewActivity.
        mTitleBar.addAction(new NewTitleBar.TextAction("说明") {
            @Override
            public void performAction(View view) {
                WebViewActivity.toWebView(CouponActivity.this, AppConfig.H5_URL + "view/index?name=explain.html&type=1");
            }
        });

        // These strings only size the fragments array below; setupViewPager clears and replaces
        // them before the navigator is created, so they are never drawn as tabs.
        tabTitles.add(getResources().getString(R.string.m5));
        tabTitles.add(getResources().getString(R.string.m6));
        tabTitles.add(getResources().getString(R.string.m4));

        fragments = new Fragment[tabTitles.size()];

        loadCoupons(true);

    }

    @Override
    public void onEventMainThread(MsgEvent event) {
        // Event 2038 refreshes both the tab counts and the lists. A null fragments array means
        // initData has not run yet. Pages not yet created are null and fail the instanceof check.
        if (event.what == 2038) {//通知优惠券
            if (fragments == null) return;
            loadCoupons(false);
            for (Fragment fragment : fragments) {
                if (fragment instanceof CouponFragment) {
                    ((CouponFragment) fragment).onRefresh(null);
                }
            }
        }
    }

    /**
     * 刷新3个TAB的小标
     */
    public void refreshTitle(NewCouponInfo info) {
        // Uses the same title format as setupViewPager but leaves the pager alone; a null info is
        // ignored.
        if(info==null)return;
        tabTitles.clear();
        int able = info.noUse;
        int expire = info.expire;
        int select = info.used;
        tabTitles.add(String.format("可使用(%d)", able));
        tabTitles.add(String.format("已使用(%d)", select));
        tabTitles.add(String.format("已失效(%d)", expire));
        // The navigator is still null when the first load has not succeeded yet.
        if (navigator != null) {
            navigator.notifyDataSetChanged();
        }
    }

    /**
     * Builds pages lazily and records each shown fragment in the activity's fragments array, so
     * events can refresh the exact instances on screen.
     */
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
            // Creates each page at most once per slot; later calls reuse the cached fragment.
            if (fragments[position] == null) {
                fragments[position] = CouponFragment.newInstance(position);
            }
            return fragments[position];
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Fragments restored by the FragmentManager skip getItem, so cache what is shown here.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            // Overwriting the slot keeps the array pointing at the attached instance, even when
            // getItem was never called.
            fragments[position] = fragment;
            return fragment;
        }
    }
}
