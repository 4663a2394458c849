/*
 * Shows three ProductFragment pages in a ViewPager under a MagicIndicator tab strip, with the
 * starting page taken from the "pos" argument. The shared titles list drives the pager count, the
 * navigator count and the refresh loop. On view creation it fetches goods counts once and rewrites
 * the titles with those counts. EventBus event 2062 refreshes every page already built, and event
 * 2064 carries new GoodsData that goes through the same title update. The adapter records every
 * attached page in fragments[], which the refresh loop walks.
 */
package com.talrera.module.myinfo.mypack;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.talrera.bean.BaseEntity;
import com.talrera.bean.GoodsData;
import com.talrera.module.app.App;
import com.talrera.module.app.MsgEvent;
import com.talrera.module.base.BaseCallBack;
import com.talrera.module.base.CompatFragment;
import com.talrera.module.myinfo.ProductFragment;
import com.talrera.module.myinfo.act.IActCenterModel;
import com.talrera.net.NetCallback;
import com.talrera.util.ToastUtil;
import com.talrera.view.HomePagerTitleView;
import com.lykj.xichai.R;

import de.greenrobot.event.EventBus;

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

public class PackChild1Fragment extends CompatFragment {


    @BindView(R.id.q3)
    MagicIndicator indicator;
    @BindView(R.id.arm)
    ViewPager mVp;
    /**
     * Set in onCreateView and released in onDestroyView, which nulls indicator and mVp.
     */
    private Unbinder unbinder;
    private CommonNavigator navigator;
    /**
     * A field, so it outlives view recreation. It always holds three entries in page order, and
     * refreshTitle replaces them in place.
     */
    private List<String> titles = new ArrayList<>();
    /**
     * Reallocated with titles.size() slots on each view creation, and the adapter fills the slots
     * as pages attach.
     */
    private Fragment[] fragments;
    private CouponPagerAdapter pagerAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Registered before onViewCreated runs, so a 2064 event can arrive before navigator
        // exists.
        EventBus.getDefault().register(this);
        View view = inflater.inflate(R.layout.gb, container, false);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    @Override
    public void onEventMainThread(MsgEvent event) {
        switch (event.what) {
            case 2062:

                // Only pages the pager has already attached are refreshed; missing ones load fresh
                // when built.
                for (int i = 0; i < titles.size(); i++) {
                    // The cast holds because getItem only ever builds ProductFragment instances.
                    ProductFragment fragment = (ProductFragment) fragments[i];
                    if (fragment == null) {
                        continue;
                    }
                    fragment.onRefresh(null);
                }
                break;
            case 2064:
                //更新头部
                GoodsData goodsData = (GoodsData) event.obj;
                refreshTitle(goodsData);
                break;

        }
    }

    /**
     * pos is read in onViewCreated as the page to open first.
     */
    public static PackChild1Fragment newInstance(int pos) {
        Bundle args = new Bundle();
        args.putInt("pos", pos);
        PackChild1Fragment fragment = new PackChild1Fragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        int pos = getArguments().getInt("pos", 0);

        // Clearing first keeps a recreated view from appending a second set of three titles to the
        // retained list.
        titles.clear();
        titles.add("未提交");
        titles.add("已提交");
        titles.add("已兑换");
        fragments = new Fragment[titles.size()];
        // With three pages, a limit of 2 keeps both neighbours attached from any page, so the 2062
        // loop reaches every page once each has been built.
        mVp.setOffscreenPageLimit(2);
        pagerAdapter = new CouponPagerAdapter(getChildFragmentManager());
        mVp.setAdapter(pagerAdapter);
        // The indicator is bound before setCurrentItem, so the strip reflects the starting page.
        initNavigator();
        mVp.setCurrentItem(pos);
        // Until the response arrives, the tabs show the plain titles without counts.
        loadGoodsData();

    }

    private void initNavigator() {
        navigator = new CommonNavigator(getActivity());
        // Adjust mode spreads the three titles across the full strip width.
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {


                final HomePagerTitleView titleView = new HomePagerTitleView(context);

                TextView textView = titleView.getTextView();
                // Read when the title is built, so notifyDataSetChanged in refreshTitle rebuilds
                // the views with the new counted text.
                textView.setText(titles.get(index));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, App.mContext.getResources().getDimensionPixelSize(R.dimen.no));
                int color = ContextCompat.getColor(getActivity(), R.color.bb);
                titleView.setSelectedColor(color);
                titleView.setNormalColor(ContextCompat.getColor(getActivity(), R.color.ci));
                titleView.setManScale(0.875f);
                // Tapping the title text moves the pager to that tab.
                textView.setOnClickListener(view -> selectPage(index, view));
                return titleView;


            }


            @Override
            public IPagerIndicator getIndicator(Context context) {

                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(PackChild1Fragment.this.getResources().getColor(R.color.bb));
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setLineWidth(UIUtil.dip2px(context, 23));
                // MODE_EXACTLY draws the line at the fixed 23dp width instead of matching the
                // title width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setYOffset(PackChild1Fragment.this.getResources().getDimension(R.dimen.lw));
                return indicator;

            }
        });

        indicator.setNavigator(navigator);
        ViewPagerHelper.bind(indicator, mVp);
    }

    private void loadGoodsData() {
        IActCenterModel model = App.retrofit.create(IActCenterModel.class);

        // Only the count fields of the returned GoodsData are used here.
        model.getGoodsListData(0, 1, 10).enqueue(new NetCallback<>(new BaseCallBack<BaseEntity<GoodsData>>() {

            @Override
            public void onResult(@Nullable BaseEntity<GoodsData> baseEntity, int errorId) {
                // A null entity ends the call silently and leaves the existing titles.
                if (baseEntity == null) {
                    return;
                }

                // 200 is treated as success, and any other code shows the server message as a
                // toast.
                if (baseEntity.getCode() == 200) {
                    refreshTitle(baseEntity.data);
                } else {
                    ToastUtil.showToast(getActivity(), baseEntity.msg);
                }
            }
        }));

    }

    /**
     * Example: with unSubmitted 3, submitted 0 and redeemed 5, the tabs read "未提交(3)", "已提交(0)"
     * and "已兑换(5)". The order must match the page indices 0 to 2.
     */
    public void refreshTitle(GoodsData goodsData) {
        if (goodsData == null) {
            return;
        }

        titles.clear();
        titles.add(String.format("未提交(%d)", goodsData.unSubmitted));
        titles.add(String.format("已提交(%d)", goodsData.submitted));
        titles.add(String.format("已兑换(%d)", goodsData.redeemed));

        // Guards the window between EventBus registration in onCreateView and initNavigator in
        // onViewCreated.
        if (navigator != null) {
            navigator.notifyDataSetChanged();
        }
    }

    private void selectPage(int index, View view) {
        mVp.setCurrentItem(index);
    }


    /**
     * Caches pages in fragments[], including those the manager restores, so the refresh loop
     * reaches the instances that are shown.
     */
    private class CouponPagerAdapter extends FragmentPagerAdapter {


        /**
         * FragmentPagerAdapter keeps pages it leaves in the manager, so the instances outlive page
         * switches.
         */
        public CouponPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return titles.size();
        }

        @Override
        public Fragment getItem(int i) {
            // Builds each page once per view and reuses it afterwards. The index matches the
            // ProductFragment's own argument.
            if (fragments[i] == null) {
                fragments[i] = ProductFragment.newInstance(i);
            }
            return fragments[i];
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // super hands back a fragment already held by the manager without calling getItem, so
            // the slot is overwritten here to match what is attached.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            fragments[position] = fragment;
            return fragment;
        }
    }
}
