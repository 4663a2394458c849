/*
 * Renders goods rows for one of three list modes fixed at construction: 0 pending submission, 1
 * submitted, 2 exchanged. Every row gets an image, a name and a price, and the mode then decides
 * the status line and whether the price or an exchanged-amount text is shown. setActivity must be
 * called before rows are bound, since convert reads strings, colors and dimensions through that
 * activity.
 */
package com.talrera.module.myinfo;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.bean.GoodsInfo;
import com.talrera.util.FormatUtils;
import com.talrera.util.image.ImageUtil;
import com.talrera.view.BabushkaText;
import com.lykj.xichai.R;

import java.util.List;

public class ProductAdapter extends BaseQuickAdapter<GoodsInfo, BaseViewHolder> {

    private Activity activity;

    private int mode;

    public ProductAdapter(int layoutResId, @Nullable List<GoodsInfo> data, int mode) {
        super(layoutResId, data);
        this.mode = mode;
    }

    @Override
    protected void convert(BaseViewHolder holder, GoodsInfo item) {
        ImageUtil.loadImg((ImageView) holder.getView(R.id.so), item.pic);
        holder.setText(R.id.ajw, item.goodsName);
        // price is in hundredths, so 1999 is shown as 19.99 inside the string resource.
        holder.setText(R.id.ali, activity.getString(R.string.lh, FormatUtils.getTwoDecimal(item.price / 100.0)));
        switch (mode) {
            case 0:
                //待提交
                holder.setVisible(R.id.ali, true);
                // An unused item shows its deadline, with expiration seconds converted to
                // milliseconds, while a used one shows its exchange points instead.
                if (item.isUsed == 0) {
                    holder.setText(R.id.agh, FormatUtils.transformToDateYMDHMSPoint(item.expiration * 1000L) + "后将不能提交发货");
                } else {
                    holder.setText(R.id.agh, activity.getString(R.string.le, item.exchagePoint));
                }

                // setGone with false hides the view, so the exchanged-amount text stays hidden in
                // modes 0 and 1.
                holder.setGone(R.id.ah1, false);
                break;
            case 1:
                //已提交

                holder.setText(R.id.agh, FormatUtils.transformToDateYMDHMSPoint(item.submitTime * 1000L) + "提交发货");
                holder.setVisible(R.id.ali, true);
                holder.setGone(R.id.ah1, false);
                break;
            case 2:
                //已兑换
                holder.setText(R.id.agh, FormatUtils.transformToDateYMDHMSPoint(item.submitTime * 1000L) + "兑换喜豆");
                BabushkaText editText = holder.getView(R.id.ah1);
                // reset drops pieces left from the item this recycled view showed before, so the
                // three new pieces don't pile onto old ones.
                editText.reset();

                editText.addPiece(new BabushkaText.Piece.Builder("已兑：").textColor(activity.getResources().getColor(R.color.ci)).build());
                // A null or empty number becomes an empty piece, leaving only the label and the
                // suffix visible.
                editText.addPiece(new BabushkaText.Piece.Builder((TextUtils.isEmpty(item.number) ? "" : item.number)).textColor(activity
                        .getResources().getColor(R.color.bg)).textSize((int) activity.getResources().getDimension(R.dimen.mh)).build());
                editText.addPiece(new BabushkaText.Piece.Builder("喜豆").textColor(activity.getResources().getColor(R.color.ci)).build());

                editText.display();

                // In this mode the price is hidden and the exchanged amount takes its place.
                holder.setGone(R.id.ali, false);
                holder.setVisible(R.id.ah1, true);
                break;

        }

    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }
}
