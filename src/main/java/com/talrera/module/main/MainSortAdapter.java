/*
 * Binds MainDolls entries into list rows through BaseQuickAdapter. For each row, convert sizes one
 * view and then bindDoll fills in the picture, name, optional icon, pre-sale tag, price and
 * sale-time notice. When a special offer is cheaper than the regular price, the regular price is
 * shown struck through beside the offer price. The price strings come from MainDolls getters that
 * default empty values to "0", which is what lets them be parsed directly.
 */
package com.talrera.module.main;

import android.content.Context;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.module.app.App;
import com.talrera.util.APPUtils;
import com.talrera.util.FormatUtils;
import com.talrera.util.image.ImageUtil;
import com.lykj.xichai.R;

import java.util.List;

public class MainSortAdapter extends BaseQuickAdapter<MainDolls, BaseViewHolder> {

    private Context context;

    /**
     * resId is the row layout passed to BaseQuickAdapter; context is kept for string lookups.
     */
    public MainSortAdapter(Context context, int resId, @Nullable List<MainDolls> data) {
        super(resId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MainDolls item) {
        int position = helper.getLayoutPosition();
        APPUtils.setPercentSize(helper.getView(R.id.a2c), 1, 46f);
        bindDoll(helper, item);
    }

    private void bindDoll(BaseViewHolder helper, MainDolls item) {
        ImageUtil.loadImg((ImageView) helper.getView(R.id.qb), item.getPic());
        // A non-empty goodsId means the goods name is shown; otherwise the series name is used.
        if (!TextUtils.isEmpty(item.getGoodsId())) {
            helper.setText(R.id.ae8, item.getGoodsName());
        } else {
            helper.setText(R.id.ae8, item.getSeriesName());
        }
        // In BaseViewHolder, setGone(id, true) makes the view visible and false collapses it.
        if(!TextUtils.isEmpty(item.getIcon())){
            helper.setGone(R.id.t8, true);
            ImageUtil.loadImg((ImageView) helper.getView(R.id.t8), item.getIcon());
        } else {
            helper.setGone(R.id.t8, false);
        }
        // setVisible(false) hides the tag but keeps its space in the layout.
        if(item.getPreSale() == 1){
            helper.setVisible(R.id.xh, true);
            helper.setText(R.id.amg, "预售");
        }else{
            helper.setVisible(R.id.xh, false);
        }

        //当活动价存在时  显示删除线
        View rmbTV = helper.getView(R.id.uh);
        TextView priceTV = helper.getView(R.id.alj);

        // Both getters return "0" for missing values, so these parses do not fail on null or "".
        double specialPrice = Double.parseDouble(item.getSpecialPrice());
        double price = Double.parseDouble(item.getPrice());
        String priceStr;
        // Both conditions are needed: the flag must be "1" and the offer strictly cheaper. For
        // example, special 39.9 against price 59 strikes "59" and shows 39.90, while equal prices
        // take the regular branch.
        if (TextUtils.equals("1", item.getIsSpecialOffer()) && specialPrice < price) {
            rmbTV.setVisibility(View.VISIBLE);
            priceTV.setVisibility(View.VISIBLE);
            priceTV.setText(context.getString(2131689877, item.getPrice()));
            priceTV.getPaint().setAntiAlias(true);//抗锯齿
            // setFlags replaces all paint flags with these two. The regular branch hides this view
            // instead of clearing them.
            priceTV.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //中划线
            priceStr = FormatUtils.getTwoDecimal(Double.parseDouble(item.getSpecialPrice()));
        } else {
            rmbTV.setVisibility(View.GONE);
            priceTV.setVisibility(View.GONE);
            //设置显示的价格
            priceStr = FormatUtils.getTwoDecimal(Double.parseDouble(item.getPrice()));
        }
        // Uses the same format resource as the struck price, now filled with the two-decimal
        // value.
        String price1 = context.getString(2131689877, priceStr);
        SpannableString spannableString = new SpannableString(price1);
        // Only the first character of the formatted price is drawn at 10dp.
        spannableString.setSpan(new AbsoluteSizeSpan(App.dip2px(10)), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.ali, spannableString);

        // isSale 0 shows the notice; saleTime is multiplied by 1000 to turn seconds into
        // milliseconds before formatting.
        if (item.getIsSale() == 0) {
            helper.setGone(R.id.ja, true);
            helper.setText(R.id.ano, context.getString(R.string.ju, FormatUtils.transformToDateMDHM(item.getSaleTime() * 1000)));
        } else {
            helper.setGone(R.id.ja, false);
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
