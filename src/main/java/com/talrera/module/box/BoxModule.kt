/*
 * Holds the box screens' network calls. Each request method creates the IBoxModule service from
 * the app's Retrofit instance and enqueues the call wrapped in NetCallback. It publishes the
 * payload to one LiveData when the body's code is 200, and otherwise shows the body's msg as a
 * toast. A null body is ignored, so observers receive only successful results. Callers pass page
 * numbers themselves, and nothing here tracks paging.
 */
package com.talrera.module.box

import androidx.lifecycle.MutableLiveData
import com.talrera.bean.BaseEntity
import com.talrera.bean.BoxGoodsListEntity
import com.talrera.bean.BoxListInfo
import com.talrera.bean.BoxMyListEntity
import com.talrera.module.app.App
import com.talrera.module.base.BaseCallBack
import com.talrera.module.base.BaseViewModel
import com.talrera.net.NetCallback
import com.talrera.util.ToastUtil

class BoxModule : BaseViewModel() {

    /**
     * Feeds BoxListActivity's observer; each page overwrites the previous value instead of
     * accumulating.
     */
    val boxListLiveData = MutableLiveData<BoxListInfo>()
    val boxGoodsListLiveData = MutableLiveData<BoxGoodsListEntity>()
    val myBoxLiveData = MutableLiveData<BoxMyListEntity>()

    fun requestBoxGoods(boxId: Int, pageNo: Int, pageSize: Int) {
        App.retrofit.create(IBoxModule::class.java)
            .getHomeBoxGoods(boxId, pageNo, pageSize)
            .enqueue(NetCallback(object :
                BaseCallBack<BaseEntity<BoxGoodsListEntity>> {
                override fun onResult(t: BaseEntity<BoxGoodsListEntity>?, code: Int) {
                    t?.apply {
                        // Success is decided by the code inside the body, not by the code
                        // parameter of onResult.
                        if (t.code == 200) {
                            boxGoodsListLiveData.value = data
                        } else {
                            ToastUtil.showToast(App.app, t.msg)
                        }
                    }
                }
            }))
    }

    fun requestBoxList(pageNo: Int, pageSize: Int) {
        App.retrofit.create(IBoxModule::class.java)
            .getBoxList(pageNo, pageSize)
            .enqueue(NetCallback(object :
                BaseCallBack<BaseEntity<BoxListInfo>> {
                override fun onResult(t: BaseEntity<BoxListInfo>?, code: Int) {
                    t?.apply {
                        if (t.code == 200) {
                            // Uses setValue, which LiveData requires to run on the main thread, so
                            // this callback must be delivered there.
                            boxListLiveData.value = data
                        } else {
                            ToastUtil.showToast(App.app, t.msg)
                        }
                    }
                }
            }))
    }

    /**
     * Follows the same flow as requestBoxList but publishes to myBoxLiveData; a failure leaves the
     * last value in place.
     */
    fun requestMyBoxList(pageNo: Int, pageSize: Int) {
        App.retrofit.create(IBoxModule::class.java)
            .getMyBoxList(pageNo, pageSize)
            .enqueue(NetCallback(object :
                BaseCallBack<BaseEntity<BoxMyListEntity>> {
                override fun onResult(t: BaseEntity<BoxMyListEntity>?, code: Int) {
                    t?.apply {
                        if (t.code == 200) {
                            myBoxLiveData.value = data
                        } else {
                            ToastUtil.showToast(App.app, t.msg)
                        }
                    }
                }
            }))
    }

}
