/*
 * Shows a swipeable set of activity banners from an ActInfo list passed under "showList". Each
 * page loads its image. A tap on a page reports an ad click when the user is not a guest, opens
 * the item's URL and, when enabled, logs an analytics event. A row of dots mirrors the pages: it
 * is built once with the first dot highlighted, then HeadViewPagerListener re-highlights it on
 * each page change. The dots are hidden for fewer than two items. Transformer shrinks off-center
 * pages, and the close icon dismisses the dialog.
 */
package com.talrera.module.common;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ExposedDialogFragment;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lancewu.graceviewpager.GracePageTransformer;
import com.lancewu.graceviewpager.GracePagerAdapter;
import com.lancewu.graceviewpager.GraceViewPager;
import com.talrera.bean.ActInfo;
import com.talrera.guest.GuestHelper;
import com.talrera.module.app.App;
import com.talrera.module.app.AppConfig;
import com.talrera.util.APPUtils;
import com.talrera.util.image.ImageUtil;
import com.lykj.xichai.R;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class HomeActivityPagerDialog extends ExposedDialogFragment {

    @BindView(R.id.rp)
    ImageView ivClose;

    /**
     * Replaced in onViewCreated by the list from the arguments.
     */
    private List<ActInfo> actInfos = new ArrayList<>();
    @BindView(R.id.ar_)
    GraceViewPager mViewPager;

    @BindView(R.id.ww)
    LinearLayout llGuideGroup;

    @BindView(R.id.we)
    LinearLayout ll_bottom;

    private IDialogClickListener clickListener;

    Unbinder binding;

    private Adapter adapter;


    /**
     * The list is put in the arguments as a Serializable, so it must stay serializable.
     */
    public static HomeActivityPagerDialog newInstance(ArrayList<ActInfo> arrayList) {
        Bundle args = new Bundle();
        args.putSerializable("showList", arrayList);
        HomeActivityPagerDialog fragment = new HomeActivityPagerDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.fg);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.eh, container, false);
        binding = ButterKnife.bind(this, view);
        // A negative top margin of 35dp, converted to pixels, pulls the pager upward in its
        // ConstraintLayout.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mViewPager.getLayoutParams();
        layoutParams.topMargin = App.dip2px(-35.0f);
        mViewPager.setLayoutParams(layoutParams);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick(R.id.rp)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rp:
                // dismissAllowingStateLoss avoids the exception that dismiss throws once the
                // host's state has been saved.
                dismissAllowingStateLoss();
                break;
        }
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Unchecked cast. Relies on newInstance having stored the list under "showList".
        actInfos = (List<ActInfo>) getArguments().getSerializable("showList");
        adapter = new Adapter(actInfos);
        mViewPager.setGraceAdapter(adapter);
        mViewPager.setGracePageTransformer(false, new Transformer(adapter));
        setupViewPager();
        // Dots only matter when there is more than one page.
        if (actInfos.size() > 1) {
            llGuideGroup.setVisibility(View.VISIBLE);
        } else {
            llGuideGroup.setVisibility(View.GONE);
        }
        ViewPager.OnPageChangeListener headPagerLisener = new HeadViewPagerListener(llGuideGroup);
        // The dots are built before the listener is added, so onPageSelected always finds one
        // child per entry.
        updateGuideDots();
        mViewPager.addOnPageChangeListener(headPagerLisener);
        ConstraintLayout.LayoutParams bottomLayoutParams = (ConstraintLayout.LayoutParams) mViewPager.getLayoutParams();
        if (bottomLayoutParams != null) {
            bottomLayoutParams.bottomMargin = APPUtils.getHeight(getContext(), 5.5f);
            mViewPager.setLayoutParams(bottomLayoutParams);
        }
    }

    public void setOnClickListener(IDialogClickListener clickListener) {
        this.clickListener = clickListener;
    }

    private void setupViewPager() {

    }

    /**
     * 更新引导圆点
     */
    private void updateGuideDots() {
        // Clears the group, then adds one dot per entry with the first using the highlighted
        // drawable. All dots share one params object with a 10px right margin. An empty list
        // leaves the group untouched.
        if (actInfos != null) {

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.rightMargin = 10;
            if (actInfos.size() > 0) {
                llGuideGroup.removeAllViews();
                for (int i = 0; i < actInfos.size(); i++) {
                    ImageView img = new ImageView(llGuideGroup.getContext());
                    img.setLayoutParams(params);
                    if (i == 0) {
                        img.setBackgroundResource(R.drawable.fu);
                    } else{
                        img.setBackgroundResource(R.drawable.fv);
                    }
                    llGuideGroup.addView(img);
                }
            }
        }
    }

    /**
     * Binds ActInfo entries to pages: b inflates each page view and a fills it.
     */
    private class Adapter extends GracePagerAdapter<ActInfo> {

        @SuppressLint("WrongConstant")
        Adapter(@NonNull List<ActInfo> list) {
            super(list);
        }

        @Override
        protected void a(@NonNull View view, ActInfo info, int i, boolean b) {
            // The image load is posted so it runs after the page view is attached. An empty image
            // URL leaves the page blank, but it stays clickable.
            ImageView imageView = view.findViewById(R.id.rt);
            imageView.post(new Runnable() {
                @Override
                public void run() {
                    if (TextUtils.isEmpty(info.getImage())) {
                        return;
                    }
                    if (imageView != null) {
                        ImageUtil.loadOverShapeImg(imageView, info.getImage());
                    }
                }
            });
            imageView.setOnClickListener(v -> onItemClick(info, v));
        }

        @NonNull
        @Override
        protected View b(@NonNull ViewGroup viewGroup, ActInfo info, int i) {
            return getLayoutInflater().inflate(R.layout.ho, viewGroup, false);
        }

        /**
         * In guest mode the ad-click report is skipped. The URL is still handled and the event is
         * logged if data dots are enabled.
         */
        private void onItemClick(ActInfo disMultipleItem, View v) {
            String linksUrl = disMultipleItem.getUrl();
            if (!GuestHelper.isGuestMode()) {
                APPUtils.advertisingClick(3, disMultipleItem.getId(), App.myAccount.data.userId);
            }
            APPUtils.dealUrl(getActivity(), linksUrl);
            if (AppConfig.ENABLE_DATA_DOT) {
                MobclickAgent.onEvent(getContext(), "box_activity");
            }
        }
    }

    /**
     * Scales pages by distance from the center: 1.0 for the current page, down to 0.9 for
     * neighbors.
     */
    private class Transformer extends GracePageTransformer {

        Transformer(@NonNull GracePagerAdapter adapter) {
            super(adapter);
        }

        @Override
        public void transformPageWithCorrectPosition(@NonNull View view, float v) {
            if (v >= -1 && v <= 1) {
                // [-1,1]
                //小图的缩放范围，这里是[0.9，1.0],以及缩放比例v
                float MIN_RATE = 0.90f;
                // Linear in the offset: v=0 gives 1.0, v=0.5 or -0.5 gives 0.95 and v=1 or -1
                // gives 0.9, which matches the constant used outside the range, so the scale never
                // jumps.
                float scaleFactor = MIN_RATE + (1 - MIN_RATE) * (1 - Math.abs(v));
                view.setScaleX(scaleFactor);
                view.setScaleY(scaleFactor);
            } else {
                // (-Infinity,-1)
                // (1,+Infinity)
                view.setScaleX(0.90f);
                view.setScaleY(0.90f);
            }
        }

    }

    /**
     * Highlights the dot for the selected page; scroll callbacks are not needed.
     */
    private class HeadViewPagerListener implements ViewPager.OnPageChangeListener {

        LinearLayout guideGroup;

        public HeadViewPagerListener(LinearLayout viewGroup) {
            this.guideGroup = viewGroup;
        }

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageSelected(int i) {
            // With fewer than two entries the dots are hidden, so there is nothing to update.
            if (actInfos == null || actInfos.size() < 2) {
                return;
            }
            // Assumes the guide group holds exactly one child per entry, as built by
            // updateGuideDots.
            for (int j = 0; j < actInfos.size(); j++) {
                if (j == i) {
                    guideGroup.getChildAt(j).setBackgroundResource(R.drawable.fu);
                } else {
                    guideGroup.getChildAt(j).setBackgroundResource(R.drawable.fv);
                }
            }
        }
    }
}
