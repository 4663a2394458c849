/*
 * Binds each recommended box entry to a grid cell. convert sets the cell's margins and image size
 * from the column count, then bindItem fills in the image, name, price, pre-sale badge, sale time,
 * special-offer countdown and promotion label. Every timing check uses "now" in seconds, taken
 * from the date given to setDate or else from the device clock. Countdown timers are created per
 * cell, stored as the tag of the countdown view and also kept in a shared list that callers read
 * through getCountDownTimers. The column count, name colour and price colour are read on each
 * bind, so changing them affects only cells bound afterwards.
 */
package com.talrera.module.main;

import android.content.Context;
import android.graphics.Paint;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.TypedValue;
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
import com.talrera.util.ALDisplayMetricsManager;
import com.talrera.util.APPUtils;
import com.talrera.util.FormatUtils;
import com.talrera.util.LogUtil;
import com.talrera.util.image.ImageUtil;
import com.talrera.view.RMBTextView;
import com.lykj.xichai.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CaughtDollRecommendAdapter extends BaseQuickAdapter<RecommendBoxBean.BoxList, BaseViewHolder> {

    private Context context;

    /**
     * Defaults to 2. The value 3 selects the compact cell with a smaller image height and 8dp
     * texts. Both 1 and 3 shrink the upcoming-sale texts.
     */
    private int spanCount = 2;    //每一行个数
    /**
     * Zero means unset, and the price keeps its layout colour and currency-sign colour.
     */
    private int priceColor;

    /**
     * Zero leaves the series name and the crossed-out price in their layout colour. Any other
     * value is applied to both.
     */
    private int color;

    /**
     * When set, its time in seconds replaces the device clock as "now" for sale-time and
     * special-offer checks.
     */
    private Date date;

    /**
     * Holds every countdown timer started in bindItem. An entry leaves the list only when a later
     * bind of the same view cancels it; onFinish does not remove it.
     */
    private ArrayList<CountDownTimer> countDownTimers = new ArrayList<>();

    public CaughtDollRecommendAdapter(Context context, int layoutResId, @Nullable List<RecommendBoxBean.BoxList> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    public long getItemId(int position) {
        // The adapter position serves as the item id, so ids follow position rather than item
        // identity.
        return position;
    }

    public void setSearch(boolean search) {
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendBoxBean.BoxList item) {
        final int position = helper.getLayoutPosition();
        //商品div
        ConstraintLayout item_all = helper.getView(R.id.ew);

        // Outside the three-column layout, margins alternate by position parity. In a two-column
        // grid an odd position, the right column, gets 6dp left and 18dp right, and an even one
        // gets the reverse. That gives 18dp outer gutters, a 12dp gap between cells and a 15dp
        // bottom margin.
        if (spanCount != 3) {
            // Building from the existing params keeps the width and height while the margins are
            // replaced.
            ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(item_all.getLayoutParams());
            if (helper.getLayoutPosition() % 2 == 1) {
                layoutParams.setMargins(ALDisplayMetricsManager.dip2px(context, 6), 0,
                        ALDisplayMetricsManager.dip2px(context, 18), ALDisplayMetricsManager.dip2px(context, 15));
            } else {
                layoutParams.setMargins(ALDisplayMetricsManager.dip2px(context, 18), 0,
                        ALDisplayMetricsManager.dip2px(context, 6), ALDisplayMetricsManager.dip2px(context, 15));
            }
            item_all.setLayoutParams(layoutParams);

            APPUtils.setPercentSize(helper.getView(R.id.a2c), 1, 46);    //设置商品图片宽高
        } else {
            APPUtils.setPercentSize(helper.getView(R.id.a2c), 1, 28);    //设置商品图片宽高
        }

        bindItem(helper, item);
    }

    /**
     * Fills one cell. The displayed price is first written from the regular price and then
     * overwritten by the special-offer branch. The local price, special or regular, is reused
     * later for the bargain floor price.
     */
    private void bindItem(BaseViewHolder helper, RecommendBoxBean.BoxList item) {
        /** 获取当前时间戳 */
        long currentTimeMillis = (date != null) ? date.getTime() / 1000 : System.currentTimeMillis() / 1000;

        Glide.with(context).load(APPUtils.getImgUrl(item.getPic())).into((ImageView) helper.getView(R.id.qb));

        // The BaseQuickAdapter setGone(id, true) call makes the view visible, so the icon view
        // shows only when an icon address is present.
        if (!TextUtils.isEmpty(item.getIcon())) {
            helper.setGone(R.id.t8, true);
            ImageUtil.loadImg((ImageView) helper.getView(R.id.t8), item.getIcon());
        } else {
            helper.setGone(R.id.t8, false);
        }

        helper.setText(R.id.ae8, item.getSeriesName());
        if (color != 0) {
            helper.setTextColor(R.id.ae8, color);
        }

        /** 原价 */
        RMBTextView mNewPrice = helper.getView(R.id.ali);

        if (priceColor != 0) {
            mNewPrice.setTextColor(priceColor);
            //币值颜色
            mNewPrice.set$SizeColor(ContextCompat.getColor(App.mContext, R.color.l7));
        }
        mNewPrice.setCustomizeText(context.getString(2131689877, APPUtils.keepTwoDecimal(item.getPrice())));

        //如果是预售
        if (item.getPreSale() == 1) {
            // Only preSale equal to 1 shows the pre-sale badge; any other value hides it.
            helper.setVisible(R.id.xh, true);
            helper.setText(R.id.amg, "预售");

        } else {
            //隐藏  预售
            helper.setVisible(R.id.xh, false);
        }

        /** 量贩原价 */
        TextView mCost = helper.getView(R.id.alj);

        if (color != 0) {
            mCost.setTextColor(color);
        }

        // Offer start and end are compared with "now" in seconds, so they are treated as Unix
        // seconds. Sale times, by contrast, are multiplied by 1000 only to format them.
        long specialStart = item.getSpecialStartTime();
        long specialEnd = item.getSpecialEndTime();

        double price;
        //是否特惠
        if (TextUtils.equals("1", item.getIsSpecialOffer()) && currentTimeMillis < specialEnd) {
            // The crossed-out original price appears only while the offer flag is "1" and the end
            // is still ahead. For example, end 1000 with now 999 shows it, and now 1000 hides it.
            // The start time is not checked here.
            mCost.setVisibility(View.VISIBLE);
            mCost.setText(context.getString(2131689877, item.getPrice()));
            mCost.getPaint().setAntiAlias(true);
            // setFlags replaces all paint flags with strike-through plus anti-alias.
            mCost.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

            // Double.parseDouble throws NumberFormatException on non-numeric text and
            // NullPointerException on null, which ends the bind.
            price = Double.parseDouble(item.getSpecialPrice());
            mNewPrice.setCustomizeText(context.getString(2131689877, APPUtils.keepTwoDecimal(item.getSpecialPrice())));
        } else {
            mCost.setVisibility(View.GONE);
            price = Double.parseDouble(item.getPrice());
            mNewPrice.setCustomizeText(context.getString(2131689877, APPUtils.keepTwoDecimal(item.getPrice())));
        }

        /** 上架时间 */
        if (item.getIsSale() == 0) {//0 未上架 1上架
            // isSale 0 shows the sale-time row with the sale time, converted from seconds to
            // milliseconds for formatting. Later branches may hide this row again.
            helper.setGone(R.id.ja, true);
            helper.setText(R.id.ano, context.getString(R.string.ju, FormatUtils.transformToDateMDHM(item.getSaleTime() * 1000L)));
        } else {
            helper.setGone(R.id.ja, false);
        }

        View saleTimeDiv = helper.getView(R.id.ja);
        View show_Disdaw_Countdown = helper.getView(R.id.i0);
        TextView saleDateText = ((TextView) helper.getView(R.id.ano));
        TextView show_Disdaw_End = (TextView) helper.getView(R.id.aep);
        TextView show_Disdaw_End_Time = (TextView) helper.getView(R.id.alf);

        // The 8dp text sizes are converted to pixels because the size unit is COMPLEX_UNIT_PX.
        if (spanCount == 3) {
            show_Disdaw_End.setTextSize(TypedValue.COMPLEX_UNIT_PX, App.dip2px(8)); // 结束
            show_Disdaw_End_Time.setTextSize(TypedValue.COMPLEX_UNIT_PX, App.dip2px(8)); // 时间
        }

        // A sold-out item skips all countdown handling. Any timer already tagged on this recycled
        // view is cancelled first.
        Object oldTimer = show_Disdaw_Countdown.getTag();
        if (oldTimer instanceof CountDownTimer) {
            ((CountDownTimer) oldTimer).cancel();
            countDownTimers.remove(oldTimer);
            show_Disdaw_Countdown.setTag(null);
        }
        if (item.getIsSoldOut() == 1) {//0 没卖完 1 是
            // A sold-out cell only shows the sold-out view. The sale-time row keeps whatever the
            // isSale check set, and the countdown box keeps its previous visibility.
            helper.setGone(R.id.je, true);
        } else {
            // Rows not yet on sale show the sale time and hide the countdown. A timer left over
            // from a recycled row has already been cancelled above.
            if (currentTimeMillis < item.getSaleTime()) {
                helper.setGone(R.id.je, false);
                saleTimeDiv.setVisibility(View.VISIBLE);
                show_Disdaw_Countdown.setVisibility(View.GONE);
                helper.setText(R.id.ann, "即将开售");
                String text = context.getString(R.string.kn, FormatUtils.transformToDateMDHM(item.getSaleTime() * 1000L), "开售");
                saleDateText.setText(text);

                if (spanCount == 1 || spanCount == 3) {
                    ((TextView) helper.getView(R.id.ann)).setTextSize(TypedValue.COMPLEX_UNIT_PX, App.dip2px(8));
                    saleDateText.setTextSize(TypedValue.COMPLEX_UNIT_PX, App.dip2px(10)); // 时间
                }
            } else {
                // With the sale open and the offer flag "1", the offer window gives three states:
                // not started, running, and ended.
                if (TextUtils.equals("1", item.getIsSpecialOffer())) {
                    long specialTime = specialEnd - currentTimeMillis;

                    long beginTime = specialStart - currentTimeMillis;//开始倒计时
                    // A positive beginTime means the offer hasn't started. For example, start 1200
                    // with now 1000 gives 200, so the "coming soon" label and the formatted start
                    // time appear and no timer is started.
                    if (beginTime > 0) {//即将特惠
                        //倒计时框显示
                        show_Disdaw_Countdown.setVisibility(View.VISIBLE);
                        //热销倒计时隐藏
                        helper.setGone(R.id.ja, false);

                        show_Disdaw_End_Time.setText("即将秒杀");
                        show_Disdaw_End_Time.setBackgroundResource(R.drawable.hr);
                        show_Disdaw_End_Time.setPadding(App.dip2px(5), 0, App.dip2px(5), 0);

                        String beginTiem = context.getString(R.string.kp, FormatUtils.transformToDateMDHM(item.getSpecialStartTime() * 1000L));

                        show_Disdaw_End.setText(beginTiem);

                    } else { //开始特惠
                        // The offer is running. For example, end 4600 with now 1000 leaves 3600
                        // seconds to count down.
                        if (specialTime > 0) {//结束倒计时
                            //倒计时框显示
                            helper.setGone(R.id.je, false);
                            saleTimeDiv.setVisibility(View.GONE);
                            show_Disdaw_Countdown.setVisibility(View.VISIBLE);
                            show_Disdaw_End_Time.setText("抢购中");
                            //倒计时 时分秒 并且遍历删除
                            Object obj = show_Disdaw_Countdown.getTag();
                            CountDownTimer mDownTimer = null;
                            if (obj instanceof CountDownTimer) {
                                mDownTimer = (CountDownTimer) show_Disdaw_Countdown.getTag();
                            }
                            if (mDownTimer != null) {
                                mDownTimer.cancel();
                                countDownTimers.remove(mDownTimer);
                            }

                            // 剩余秒数
                            long millisInFuture = specialEnd - currentTimeMillis;
                            // The value is in seconds. The timer receives it times 1000 and ticks
                            // every 1000 ms.
                            if (millisInFuture > 0) {
                                CountDownTimer countDownTimer = new CountDownTimer(millisInFuture * 1000L, 1000) {
                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                        // Splits the remaining time into hours, minutes and
                                        // seconds. For example, 3725000 ms is 3725 s, giving 1 h
                                        // with 125 s left, then 2 min and 5 s, shown as 01:02:05.
                                        // Hours are not capped at 24, so 90000 s shows 25:00:00.
                                        long seconds = millisUntilFinished / 1000;
                                        long houes = seconds / 3600;
                                        seconds = seconds % 3600;
                                        long minutes = seconds / 60;
                                        seconds = seconds % 60;
                                        long s = seconds % 60;
                                        show_Disdaw_End.setText(context.getString(R.string.kn,
                                                String.format("%02d:%02d:%02d", houes, minutes, s), "结束"));
                                    }

                                    @Override
                                    public void onFinish() {
                                        // Only the countdown box is hidden at the end. The special
                                        // price and crossed-out price stay as bound until the cell
                                        // is rebound.
                                        show_Disdaw_Countdown.setVisibility(View.GONE);
                                    }
                                };
                                countDownTimer.start();
                                // Kept in the shared list so that callers of getCountDownTimers
                                // can cancel it.
                                countDownTimers.add(countDownTimer);
                                // The tag lets the next bind of this recycled view find and cancel
                                // the timer before reuse.
                                show_Disdaw_Countdown.setTag(countDownTimer);
                            } else {
                                LogUtil.i("列表倒计时：" + millisInFuture);
                            }

                        } else {
                            // The offer has ended. The BaseQuickAdapter setVisible(id, false) call
                            // makes the box INVISIBLE, so it still takes up its space.
                            helper.setVisible(R.id.i0, false);
                        }
                    }
                } else {
                    // No special offer: this hides the sale-time row even when the isSale check
                    // above showed it.
                    saleTimeDiv.setVisibility(View.GONE);
                    show_Disdaw_Countdown.setVisibility(View.GONE);
                }
            }
        }

        // 优惠券相关
        TextView item_subhead = helper.getView(R.id.aga); // 文字
        // Only one promotion label is shown, picked in this order: first discount, bargain price,
        // cut amount, none.
        if (item.getFirstDiscount() != 0) {
            helper.setGone(R.id.ct, false);
            helper.setGone(R.id.cu, false);
            item_subhead.setVisibility(View.VISIBLE);
            item_subhead.setText(spanCount == 3 ? "立减" :context.getString(R.string.dz,
                    APPUtils.splitPointString(FormatUtils.getTwoDecimal(item.getFirstDiscount()))));
            // Hides the crossed-out price, overriding the special-offer branch.
            mCost.setVisibility(View.GONE);
        } else if (item.bargainPrice > 0) {    //砍价
            item_subhead.setVisibility(View.GONE);
            helper.setGone(R.id.cu, true);

            // Status "2" shows the floor price, which is price minus bargainPrice. Here price is
            // the special price while the offer applies and the regular price otherwise. For
            // example, 59.9 and 10 give 49.9 before formatting.
            if ("2".equals(item.bargainStatus)) {
                String str = spanCount == 3 ? "底价" : String.format("底价 %s元", FormatUtils.getTwoDecimal(price - item.bargainPrice));
                helper.setText(R.id.cu, str);
            } else {
                String str = "-" + item.bargainPrice + "元";
                SpannableString spanString = new SpannableString(str);
                AbsoluteSizeSpan span = new AbsoluteSizeSpan(8, true);
                int length = str.length();
                spanString.setSpan(span, length - 1, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                helper.setText(R.id.cu, spanCount == 3 ? "砍价" :String.format("砍 -%s元", APPUtils.keepTwoDecimal(String.valueOf(item.bargainPrice))));
            }
        } else if (item.getCutRmb() != 0) { //满减
            // The cut-amount label reuses the subhead text and hides the crossed-out price, like
            // the first-discount case.
            helper.setGone(R.id.cu, false);
            item_subhead.setVisibility(View.VISIBLE);
            item_subhead.setText(String.format("端盒减%s元", APPUtils.splitPointString(String.valueOf(item.getCutRmb()))));
            mCost.setVisibility(View.GONE);
        } else {
            helper.setGone(R.id.cu, false);
            helper.setGone(R.id.ct, false);
            item_subhead.setVisibility(View.GONE);
        }
    }


    public void setPriceColor(int priceColor) {
        this.priceColor = priceColor;
    }

    public void setColor(int color) {
        this.color = color;
    }

    /**
     * Passing null goes back to the device clock, because bindItem falls back when date is null.
     */
    public void setDate(Date date) {
        this.date = date;
    }

    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }

    /**
     * Returns the live list itself. Clearing it does not cancel any timer.
     */
    public ArrayList<CountDownTimer> getCountDownTimers() {
        return countDownTimers == null ? new ArrayList<>() : countDownTimers;
    }
}
