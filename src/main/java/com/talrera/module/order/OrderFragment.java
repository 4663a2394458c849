/*
 * A pager of order lists with a title strip above it. newInstance stores the start tab, and
 * onCreate reads it and builds the adapter on the child fragment manager. onViewCreated then wires
 * titles, pager and indicator together. Tapping a title or swiping changes the page, and each
 * later page change asks that page to reload.
 */
package com.talrera.module.order;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.talrera.module.base.CompatFragment;
import com.talrera.module.order.adapter.MyViewPageAdapter;
import com.talrera.view.KindTitleView;
import com.talrera.voicebroadcast.databinding.FragmentOrderBinding;
import com.lykj.xichai.R;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * My orders: one NewOrderChildFragment page per status tab (all, to ship, to receive, done, in
 * MyViewPageAdapter's order), opening on the tab OrderActivity was started with.
 */
public class OrderFragment extends CompatFragment {

    /**
     * The array is passed to the adapter too, so titles and pages share its indices; getCount
     * returns its length, 4.
     */
    private static final String[] TITLES = {"全部", "待发货", "待收货", "已完成"};

    private FragmentOrderBinding binding;
    private MyViewPageAdapter adapter;
    private int tab;

    /**
     * Use this factory: onCreate reads the arguments it sets.
     */
    public static OrderFragment newInstance(int tab) {
        Bundle args = new Bundle();
        args.putInt("tab", tab);
        OrderFragment fragment = new OrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tab = getArguments().getInt("tab", 0);
        // Kept for the fragment's life, so loaded pages survive view recreation.
        adapter = new MyViewPageAdapter(getChildFragmentManager(), TITLES);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentOrderBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CommonNavigator navigator = new CommonNavigator(getContext());
        // Adjust mode spreads the four titles across the full width instead of scrolling.
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return TITLES.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                KindTitleView titleView = new KindTitleView(context, R.layout.ar, index);
                titleView.getTextView().setText(TITLES[index]);
                titleView.setSelectedColor(ContextCompat.getColor(context, R.color.bb));
                titleView.setNormalColor(ContextCompat.getColor(context, R.color.ck));
                titleView.setUseGrandient(true);
                // A tap jumps to that tab's page, and the helper binding then moves the title
                // strip to match.
                titleView.setOnClickListener(v -> binding.viewPager.setCurrentItem(index));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No indicator line is drawn, so the selection shows only through the title
                // colours.
                return null;
            }
        });
        binding.indicator.setNavigator(navigator);
        // The adapter must be set before setCurrentItem, since the pager ignores a current item
        // while it has no adapter.
        binding.viewPager.setAdapter(adapter);
        // Keeps the title strip in step with swipes and page selection.
        ViewPagerHelper.bind(binding.indicator, binding.viewPager);
        // A tab outside 0..3 is clamped by ViewPager to the nearest page.
        binding.viewPager.setCurrentItem(tab, false);
        // A page shown again reloads its orders: confirming receipt moves an order between tabs.
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The listener is added after the initial jump, so opening the screen triggers no
                // reload and only later selections do.
                adapter.getItem(position).refreshOnTypeChanged();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the fragment holds no views once they are gone, while the adapter stays.
        binding = null;
    }
}
