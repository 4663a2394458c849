/*
 * Shows a rotating carousel of floating ad images that can slide about half off screen and back
 * again. load inflates the layout, binds its views and pads the ad list with a copy of the last ad
 * at the front and a copy of the first at the end, so the page listener can jump silently from
 * either copy to its real page and the carousel wraps around endlessly. A handler-driven task
 * moves the pager on every three seconds until stop is called, and refresh swaps in new ads after
 * load has run. The overHide flag is shared by the page click handler and the slide methods, and
 * it decides whether a tap opens the ad's link or pulls the view back into place.
 */
package com.talrera.view;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talrera.guest.GuestHelper;
import com.talrera.module.app.App;
import com.talrera.module.main.FloatingModel;
import com.talrera.util.ALDisplayMetricsManager;
import com.talrera.util.APPUtils;
import com.talrera.util.image.ImageUtil;
import com.lykj.xichai.R;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class DisplayAdsView extends FrameLayout {

    /**
     * True while the view is slid aside. It is set as soon as a slide starts, not when the slide
     * ends.
     */
    private boolean overHide;

    @BindView(R.id.ww)
    LinearLayout llGuideGroup;
    @BindView(R.id.cs)
    ViewPager viewPager;

    /**
     * Number of real ads, without the two wrap-around copies. It sets how many guide dots are
     * drawn.
     */
    private int page_count;
    private List<FloatingModel> adModels = new ArrayList<>();
    /**
     * One pre-inflated page per entry of adModels, copies included. The adapter uses the page at
     * the same index as its ad, so both lists must stay the same length.
     */
    private List<View> pageViews = new ArrayList<>();
    private GuidePageAdapter pagerAdapter;
    public String mPosition = "";
    private boolean loaded = false;

    /**
     * Activity used to open an ad link. setContext must supply it before any page is tapped.
     */
    private Activity hostActivity;


    /**
     * A Handler built with no looper uses the looper of the thread that creates the view, so
     * setCurrentItem runs there. arg1 carries the target page, and the one-argument setCurrentItem
     * animates the move.
     */
    private Handler scrollHandler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                int padding = msg.arg1;
                viewPager.setCurrentItem(padding);
            }
        }
    };
    // 图片滚动任务
    private Runnable scrollTask = new Runnable() {
        public void run() {
            if (viewPager == null) {
                return;
            }
            // Each run asks for the next page and then reschedules itself after 3000 ms. The chain
            // keeps going until stop or removeCallbacks ends it. From the last real page,
            // current+1 lands on the trailing copy of the first ad, and the page listener then
            // jumps to the real one.
            Message msg = Message.obtain();
            msg.what = 0;
            msg.arg1 = viewPager.getCurrentItem() + 1;
            scrollHandler.sendMessage(msg);
            scrollHandler.postDelayed(this, 3000);
        }
    };
    /**
     * Set when a slide animation starts and cleared when it ends. While it is set, the slide
     * methods ignore calls.
     */
    private boolean animating = false;

    public DisplayAdsView(Context context) {
        this(context, null);
    }

    public DisplayAdsView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DisplayAdsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    class GuidePageAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return adModels.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            // Reuses the page inflated for this index and loads the ad picture into its qb image.
            View view = pageViews.get(position);
            final ImageView iv = view.findViewById(R.id.qb);
            final FloatingModel model = adModels.get(position);
            ImageUtil.loadImg(iv, model.pic);
            view.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View view) {
                    // While the view is slid aside, a tap brings it back instead of following the
                    // link.
                    if (overHide) {
                        handleGetCoinAnimation();

                    } else if (position < adModels.size()) {
                        FloatingModel m = adModels.get(position);
                        //跳转
                        String url = m.url;
                        // The click is reported with the user id only outside guest mode. The
                        // analytics event and the link are handled either way.
                        if (!GuestHelper.isGuestMode()) {
                            APPUtils.advertisingClick(6, m.id, App.myAccount.data.userId);
                        }
                        MobclickAgent.onEvent(App.mContext, "home_float_ad");
                        APPUtils.dealUrl(hostActivity, url);
                    }
                }
            });
            // A reused page may still be attached to a container, so it is detached before it is
            // added again. addView would fail on a view that already has a parent.
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeAllViews();
            }
            container.addView(view);
            return view;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes notifyDataSetChanged in refresh drop and rebuild every page
            // instead of keeping stale ones.
            return POSITION_NONE;
        }

    }

    private class HeadViewPagerListener implements ViewPager.OnPageChangeListener {
        LinearLayout guideGroup;

        public HeadViewPagerListener(LinearLayout guideGroup) {
            this.guideGroup = guideGroup;
        }

        public void onPageScrollStateChanged(int arg0) {
        }

        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        public void onPageSelected(int postion) {
            // With fewer than two entries there are no copies, so nothing jumps and the dots are
            // not changed.
            if (adModels == null || adModels.size() < 2)
                return;
            // With ads A, B, C the list is C, A, B, C, A. Selecting 0 jumps without animation to 3
            // (the real C). Selecting 4 jumps to 1 (the real A). Pages 1 to 3 highlight dot
            // position-1.
            if (postion == 0) {
                int pos = adModels.size() - 2;
                viewPager.setCurrentItem(pos, false);
            } else if (postion == adModels.size() - 1) {
                viewPager.setCurrentItem(1, false);
            } else {
                for (int i = 0; i < page_count; i++) {
                    if (i == postion - 1)
                        guideGroup.getChildAt(i).setBackgroundResource(R.drawable.h_);
                    else
                        guideGroup.getChildAt(i).setBackgroundResource(R.drawable.ha);
                }
            }
        }
    }

    /**
     * Replaces the ads after load, using the same padding and a fresh set of pages, and restarts
     * the scroll. It needs the views and adapter from load; before that, the dots are skipped and
     * no adapter is told. A null or empty list hides the view and leaves the old ads and scroll
     * untouched.
     */
    public void refresh(List<FloatingModel> models, String position) {
        mPosition = position;
        if (models == null || models.isEmpty()) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        if (this.adModels == null)
            return;
        adModels.clear();
        adModels.addAll(models);
        pageViews.clear();
        page_count = adModels.size();
        // Stops the running scroll chain before the list changes under it.
        scrollHandler.removeCallbacks(scrollTask);
        if (this.adModels.size() >= 2) {
            // The copy of the last ad goes in first, which shifts the real first ad to index 1,
            // and that ad is then appended.
            this.adModels.add(0, this.adModels.get(this.adModels.size() - 1));
            this.adModels.add(this.adModels.get(1));
        }

        for (int i = 0; i < adModels.size(); i++) {
            View view = LayoutInflater.from(App.mContext).inflate(R.layout.ai, null);
            pageViews.add(view);
        }

        updateGuideDots();
        startAutoScroll();
        if (pagerAdapter != null)
            pagerAdapter.notifyDataSetChanged();
    }

    /**
     * Runs only once after it gets a non-empty list. A null or empty list hides the view but
     * leaves loaded false, so a later call can still do the setup.
     */
    public void load(List<FloatingModel> models, String psoition) {
        if (loaded)
            return;
        mPosition = psoition;
        if (models == null || models.size() == 0) {
            setVisibility(GONE);
            return;
        }
        if (this.adModels != null) {
            this.adModels.clear();
            this.adModels.addAll(models);
        }
        // Inflates layout a6 into this view. ButterKnife then fills viewPager and llGuideGroup and
        // wires the h4 click, so this must come before anything uses those fields.
        inflate(getContext(), R.layout.a6, this);
        ButterKnife.bind(this);
        final HeadViewPagerListener pagerListener = new HeadViewPagerListener(llGuideGroup);

        page_count = this.adModels.size();

        if (this.adModels.size() >= 2) {
            this.adModels.add(0, this.adModels.get(this.adModels.size() - 1));
            this.adModels.add(this.adModels.get(1));
        }

        for (int i = 0; i < adModels.size(); i++) {
            View pageView = inflate(getContext(), R.layout.ai, null);
            pageViews.add(pageView);
        }

        updateGuideDots();
        // The scroll task is only posted here, so it runs on a later looper pass, after setAdapter
        // below.
        startAutoScroll();

        pagerAdapter = new GuidePageAdapter();
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(pagerListener);
        loaded = true;
    }

    public void setContext(Activity context) {
        hostActivity = context;
    }

    // 适配引导页面圆圈的显示
    private void updateGuideDots() {
        // Draws one dot per real ad, highlights the first and gives each a 10 px right margin. It
        // does nothing before load or when page_count is zero, which leaves any old dots in place.
        if (viewPager == null) {
            return;
        }
        LinearLayout.LayoutParams ll_p = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT
                , ViewGroup.LayoutParams.WRAP_CONTENT);
        ll_p.rightMargin = 10;
        int pageCnt = page_count > 0 ? page_count : 0;
        if (pageCnt > 0) {
            llGuideGroup.removeAllViews();
            for (int i = 0; i < pageCnt; i++) {
                ImageView guid = new ImageView(llGuideGroup.getContext());
                guid.setLayoutParams(ll_p);
                guid.setBackgroundResource(i == 0 ? R.drawable.h_ : R.drawable.ha);
                llGuideGroup.addView(guid);
            }
            // 只有一页时隐藏指示点
            if (pageCnt <= 1) {
                llGuideGroup.setVisibility(View.INVISIBLE);
            } else {
                llGuideGroup.setVisibility(View.VISIBLE);
            }
        }
    }

    // 自动滚动初始化
    private void startAutoScroll() {
        if (adModels == null) {
            return;
        }
        // After padding, a single real ad stays below two entries, so it never scrolls.
        if (adModels.size() < 2) {
            return;
        }
        // Removing the task first keeps a single chain running, instead of one extra chain per
        // call.
        scrollHandler.removeCallbacks(scrollTask);
        scrollHandler.post(scrollTask);
    }

    public void stop() {
        // Clears both the repeating task and any queued page message. Only load or refresh
        // restarts the scroll.
        scrollHandler.removeCallbacksAndMessages(null);
    }

    @OnClick(R.id.h4)
    public void onViewClick(View view) {
        handleGetCoinAnimation();

    }

    /**
     * Toggles the slide. For example, with a width of 200 px and 5 dp equal to 10 px at density 2,
     * x is 110. The view moves right 110 px over 200 ms, and the next call moves it left 110 px.
     * overHide flips as soon as the animation starts.
     */
    public void handleGetCoinAnimation() {
        if (animating)
            return;
        int x = ALDisplayMetricsManager.dip2px(App.mContext, 5);
        x = getWidth() / 2 + x;
        ViewPropertyAnimator animator = animate();
        if (!overHide) {

            animator.translationXBy(x).setDuration(200).setListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {
                    animating = true;
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    animating = false;
                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            }).start();
            overHide = true;
        } else {
            animator.translationXBy(-x).setDuration(200).setListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {
                    animating = true;
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    animating = false;
                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            }).start();
            overHide = false;
        }
    }


    /**
     * Changes only the flag and does not move the view, so the next slide call goes by the new
     * value.
     */
    public void setOverHide(boolean overHide) {
        this.overHide = overHide;
    }

    /**
     * Slides right only when the view is not already aside and no slide is running, using the same
     * offset as handleGetCoinAnimation.
     */
    public void hideGetCoinAnimation() {
        if (animating)
            return;
        if (overHide)
            return;
        int x = ALDisplayMetricsManager.dip2px(App.mContext, 5);
        x = getWidth() / 2 + x;

        animate().translationXBy(x).setDuration(200).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                animating = true;
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                animating = false;
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        }).start();
        overHide = true;
    }

    /**
     * Mirror of hideGetCoinAnimation. It slides left only when the view is aside and idle.
     */
    public void showGetCoinAnimation() {
        if (animating)
            return;
        if (!overHide)
            return;
        int x = ALDisplayMetricsManager.dip2px(App.mContext, 5);
        x = getWidth() / 2 + x;
        animate().translationXBy(-x).setDuration(200).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                animating = true;
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                animating = false;
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        }).start();
        overHide = false;
    }

}
