/*
 * Fetches home-screen data through the IMainModule Retrofit service and publishes each response to
 * a LiveData field that the UI observes. Each request method builds the service from App.retrofit
 * and enqueues the call with a NetCallback that wraps a BaseCallBack. Most callbacks drop a null
 * result, publish only the data payload when code is 200, and otherwise toast the server message.
 * The order, config and coupon-count calls publish the whole BaseEntity instead, so their
 * observers must check the status themselves. The share-reward call publishes nothing and opens
 * MyPackActivity on success.
 */
package com.talrera.module.main.fragment

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talrera.bean.AliPayBean
import com.talrera.bean.BaseEntity
import com.talrera.bean.BoxDetailsEntity
import com.talrera.bean.BoxPump
import com.talrera.bean.ConfigEntity
import com.talrera.bean.CouponNumEntity
import com.talrera.bean.FreeBoxInfoEntity
import com.talrera.bean.HistoricalWindowEntity
import com.talrera.bean.HomeBoxListEntity
import com.talrera.module.app.App
import com.talrera.module.app.MsgEvent
import com.talrera.module.base.BaseCallBack
import com.talrera.module.base.BaseViewModel
import com.talrera.module.coupon.bean.CouponEntity
import com.talrera.module.myinfo.mypack.MyPackActivity
import com.talrera.net.NetCallback
import com.talrera.util.ToastUtil
import de.greenrobot.event.EventBus
import kotlinx.coroutines.launch

/**
 * <p/> 主页内容业务
 */
class MainFragmentModule : BaseViewModel() {
    /**
     * These six fields receive only the data of a 200 response, so an error leaves the previous
     * value in place.
     */
    val historicalWindowLiveData = MutableLiveData<List<HistoricalWindowEntity>>()
    val boxDetailsLiveData = MutableLiveData<BoxDetailsEntity>()
    val homeBoxListLiveData = MutableLiveData<ArrayList<HomeBoxListEntity>>()
    val boxPumpLiveData = MutableLiveData<BoxPump>()
    val couponLiveData = MutableLiveData<CouponEntity>()
    val freeBoxInfoLiveData = MutableLiveData<FreeBoxInfoEntity>()
    /**
     * These three fields receive the raw BaseEntity, which may be null or carry a non-200 code.
     */
    val orderNoLiveData = MutableLiveData<BaseEntity<AliPayBean.DataBean>>()
    val configLiveData = MutableLiveData<BaseEntity<ConfigEntity>>()
    val homeCouponCountLiveData = MutableLiveData<BaseEntity<CouponNumEntity>>()


    /**
     * 历史中奖
     */
    fun requestHistoricalWindow() {
        viewModelScope.launch {
            // Retrofit's enqueue returns at once, so the launched coroutine ends when the request
            // is queued and the result arrives later in onResult.
            App.retrofit.create(IMainModule::class.java).requestHistoricalWindow().enqueue(NetCallback(object : BaseCallBack<BaseEntity<List<HistoricalWindowEntity>>> {
                override fun onResult(result: BaseEntity<List<HistoricalWindowEntity>>?, code: Int) {
                    // A null result publishes nothing and shows no toast, so observers keep
                    // whatever value they had.
                    if (result == null) return
                    // For example, code 200 sets the list from result.data, while any other code,
                    // such as 500, only toasts result.msg.
                    if (result.code == 200) {
                        historicalWindowLiveData.value = result.data
                    } else {
                        ToastUtil.showToast(App.app, result.msg)
                    }
                }
            }))
        }
    }

    /**
     * 娃娃机首页（娃娃机列表）
     */
    fun getHomeBoxList() {
        viewModelScope.launch {
            App.retrofit.create(IMainModule::class.java).getHomeBoxList().enqueue(NetCallback(object : BaseCallBack<BaseEntity<ArrayList<HomeBoxListEntity>>> {
                override fun onResult(result: BaseEntity<ArrayList<HomeBoxListEntity>>?, code: Int) {
                    if (result == null) return
                    if (result.code == 200) {
                        homeBoxListLiveData.value = result.data
                    } else {
                        ToastUtil.showToast(App.app, result.msg)
                    }
                }
            }))
        }
    }

    /**
     * 娃娃机详情
     */
    fun getBoxDetails(boxId: Int, enterType: String, isRandom: String) {
        viewModelScope.launch {
            App.retrofit.create(IMainModule::class.java).getBoxDetails(boxId, enterType, isRandom).enqueue(NetCallback(object : BaseCallBack<BaseEntity<BoxDetailsEntity>> {
                override fun onResult(result: BaseEntity<BoxDetailsEntity>?, code: Int) {
                    if (result == null) return
                    // The status code picks the branch; unlike the other requests, one error code
                    // gets extra handling.
                    when (result.code) {
                        200 -> {
                            boxDetailsLiveData.value = result.data
                        }
                        // Code 9008 posts MsgEvent 2066 on the default EventBus and also toasts
                        // the message; boxDetailsLiveData is not updated.
                        9008 -> {
                            EventBus.getDefault().post(MsgEvent.obtain(2066))
                            ToastUtil.showToast(App.app, result.msg)
                        }
                        else -> ToastUtil.showToast(App.app, result.msg)
                    }
                }
            }))
        }
    }

    /**
     * 获取气泵状态
     * @param boxId：机器id
     */
    fun requestGetBoxPump(boxId: Int) {
        viewModelScope.launch {
            App.retrofit.create(IMainModule::class.java).getBoxPump(boxId).enqueue(NetCallback(object : BaseCallBack<BaseEntity<BoxPump>> {
                override fun onResult(result: BaseEntity<BoxPump>?, code: Int) {
                    if (result == null) return
                    if (result.code == 200) {
                        boxPumpLiveData.value = result.data
                    } else {
                        ToastUtil.showToast(App.app, result.msg)
                    }
                }
            }))
        }
    }

    /**
     * 获取可使用优惠券列表
     * @param boxId：机器id
     */
    fun requestGetCouponList(boxId: Int, totalAmount: Double) {
        viewModelScope.launch {
            // boxId and totalAmount are passed to getCouponNouseList unchanged.
            App.retrofit.create(IMainModule::class.java).getCouponNouseList(boxId, totalAmount).enqueue(
                NetCallback(object : BaseCallBack<BaseEntity<CouponEntity>> {
                    override fun onResult(result: BaseEntity<CouponEntity>?, code: Int) {
                        if (result == null) return
                        if (result.code == 200) {
                            couponLiveData.value = result.data
                        } else {
                            ToastUtil.showToast(App.app, result.msg)
                        }
                    }
                }))
        }
    }

    /**
     * 分享有礼信息
     */
    fun requestFreeBoxInfo() {
        viewModelScope.launch {
            App.retrofit.create(IMainModule::class.java).getFreeBoxInfo().enqueue(NetCallback(object : BaseCallBack<BaseEntity<FreeBoxInfoEntity>> {
                override fun onResult(result: BaseEntity<FreeBoxInfoEntity>?, code: Int) {
                    if (result == null) return
                    if (result.code == 200) {
                        freeBoxInfoLiveData.value = result.data
                    } else {
                        ToastUtil.showToast(App.app, result.msg)
                    }
                }
            }))
        }
    }

    /**
     * 获取分享有礼奖励
     */
    fun getShareReward(context: Context, actId: String, exchangeCode: String) {
        viewModelScope.launch {
            // This uses the lambda form of NetCallback, and the result goes to no LiveData.
            App.retrofit.create(IMainModule::class.java).getAward(actId, exchangeCode).enqueue(NetCallback { result, code ->
                when {
                    result != null && result.code == 200 -> {
                        // On success it opens MyPackActivity from the caller's context, with 0 and
                        // 1 as the second and third arguments.
                        MyPackActivity.start(context, 0, 1)
                    }
                    else -> ToastUtil.showToast(App.app, result?.msg)
                }
            })
        }
    }

    fun requestAliOrder(boxId: Int, couponId: String, continuous: Int, buyNum: Int) {
        viewModelScope.launch {
            // The fourth argument to createBoxPayOrder is always 2; the other four come from the
            // caller.
            App.retrofit.create(IMainModule::class.java).createBoxPayOrder(boxId, couponId, continuous, 2, buyNum).enqueue(NetCallback(object : BaseCallBack<BaseEntity<AliPayBean.DataBean>> {
                override fun onResult(result: BaseEntity<AliPayBean.DataBean>?, code: Int) {
                    // The entity is set even when it is null or has a non-200 code, so the
                    // observer must check it before reading the order data.
                    orderNoLiveData.value = result
                }
            }))
        }
    }

    fun requestConfig() {
        // This call runs without viewModelScope, but it is still asynchronous because enqueue does
        // not block.
        App.retrofit.create(IMainModule::class.java).getConfig().enqueue(NetCallback(object : BaseCallBack<BaseEntity<ConfigEntity>> {
            override fun onResult(result: BaseEntity<ConfigEntity>?, code: Int) {
                // The whole response is published, including null, with no code check and no
                // toast.
                configLiveData.value = result
            }
        }))
    }

    /**
     * get优惠卷列表数量
     */
    fun requestHomeCouponCount(){
        App.retrofit.create(IMainModule::class.java).getHomeCouponCount().enqueue(
            NetCallback(object : BaseCallBack<BaseEntity<CouponNumEntity>>{
                override fun onResult(result: BaseEntity<CouponNumEntity>?, code: Int) {
                    // As with the config, the observer gets the raw entity and must check its code
                    // and null itself.
                    homeCouponCountLiveData.value = result
                }

            })
        )
    }
}
