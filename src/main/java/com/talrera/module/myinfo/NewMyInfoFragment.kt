/*
 * Shows the signed-in user's avatar, nick and ID, fetches goods, coupon and score counts from the
 * server, and sends taps on its tiles to other screens. initData registers with EventBus and sets
 * this fragment as click listener for each tile, while onDestroy unregisters it. onResume runs on
 * every show: in guest mode it resets the header and counters to placeholders, otherwise it
 * rewrites name and ID and calls loadMyInfo. EventBus handlers redraw user info on certain event
 * codes and show the message dot when a system or group message arrives; tapping the message icon
 * hides it again.
 */
package com.talrera.module.myinfo

import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.talrera.bean.BaseEntity
import com.talrera.bean.NewMyInfo
import com.talrera.guest.GuestHelper
import com.talrera.module.app.App
import com.talrera.module.app.AppConfig
import com.talrera.module.app.MsgEvent
import com.talrera.module.base.BaseKotlinFragment
import com.talrera.module.coupon.CouponActivity
import com.talrera.module.dolls.dollsorder.OrderAddrManagementActivity
import com.talrera.module.main.HomeActivity
import com.talrera.module.main.KefuWebViewActivity
import com.talrera.module.main.WebViewActivity
import com.talrera.module.myinfo.mypack.MyPackActivity
import com.talrera.module.myinfo.settings.PersonalActivity
import com.talrera.module.myinfo.settings.SettingsActivity
import com.talrera.module.notice.NoticeActivity
import com.talrera.module.order.OrderActivity
import com.talrera.net.DollService
import com.talrera.net.Tcallback
import com.talrera.net.client.common.json.group.GroupSystemReq
import com.talrera.net.client.common.json.single.SingleSystemMessageReq
import com.talrera.util.image.ImageUtil
import com.talrera.voicebroadcast.databinding.FrNewMyinfoBinding
import com.lykj.xichai.R
import de.greenrobot.event.EventBus

/**
 * 我的
 */
class NewMyInfoFragment : BaseKotlinFragment<FrNewMyinfoBinding>(), View.OnClickListener {

    /**
     * Uses the same request as XidouHomeActivity.loadScore but fills three counters; they change
     * only when the callback's code is positive, otherwise the previous text stays.
     */
    private fun loadMyInfo() {
        App.retrofit.create(DollService::class.java)
            .reqNewMyInfo()
            .enqueue(object : Tcallback<BaseEntity<NewMyInfo>>(this) {
                override fun onCallback(result: BaseEntity<NewMyInfo>?, code: Int) {
                    if (code > 0) {
                        // viewBinding is nullable, so the update is skipped when there is no
                        // binding at the time the callback runs.
                        viewBinding?.let {
                            it.tvGoodsCount.text = result?.data?.goodsAndBoxNum.toString()
                            it.tvCouponNum.text = result?.data?.couponNum.toString()
                            it.tvJifenCount.text = result?.data?.score.toString()
                        }
                    }
                }

            }.acceptNullData(true))
    }

    /**
     * Picks the avatar from the account URL when it is non-empty, else the default drawable, and
     * reads App.myAccount.data directly, so it must only run for a signed-in account.
     */
    private fun showUserInfo() {
        viewBinding?.apply {
            if (!TextUtils.isEmpty(App.myAccount.data.userAvatar)) {
                ImageUtil.loadImg(cvAvatar, App.myAccount.data.userAvatar)
            } else {
                ImageUtil.loadImg(cvAvatar, R.drawable.ic_default_avatar)
            }
            tvName.text = App.myAccount.data.userNick
            // Signed-in name is drawn at 28 while the guest label uses 24, so each path sets the
            // size along with the text.
            tvName.textSize = 28F
            tvId.text = "ID:${App.myAccount.data.userId}"
        }
    }

    /**
     * The EventBus registration here is paired with the unregister in onDestroy.
     */
    override fun initData() {
        super.initData()
        EventBus.getDefault().register(this)
        viewBinding?.apply {
            // Guest mode only swaps the name label here; onResume also resets avatar, ID and
            // counters.
            if (GuestHelper.isGuestMode()) {
                tvName.text = "点击登录/注册"
                tvName.textSize = 24F
            } else {
                showUserInfo()
            }
            viewInfo.setOnClickListener(this@NewMyInfoFragment) //个人信息
            rlSetting.setOnClickListener(this@NewMyInfoFragment) // 设置
            ivMsg.setOnClickListener(this@NewMyInfoFragment)
            consGoods.setOnClickListener(this@NewMyInfoFragment) //奖品
            consExchangeCode.setOnClickListener(this@NewMyInfoFragment) //兑换码
            clOrder.setOnClickListener(this@NewMyInfoFragment) //我的订单
            consWaitPay.setOnClickListener(this@NewMyInfoFragment) //待付款
            consDelivered.setOnClickListener(this@NewMyInfoFragment) //待发货
            consReceived.setOnClickListener(this@NewMyInfoFragment) //待收货
            consCompleted.setOnClickListener(this@NewMyInfoFragment) //已完成
            consCoupon1.setOnClickListener(this@NewMyInfoFragment) //优惠券
            consJifen.setOnClickListener(this@NewMyInfoFragment) //积分
            consAddress.setOnClickListener(this@NewMyInfoFragment) //地址
            consHelp.setOnClickListener(this@NewMyInfoFragment) //帮助
            consKefu.setOnClickListener(this@NewMyInfoFragment) //客服
            consGiveRecord.setOnClickListener(this@NewMyInfoFragment) //赠送记录
            consBill.setOnClickListener(this@NewMyInfoFragment) //明细
        }
    }

    /**
     * Views are matched by identity against the binding, and nothing happens when viewBinding is
     * null.
     */
    override fun onClick(v: View?) {
        viewBinding?.apply {
            when (v) {
                //个人信息
                viewInfo -> {
                    // When interceptClick returns true the whole onClick returns and no screen
                    // opens; settings, messages, goods, orders and help skip this guard.
                    if (GuestHelper.interceptClick(context)) return
                    context?.let {
                        PersonalActivity.start(it)
                    }
                }

                // 设置
                rlSetting -> {
                    startActivity(Intent(context, SettingsActivity::class.java))
                }

                // 消息
                ivMsg -> {
                    context?.let {
                        NoticeActivity.start(it)
                        // The dot is hidden only when a context exists, in the same step as
                        // opening NoticeActivity.
                        tvMessageDot.visibility = View.GONE
                    }
                }

                // 优惠券
                consCoupon1 -> {
                    if (GuestHelper.interceptClick(context)) return
                    startActivity(
                        Intent(context, CouponActivity::class.java)
                    )
                }

                //积分
                consJifen -> {
                    if (GuestHelper.interceptClick(context)) return
                    context?.apply {
                        // Passes the counter's current text as the score, e.g. "120" is shown
                        // there directly; XidouHomeActivity fetches the value itself only when it
                        // receives "-1".
                        XidouHomeActivity.start(
                            this,
                            this@NewMyInfoFragment.viewBinding?.tvJifenCount?.text.toString()
                        )
                    }
                }

                // 奖品
                consGoods -> MyPackActivity.start(context, 0, 0)

                // 兑换码
                consExchangeCode -> {
                    if (GuestHelper.interceptClick(context)) return
                    startActivity(
                        Intent(context, ExchangeCodeActivity::class.java)
                    )
                }

                // 我的订单
                clOrder -> {
                    // clOrder and consWaitPay both open OrderActivity without an index, while the
                    // next three pass 1, 2 and 3.
                    OrderActivity.start(context)
                }

                //待付款
                consWaitPay -> {
                    OrderActivity.start(context)
                }

                //待发货
                consDelivered -> {
                    OrderActivity.start(context, 1)
                }

                //待收货
                consReceived -> {
                    OrderActivity.start(context, 2)
                }

                //已完成
                consCompleted -> {
                    OrderActivity.start(context, 3)
                }

                // 地址
                consAddress -> {
                    if (GuestHelper.interceptClick(context)) return
                    startActivity(
                        Intent(context, OrderAddrManagementActivity::class.java).apply {
                            putExtra("enter", 3002)
                        }
                    )
                }

                // 帮助
                consHelp -> {
                    // The page path is appended straight to AppConfig.H5_URL, so the result is
                    // only a valid URL if H5_URL ends with a separator.
                    WebViewActivity.toWebView(activity, AppConfig.H5_URL + "client/play")
                }

                // 客服
                consKefu -> {
                    if (GuestHelper.interceptClick(context)) return
                    KefuWebViewActivity.start(activity, AppConfig.H5_URL + "view/kf?name=kf")
                }

                consExchangeCode -> {
                    if (GuestHelper.interceptClick(context)) return
                }

                //明细
                consBill -> {
                    if (GuestHelper.interceptClick(context)) return
                    context?.apply {
                        NewBillsActivity.start(this)
                    }
                }

                consGiveRecord -> {
                    if (GuestHelper.interceptClick(context)) return
                    context?.apply {
                        GiveRecordActivity.start(this)
                    }
                }
            }
        }
    }

    /**
     * Unregisters after super.onDestroy so no further events reach this fragment once it is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * EventBus finds handlers by this method name and calls them on the main thread; only codes
     * 2032 and 2063 redraw the header, and any other code is ignored.
     */
    fun onEventMainThread(event: MsgEvent) {
        when (event.what) {
            // 用户信息变化时刷新
            2032, 2063 -> {
                showUserInfo()
            }
        }
    }

    /**
     * Non-guest resume rewrites name and ID but not the avatar, which only changes in initData or
     * on an event, and then refreshes the counters from the server.
     */
    override fun onResume() {
        super.onResume()
        viewBinding?.apply {
            if (GuestHelper.isGuestMode()) {
                ImageUtil.loadImg(cvAvatar, R.drawable.ic_default_avatar)
                tvName.text = "点击登录/注册"
                tvName.textSize = 24F
                tvId.text = ""
                tvGoodsCount.text = "0"
                tvCouponNum.text = "0"
                tvJifenCount.text = "0"
            } else {
                tvName.text = App.myAccount.data.userNick
                tvName.textSize = 28F
                tvId.text = "ID:${App.myAccount.data.userId}"
                loadMyInfo()
            }
        }
    }

    /**系统消息
     * **/
    fun onEventMainThread(single: SingleSystemMessageReq?) {
        // A null message is ignored.
        if (single == null) {
            return
        }
        // The dot is shown only while this fragment sits in HomeActivity and the activity's simple
        // class name differs from the name it is compared with.
        if (activity is HomeActivity) {
            if (!TextUtils.equals(
                    activity?.javaClass?.simpleName,
                    NoticeActivity.javaClass.simpleName)
            ) {
                viewBinding?.tvMessageDot?.visibility = View.VISIBLE
            }
        }
    }

    /**群消息
     * **/
    fun onEventMainThread(group: GroupSystemReq?) {
        // Same handling as the system-message handler: null is ignored, otherwise the same host
        // and name checks decide whether the dot is shown.
        if (group == null) {
            return
        }
        if (activity is HomeActivity) {
            if (!TextUtils.equals(
                    activity?.javaClass?.simpleName,
                    NoticeActivity.javaClass.simpleName)
            ) {
                viewBinding?.tvMessageDot?.visibility = View.VISIBLE
            }
        }
    }
}
