/*
 * Binds MainDolls items into BaseQuickAdapter cells, filling in an image, a title, a price and the
 * sold-out view state. The price shows the special price only while the offer is active. That
 * check compares against a reference time set through setDate, or the device clock when none is
 * set. convert catches and prints any exception from binding, so one bad item does not stop the
 * list.
 */
package com.talrera.module.main

import android.content.Context
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talrera.module.app.App
import com.talrera.util.APPUtils
import com.talrera.util.image.ImageUtil
import com.lykj.xichai.R
import java.util.Date

class MainAdapterMini(context: Context, layoutResId: Int, data: List<MainDolls>?) : BaseQuickAdapter<MainDolls, BaseViewHolder>(layoutResId, data) {

    var mDate: Date? = null

    init {
        this.mContext = context
    }

    private fun bindItem(holder: BaseViewHolder, dolls: MainDolls) {
        // Appends an imageView2 query that asks for width and height of App.dip2px(165F).
        val pic = String.format("%s?imageView2/1/w/%d/h/%d", dolls.pic, App.dip2px(165F), App.dip2px(165F))
        ImageUtil.loadImg(holder.getView<ImageView>(R.id.qb), pic)
        // seriesName is preferred, and goodsName is used when it is empty.
        if (TextUtils.isEmpty(dolls.seriesName)) {
            holder.setText(R.id.ae8, dolls.goodsName)
        } else {
            holder.setText(R.id.ae8, dolls.seriesName)
        }

        // Reduced to seconds so it can be compared with specialEndTime.
        val currentTimeMillis = if (mDate != null) mDate!!.time.div(1000) else System.currentTimeMillis().div(1000)

        // Example: with isSpecialOffer "1", specialEndTime 1000 and a current time of 900, the
        // special price is shown. At 1000 or later, the regular price is shown.
        val amountStr = if (TextUtils.equals("1", dolls.isSpecialOffer) && currentTimeMillis < dolls.specialEndTime) {
            APPUtils.keepTwoDecimal(dolls.specialPrice)
        } else {
            APPUtils.keepTwoDecimal(dolls.price)
        }
        val rmb = mContext.getString(R.string.text_rmb_won_initer, APPUtils.keepTwoDecimal(amountStr))
        holder.getView<TextView>(R.id.ali).text = rmb

        // Both views are hidden when sold out and set back otherwise, so a recycled holder does
        // not keep the state of its previous item.
        if (dolls.isSoldOut == 1) { // 已售完
            holder.setGone(R.id.je, true)
            holder.setGone(R.id.anj, true)
        } else {
            holder.setGone(R.id.je, false)
            holder.setGone(R.id.anj, false)
        }
    }


    override fun convert(helper: BaseViewHolder, item: MainDolls) {
        try {
            bindItem(helper, item)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Passing null switches back to the device clock.
     */
    fun setDate(date: Date?) {
        mDate = date
    }


    /**
     * Ids are positions, so an item's id changes when items shift.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
