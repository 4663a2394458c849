/*
 * Binds each goods card on the topic page: bindItem fills the image, icon, series name, colours,
 * price, presale tag, sale-state countdown and one promotion badge. Its output depends on state
 * stored through the setters before binding. spanCount switches fonts and labels, textColor and
 * priceColor override colours when they are non-zero, date replaces the device clock, and source
 * enables the check-in bean badge. A running special sale gets a CountDownTimer that is stored in
 * the card's tag and also in countDownTimers, which getCountDownTimers returns.
 */
package com.talrera.module.main;

import android.content.Context;
import android.graphics.Paint;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.bean.RecommendBoxBean;
import com.talrera.module.app.App;
import com.talrera.util.APPUtils;
import com.talrera.util.FormatUtils;
import com.talrera.util.LogUtil;
import com.talrera.util.image.ImageUtil;
import com.talrera.view.RMBTextView;
import com.lykj.xichai.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Description: 专题首页列表
 */
public class TopicHomeRecommendAdapter extends BaseQuickAdapter<RecommendBoxBean.BoxList, BaseViewHolder> {

    /**
     * Column count, 2 by default. At 3, badges switch to short labels and several texts get
     * smaller sizes; at 1, only the pre-sale texts shrink.
     */
    private int spanCount = 2;
    private Context context;
    /**
     * When set, its time replaces the device clock as "now" for every sale-state check in
     * bindItem.
     */
    private Date date ;
    /**
     * Every started timer is added here and removed when its card is rebound; finished timers stay
     * in the list.
     */
    private ArrayList<CountDownTimer> countDownTimers = new ArrayList<>(); //列表倒计时
    /**
     * textColor and priceColor use 0 to mean no override, so a colour value of 0 (fully
     * transparent) cannot be applied.
     */
    private int textColor;
    private int priceColor;
    /**
     * Entry source; only FROM_CHECK_IN changes binding, because it enables the bean-deduction
     * badge.
     */
    private int source;
    //从签到进入
    public static final int FROM_CHECK_IN = 1;

    public TopicHomeRecommendAdapter(Context context, int layoutResId, @Nullable List<RecommendBoxBean.BoxList> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendBoxBean.BoxList item) {
        ConstraintLayout root = helper.getView(R.id.ew);
        APPUtils.setPercentSize(helper.getView(R.id.a2c), 1, 28f);
        bindItem(helper, item);
    }

    private void bindItem(BaseViewHolder helper, RecommendBoxBean.BoxList recommendBoxBean) {
        // "Now" in seconds since the epoch, taken from the injected date when there is one.
        long currentTime = date != null ? date.getTime() / 1000 : System.currentTimeMillis() / 1000;

        Glide.with(context).load(APPUtils.getImgUrl(recommendBoxBean.getPic())).into((ImageView) helper.getView(R.id.qb));

        if (!TextUtils.isEmpty(recommendBoxBean.getIcon())) {
            helper.setGone(R.id.t8, true);
            ImageUtil.loadImg((ImageView) helper.getView(R.id.t8), recommendBoxBean.getIcon());
        } else {
            helper.setGone(R.id.t8, false);
        }
        helper.setText(R.id.ae8, recommendBoxBean.getSeriesName());
        if (textColor != 0)
            helper.setTextColor(R.id.ae8, textColor);

        RMBTextView rmbTextView = helper.getView(R.id.ali);
        if(priceColor != 0){
            rmbTextView.setTextColor(priceColor);
            rmbTextView.set$SizeColor(ContextCompat.getColor(App.mContext,R.color.l7));
        }

        ((RMBTextView) helper.getView(R.id.ali)).setCustomizeText(context.getString(R.string.h7, APPUtils.keepTwoDecimal(recommendBoxBean.getPrice())));
        RMBTextView priceText = helper.getView(R.id.ali);
        // A pre-sale flag of 1 shows the tag; otherwise the tag turns INVISIBLE and keeps its
        // space.
        if (recommendBoxBean.getPreSale() == 1) {
            helper.setVisible(R.id.xh, true);
            helper.setText(R.id.amg, "预售");
        } else {
            helper.setVisible(R.id.xh, false);
        }
        TextView specialProductTv = helper.getView(R.id.alj);

        if (textColor != 0)
            specialProductTv.setTextColor(textColor);


        String formatPrice = "";
        long start = recommendBoxBean.getSpecialStartTime();
        long end = recommendBoxBean.getSpecialEndTime();
        // 当前展示的价格（特价或原价）
        double shownPrice;

        // Special pricing here needs only the flag "1" and a time before the special end. The
        // special price is not compared with the normal price, and the start time is not checked,
        // so an upcoming special already shows its special price. The special price must be
        // numeric here or parseDouble throws.
        if (TextUtils.equals("1", recommendBoxBean.getIsSpecialOffer()) && currentTime < end) {
            specialProductTv.setVisibility(View.VISIBLE);
            specialProductTv.setText(context.getString(R.string.h7, recommendBoxBean.getPrice()));
            final TextPaint paint = specialProductTv.getPaint();
            paint.setAntiAlias(true);
            paint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            formatPrice = APPUtils.keepTwoDecimal(recommendBoxBean.getSpecialPrice());
            // shownPrice feeds the floor price computed in the bargain badge further down.
            shownPrice = Double.parseDouble(recommendBoxBean.getSpecialPrice());
        } else {
            specialProductTv.setVisibility(View.GONE);
            formatPrice = APPUtils.keepTwoDecimal(recommendBoxBean.getPrice());
            shownPrice = Double.parseDouble(recommendBoxBean.getPrice());
        }
        // Overwrites the provisional price text with the chosen formatted price.
        priceText.setCustomizeText(context.getString(R.string.h7, formatPrice));

        // Visibility of the pre-sale block is first set from isSale. The state branches below may
        // override it, while a sold-out item keeps this first choice.
        if (recommendBoxBean.getIsSale() == 0) {
            //待售
            helper.setGone(R.id.ja, true);
            helper.setText(R.id.ano, context.getString(R.string.ju, FormatUtils.transformToDateMDHM(recommendBoxBean.getSaleTime() * 1000L)));
        } else {
            // 隐藏预售倒计时控件
            helper.setGone(R.id.ja, false);
        }

        View countDownLyt = helper.getView(R.id.ja); //预售
        View countView = helper.getView(R.id.i0); //其他状态
        TextView saleTimeTv = helper.getView(R.id.ano); //预售时间
        TextView endTimeTv = helper.getView(R.id.aep);
        TextView saleTypeTv = helper.getView(R.id.alf);
        // A unit of 0 in setTextSize means pixels, which matches the dip2px values passed in.
        if(spanCount == 3){
            endTimeTv.setTextSize(0,App.dip2px(8));
            saleTypeTv.setTextSize(0,App.dip2px(8));
        }

        // Cancels the timer left on a recycled view, so it cannot keep updating this card with
        // another item's countdown.
        Object previousTimer = countView.getTag();
        if (previousTimer instanceof CountDownTimer) {
            ((CountDownTimer) previousTimer).cancel();
            countDownTimers.remove(previousTimer);
        }
        // States are tried in order: sold out, not yet on sale, special offer (upcoming, running
        // or ended), then plain. Only the running special starts a timer.
        if (recommendBoxBean.getIsSoldOut() == 1) {
            helper.setGone(R.id.je, true);
        } else if (currentTime < recommendBoxBean.getSaleTime()) {
            //待售
            helper.setGone(R.id.je, false);
            countDownLyt.setVisibility(View.VISIBLE);
            countView.setVisibility(View.GONE);
            helper.setText(R.id.ann, "即将开售");
            saleTimeTv.setText(context.getString(R.string.kn, FormatUtils.transformToDateMDHM(recommendBoxBean.getSaleTime() * 1000L), "开售"));
            if (spanCount == 1 || spanCount == 3) {
                ((TextView) helper.getView(R.id.ann)).setTextSize(0, App.dip2px(8));
                saleTimeTv.setTextSize(0, App.dip2px(10));
            }
        } else if (TextUtils.equals("1", recommendBoxBean.getIsSpecialOffer())) {

            long specialEndTime = recommendBoxBean.getSpecialEndTime();
            long start2 = recommendBoxBean.getSpecialStartTime();

            long diff = start2 - currentTime;
            long deltaTime = specialEndTime - currentTime;
            // When the start is still ahead, the card shows the start time instead of a countdown.
            // For example, start 2000 and now 1500 give diff 500.
            if (diff > 0) {
                //即将秒杀 该显示几点开抢
                countView.setVisibility(View.VISIBLE);
                helper.setGone(R.id.ja, false);
                saleTypeTv.setText("即将秒杀");
                saleTypeTv.setBackgroundResource(R.drawable.hr);
                saleTypeTv.setPadding(App.dip2px(5), 0, App.dip2px(5), 0);
                endTimeTv.setText(context.getString(R.string.kp, FormatUtils.transformToDateMDHM(recommendBoxBean.getSpecialStartTime() * 1000L)));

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
                    // Ticks once a second over the remaining seconds times 1000. onTick turns the
                    // millis into seconds and splits them into hours (not wrapped at 24), minutes
                    // and seconds, so 3725000 ms shows 01:02:05.
                    countDownTimer = new CountDownTimer(time * 1000L, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            millisUntilFinished = millisUntilFinished / 1000;
                            long hour = millisUntilFinished / 60 / 60;
                            millisUntilFinished = millisUntilFinished % 3600L;
                            long minute = millisUntilFinished / 60;

                            millisUntilFinished %= 60;
                            long second = millisUntilFinished % 60;
                            endTimeTv.setText(context.getString(R.string.kn, String.format("%02d:%02d:%02d", hour, minute, second), "结束"));
                        }

                        @Override
                        public void onFinish() {
                            // After the end, the countdown view stays hidden until the card is
                            // bound again.
                            countView.setVisibility(View.GONE);
                        }
                    };
                    countDownTimer.start();
                    countDownTimers.add(countDownTimer);
                    // The tag lets the next bind of this recycled view find and cancel this timer.
                    countView.setTag(countDownTimer);
                } else {
                    LogUtil.i("列表倒计时：" + time);
                }
            } else {
                //已结束
                helper.setVisible(R.id.i0, false);
            }
        } else {
            countDownLyt.setVisibility(View.GONE);
            countView.setVisibility(View.GONE);
        }

        final TextView presaleTv = helper.getView(R.id.aga);
        // Badges are tried in priority order: check-in beans, first discount, bargain, cut amount,
        // then none. Only the first match is shown. The bean amount is shown as
        // getAbleUseBeans()/100.
        if (source == FROM_CHECK_IN && recommendBoxBean.getAbleUseBeans()>0) {
            specialProductTv.setVisibility(View.GONE);
            presaleTv.setVisibility(View.VISIBLE);
            presaleTv.setText(String.format("金豆抵%s元",recommendBoxBean.getAbleUseBeans()/100+""));
        }else if (recommendBoxBean.getFirstDiscount() != 0.0
                ) {
            helper.setGone(R.id.ct, false);
            helper.setGone(R.id.cu, false);
            presaleTv.setVisibility(View.VISIBLE);
            // With three columns, only the short label is shown instead of the formatted discount.
            presaleTv.setText(spanCount == 3 ?"立减"
                    : context.getString(R.string.dz, APPUtils.splitPointString(FormatUtils.getGoldenFormat(recommendBoxBean.getFirstDiscount()))));
            specialProductTv.setVisibility(View.GONE);
        } else if (recommendBoxBean.bargainPrice > 0) {
            presaleTv.setVisibility(View.GONE);
            helper.setGone(R.id.cu, true);

            // Status "2" shows the floor price, shownPrice minus bargainPrice; for example 100
            // minus 30 gives 70, formatted by getTwoDecimal. Any other status shows the cut
            // amount.
            if ("2".equals(recommendBoxBean.bargainStatus)) {
                String price = String.format("底价 %s元", FormatUtils.getTwoDecimal(shownPrice - recommendBoxBean.bargainPrice));
                if(spanCount == 3){
                    price ="底价";
                }
                helper.setText(R.id.cu, price);
            } else {
                String price1 = "-" + recommendBoxBean.bargainPrice + "元";

                SpannableString priceStr = new SpannableString(price1);
                priceStr.setSpan(new AbsoluteSizeSpan(8, true), priceStr.length() - 1, priceStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                helper.setText(R.id.cu, spanCount == 3 ?"砍价"
                        : String.format("砍 -%s元", APPUtils.keepTwoDecimal(String.valueOf(recommendBoxBean.bargainPrice))));
            }
        } else if (recommendBoxBean.getCutRmb() != 0.0) {
            helper.setGone(R.id.cu, false);
            presaleTv.setVisibility(View.VISIBLE);
            presaleTv.setText("端盒减" + APPUtils.splitPointString(String.valueOf(recommendBoxBean.getCutRmb())) + "元");
            specialProductTv.setVisibility(View.GONE);
        } else {
            // No badge applies, so both badge views and the discount text are hidden.
            helper.setGone(R.id.cu, false);
            helper.setGone(R.id.ct, false);
            presaleTv.setVisibility(View.GONE);
        }

    }

    /**
     * 返回倒计时
     */
    public ArrayList<CountDownTimer> getCountDownTimers() {
        // Returns the adapter's own list rather than a copy.
        return countDownTimers == null ? new ArrayList<CountDownTimer>() : countDownTimers;
    }

    @Override
    public long getItemId(int position) {
        // Item ids equal positions, so an id changes whenever earlier items are inserted or
        // removed.
        return position;
    }

    /**
     * Each setter here only stores state and none refreshes the list, so cards already bound keep
     * their old look until they are rebound.
     */
    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }

    public void setColor(int color) {
        textColor = color;
    }

    /**
     * With a fixed date, "now" stays the same across binds, so sale states do not move forward
     * until a new date is set.
     */
    public void setDate(Date date) {
        this.date = date;
    }

    public void setFrom(int source) {
        this.source = source;
    }
    public void setSearch(boolean isSearch) {
    }

    public void setPriceColor(int priceColor) {
        this.priceColor = priceColor;
    }
}
