/*
 * Shows a tabbed screen with a title strip kept in step with a ViewPager, an announcement banner
 * filled from a server request, and a summary line with a submit button. initData sets up the
 * title bar, tabs, pager and the banner's close button, then requests bulletins and hides the
 * loading progress when the callback arrives. updateDollCount refreshes the summary and button
 * from a MyBoxInfoBean and keeps it in boxInfo. A click on the submit view then forwards that
 * stored value to DollsOrderActivity. On destroy a cached preference entry is overwritten before
 * the activity is torn down.
 */
package com.talrera.module.dolls;

import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrera.bean.MyBoxInfoBean;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.base.BaseCallBack;
import com.talrera.module.dolls.dollsorder.DollsOrderActivity;
import com.talrera.net.BulletinInformation;
import com.talrera.net.NetCallback;
import com.talrera.net.ServerApi;
import com.talrera.util.SPUtils;
import com.talrera.util.ToastUtil;
import com.talrera.view.BabushkaText;
import com.talrera.view.HomePagerTitleView;
import com.talrera.view.MarqueeText;
import com.talrera.view.NewTitleBar;
import com.lykj.xichai.R;
import com.umeng.analytics.MobclickAgent;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class MyDollActivity extends BaseActivity {

    /**
     * Sets both the tab strip count and the pager page count, so adding a title adds a tab and a
     * page together.
     */
    private String[] tabTitles = new String[]{"全部", "未提交", "未拆盒", "已过期", "已作废"};
    @BindView(R.id.abk)
    NewTitleBar title_bar;

    @BindView(R.id.nz)
    ViewPager frame;

    @BindView(R.id.q3)
    MagicIndicator indicator;

    @BindView(R.id.de)
    View bn_commit;

    @BindView(R.id.afo)
    BabushkaText tvCount;

    @BindView(R.id.a5h)
    ConstraintLayout rlInfoTitle;

    @BindView(R.id.aq9)
    View v_announce;

    @BindView(R.id.adc)
    MarqueeText tv_announce;

    @BindView(R.id.qd)
    View iv_2;

    /**
     * Holds the last value accepted by updateDollCount; it stays null until that method gets past
     * its null checks, and it is what openDollsOrder sends.
     */
    private MyBoxInfoBean boxInfo;

    /**
     * Sends the stored box info under the "dolls" key and type 2; the box info is null if
     * updateDollCount has not yet succeeded.
     */
    private void openDollsOrder() {
        Intent it = new Intent(this, DollsOrderActivity.class);
        it.putExtra("dolls", boxInfo);
        it.putExtra("type", 2);
        startActivity(it);
    }

    /**
     * Builds the title strip from tabTitles and binds it to the pager so that taps and swipes keep
     * both in step.
     */
    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the titles across the strip width instead of letting the strip
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return tabTitles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                HomePagerTitleView simplePagerTitleView = new HomePagerTitleView(context);
                final TextView textView = simplePagerTitleView.getTextView();
                textView.setText(tabTitles[index]);
                // The dimension is already in pixels, so the size is set with COMPLEX_UNIT_PX to
                // avoid scaling it again as sp.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.no));

                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(MyDollActivity.this, R.color.as));
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(MyDollActivity.this, R.color.cp));
                simplePagerTitleView.setManScale(0.875f);

                // Tapping a title moves the pager, and the pager's own selection then recolours
                // the titles through the binding made below.
                textView.setOnClickListener(v -> {
                    selectPage(index, v);
                });

                return simplePagerTitleView;
            }

            private void selectPage(int index, View v) {
                frame.setCurrentItem(index);
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning no indicator means no underline is drawn, so the selected tab shows
                // only through its title colour.
                return null;
            }
        });
        indicator.setNavigator(commonNavigator);
        // Without this binding, swiping the pager would not update the strip's selection.
        ViewPagerHelper.bind(indicator, frame);
    }

    /**
     * Needs no extras, because everything shown is loaded or pushed in after launch.
     */
    public static void start(Context context) {
        Intent it = new Intent(context, MyDollActivity.class);
        context.startActivity(it);
    }

    @Override
    protected int getContentView() {
        return R.layout.bu;
    }

    @Override
    protected void initData() {
        title_bar.setCenterTextBold(true);
        title_bar.setTitle("盒柜");
        initMagicIndicator();
        frame.setAdapter(new MyWaWaPagerAdapter(getSupportFragmentManager()));

        // Keeps one page on each side of the current one alive while swiping.
        frame.setOffscreenPageLimit(1);

        // Hiding the banner lasts only for this activity instance; nothing records the dismissal.
        iv_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                v_announce.setVisibility(View.GONE);
            }
        });
        // The progress is shown before the request and is dismissed only in onResult.
        showLoadingProgress();
        // Reads the session id from App.myAccount.data, so a logged-in account must be set before
        // this screen runs initData.
        App.retrofit.create(ServerApi.class).
                bulletinInformation(App.myAccount.data.getSessionId(), 1)
                .enqueue(new NetCallback<>(new BaseCallBack<BulletinInformation>() {
                    @Override
                    public void onResult(BulletinInformation bulletinInformation, int what) {
                        // Dismissing first makes sure the progress also goes away on the null and
                        // error returns below.
                        dismissLoadingProgress();
                        if (bulletinInformation == null) {
                            return;
                        }
                        // A non-200 code or missing data shows the server's msg and leaves the
                        // banner as the layout defines it.
                        if (bulletinInformation.code != 200 || bulletinInformation.data == null) {
                            ToastUtil.showToast(MyDollActivity.this, bulletinInformation.msg);
                            return;
                        }
                        if (bulletinInformation.data.bulletinInformationList == null ||
                                bulletinInformation.data.bulletinInformationList.isEmpty()) {
                            v_announce.setVisibility(View.GONE);
                            return;
                        }
                        v_announce.setVisibility(View.VISIBLE);
                        // Shows only the first bulletin, with title and message joined without a
                        // separator: "Notice" and "Closed" become "NoticeClosed".
                        String  text = bulletinInformation.data.bulletinInformationList.get(0).title
                                +bulletinInformation.data.bulletinInformationList.get(0).message;
                        tv_announce.setText(text);
                    }
                }));
    }

    @Override
    protected void onDestroy() {
        // Clears this cached entry each time the screen is destroyed, before the base class
        // finishes teardown.
        SPUtils.put(App.mContext, "reqRecommendBox_cache", "");
        super.onDestroy();
    }

    @OnClick({R.id.de})
    public void onViewClicked(View view) {
        // Handles only the submit view, which is the one view bound to this method.
        switch (view.getId()) {
            case R.id.de:
                MobclickAgent.onEvent(this, "box_submit");
                openDollsOrder();
                break;
        }
    }

    /**
     * Supplies one page per tab title; FragmentPagerAdapter calls getItem only when a position has
     * no fragment yet and reuses it afterwards.
     */
    private class MyWaWaPagerAdapter extends FragmentPagerAdapter {

        public MyWaWaPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return tabTitles.length;
        }

        @Override
        public Fragment getItem(int position) {
            return new Fragment();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }
    }

    /**
     * Refreshes the summary line and submit button from the given counts, then keeps the value for
     * openDollsOrder.
     */
    public void updateDollCount(MyBoxInfoBean boxInfo) {
        // The views are null after unbinding; in that case, or with no data, nothing changes and
        // boxInfo keeps its old value.
        if (bn_commit == null || tvCount == null || boxInfo == null) {
            return;
        }
        // Visibility follows getNoSubmitCount while enabled state follows getCanSubmit, so the
        // button can be visible but disabled.
        bn_commit.setVisibility(boxInfo.getNoSubmitCount() > 0 ? View.VISIBLE : View.GONE);
        // reset drops the pieces of the previous call so repeated updates do not append to old
        // text.
        tvCount.reset();
        // With total 5 and canSubmit 2 the three pieces read "共5个商品，", "2" in the accent colour,
        // then "个可发货".
        tvCount.addPiece(new BabushkaText.Piece.Builder("共" + boxInfo.getTotal()
                + "个商品，").textColor(getResources().getColor(R.color.ax)).build());
        tvCount.addPiece(new BabushkaText.Piece.Builder(boxInfo.getCanSubmit() + "")
                .textColor(getResources().getColor(R.color.e9)).build());
        tvCount.addPiece(new BabushkaText.Piece.Builder("个可发货").textColor(getResources().getColor(R.color.ax)).build());
        tvCount.display();
        if (boxInfo.getCanSubmit() > 0) {
            bn_commit.setEnabled(true);
        } else {
            bn_commit.setEnabled(false);
        }
        // Stored only after the views are updated, so a failed early return never changes what
        // openDollsOrder sends.
        this.boxInfo = boxInfo;
    }

    /**
     * Shows the info header when point is true and hides it otherwise.
     */
    public void updateSubmitVisible(boolean point) {
        rlInfoTitle.setVisibility(point ? View.VISIBLE : View.GONE);
    }


}
