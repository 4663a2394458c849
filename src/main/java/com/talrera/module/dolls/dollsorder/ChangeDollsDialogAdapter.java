/*
 * Binds the ExchangePlan.Bean choices shown in the plan dialog, one row each. Its layout rules
 * match ChangeDollsAdapter's for plan rows and doll rows. Each row's fa view carries the bean's
 * selected flag, and the aqc child is registered for click handling.
 */
package com.talrera.module.dolls.dollsorder;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.bean.ExchangePlan;
import com.talrera.module.app.App;
import com.talrera.util.image.ImageUtil;
import com.lykj.xichai.R;

import java.util.List;

public class ChangeDollsDialogAdapter extends BaseQuickAdapter<ExchangePlan.Bean,BaseViewHolder>{

    private List<ExchangePlan.Bean> data;
    /**
     * Same image table as ChangeDollsAdapter; getImgShowIndex must stay below 6, and negative
     * values leave the image unset.
     */
    private int[]res = new int[]{R.drawable.a4e, R.drawable.a4d, R.drawable.a49, R.drawable.a4_, R.drawable.a4c, R.drawable.a4f};

    public ChangeDollsDialogAdapter(int resid, @Nullable List<ExchangePlan.Bean> data) {
        super(resid, data);
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ExchangePlan.Bean bean) {
        baseViewHolder.getView(R.id.fa).setSelected(bean.selected);
        baseViewHolder.setVisible(R.id.aqk, baseViewHolder.getLayoutPosition() != data.size() - 1);
        baseViewHolder.addOnClickListener(R.id.aqc);
        String extraComStr = bean.getExtraComStr();
        // This visibility holds for doll plans only; the empty-ExcDollId branch below hides agh
        // again.
        baseViewHolder.setVisible(R.id.agh,!TextUtils.isEmpty(extraComStr));
        baseViewHolder.setText(R.id.agh,extraComStr);
        ImageView ivDolls = baseViewHolder.getView(R.id.uw);
        // An empty ExcDollId marks a plan with no doll: it shows a res picture and puts
        // extraComStr in akx, not in agr.
        if (TextUtils.isEmpty(bean.getExcDollId())){
            if (bean.getImgShowIndex()>=0){
                ivDolls.setImageResource(res[bean.getImgShowIndex()]);
            }
            baseViewHolder.setGone(R.id.akx, true);
            baseViewHolder.setVisible(R.id.agr, false);
            baseViewHolder.setVisible(R.id.agh, false);
            baseViewHolder.setText(R.id.akx, bean.getExtraComStr());
        }else {
            if (!TextUtils.isEmpty(bean.getExcDollIcon())){
                ImageUtil.loadImg(ivDolls,bean.getExcDollIcon());
            }else {
                baseViewHolder.setImageDrawable(R.id.uw, ContextCompat.getDrawable(App.mContext, R.drawable.app_launcher));
            }

            // With extra text, the doll name goes in agr next to agh's extra text; without it, the
            // name moves into akx and agr is hidden.
            if (!TextUtils.isEmpty(extraComStr)){
                baseViewHolder.setGone(R.id.akx, false);
                baseViewHolder.setVisible(R.id.agr, true);
                baseViewHolder.setText(R.id.agr, bean.getExcDollName());
            }else {
                baseViewHolder.setGone(R.id.akx, true);
                baseViewHolder.setVisible(R.id.agr, false);
                baseViewHolder.setText(R.id.akx, bean.getExcDollName());
            }

        }

    }
}
