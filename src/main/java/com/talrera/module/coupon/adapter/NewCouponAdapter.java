/*
 * Binds each CouponInfo to a coupon card row in a BaseQuickAdapter list, styled for one of three
 * modes set by setTypeUI: 0 available, 1 used, 2 expired. convert fills the shared fields (type
 * label, amount, name, threshold, description). The mode then picks the colours, the badge, the
 * date line, whether the use button shows and which arrow matches the item's isExpand flag. The
 * use button acts only in mode 0, where it opens BoxDetailsActivity, a shop goods web page or the
 * home screen, chosen by coupon type and useList.
 */
package com.talrera.module.coupon.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.bean.CouponInfo;
import com.talrera.bean.HomeBoxListEntity;
import com.talrera.module.account.Account;
import com.talrera.module.app.App;
import com.talrera.module.app.AppConfig;
import com.talrera.module.box.BoxDetailsActivity;
import com.talrera.module.main.WebViewActivity;
import com.talrera.module.main.WebViewFragment;
import com.talrera.module.main.fragment.MainFragment;
import com.talrera.util.APPUtils;
import com.talrera.util.FormatUtils;
import com.talrera.view.RMBTextView;
import com.lykj.xichai.R;

import java.util.List;

/**
 * 优惠券adapter
 * <p>
 */

public class NewCouponAdapter extends BaseQuickAdapter<CouponInfo, BaseViewHolder> {
    /**
     * Read both when binding and when the button is clicked; it defaults to 0. Changing it does
     * not rebind rows that are already shown.
     */
    private int displayMode;

    public NewCouponAdapter(int layoutResId, @Nullable List<CouponInfo> data) {
        super(layoutResId, data);
    }

    public void setActivity(Activity activity) {
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponInfo item) {
        //优惠券类型
        if (TextUtils.equals("charge", item.type)) {
            // Only "charge" and "buy" set the label; any other type leaves whatever text the
            // recycled view already holds.
            helper.setText(R.id.ajz, "盲盒");
        } else if (TextUtils.equals("buy", item.type)) {
            helper.setText(R.id.ajz, "商城");
        }
        ((RMBTextView) helper.getView(R.id.adb)).
                setCustomizeText(App.mContext.getString(2131689877,
                        APPUtils.keepTwoDecimal(item.extra)));
        helper.setText(R.id.agh, item.couponName);//优惠券名称
        // For example, condition 100 and extra 10 give "单次购买满100元减10".
        helper.setText(R.id.af3, "单次购买满" + item.condition + "元减" + item.extra);
        helper.setText(R.id.agi, item.desc);
        TextView text = helper.getView(R.id.agi);
        // Clicks on xz are delivered through the adapter's item-child click listener, not handled
        // here.
        helper.addOnClickListener(R.id.xz);
        // A mode other than 0–2 skips all styling, so a recycled row keeps its previous look.
        switch (displayMode) {
            case 0://可使用
                // isExpand controls whether the description shows; setGone(id, false) hides it and
                // frees its space.
                if (item.isExpand) {
                    helper.setVisible(R.id.agi, true);
                    helper.setImageResource(R.id.rf, R.drawable.a7k);
                } else {
                    helper.setGone(R.id.agi, false);
                    helper.setImageResource(R.id.rf, R.drawable.a7j);
                }
                helper.setGone(R.id.us, true);
                // Only mode 0 selects the description; modes 1 and 2 clear the flag so recycled
                // rows don't carry it over.
                text.setSelected(true);
                helper.setVisible(R.id.ap2, true);
                helper.setText(R.id.ag_, FormatUtils.transformToDate_ymd_ymd(item.startTime,
                        item.endTime));
                helper.setBackgroundRes(R.id.ajz, R.drawable.a7g);
                helper.setTextColor(R.id.ajz, ContextCompat.getColor(mContext, R.color.b6));
                helper.setTextColor(R.id.adb, ContextCompat.getColor(mContext, R.color.b6));
                helper.setTextColor(R.id.ad_, ContextCompat.getColor(mContext, R.color.bb));
                helper.setTextColor(R.id.agh, ContextCompat.getColor(mContext, R.color.bb));
                break;
            case 1://已使用
                if (item.isExpand) {
                    helper.setVisible(R.id.agi, true);
                    helper.setImageResource(R.id.rf, R.drawable.a7m);
                } else {
                    helper.setGone(R.id.agi, false);
                    helper.setImageResource(R.id.rf, R.drawable.a7l);
                }
                helper.setVisible(R.id.us, true);
                helper.setImageResource(R.id.us, R.drawable.a7p);
                text.setSelected(false);
                helper.setGone(R.id.ap2, false);
                // useTime is multiplied by 1000L to get milliseconds in long arithmetic; for
                // example, 1700000000 × 1000 would overflow an int.
                helper.setText(R.id.ag_, FormatUtils.transformToDateYMDHM(item.useTime * 1000L) + "使用");
                helper.setBackgroundRes(R.id.ajz, R.drawable.a7h);
                helper.setTextColor(R.id.ajz, ContextCompat.getColor(mContext, R.color.ci));
                helper.setTextColor(R.id.adb, ContextCompat.getColor(mContext, R.color.ci));
                helper.setTextColor(R.id.ad_, ContextCompat.getColor(mContext, R.color.ci));
                helper.setTextColor(R.id.agh, ContextCompat.getColor(mContext, R.color.ci));
                break;
            case 2://已过期
                if (item.isExpand) {
                    helper.setVisible(R.id.agi, true);
                    helper.setImageResource(R.id.rf, R.drawable.a7m);
                } else {
                    helper.setGone(R.id.agi, false);
                    helper.setImageResource(R.id.rf, R.drawable.a7l);
                }
                helper.setVisible(R.id.us, true);
                helper.setImageResource(R.id.us, R.drawable.a7o);
                text.setSelected(false);
                helper.setGone(R.id.ap2, false);
                // Expired rows show the end time, converted from seconds with the same long
                // multiplication.
                helper.setText(R.id.ag_, FormatUtils.transformToDateYMDHM(item.endTime * 1000L) + "过期");
                helper.setBackgroundRes(R.id.ajz, R.drawable.a7h);
                helper.setTextColor(R.id.ajz, ContextCompat.getColor(mContext, R.color.ci));
                helper.setTextColor(R.id.adb, ContextCompat.getColor(mContext, R.color.ci));
                helper.setTextColor(R.id.ad_, ContextCompat.getColor(mContext, R.color.ci));
                helper.setTextColor(R.id.agh, ContextCompat.getColor(mContext, R.color.ci));
                break;
        }

        // A new listener is set on every bind so it captures this row's item; displayMode is read
        // at click time.
        helper.setOnClickListener(R.id.ap2, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (displayMode) {
                    case 0:
                        // value is the first entry of the comma-separated useList: "12,34" gives
                        // "12", "12" stays "12", and a null or empty list gives "".
                        String value = "";
                        if (!TextUtils.isEmpty(item.useList)) {
                            if (item.useList.contains(",")) {
                                String[] split = item.useList.split(",");
                                value = split[0];
                            } else {
                                value = item.useList;
                            }
                        }
                        // item.type must be non-null here, because a switch on a null String
                        // throws NullPointerException.
                        switch (item.type) {
                            case "charge":
                                // With no target id the user goes back to the home screen on
                                // MainFragment; otherwise value must parse as an int, or parseInt
                                // throws NumberFormatException.
                                if (TextUtils.isEmpty(value)) {
                                    App.cleanActivityToHome(mContext, MainFragment.class);
                                } else {
                                    HomeBoxListEntity entity = new HomeBoxListEntity();
                                    entity.setId(Integer.parseInt(value));
                                    BoxDetailsActivity.start(mContext,
                                            new BoxDetailsActivity.BoxInfoParameter(entity));
                                }
                                break;
                            case "buy":
                                if (TextUtils.isEmpty(value)) {
                                    App.cleanActivityToHome(mContext, WebViewFragment.class);
                                } else {
                                    // Opens the shop goods page for the first listed id, passing
                                    // the current account's sid.
                                    WebViewActivity.toWebView(mContext, AppConfig.H5_URL + "shop?route=/goodsDetails/" + value + "&minAppSid=" + Account.curSid());
                                }
                                break;
                            default:
                                break;
                        }
                        break;
                    // Used and expired coupons ignore the button, which is also hidden in those
                    // modes.
                    case 1://已使用
                        break;
                    case 2://已失效
                        break;
                }
            }
        });
    }

    /**
     * Sets the display mode used by convert and by the click handler.
     */
    public void setTypeUI(int type) {
        displayMode = type;

    }


}
