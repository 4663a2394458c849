/*
 * Shows the details of one order and lets the user confirm receipt. start() puts the order number
 * in the Intent, and initData reads it, sets up pull-to-refresh, builds the item adapter and
 * requests the detail. The request callback stops the refresh and hands the data to showDetail,
 * which fills the item list, status header, address, amounts and click listeners. Confirming
 * receipt opens a dialog, then calls confirmOrder, posts an EventBus event and closes the screen.
 * initAdapter must run before any detail arrives, because showDetail uses the lateinit adapter.
 */
package com.talrera.module.order

import android.content.Context
import android.content.Intent

import com.talrera.bean.BaseEntity
import com.talrera.bean.LogisticsInfo
import com.talrera.bean.OrderDetailWrap
import com.talrera.module.app.App
import com.talrera.module.app.AppConfig
import com.talrera.module.base.BaseKotlinActivity
import com.talrera.module.common.MessageDialog
import com.talrera.module.common.adapter.BaseViewHolder
import com.talrera.module.common.adapter.RecyclerAdapter
import com.talrera.module.dolls.dollsorder.LogisticsActivity
import com.talrera.module.main.KefuWebViewActivity
import com.talrera.net.Tcallback
import com.talrera.util.APPUtils
import com.talrera.util.FormatUtils
import com.talrera.util.ToastUtil
import com.talrera.voicebroadcast.databinding.AcOrderDetailBinding
import com.lykj.xichai.R
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

import de.greenrobot.event.EventBus

import kotlin.jvm.JvmStatic

import org.json.JSONObject

class OrderDetailActivity : BaseKotlinActivity<AcOrderDetailBinding>(), OnRefreshListener {

    /**
     * Set in initAdapter, which initData calls before requestDetail, so it is initialized before
     * showDetail uses it.
     */
    private lateinit var dollAdapter: RecyclerAdapter<OrderDetailWrap.OrderVo.DetailDoll>

    /**
     * Stays empty when the Intent has no "orderNo" extra, and is still sent to getDetailInfo.
     */
    var orderNo: String = ""

    private fun initAdapter() {

        dollAdapter = object : RecyclerAdapter<OrderDetailWrap.OrderVo.DetailDoll>(this, R.layout.ih) {
            override fun convert(helper: BaseViewHolder, item: OrderDetailWrap.OrderVo.DetailDoll) {

                helper.setImageUrl(R.id.so, item.goodsPic)
                helper.setText(R.id.ajw, item.goodsName)
                helper.setText(R.id.agh, item.specification)
                helper.setText(R.id.akb, "x" + item.num)
                // Prices are in hundredths, so 1990 becomes 19.9 before FormatUtils.getTwoDecimal
                // formats it. A price of 0 or less shows the item's score with 喜豆 instead.
                val priceDouble = item.price
                if (priceDouble > 0) {
                    val price = priceDouble.toDouble() / 100
                    helper.setText(R.id.ali, this@OrderDetailActivity.getString(R.string.lc, FormatUtils.getTwoDecimal(price)))
                } else {
                    helper.setText(R.id.ali, "${item.score}喜豆")
                }
            }

        }
        viewBinding?.rvDoll?.adapter = dollAdapter
    }

    private fun requestDetail() {
        api.getDetailInfo(orderNo).enqueue(object : Tcallback<BaseEntity<OrderDetailWrap>>() {
            override fun onCallback(result: BaseEntity<OrderDetailWrap>?, code: Int) {
                // Runs on every callback, success or failure, so the refresh spinner always stops.
                viewBinding?.swipe?.finishRefresh()
                // Only a positive code with a non-null result and non-null data reaches
                // showDetail. Otherwise the screen keeps its previous contents.
                if (code > 0 && result != null) {
                    val data = result.data ?: return
                    showDetail(data)
                }
            }
        }.acceptNullData(true))
    }

    private fun showDetail(data: OrderDetailWrap) {

        // If the binding is gone, nothing is bound.
        val vbd = viewBinding ?: return

        //娃娃列表
        dollAdapter.setNewData(data.boxOrderListVo.goodsInfoVoList)
        //状态
        when (data.status) {
            // A status other than 0, 1 or 3 leaves the header views and logistics row as they
            // were.
            0 -> {
                vbd.viewTopBg.setBackgroundResource(R.drawable.a89)
                vbd.tvStatus.text = "待发货"
                vbd.tvDescript.text = "订单提交成功，正在准备发货"
                hideView(vbd.rlLogistic)
            }
            1 -> {
                vbd.viewTopBg.setBackgroundResource(R.drawable.a8_)
                vbd.tvStatus.text = "待收货"
                vbd.tvDescript.text = "订单已发货，请保持电话畅通"

                // Status 1 is the only case that shows the confirm-receipt button.
                showView(vbd.rlLogistic, vbd.tvReceipt)
            }
            3 -> {
                vbd.viewTopBg.setBackgroundResource(R.drawable.a8a)
                vbd.tvStatus.text = "已完成"
                vbd.tvDescript.text = "订单已签收，欢迎再购"
                showView(vbd.rlLogistic)
            }
        }

        //收货地址
        vbd.tvRealName.text = APPUtils.getNumCountString("收件人：${data.toname}", 9)
        vbd.tvPhoneNumber.text = data.phone
        vbd.tvReceiveAddr.text = data.province + data.city + data.area + data.town + data.addr

        //金额相关
        vbd.tvShopMoney.text = getString(R.string.lc, FormatUtils.getTwoDecimal(data.amount.toDouble() / 100))
        vbd.tvFreight.text = getString(R.string.lc, FormatUtils.getTwoDecimal(data.postage.toDouble() / 100))
        vbd.tvCoupon.text = getString(R.string.ld, FormatUtils.getTwoDecimal(data.discount.toDouble() / 100))
        vbd.tvPlDiscount.text = getString(R.string.ld, FormatUtils.getTwoDecimal(data.xcDiscount.toDouble() / 100))

        vbd.tvRealAmount.text = getString(R.string.lc, FormatUtils.getTwoDecimal(data.realAmount.toDouble() / 100))

        //喜豆抵扣
        if (data.sourceType == 2) {
            showView(vbd.rlConsume)
            vbd.tvConsume.text = data.consumeScore.toString() + "喜豆"
        } else {
            hideView(vbd.rlConsume)
        }

        vbd.tvOrderno.text = data.orderNo
        vbd.tvOrderSource.text = data.source
        // createTime is multiplied by 1000 before formatting, so 1700000000 is passed as
        // 1700000000000.
        vbd.tvCreateTime.text = FormatUtils.transformToDateY_M_D_H_M_S(data.createTime * 1000)

        //确认收货按钮
        vbd.tvReceipt.setOnClickListener {
            showConfirmDialog(data)
        }

        //复制订单号
        vbd.tvCopyOrderno.setOnClickListener {
            APPUtils.copyToClipboard(App.mContext, data.orderNo)
            ToastUtil.showToast(this, "订单号复制成功")
        }

        vbd.rlLogistic.setOnClickListener {
            // Only sendId and sendCode are copied into the LogisticsInfo, which is passed under
            // the "doll" key.
            val model = LogisticsInfo()
            model.sendId = data.sendId
            model.sendCode = data.sendCode
            val intent = Intent(this, LogisticsActivity::class.java)
            intent.putExtra("doll", model)
            startActivity(intent)
        }

        vbd.tvKefu.setOnClickListener {
            // The order number is added as the submitId query parameter after AppConfig.H5_URL.
            KefuWebViewActivity.start(this, AppConfig.H5_URL + "view/kf?name=kf&submitId=" + data.orderNo)
        }
    }

    //确认收货
    private fun showConfirmDialog(data: OrderDetailWrap) {
        // The listener ignores its argument. confirmOrder2 runs only from the dialog's click.
        MessageDialog.newIns(1).setMsg("是否确认已收到货？").setOnClickListener { _ ->
            confirmOrder2(data.orderNo)
        }.showAllowingLoss(supportFragmentManager, null)
    }

    /**
     * @param orderNo 订单号
     */
    private fun confirmOrder2(orderNo: String) {
        api.confirmOrder(orderNo).enqueue(object : Tcallback<BaseEntity<JSONObject>>() {
            override fun onCallback(result: BaseEntity<JSONObject>?, code: Int) {
                if (code > 0) {
                    // Posts the Int 2060 on the default EventBus, then closes the screen. A
                    // non-positive code leaves the screen open with no message.
                    EventBus.getDefault().post(2060)
                    ToastUtil.showToast(this@OrderDetailActivity, "已成功确认收货")
                    finish()
                }
            }
        }.acceptNullData(true))
    }


    override fun initData() {
        super.initData()

        // orEmpty turns a missing extra into an empty string, so orderNo is never null.
        orderNo = intent.getStringExtra("orderNo").orEmpty()
        viewBinding?.swipe?.setOnRefreshListener(this)
        initAdapter()
        requestDetail()

    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // A pull-to-refresh repeats the same detail request, and that request's callback closes
        // the refresh.
        requestDetail()
    }

    companion object {
        @JvmStatic
        fun start(context: Context, orderNo: String) {
            val intent = Intent(context, OrderDetailActivity::class.java)
            // Uses the same "orderNo" key that initData reads.
            intent.putExtra("orderNo", orderNo)
            context.startActivity(intent)
        }
    }
}
