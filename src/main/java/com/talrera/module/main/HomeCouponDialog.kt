/*
 * Shows one coupon's type label, amount, name, spending condition and end time, and its button
 * opens where the coupon can be used. newInstance sets the coupon directly on the field and leaves
 * the arguments bundle empty. A dialog recreated by the system therefore has no coupon, and
 * onViewCreated dismisses it at once. The button takes the first id from useList and routes by
 * type: "buy" coupons open the shop and "charge" coupons open a box-details screen. The dialog is
 * dismissed after every button press.
 */
package com.talrera.module.main

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.talrera.bean.CouponInfo
import com.talrera.bean.HomeBoxListEntity
import com.talrera.module.account.Account
import com.talrera.module.app.App
import com.talrera.module.app.AppConfig
import com.talrera.module.base.CompatDialogK
import com.talrera.module.box.BoxDetailsActivity
import com.talrera.module.main.fragment.MainFragment
import com.talrera.util.APPUtils
import com.talrera.util.FormatUtils
import com.talrera.voicebroadcast.databinding.DialogCouponBinding
import com.lykj.xichai.R

class HomeCouponDialog : CompatDialogK<DialogCouponBinding>() {

    private lateinit var mCoupon: CouponInfo

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Guards against the case where the dialog was created without going through newInstance.
        if (!::mCoupon.isInitialized) {
            dismissAllowingStateLoss()
            return
        }
        viewBinding?.apply {
            // A type other than "charge" or "buy" leaves the label text as it was.
            if (TextUtils.equals("charge", mCoupon.type)) {
                this.tvTypeTexst.text = "盲盒"
            } else if (TextUtils.equals("buy", mCoupon.type)) {
                this.tvTypeTexst.text = "商城"
            }
            this.tvLessAmount.setCustomizeText(App.mContext.getString(R.string.text_rmb_won_initer, APPUtils.keepTwoDecimal(mCoupon.extra)))
            this.tvCount.text = mCoupon.couponName
            this.message.text = "单次购买满" + mCoupon.condition?.let { FormatUtils.getTwoDecimal(it.toDouble()) } + "元减" + mCoupon.extra?.let { FormatUtils.getTwoDecimal(it.toDouble()) }
            // endTime is multiplied by 1000 before formatting, so it is treated as seconds.
            this.tvTime.text = "截止时间：" + FormatUtils.transformToDateYMDHM(mCoupon.endTime * 1000)
            this.positive.setOnClickListener {
                onPositiveClick(it)
            }
        }
    }

    private fun onPositiveClick(view: View) {

        // Holds the first id in useList. For example, "12,34" gives "12", a single value is used
        // as it is, and an empty useList leaves it empty.
        var roote = ""

        // 执行传递后面的跳转
        if (!TextUtils.isEmpty(this.mCoupon.useList)) {
            if (this.mCoupon.useList?.contains(",") == true) {
                roote = this.mCoupon.useList.split(",")[0]
            } else {
                roote = this.mCoupon.useList
            }
        }
        // Without an id, a "buy" coupon returns to home on WebViewFragment. With an id, it opens
        // the H5 goods page for that id with the current sid.
        if (this.mCoupon.type == "buy") { // 商城
            if (TextUtils.isEmpty(roote)) { // 为空时不传递商品id，跳转到商城
                App.cleanActivityToHome(activity, WebViewFragment::class.java)
            } else {
                WebViewActivity.toWebView(activity, AppConfig.H5_URL + "shop?route=/goodsDetails/" + roote + "&minAppSid=" + Account.curSid())
            }
        } else if (this.mCoupon.type == "charge") { // 盲盒
            if (TextUtils.isEmpty(roote)) { // 为空时不传递盲盒id，跳转到首页
                App.cleanActivityToHome(activity, MainFragment::class.java)
            } else {
                val t = HomeBoxListEntity()
                // roote must be an integer string here, because toInt throws otherwise.
                t.id = roote.toInt()
                activity?.let {
                    BoxDetailsActivity.start(it, BoxDetailsActivity.BoxInfoParameter(t))
                }
            }
        }
        // Also reached for types other than "buy" or "charge", which dismiss without navigating.
        dismissAllowingStateLoss()
    }

    companion object {

        @JvmStatic
        fun newInstance(coupon: CouponInfo): HomeCouponDialog {

            val args = Bundle()

            val fragment = HomeCouponDialog()
            // The arguments bundle stays empty; the coupon lives only in the field.
            fragment.arguments = args
            fragment.mCoupon = coupon
            return fragment
        }

    }
}
