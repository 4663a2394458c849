/*
 * Renders MainDolls items as grid cells through BaseQuickAdapter. convert first sizes each cell
 * from spanCount, then bindDoll fills in the image, title, badges, sale or flash-sale state,
 * prices and one discount label. Because holders are recycled, bindDoll first resets visibilities
 * and cancels any CountDownTimer stored in the special-offer view's tag before it decides the
 * state again. form and groupType select rank badges and price display, and setDate supplies the
 * reference time for every time comparison. Call setters before notifying the adapter so the next
 * bind sees them.
 */
package com.talrera.module.main;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.module.app.App;
import com.talrera.util.APPUtils;
import com.talrera.util.FormatUtils;
import com.talrera.util.LogUtil;
import com.talrera.util.image.ImageUtil;
import com.talrera.view.RMBTextView;
import com.lykj.xichai.R;

import java.util.Date;
import java.util.List;

public class MainAdapter extends BaseQuickAdapter<MainDolls, BaseViewHolder> {
  /**
   * Mode switch read in bindDoll: 3 enables rank badges when groupType is 0, and 1 forces the
   * regular price. Values other than 1 and 2 also hide the special-offer view in the fallback
   * branch.
   */
  private int form;

  private int groupType;

  private Context context;

  /**
   * Column count. With 2 columns the item layout is sized at 46; with 1 or 3 columns some texts
   * shrink; any other value takes the last sizing branch in convert.
   */
  private int spanCount = 2;

  /**
   * Reference time for sale and offer checks; when null, bindDoll falls back to
   * System.currentTimeMillis.
   */
  private Date date;

  public void setDate(Date date) {
    this.date = date;
  }

  public void setForm(int form) {
    this.form = form;
  }

  public int getForm() {
    return form;
  }

  public int getGroupType() {
    return groupType;
  }

  public void setGroupType(int groupType) {
    this.groupType = groupType;
  }

  /**
   * Four badges indexed by adapter position, used only for positions 0 to 3.
   */
  private int[] rankIcons = new int[]{
      R.drawable.ut,
      R.drawable.uu,
      R.drawable.uv,
      R.drawable.uw};

  public MainAdapter(Context context, int layoutResId, @Nullable List<MainDolls> data) {
    super(layoutResId, data);
    this.context = context;
  }

  @Override
  protected void convert(BaseViewHolder helper, final MainDolls item) {
    try {
      // The percentage figures passed to APPUtils.setPercentSize depend on the column count. The
      // single-column case also sizes the item root and adds a right padding of 9dp converted by
      // App.dip2px.
      View itemLayout = helper.getView(R.id.a2c);//整体布局
      if (spanCount == 2) {
        APPUtils.setPercentSize(itemLayout, 1, 46f);
      } else if (spanCount == 1) {
        APPUtils.setPercentSize(helper.itemView, 0, 28f);
        APPUtils.setPercentSize(itemLayout, 1, 27f);
        helper.itemView.setPadding(0, 0, App.dip2px(9), 0);
      } else {
        APPUtils.setPercentSize(itemLayout, 1, 28f);
      }
      bindDoll(helper, item);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public long getItemId(int position) {
    // Ids equal positions, so an id names a slot rather than a particular item.
    return position;
  }

  public void setSpanCount(int spanCount) {
    this.spanCount = spanCount;
  }

  private void bindDoll(BaseViewHolder helper, MainDolls mainDolls) {
    // The query suffix asks the image host for a resized picture, using the same App.dip2px(165)
    // value for both width and height.
    String url = String.format("%s?imageView2/1/w/%d/h/%d",
        mainDolls.getPic(), App.dip2px(165), App.dip2px(165));
    ImageView ivDoll = helper.getView(R.id.qb);
    ImageUtil.loadImg(ivDoll, url);

    View viewSaleTime = helper.getView(R.id.ja);
    View viewSpecial = helper.getView(R.id.i0);
    TextView tvSaleTime = helper.getView(R.id.ano);
    TextView tvSpecialTime = helper.getView(R.id.aep);
    TextView tvSpecialStatus = helper.getView(R.id.alf);
    TextView txSellOut = helper.getView(R.id.anj);
    TextView tvDeposit = helper.getView(R.id.aor);
    ImageView ivRank = helper.getView(R.id.te);

    helper.setGone(R.id.s7, false);
    txSellOut.setVisibility(View.GONE);
    viewSaleTime.setVisibility(View.GONE);
    viewSpecial.setVisibility(View.GONE);
    // A recycled holder may still own a running timer from its previous item. Cancelling it and
    // clearing the tag stops that timer from writing into this cell.
    Object oldTimer = viewSpecial.getTag();
    if (oldTimer instanceof CountDownTimer) {
      ((CountDownTimer) oldTimer).cancel();
      viewSpecial.setTag(null);
    }
    if (mainDolls.getIsDeposit() == 1) {
      tvDeposit.setVisibility(View.VISIBLE);
      tvDeposit.setTextColor(Color.WHITE);
      tvDeposit.setBackgroundResource(R.drawable.qa);
      tvDeposit.setText("定金");
    } else {
      tvDeposit.setVisibility(View.GONE);
    }

    //是否有副标题
    if (TextUtils.isEmpty(mainDolls.getSeriesName())) {
      //赋值-娃娃名
      helper.setText(R.id.ae8, mainDolls.getGoodsName());
    } else {
      //赋值-系列
      helper.setText(R.id.ae8, mainDolls.getSeriesName());
    }

    //脑洞标签
    if (!TextUtils.isEmpty(mainDolls.getIcon())) {
      helper.setGone(R.id.t8, true);
      ImageView iconNaodong = helper.getView(R.id.t8);
      ImageUtil.loadImg(iconNaodong, mainDolls.getIcon());
    } else {
      helper.setGone(R.id.t8, false);
    }

    // True only in form 3 for groupType 0 at positions 0 to 3. It blocks both flash-sale branches,
    // so ranked cells show no upcoming or running offer.
    boolean isThreeSpanType = false;
    if (form == 3) {

      if (groupType == 0 && helper.getAdapterPosition() <= 3) {

        ivRank.setVisibility(View.VISIBLE);
        ivRank.setImageResource(rankIcons[helper.getAdapterPosition()]);

        isThreeSpanType = true;
      } else {
        ivRank.setVisibility(View.GONE);
        isThreeSpanType = false;
      }
    }

    helper.setVisible(R.id.xh, false);

    //是否定金商品1是，0否
    if (mainDolls.getIsDeposit() == 1) {
      tvDeposit.setVisibility(View.VISIBLE);
      tvDeposit.setTextColor(Color.WHITE);
      tvDeposit.setBackgroundResource(R.drawable.qa);
      tvDeposit.setText("定金");
    } else {
      //是否是预售商品0 否，1 是
      if (mainDolls.getPreSale() == 1) {
        tvDeposit.setVisibility(View.VISIBLE);
        tvDeposit.setTextColor(ContextCompat.getColor(App.mContext, R.color.ax));
        tvDeposit.setBackgroundResource(R.drawable.z0);
        tvDeposit.setText("预售");
      } else {
        helper.setVisible(R.id.aor, false);
      }
    }

    //当前时间（秒）
    long nowS;
    // Sale and offer times are compared in seconds, which matches the later multiplication by
    // 1000L when they are formatted as dates.
    if (date != null) {
      nowS = date.getTime() / 1000;
    } else {
      nowS = System.currentTimeMillis() / 1000;
    }

      // Sold-out takes priority over every timing state; only the sold-out label is made visible.
      if (mainDolls.getIsSoldOut() == 1) {
        //售罄 1售罄，0不售罄
        helper.setGone(R.id.je, true);
        txSellOut.setVisibility(View.VISIBLE);
      } else {
        // Before the sale time, the cell shows a status text plus the formatted start time. For 1
        // and 3 columns, both texts are set to smaller pixel sizes.
        if (nowS < mainDolls.getSaleTime()) {
          //即将开售
          helper.setGone(R.id.je, false);
          viewSaleTime.setVisibility(View.VISIBLE);
          viewSpecial.setVisibility(View.GONE);
          //赋值-开售时间
          helper.setText(R.id.ann, "即将开售");//  即将开售时间
          tvSaleTime.setText(context.getString(R.string.kn,
              FormatUtils.transformToDateMDHM(mainDolls.getSaleTime() * 1000L), "开售"));
          if (spanCount == 1 || spanCount == 3) {
            TextView tvStatus = (TextView) helper.getView(R.id.ann);
            tvStatus.setTextSize(TypedValue.COMPLEX_UNIT_PX, App.dip2px(8));
            tvSaleTime.setTextSize(TypedValue.COMPLEX_UNIT_PX, App.dip2px(10));
          }
        } else {
          // nowLong and endS are the seconds until the offer starts and ends. For example, start
          // 600 and end 4200 seconds ahead gives nowLong 600, so the offer is upcoming. Start 60
          // seconds ago and end 3540 ahead gives nowLong -60 and endS 3540, so it is running with
          // a countdown. If both are at or below zero, the fallback branch runs.
          if (TextUtils.equals("1", mainDolls.getIsSpecialOffer())) {

            long endS = mainDolls.getSpecialEndTime() - nowS;
            long nowLong = mainDolls.getSpecialStartTime() - nowS;
            //因为时间间隔 也有可能出现 即将时间负数时间
            if (nowLong > 0 && !isThreeSpanType) {
              //即将开抢

              //赋值-开售时间
              viewSpecial.setVisibility(View.VISIBLE);
              helper.setGone(R.id.ja, false);
              tvSpecialStatus.setText("即将秒杀");//  即将开售时间
              tvSpecialStatus.setBackgroundResource(R.drawable.hr);
              tvSpecialTime.setText(context.getString(R.string.kp, FormatUtils.transformToDateMDHM(mainDolls.getSpecialStartTime() * 1000L)));

            } else if (endS > 0 && !isThreeSpanType) {
            helper.setGone(R.id.je, false);
            viewSaleTime.setVisibility(View.GONE);
            viewSpecial.setVisibility(View.VISIBLE);
            tvSpecialStatus.setText("抢购中");
              CountDownTimer customCountDown = null;
              //防止多次倒计时出现
              Object tag = viewSpecial.getTag();
              if (tag instanceof CountDownTimer) {
                customCountDown = (CountDownTimer) tag;
              }

              if (customCountDown != null)
                customCountDown.cancel();

              // day holds the remaining seconds, the same value as endS; the timer runs for that
              // many seconds, ticking every second.
              final long day = mainDolls.getSpecialEndTime() - nowS;

              if (day > 0) {
                customCountDown = new CountDownTimer(day * 1000, 1000) {
                  @Override
                  public void onTick(long millisUntilFinished) {
                    // Example: millisUntilFinished 3,723,000 gives 3723 seconds, which is hours 1,
                    // minutes 2, seconds 3, shown as "01:02:03". Hours are not wrapped, so 90,000
                    // seconds shows "25:00:00".
                    long hours = millisUntilFinished / 1000 / 60 / 60;
                    long minutes = (millisUntilFinished / 1000 / 60) % 60;
                    long seconds = (millisUntilFinished / 1000) % 60;
                    tvSpecialTime.setText(context.getString(R.string.kn, String.format("%02d:%02d:%02d", hours, minutes, seconds), "结束"));
                  }

                  @Override
                  public void onFinish() {
                    // When the countdown ends only the view is hidden; prices stay as bound until
                    // the holder is bound again.
                    viewSpecial.setVisibility(View.GONE);
                  }
                };
                customCountDown.start();

                // Stored in the tag so the next bind of this holder can find and cancel the timer.
                viewSpecial.setTag(customCountDown);
              } else {
                LogUtil.i("列表倒计时：" + day);
              }
            } else {
              // Reached when the offer has ended or the cell is ranked; forms other than 1 and 2
              // also hide the view through the holder.
              if (form != 1 && form != 2) {
                helper.setVisible(R.id.i0, false);
              }
            }
          } else {
            viewSaleTime.setVisibility(View.GONE);
            viewSpecial.setVisibility(View.GONE);
          }
        }
      }

    //原价
    TextView tvOldPrice = helper.getView(R.id.alj);


    long startTime = mainDolls.getSpecialStartTime();
    long endTime = mainDolls.getSpecialEndTime();

    String price = null;
    double tempPrice = 0.0;

    // The special price applies whenever nowS is before the end time, including before the start.
    // The regular price is then shown struck through. tempPrice keeps the chosen price as a number
    // for the bargain floor below.
    if (TextUtils.equals("1", mainDolls.getIsSpecialOffer()) && nowS < endTime) {
      tvOldPrice.setVisibility(View.VISIBLE);
      tvOldPrice.setText(context.getString(R.string.bcg, APPUtils.keepTwoDecimal(mainDolls.getPrice())));
      tvOldPrice.getPaint().setAntiAlias(true);
      tvOldPrice.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
      price = APPUtils.keepTwoDecimal(mainDolls.getSpecialPrice());
      tempPrice = Double.parseDouble(mainDolls.getSpecialPrice());
    } else {
      //没有特价先展示原价
      tvOldPrice.setVisibility(View.GONE);
      price = APPUtils.keepTwoDecimal(mainDolls.getPrice());
      tempPrice = Double.parseDouble(mainDolls.getPrice());

      // With no active offer, a non-empty virtualPrice other than "0" is shown struck through as
      // the reference price.
      if (!TextUtils.isEmpty(mainDolls.getVirtualPrice()) && !TextUtils.equals(mainDolls.getVirtualPrice(), "0")) {
        double money = Double.parseDouble(mainDolls.getVirtualPrice());
        String twoPrice = FormatUtils.getTwoDecimal(money);
        tvOldPrice.setText(context.getString(R.string.bcg, APPUtils.keepTwoDecimal(twoPrice)));
        tvOldPrice.getPaint().setAntiAlias(true);
        tvOldPrice.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);

        tvOldPrice.setVisibility(View.VISIBLE);
      }
    }
    // Form 1 always shows the regular price and hides the old price, but tempPrice keeps whichever
    // price was chosen above.
    if (form == 1) {
      //不展示特价
      price = APPUtils.keepTwoDecimal(mainDolls.getPrice());
      tvOldPrice.setVisibility(View.GONE);
    }

    TextView tvXw = (TextView) helper.getView(R.id.aga);
    if (spanCount == 3) {
      tvXw.setTextSize(TypedValue.COMPLEX_UNIT_PX, App.dip2px(8));
    }

    //首次立减
    if (mainDolls.getFirstDiscount() != 0) {
      helper.setGone(R.id.ct, false);
      helper.setGone(R.id.cu, false);
      tvXw.setVisibility(View.VISIBLE);
      tvXw.setText(spanCount == 3 ? "立减" : context.getString(R.string.dz,
          APPUtils.splitPointString(FormatUtils.getGoldenFormat(mainDolls.getFirstDiscount()))));
      tvOldPrice.setVisibility(View.GONE);
    } else if (mainDolls.bargainPrice > 0) {
      //砍价

      tvXw.setVisibility(View.GONE);
      helper.setGone(R.id.cu, true);

      if (mainDolls.bargainStatus.equals("2")) {
        //砍价结束后展示底价
        double bargainRmk = tempPrice - mainDolls.bargainPrice;
        helper.setText(R.id.cu, String.format("底价 %s元", FormatUtils.getTwoDecimal(bargainRmk)));
      } else {
        //末尾“元”字缩小
        String bargainText = "-" + mainDolls.bargainPrice + "元";
        SpannableString spannableString = new SpannableString(bargainText);
        AbsoluteSizeSpan relativeSizeSpan = new AbsoluteSizeSpan(8, true);
        spannableString.setSpan(relativeSizeSpan, bargainText.length() - 1, bargainText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.cu, String.format("砍 -%s元", APPUtils.keepTwoDecimal(String.valueOf(mainDolls.bargainPrice))));
      }
    } else {
      if (mainDolls.getCutRmb() != 0) {
        helper.setGone(R.id.cu, false);
        tvXw.setVisibility(View.VISIBLE);
        tvXw.setText(String.format("端盒减%s元", APPUtils.splitPointString(String.valueOf(mainDolls.getCutRmb()))));
        tvOldPrice.setVisibility(View.GONE);
      } else {
        helper.setGone(R.id.cu, false);
        helper.setGone(R.id.ct, false);
        tvXw.setVisibility(View.GONE);
      }
    }

    // The chosen price is formatted through a string resource and handed to RMBTextView, which
    // renders it.
    String huafei = context.getString(R.string.bcg, APPUtils.keepTwoDecimal(price));
    RMBTextView tvNowPrice = helper.getView(R.id.ali);
    tvNowPrice.setCustomizeText(huafei);
  }

}
