/*
 * Shows an order bill for buying a number of one box, picks a coupon, places the order, pays
 * through Alipay and opens the box-opening screen once the order is confirmed. newInstance puts a
 * BuyBoxParameter into the arguments, and onCreate reads it back. onViewCreated fills in the box,
 * registers the two LiveData observers and requests the coupon list. The coupon observer picks the
 * largest usable coupon. The submit click requests an order; its observer starts payment on a
 * worker thread, whose result comes back through payHandler and leads to queryOrderStatus.
 * couponDiscount, pumpDiscount and couponId are shared by refreshPriceText and the order request.
 */
package com.talrera.module.common

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ExposedDialogFragment
import androidx.fragment.app.viewModels
import com.talrera.bean.HomeBoxListEntity
import com.talrera.constant.MyConstants
import com.talrera.module.app.App
import com.talrera.module.box.BoxDetailsActivity
import com.talrera.module.coin.buycoin.PayResult
import com.talrera.module.coin.buycoin.QueryOrderBean
import com.talrera.module.coupon.bean.CouponEntity
import com.talrera.module.main.fragment.MainFragment
import com.talrera.module.main.fragment.MainFragmentModule
import com.talrera.module.openBox.OpenAnimationActivity
import com.talrera.util.APPUtils
import com.talrera.util.FlavorHelper
import com.talrera.util.FormatUtils
import com.talrera.util.LogUtil
import com.talrera.util.ToastUtil
import com.talrera.util.image.ImageUtil
import com.talrera.voicebroadcast.databinding.DialogBuyBoxBillBinding
import com.lykj.xichai.R
import java.io.Serializable

class BuyBoxBillDialog : ExposedDialogFragment(), View.OnClickListener {

    /**
     * View binding created in onCreateView; every view access goes through it, so it may only be
     * touched after that call.
     */
    lateinit var inflate: DialogBuyBoxBillBinding

    /**
     * Set in onCreate only when arguments exist; onViewCreated checks isInitialized and stops
     * early otherwise.
     */
    lateinit var parameter: BuyBoxParameter

    /**
     * Position in canUseCoupons of the preselected coupon, passed to CouponListDialog as the
     * current choice; only observeCouponList changes it.
     */
    var couponIndex: Int = 0

    /**
     * Amount taken from the chosen coupon's extra field, or 0.0 when no coupon is applied.
     */
    var couponDiscount: Double = 0.0

    /**
     * Copied from parameter.discountPumpPrice in onViewCreated and subtracted in refreshPriceText.
     */
    var pumpDiscount: Double = 0.0

    val viewModule: MainFragmentModule by viewModels()

    /**
     * Empty means no coupon; this value is sent as the coupon in requestAliOrder.
     */
    var couponId = ""

    /**
     * Coupons whose condition is met by the price after the pump discount; filled by the coupon
     * observer.
     */
    val canUseCoupons: MutableList<CouponEntity.CouponsInfo> = ArrayList()

    override fun onClick(v: View?) {
        // The clicked view is disabled for 1000 ms and then re-enabled, so a fast double tap
        // cannot send two orders or open two dialogs.
        v?.isEnabled = false
        v?.postDelayed({
            enableView(v)
        }, 1000)
        when (v?.id) {
            // Closes this dialog and hands the same box to gotoBuyBoxSelect, on the MainFragment
            // parent if there is one, else on a BoxDetailsActivity host.
            R.id.h4 -> {
                dismissAllowingStateLoss()
                val box = parameter.selectBox
                when (val parent = parentFragment) {
                    is MainFragment -> parent.gotoBuyBoxSelect(box)
                    else -> (activity as? BoxDetailsActivity)?.gotoBuyBoxSelect(box)
                }
            }
            R.id.aeo -> {
                activity ?: return
                // The quantity is sent as the type only when a pump discount exists:
                // discountPumpPrice 5.0 with num 10 gives 10, while 0.0 gives -1.
                val type = if (parameter.discountPumpPrice > 0) parameter.num else -1
                LogUtil.i(
                    String.format(
                        "购买盒子 -> 下单购买，连抽优惠=%f,数量=%d，优惠券=%s",
                        parameter.discountPumpPrice,
                        parameter.num,
                        couponId
                    ), true
                )
                // Hidden again in the orderNoLiveData observer on every emission, whatever its
                // result.
                showLoadingProgress()
                viewModule.requestAliOrder(
                    parameter.selectBox.id,
                    couponId,
                    type,
                    parameter.num
                )
            }

            R.id.wo -> {
                // With no usable coupon, tapping this row does nothing.
                if (canUseCoupons.isEmpty()) return
                CouponListDialog.newInstance(
                    CouponListDialog.CouponParameter(canUseCoupons,
                        couponIndex,
                        object : CouponListDialog.OnSelectCouponListener {
                            override fun onSelect(couponsInfo: CouponEntity.CouponsInfo?) {
                                // A null selection means the user chose no coupon, so the discount
                                // and id are reset before the price is recomputed.
                                if (couponsInfo != null) {
                                    inflate.tvCouponDiscountPrice.text =
                                        "-¥" + couponsInfo.extra
                                    couponDiscount = couponsInfo.extra.toDouble()
                                    couponId = couponsInfo.couponId

                                } else {
                                    inflate.tvCouponDiscountPrice.text = "不使用优惠券"
                                    couponDiscount = 0.0
                                    couponId = ""
                                }
                                refreshPriceText()
                            }
                        })).showAllowingLoss(childFragmentManager, "couponListDialog")
            }
        }
    }

    /**
     * Total is unit price × num − couponDiscount − pumpDiscount, floored at 0.01. Example: 9.9 × 3
     * = 29.7, minus coupon 5 and pump 2, gives 22.7; a coupon of 30 would go below zero and show
     * 0.01.
     */
    private fun refreshPriceText() {
        val currentPrice = parameter.selectBox.price * parameter.num
        var price = currentPrice - couponDiscount - pumpDiscount
        if (price <= 0) {
            price = 0.01
        }
        inflate.tvBuy.text = "提交订单 ￥" + FormatUtils.getTwoDecimal(price)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without arguments, neither the style nor parameter is set, and onViewCreated returns
        // early.
        val arguments = arguments ?: return
        setStyle(STYLE_NO_TITLE, R.style.fh)

        parameter = arguments.getSerializable("parameter") as BuyBoxParameter
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is inflated without the container, so it has no parent when it is returned
        // as the root.
        inflate = DialogBuyBoxBillBinding.inflate(LayoutInflater.from(context))
        return inflate.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!::parameter.isInitialized) return
        // Both observers are registered before the coupon request at the end of this method is
        // made.
        observeCouponList()
        observeOrderNo()

        val binding = inflate

        binding.tvBuy.setOnClickListener(this)
        binding.llCouponDiscount.setOnClickListener(this)
        binding.close.setOnClickListener(this)

        val b = parameter
        val string =
            SpannableString("由于盲盒的随机性特点，不支持7天无理由退换货，不满意可兑换喜豆 logo")
        val drawable = resources.getDrawable(R.drawable.a35)
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        // The span covers the last four characters of the tip text, which are replaced by the
        // drawable and made clickable.
        val start = string.length - 4
        val end = string.length
        string.setSpan(ImageSpan(drawable), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        // Drawn in the ch color with no underline or shadow, so the image part does not look like
        // a plain link.
        string.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = resources.getColor(R.color.ch)
                ds.isUnderlineText = false
                ds.clearShadowLayer()
            }

            override fun onClick(widget: View) {
                // Opens ProbabilityTipDialog with the na string and the box id.
                val message = getString(R.string.na)
                ProbabilityTipDialog.newInstance(message, b.selectBox.id)
                    .showAllowingLoss(childFragmentManager, null)
                binding.tvTip.setHighlightColor(
                    resources.getColor(R.color.l5)
                )
            }
        }, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        binding.tvTip.text = string
        // Without LinkMovementMethod the ClickableSpan would receive no taps.
        binding.tvTip.movementMethod = LinkMovementMethod.getInstance()

        ImageUtil.loadImg(binding.ivBoxImage, b.selectBox.pic)
        binding.tvBoxName.text = b.selectBox.name
        binding.tvBoxNum.text = "×" + b.num

        pumpDiscount = b.discountPumpPrice

        // A first price is shown at once without a coupon; the coupon observer recomputes it when
        // the list arrives.
        refreshPriceText()
        if (b.discountPumpPrice <= 0) {
            binding.llPumpDiscount.visibility = View.GONE
        } else {
            binding.tvPumpDiscountPrice.text = "-￥" + b.discountPumpPrice
            binding.llPumpDiscount.visibility = View.VISIBLE
        }
        // The amount sent is the same pre-coupon price the observer filters with, e.g. 9.9 × 3 − 2
        // = 27.7.
        viewModule.requestGetCouponList(b.selectBox.id, b.selectBox.price * b.num - b.discountPumpPrice)
    }

    private fun observeCouponList() {
        viewModule.couponLiveData.observe(this) { t ->
            val b = parameter
            // Coupons are kept only when this price reaches their condition: at 27.7, a condition
            // of 20 passes and one of 30 is dropped.
            val currentPrice = b.selectBox.price * b.num - b.discountPumpPrice

            inflate.tvBoxPrice.text =
                getString(R.string.mg, FormatUtils.getTwoDecimal(b.selectBox.price))
            t.couponList.forEach { c ->
                if (currentPrice >= c.condition.toDouble()) {
                    canUseCoupons.add(c)
                }
            }

            if (canUseCoupons.size > 0) {
                inflate.llCouponDiscount.visibility = View.VISIBLE
                // Starts from the entry at couponIndex and keeps the one with the largest extra;
                // because the test is strict, ties keep the earlier coupon.
                var couponsInfo = canUseCoupons[couponIndex]
                canUseCoupons.forEachIndexed { index, info ->
                    if (info.extra.toDouble() > couponsInfo.extra.toDouble()) {
                        couponIndex = index
                        couponsInfo = info
                    }
                }
                couponsInfo.isSelect = true
                couponDiscount = couponsInfo.extra.toDouble()
                inflate.tvCouponDiscountPrice.text = "-¥" + couponsInfo.extra
                inflate.tvCouponDiscountPrice.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, R.drawable.a75,
                    0
                )
                couponId = couponsInfo.couponId
            } else {
                // With nothing usable, couponDiscount and couponId keep their current values and
                // the arrow drawable is removed.
                inflate.tvCouponDiscountPrice.text = "暂无可用"
                inflate.tvCouponDiscountPrice.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, 0,
                    0
                )
            }
            refreshPriceText()
        }
    }

    private fun enableView(view: View) {
        view.isEnabled = true
    }

    private fun observeOrderNo() {
        viewModule.orderNoLiveData.observe(this) { t ->
            dismissLoadingProgress()
            // A null emission only hides the loading indicator.
            if (t == null) return@observe
            if (t.code == 200) {
                val dataBean = t.data
                if (dataBean != null) {
                    val sign = dataBean.sign
                    val orderNum = dataBean.orderNum
                    // Saved so the handler can query this order after payment returns.
                    mOrderNo = orderNum
                    // payByAlipay runs on a new thread; its result comes back through payHandler.
                    Thread { payByAlipay(sign) }.start()
                }
            } else if (t.code == 2005) {
                // For code 2005, the host reloads its data and this dialog closes with a toast;
                // other non-200 codes only toast the server message.
                val parent = parentFragment
                when {
                    parent is MainFragment -> parent.refreshData()
                    activity is BoxDetailsActivity -> (activity as BoxDetailsActivity).refreshData()
                }
                dismissAllowingStateLoss()
                ToastUtil.showToast(App.app, "该盒子已下架，换个盒子试试吧")

            } else {
                ToastUtil.showToast(App.app, t.msg)
            }
        }
    }

    var mOrderNo = ""

    private fun payByAlipay(orderSign: String) {
        // Single quotes in the sign are turned into double quotes before it is passed on with
        // payHandler and what code 200, which handleMessage matches.
        val sign = orderSign.replace('\'', '\"')
        FlavorHelper.payByAli(activity, sign, payHandler, 200)
    }

    @SuppressLint("HandlerLeak")
    private val payHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            @Suppress("UNCHECKED_CAST")
            when (msg.what) {// 支付宝支付
                200 -> {

                    // A message object that cannot be cast gives a null result, which falls into
                    // the cancel branch.
                    val result = try {
                        @Suppress("UNCHECKED_CAST") val payResult =
                            PayResult(msg.obj as Map<String, String?>)
                        payResult
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }

                    // Only resultStatus "9000" marks the account as paid and starts the order
                    // query; any other value, or null, shows the cancel toast.
                    if (TextUtils.equals(result?.resultStatus, "9000")) {
                        App.myAccount.data.isPay = 1
                        queryOrderStatus(mOrderNo)
                        ToastUtil.showToast(context, "支付成功")
                    } else {
                        ToastUtil.showToast(context, "支付取消")
                    }
                }
            }
        }
    }

    private fun queryOrderStatus(orderNum: String) {
        // Passes the order number, -100 and the submit button to APPUtils.queryOrder; on success
        // it opens OpenAnimationActivity with count "1" from buyPage.
        APPUtils.queryOrder(orderNum, -100, inflate.tvBuy, object : APPUtils.QueryOrderListener {
            override fun querySuccess(queryOrderBean: QueryOrderBean?) {
                // If the dialog is detached, nothing is opened or reported and the dialog stays.
                context?.let {
                    LogUtil.i("购买盒子 -> 查单成功，去到开盒页", true)
                    OpenAnimationActivity.start(
                        it, OpenAnimationActivity.OpenBoxParameter(
                            orderNum,
                            "1",
                            from = OpenAnimationActivity.buyPage
                        )
                    )
                    // 广告 购买统计
                    APPUtils.advertisingOrderStatistics(orderNum)
                    // The mark is reported once with this order and then cleared, so later orders
                    // do not report it again.
                    if (!TextUtils.isEmpty(MyConstants.Home_Or_Box_Details_mark)) {
                        APPUtils.userOrderReport(
                            MyConstants.Home_Or_Box_Details_mark,
                            orderNum
                        )
                        MyConstants.Home_Or_Box_Details_mark = ""
                    }
                    dismissAllowingStateLoss()
                }
            }

            override fun queryFail(msg: String?) {
                ToastUtil.showToast(context, msg)
            }

            // Error codes from the query are ignored.
            override fun queryErrorCode(code: Int, msg: String?) {
            }
        })
    }

    companion object {
        @JvmStatic
        fun newInstance(parameter: BuyBoxParameter?): BuyBoxBillDialog {
            val args = Bundle()
            args.putSerializable("parameter", parameter)
            val fragment = BuyBoxBillDialog()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Serializable so it can travel in the arguments Bundle; num multiplies the box price and
     * discountPumpPrice is taken off the total.
     */
    data class BuyBoxParameter(
        var selectBox: HomeBoxListEntity,
        var discountPumpPrice: Double,
        var num: Int
    ) : Serializable
}
