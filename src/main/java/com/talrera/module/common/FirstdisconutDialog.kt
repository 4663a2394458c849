/*
 * Shows a limited-time first-order discount offer for one box and takes the user through buying it
 * with Alipay. onViewCreated reads the entity from the arguments, fills in the prices, starts a
 * countdown that closes the dialog at the deadline, and subscribes to the view model's order
 * response. onClick switches between the two panels, toggles the agreement check and requests an
 * order. The order's sign goes to payment on a background thread, and the result returns through
 * handler as message 200. A successful payment queries the order and opens the unboxing screen,
 * with mOrderNo carrying the order number between these steps.
 */
package com.talrera.module.common

import android.graphics.Paint
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Message
import android.text.Html
import android.text.TextUtils
import android.view.View

import androidx.fragment.app.createViewModelLazy

import com.talrera.bean.AliPayBean
import com.talrera.bean.FirstOrderDiscountEntity
import com.talrera.bean.HomeBoxListEntity
import com.talrera.constant.MyConstants
import com.talrera.module.app.App
import com.talrera.module.app.AppConfig
import com.talrera.module.base.CompatDialogK
import com.talrera.module.box.BoxDetailsActivity
import com.talrera.module.coin.buycoin.PayResult
import com.talrera.module.coin.buycoin.QueryOrderBean
import com.talrera.module.main.WebViewActivity
import com.talrera.module.main.fragment.MainFragment
import com.talrera.module.main.fragment.MainFragmentModule
import com.talrera.module.openBox.OpenAnimationActivity
import com.talrera.util.APPUtils
import com.talrera.util.FlavorHelper
import com.talrera.util.FormatKotlinUtils
import com.talrera.util.FormatUtils
import com.talrera.util.LogUtil
import com.talrera.util.ToastUtil
import com.talrera.util.image.ImageUtil
import com.talrera.voicebroadcast.databinding.DialogFirstdisconutBinding
import com.lykj.xichai.R

import kotlin.jvm.JvmStatic

class FirstdisconutDialog : CompatDialogK<DialogFirstdisconutBinding>(), View.OnClickListener {

    /**
     * The view model is scoped to this dialog's own viewModelStore, so it is not shared with the
     * parent fragment or the activity.
     */
    private val viewModelLazy = createViewModelLazy(
        MainFragmentModule::class,
        { this.viewModelStore },
        null
    )
    val viewModule: MainFragmentModule get() = viewModelLazy.value

    lateinit var entity: FirstOrderDiscountEntity
    /**
     * Set from the order response before the payment thread starts, and read by handler once
     * payment succeeds. It stays empty until an order has been created.
     */
    var mOrderNo: String = ""

    companion object {
        @JvmStatic
        fun newInstance(entity: FirstOrderDiscountEntity): FirstdisconutDialog {
            // The entity travels as a Serializable argument, so onViewCreated can read it again
            // after the fragment is recreated.
            val args = Bundle().apply { putSerializable("entity", entity) }
            return FirstdisconutDialog().apply { arguments = args }
        }
    }

    /**
     * The no-argument Handler constructor binds to the looper of the thread that builds the
     * dialog. That lets the payment result, posted from the background payment thread, update the
     * UI and show toasts there.
     */
    val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == 200) {
                // A message object that is not a map makes the cast fail. payResult then becomes
                // null, which leads to the cancel branch.
                val payResult = try {
                    //noinspection unchecked
                    PayResult(msg.obj as Map<String, String?>)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                // Only a resultStatus of exactly "9000" counts as paid. It marks the account as
                // paid and starts the order query, and any other status only shows the cancel
                // toast.
                if (TextUtils.equals(payResult?.resultStatus, "9000")) {
                    App.myAccount.data.isPay = 1
                    queryOrderAndOpen(mOrderNo)
                    ToastUtil.showToast(context, "支付成功")
                } else {
                    ToastUtil.showToast(context, "支付取消")
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.apply {
            entity = getSerializable("entity") as FirstOrderDiscountEntity
        }

        // If there are no arguments, entity stays uninitialized and the view is left without
        // listeners or content.
        if (!this::entity.isInitialized) return

        viewBinding.apply {
            ivBg.setOnClickListener(this@FirstdisconutDialog)
            ivBg2.setOnClickListener(this@FirstdisconutDialog)
            ivClose.setOnClickListener(this@FirstdisconutDialog)
            ivClose2.setOnClickListener(this@FirstdisconutDialog)
            ivAgree.setOnClickListener(this@FirstdisconutDialog)
            ivClose.setOnClickListener(this@FirstdisconutDialog)
            ivClose2.setOnClickListener(this@FirstdisconutDialog)
            tvAgree.setOnClickListener(this@FirstdisconutDialog)
            consButtonBuy.setOnClickListener(this@FirstdisconutDialog)

            consGif.visibility = View.VISIBLE
            consBuy.visibility = View.GONE

            tvAgree.text = Html.fromHtml(getText(R.string.bx).toString())

            val zk = "${(FormatUtils.getTwoDecimal(entity.discount))}"
            FormatKotlinUtils.formatTextViewStyle(tvTitle, "限时 $zk 折优惠", "#F6252F", 22F, false, zk)
            ImageUtil.loadImg(ivImage, entity.pic)
            ImageUtil.loadImg(ivBoxImage, entity.pic)
            tvBoxName.text = entity.boxName
            // The price is divided by 100 and the discount by 10. For example, price 2000 with
            // discount 8 gives 20.0 × 0.8 = 16.0 before getTwoDecimal formats it.
            tvBuyPrice.text = getString(R.string.ii, FormatUtils.getTwoDecimal(entity.price / 100.0 * (entity.discount / 10.0)))
            tvBuyPrice.append("/个")
            tvBuyOriginalPrice.text = getString(R.string.ii, FormatUtils.getTwoDecimal(entity.price / 100.0))
            // Assigning the flags replaces all existing paint flags, so anti-aliasing is set again
            // together with the strike-through.
            tvBuyOriginalPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
            FormatKotlinUtils.formatTextViewStyle(tvTip1, "首次开盒${zk}折，原价", "#F6252F", 9F, false, zk)
            tvTip2.text = APPUtils.keepTwoDecimal("¥" + (entity.price / 100.0))
            tvTip2.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
            val price = getString(R.string.ii, FormatUtils.getTwoDecimal(entity.price / 100.0 * (entity.discount / 10.0)))
            FormatKotlinUtils.formatTextViewStyle(tvTip3, "，现在仅需$price", "#F6252F", 9F, false, price)

            val deadlineTime = entity.deadline
            val nowTime = System.currentTimeMillis()
            // Integer division drops the leftover milliseconds. A deadline 10,500 ms away gives
            // 10, so the timer runs for 10,000 ms, and anything under 1,000 ms gives 0, which
            // takes the dismiss branch below.
            val leavltime = (deadlineTime - nowTime) / 1000L

            val log: String = "新人福利弹窗（首单立减） -> 截止时间：" + entity.deadline.toString() + ",now:" + nowTime.toString() + ""
            LogUtil.i(log)
            if (leavltime > 0) {
                val countDownTimer = object : CountDownTimer((leavltime * 1000L), 1000L) {
                    override fun onFinish() {
                        dismissAllowingStateLoss()
                    }

                    // For 3,725,000 ms left, second is 3725, hour is 1, minutes is 2 and s is 5,
                    // shown as "01:02:05" in both countdown views.
                    override fun onTick(millisUntilFinished: Long) {
                        val second = millisUntilFinished / 1000
                        val hour = second / 3600
                        val minutes = (second % 3600) / 60
                        val s = (second % 3600) % 60
                        viewBinding.tvCountdown.text = String.format("%02d:%02d:%02d", hour, minutes, s)
                        viewBinding.tvCountdown2.text = String.format("%02d:%02d:%02d", hour, minutes, s)
                    }
                }
                countDownTimer.start()
                // The order observer is only registered when the countdown starts. If the deadline
                // has already passed, no order response is handled.
                viewModule.orderNoLiveData.observe(this@FirstdisconutDialog) {
                    // This hides the progress that the buy button showed, whatever code comes
                    // back. A null response only hides it.
                    dismissLoadingProgress()
                    if (it != null) {
                        if (it.code == 200) {
                            // If the data is missing, the observer returns early and no payment
                            // starts.
                            val data = it.data as AliPayBean.DataBean? ?: return@observe
                            val orderSign = data.sign
                            // The order number is stored before the thread starts, so handler can
                            // query the order once the payment result arrives.
                            mOrderNo = data.orderNum
                            val thread = object : Thread() {
                                override fun run() {
                                    startAliPay(orderSign)
                                }
                            }
                            thread.start()
                        } else if (it.code == 2005) {
                            // For code 2005, the parent list is refreshed before the dialog
                            // closes. This happens either in MainFragment or in the
                            // BoxDetailsActivity that hosts the dialog.
                            val itParent = parentFragment
                            if (itParent is MainFragment) {
                                itParent.refreshData()
                            } else if (activity is BoxDetailsActivity) {
                                (activity as BoxDetailsActivity).refreshData()
                            }
                            dismissAllowingStateLoss()
                            ToastUtil.showToast(App.app, "该盒子已下架，换个盒子试试吧")
                        } else if (it.code == 4007) {
                            ToastUtil.showToast(App.app, "支付异常，请5分钟后再进行用户购买")
                            dismissAllowingStateLoss()
                        } else if (it.code == 4008) {
                            ToastUtil.showToast(App.app, "已经使用过新人折扣了")
                            // For code 4008, MainFragment is told to hide its first-discount entry
                            // so that it does not offer the dialog again.
                            val itParent = parentFragment
                            if (itParent is MainFragment) {
                                itParent.hideFirstdiscount()
                            }
                            dismissAllowingStateLoss()
                        } else {
                            ToastUtil.showToast(App.app, it.msg)
                        }
                    }
                }
            } else {
                val log: String = "新人福利弹窗（首单立减） -> 倒计时不足1s"
                LogUtil.i(log, true)
                dismissAllowingStateLoss()
            }
        }
    }

    private fun startAliPay(orderSign: String) {
        // Every single quote in the sign is replaced with a double quote before the payment info
        // is handed over, along with handler and the what value 200 that handleMessage checks.
        val payInfo = orderSign.replace("'", "\"")

        FlavorHelper.payByAli(activity, payInfo, handler, 200)
    }

    override fun onClick(v: View?) {
        viewBinding.apply {
            if (v == tvAgree) {
                context?.apply { WebViewActivity.toWebView(this, AppConfig.H5_URL + "view/index?name=explain.html&type=2") }
            } else if (v == ivBg2) {
                // Clicking ivBg2 switches from the animated panel to the purchase panel, but only
                // when the entity was loaded.
                if (this@FirstdisconutDialog::entity.isInitialized) {
                    consGif.visibility = View.GONE
                    consBuy.visibility = View.VISIBLE
                }
            } else if (v == ivBg) {
                context?.apply {
                    // This builds a one-item list entry from the discount entity so that
                    // BoxDetailsActivity can open the same box.
                    val homeBoxListEntity = HomeBoxListEntity().apply {
                        id = entity.boxId
                        name = entity.boxName
                        pic = entity.pic
                        num = 1
                        price = entity.price
                    }
                    BoxDetailsActivity.start(this, BoxDetailsActivity.BoxInfoParameter(homeBoxListEntity))
                }
            } else if (v == ivClose) {
                dismissAllowingStateLoss()
            } else if (v == ivClose2) {
                dismissAllowingStateLoss()
            } else if (v == ivAgree) {
                // ivAgree's selected state is the only record of agreement, and consButtonBuy
                // checks it before ordering.
                ivAgree.isSelected = !ivAgree.isSelected
            } else if (v == consButtonBuy) {
                if (ivAgree.isSelected) {
                    // Progress is shown here and hidden again by the orderNoLiveData observer when
                    // the order response arrives.
                    showLoadingProgress()
                    viewModule.requestAliOrder(entity.boxId, "", -1, 1, 1)
                } else {
                    ToastUtil.showToast(context, "请阅读并同意用户协议")
                }
            }
        }
    }


    /**
     * Runs after a "9000" payment result. It confirms the order through APPUtils.queryOrder, and
     * only on success does it leave the dialog for the unboxing screen.
     */
    private fun queryOrderAndOpen(orderNo: String) {
        APPUtils.queryOrder(orderNo, -100, viewBinding.consButtonBuy, object : APPUtils.QueryOrderListener {
            override fun querySuccess(result: QueryOrderBean?) {
                // When the dialog is no longer attached, context is null and none of the success
                // steps run.
                context?.apply {
                    val log: String = "新人福利弹窗（首单立减） -> 查单成功，去到开盒页"
                    LogUtil.i(log, true)
                    APPUtils.advertisingOrderStatistics(orderNo)
                    // The home or box-details marker is reported with this order and then cleared,
                    // so each marker is reported at most once.
                    if (!TextUtils.isEmpty(MyConstants.Home_Or_Box_Details_mark)) {
                        APPUtils.userOrderReport(MyConstants.Home_Or_Box_Details_mark, orderNo)
                        MyConstants.Home_Or_Box_Details_mark = ""
                    }
                    val itParent = parentFragment
                    if (itParent is MainFragment) {
                        itParent.getNotOpenBoxNum()
                        itParent.hideFirstdiscount()
                    }
                    // The dialog is dismissed before the unboxing activity is started, using the
                    // context captured above.
                    dismissAllowingStateLoss()
                    OpenAnimationActivity.start(
                        this,
                        OpenAnimationActivity.OpenBoxParameter(orderNo, "1", OpenAnimationActivity.buyPage)
                    )
                }
            }

            // On failure the message is only shown as a toast. The dialog stays open, and the
            // order is not queried again.
            override fun queryFail(msg: String?) {
                ToastUtil.showToast(context, msg)
            }

            // Error codes are ignored here, so such a result leaves the dialog as it is and shows
            // nothing.
            override fun queryErrorCode(errorCode: Int, msg: String?) {
            }
        })
    }
}
