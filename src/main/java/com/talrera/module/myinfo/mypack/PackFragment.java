/*
 * Two-tab container whose pager holds a PackChild1Fragment and a PackChild2Fragment under a
 * MagicIndicator strip titled from the adapter. onCreate reads "pos" and "type" from the arguments
 * and builds the adapter once, and "pos" is passed to both child pages as their own "pos". After
 * the view is created, the navigator is bound and the pager gets the adapter. The "type" tab is
 * then selected through a posted task, once the pager has run a layout pass.
 */
package com.talrera.module.myinfo.mypack;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.talrera.module.base.CompatFragment;
import com.talrera.view.AutoToolbar;
import com.talrera.view.KindTitleView;
import com.lykj.xichai.R;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * 包裹
 */
public class PackFragment extends CompatFragment {

    @BindView(R.id.q6)
    MagicIndicator mIndicator;
    @BindView(R.id.abs)
    AutoToolbar toolbar;
    @BindView(R.id.a1r)
    ViewPager mViewPager;
    /**
     * Forwarded unchanged to whichever child page is created, while type chooses the top tab.
     */
    private int position = 0;
    private int type = 0;

    private MyAdapter adapter;
    private Unbinder unbinder;

    public static PackFragment newInstance(int position,int type) {
        
        Bundle args = new Bundle();
        args.putInt("pos", position);
        args.putInt("type", type);
        PackFragment fragment = new PackFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        position = getArguments().getInt("pos", 0);
        type = getArguments().getInt("type", 0);

        // Built once per fragment instance on the child manager, so its cached child pages survive
        // view recreation.
        adapter = new MyAdapter(getChildFragmentManager(), position);


    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ga, container, false);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        initNavigator();

        mViewPager.setAdapter(adapter);
        mViewPager.addOnPageChangeListener(pageChangeListener);

        // 初始化被选中的页面
        mViewPager.post(() -> selectInitialPage());

    }

    /**
     * Only onPageSelected has a body.
     */
    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float v, int i1) {

        }

        @Override
        public void onPageSelected(int position) {
            // Returns the cached page, or builds and caches one if that index was never requested.
            Fragment fragment = adapter.getItem(position);
            if (fragment instanceof PackChild1Fragment) {
            } else if (fragment instanceof PackChild2Fragment) {
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    private void initNavigator() {
        CommonNavigator navigator = new CommonNavigator(getContext());
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Fixed at 2 to match MyAdapter's titles.length.
                return 2;
            }

            @Override
            public IPagerTitleView getTitleView(final Context context, final int index) {

                KindTitleView titleView = new KindTitleView(context, R.layout.ar, index);
                // Titles come from the adapter, so the strip and the pager share one source.
                titleView.getTextView().setText(adapter.getPageTitle(index));
                titleView.setSelectedColor(ContextCompat.getColor(context, R.color.bb));
                titleView.setNormalColor(ContextCompat.getColor(context, R.color.ck));
                int padding = context.getResources().getDimensionPixelSize(R.dimen.mh);
                titleView.getTextView().setPadding(padding, 0, padding, 0);
                titleView.setUseGrandient(true);
                // Tapping a title moves the pager to that tab.
                titleView.setOnClickListener(v -> selectPage(index, v));
                return titleView;


            }


            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null leaves the strip without an indicator line, so the selection
                // shows only through title colours.
                return null;

            }
        });
        mIndicator.setNavigator(navigator);
        ViewPagerHelper.bind(mIndicator, mViewPager);
    }


    // 选择被选中的页面
    private void selectInitialPage() {
        // A type of 1 opens the second tab, and ViewPager clamps values outside 0 and 1 to the
        // nearest valid page.
        mViewPager.setCurrentItem(type);
    }


    private void selectPage(int index, View view) {
       
        mViewPager.setCurrentItem(index);
    }

    private static class MyAdapter extends FragmentPagerAdapter {

        /**
         * Sized from the static titles array, which is initialized at class load before any
         * instance, so its length is 2.
         */
        Fragment fragments[] = new Fragment[titles.length];
        static String titles[] = {"商品", "盲盒"};
        /**
         * Passed as "pos" to both child pages, whichever index is built.
         */
        int position;

        public MyAdapter(FragmentManager fm, int position) {
            super(fm);
            this.position = position;
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the cached instance, so each tab is built at most once per adapter.
            if (fragments[position] != null) {
                return fragments[position];
            }

            if (position == 0) {
                fragments[position] = PackChild1Fragment.newInstance(this.position);
            } else {
                fragments[position] = PackChild2Fragment.newInstance(this.position);
            }
            return fragments[position];
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Any index other than 0 returns the second title.
            return position == 0 ? titles[0] : titles[1];
        }
    }


}
