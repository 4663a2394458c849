/*
 * Binds each recommended-goods row: convert sets left and right margins by row parity and then
 * calls bindItem to fill the image, name, price labels, discount badge and a sale-state area.
 * bindItem chooses between the special price, the normal price and a struck-through reference
 * price. The sale state is one of sold out, not yet on sale, special offer or plain. A row in a
 * running special sale gets a CountDownTimer that is stored in its view tag and also kept in
 * countDownTimers, the list that getCountDownTimers returns.
 */
package com.talrera.module.main;

import android.graphics.Paint;
import android.os.CountDownTimer;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.bean.RecommendGoodsEntity;
import com.talrera.module.app.App;
import com.talrera.util.ALDisplayMetricsManager;
import com.talrera.util.APPUtils;
import com.talrera.util.FormatUtils;
import com.talrera.util.LogUtil;
import com.talrera.util.image.ImageUtil;
import com.talrera.view.RMBTextView;
import com.lykj.xichai.R;

import java.util.ArrayList;
import java.util.List;

public class RecommendGoodsAdapter extends BaseQuickAdapter<RecommendGoodsEntity, BaseViewHolder> {
    /**
     * Every timer started in bindItem is added here and removed when its row is rebound; onFinish
     * does not remove it, so the list can still hold timers that have already run out.
     */
    private ArrayList<CountDownTimer> countDownTimers = new ArrayList<>(); //列表倒计时

    public RecommendGoodsAdapter(int layoutResId, @Nullable List<RecommendGoodsEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendGoodsEntity item) {
        int position = helper.getLayoutPosition();
        ConstraintLayout root = helper.getView(R.id.ew);
        // Copies the root's current size into fresh ConstraintLayout params so that only the
        // margins change.
        ConstraintLayout.LayoutParams lp = new ConstraintLayout.LayoutParams(root.getLayoutParams());
        // Parity of the layout position picks the side: odd positions get 6dp left and 12dp right,
        // even ones get 12dp left and 6dp right, and both get a 15dp bottom margin, so two
        // neighbours leave 6+6 = 12dp between them. The layout position also counts any header
        // rows, which shifts the parity.
        if (helper.getLayoutPosition() % 2 == 1) {
            lp.setMargins(ALDisplayMetricsManager.dip2px(App.mContext, 6), 0, ALDisplayMetricsManager.dip2px(App.mContext, 12), ALDisplayMetricsManager.dip2px(App.mContext, 15));
        } else {
            lp.setMargins(ALDisplayMetricsManager.dip2px(App.mContext, 12), 0, ALDisplayMetricsManager.dip2px(App.mContext, 6), ALDisplayMetricsManager.dip2px(App.mContext, 15));
        }

        root.setLayoutParams(lp);

        APPUtils.setPercentSize(helper.getView(R.id.a2c), 1, 46f);
        bindItem(helper, item);
    }

    private void bindItem(BaseViewHolder helper, RecommendGoodsEntity recommendBoxBean) {

        Glide.with(App.mContext).load(APPUtils.getImgUrl(recommendBoxBean.getPic())).into((ImageView) helper.getView(R.id.qb));
        helper.setText(R.id.ae8, recommendBoxBean.getGoodsName());
        // In this BaseViewHolder, setGone(id, true) shows the view and false sets it GONE, so the
        // icon view appears only when an icon URL is present.
        if (!TextUtils.isEmpty(recommendBoxBean.getIcon())) {
            helper.setGone(R.id.t8, true);
            ImageUtil.loadImg((ImageView) helper.getView(R.id.t8), recommendBoxBean.getIcon());
        } else {
            helper.setGone(R.id.t8, false);
        }
        ((RMBTextView) helper.getView(R.id.ali)).setCustomizeText(App.mContext.getString(R.string.h7, recommendBoxBean.getPrice()));
        // setVisible(false) makes the view INVISIBLE, so it keeps its space in the layout.
        helper.setVisible(R.id.xh, false);
        TextView specialProductTv = helper.getView(R.id.alj);


        String formatPrice = "";
        double specialPrice;
        double commonPrice;

        // A null or empty special price counts as the normal price; otherwise both prices are
        // parsed with no guard, so a non-numeric string from the entity throws here and stops
        // binding the row.
        commonPrice = Double.parseDouble(recommendBoxBean.getPrice());
        specialPrice = TextUtils.isEmpty(recommendBoxBean.getSpecialPrice()) ? commonPrice : Double.parseDouble(recommendBoxBean.getSpecialPrice());
        // Special pricing needs the flag "1" and a strictly lower special price. For example,
        // price "99" with special "79" strikes through 99 and shows 79 at two decimals. An empty
        // special price becomes 99, fails the < test and falls to the normal branch, so the
        // special price parsed again inside this branch is never empty.
        if (TextUtils.equals("1", recommendBoxBean.getIsSpecialOffer()) && specialPrice < commonPrice) {
            specialProductTv.setVisibility(View.VISIBLE);
            specialProductTv.setText(App.mContext.getString(R.string.h7, recommendBoxBean.getPrice()));
            final TextPaint paint = specialProductTv.getPaint();
            paint.setAntiAlias(true);
            paint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            formatPrice = FormatUtils.getTwoDecimal(Double.parseDouble(recommendBoxBean.getSpecialPrice()));
        } else {
            specialProductTv.setVisibility(View.GONE);
            formatPrice = FormatUtils.getTwoDecimal(Double.parseDouble(recommendBoxBean.getPrice()));
            // The virtual reference price is struck through only when it is set and is not exactly
            // the string "0"; a value like "0.00" still passes this test and is shown.
            if (TextUtils.isEmpty(recommendBoxBean.getVirtualPrice()) || TextUtils.equals("0", recommendBoxBean.getVirtualPrice())) {

            } else {
                String formatVirtualPrice = FormatUtils.getTwoDecimal(Double.parseDouble(recommendBoxBean.getVirtualPrice()));
                specialProductTv.setText(App.mContext.getString(R.string.h7, formatVirtualPrice));
                final TextPaint paint = specialProductTv.getPaint();
                paint.setAntiAlias(true);
                paint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                specialProductTv.setVisibility(View.VISIBLE);
            }
        }
        final TextView presaleTv = helper.getView(R.id.aga);
        // The badges are checked in order and only one applies: a first discount wins over a cut
        // amount, and either one hides the struck-through price set above.
        if (recommendBoxBean.getFirstDiscount() != 0.0d
                ) {
            helper.setGone(R.id.ct, false);
            helper.setGone(R.id.cu, false);
            presaleTv.setVisibility(View.VISIBLE);
            presaleTv.setText(App.mContext.getString(R.string.dz, String.valueOf(recommendBoxBean.getFirstDiscount())));
            specialProductTv.setVisibility(View.GONE);
        } else if (recommendBoxBean.getCutRmb() != 0.0) {
            helper.setGone(R.id.cu, false);
            presaleTv.setVisibility(View.VISIBLE);
            presaleTv.setText("端盒立减" + APPUtils.splitPointString(String.valueOf(recommendBoxBean.getCutRmb())) + "元");
            specialProductTv.setVisibility(View.GONE);
        } else {
            presaleTv.setVisibility(View.GONE);
        }
        // Final price text: the special or normal price formatted above.
        helper.setText(R.id.ali, App.mContext.getString(R.string.h7, formatPrice));


        // The entity's sale and special times are compared in seconds and are multiplied by 1000
        // only when they are formatted as dates.
        long currentTime = System.currentTimeMillis() / 1000; //当前时间S

        View countDownLyt = helper.getView(R.id.ja);
        View countView = helper.getView(R.id.i0);
        TextView saleTimeTv = helper.getView(R.id.ano);
        TextView endTimeTv = helper.getView(R.id.aep);
        TextView saleTypeTv = helper.getView(R.id.alf);

        // The row view may be recycled from another item, so any timer in its tag is cancelled and
        // dropped before the new state is applied. Otherwise the old timer would keep writing its
        // countdown into this row.
        Object previousTimer = countView.getTag();
        if (previousTimer instanceof CountDownTimer) {
            ((CountDownTimer) previousTimer).cancel();
            countDownTimers.remove(previousTimer);
            countView.setTag(null);
        }
        // States are tried in order: sold out, not yet on sale, special offer (upcoming, running
        // or ended), then plain. Only the running special starts a timer.
        if (recommendBoxBean.getIsSoldOut() == 1) {
            helper.setGone(R.id.je, true);
            countDownLyt.setVisibility(View.GONE);
            countView.setVisibility(View.GONE);

        } else if (currentTime < recommendBoxBean.getSaleTime()) {
            //待售
            helper.setGone(R.id.je, false);
            countDownLyt.setVisibility(View.VISIBLE);
            countView.setVisibility(View.GONE);
            helper.setText(R.id.ann, "即将开售");
            saleTimeTv.setText(App.mContext.getString(R.string.kn, FormatUtils.transformToDateMDHM(recommendBoxBean.getSaleTime() * 1000L), "开售"));
        } else if (TextUtils.equals("1", recommendBoxBean.getIsSpecialOffer())) {
            long specialEndTime = recommendBoxBean.getSpecialEndTime();


            long start = recommendBoxBean.getSpecialStartTime();

            // diff > 0 means the special has not started, and deltaTime > 0 means it has not
            // ended. For example, start 1000, end 5000 and now 3000 give diff -2000 and deltaTime
            // 2000, which is the running case.
            long diff = start - currentTime;
            long deltaTime = specialEndTime - currentTime;
            if (diff > 0) {
                //即将秒杀 该显示几点开抢
                helper.setGone(R.id.je, false);
                countView.setVisibility(View.VISIBLE);
                helper.setGone(R.id.ja, false);
                saleTypeTv.setText("即将秒杀");
                saleTypeTv.setBackgroundResource(R.drawable.hr);
                saleTypeTv.setPadding(App.dip2px(5), 0, App.dip2px(5), 0);
                endTimeTv.setText(App.mContext.getString(R.string.kp, FormatUtils.transformToDateMDHM(recommendBoxBean.getSpecialStartTime() * 1000L)));

            } else if (deltaTime > 0) {
                //抢购中
                helper.setGone(R.id.je, false);
                countDownLyt.setVisibility(View.GONE);
                countView.setVisibility(View.VISIBLE);
                saleTypeTv.setText("抢购中");
                CountDownTimer countDownTimer = null;
                Object objectTimer = countView.getTag();
                if (objectTimer instanceof CountDownTimer)
                    countDownTimer = (CountDownTimer) objectTimer;
                if (null == countDownTimer) {
                } else {
                    countDownTimer.cancel();
                    countDownTimers.remove(countDownTimer);
                }

                long time = recommendBoxBean.getSpecialEndTime() - currentTime;
                if (time > 0) {
                    // The timer ticks every second over the remaining seconds times 1000, and
                    // onTick splits what is left into h:m:s. For example, 3725000 ms becomes 3725
                    // s, hour 1, remainder 125, minute 2 and second 5, shown as 01:02:05. Hours do
                    // not wrap, so 90000 s shows 25:00:00.
                    countDownTimer = new CountDownTimer(time * 1000L, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            millisUntilFinished = millisUntilFinished / 1000;
                            long hour = millisUntilFinished / 60 / 60;
                            millisUntilFinished = millisUntilFinished % 3600L;
                            long minute = millisUntilFinished / 60;

                            millisUntilFinished %= 60;
                            long second = millisUntilFinished % 60;
                            endTimeTv.setText(App.mContext.getString(R.string.kn, String.format("%02d:%02d:%02d", hour, minute, second), "结束"));
                        }

                        @Override
                        public void onFinish() {
                            // When the sale ends, the countdown view stays hidden until the row is
                            // bound again.
                            countView.setVisibility(View.GONE);
                        }
                    };
                    countDownTimer.start();
                    // Keeping the timer both in the list and in the view tag lets the next bind of
                    // this view cancel it, and lets whoever holds the list cancel it too.
                    countDownTimers.add(countDownTimer);
                    countView.setTag(countDownTimer);
                } else {
                    LogUtil.i("列表倒计时：" + time);
                }
            } else {
                //已结束
                helper.setVisible(R.id.i0, false);
            }
        } else {
            helper.setGone(R.id.je, false);
            countDownLyt.setVisibility(View.GONE);
            countView.setVisibility(View.GONE);
        }
    }

    /**
     * 返回倒计时
     */
    public ArrayList<CountDownTimer> getCountDownTimers() {
        // Returns the adapter's own list rather than a copy, so anything the caller does to it
        // changes the adapter's list.
        return countDownTimers == null ? new ArrayList<CountDownTimer>() : countDownTimers;
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    @Override
    public long getItemId(int position) {
        // Item ids equal positions, so an item's id changes whenever items before it are inserted
        // or removed.
        return position;
    }
}
