/*
 * Fetches product details for GoodsDetailsActivity: requestProductDetails enqueues the call
 * through the Retrofit IGoodsModule service and stores the response, possibly null, in
 * goodsDetailsLiveData, which the activity observes.
 */
package com.talrera.module.goods

import androidx.lifecycle.MutableLiveData
import com.talrera.bean.BaseEntity
import com.talrera.bean.GodsDetailsEntity
import com.talrera.module.app.App
import com.talrera.module.base.BaseCallBack
import com.talrera.module.base.BaseViewModel
import com.talrera.net.NetCallback

class GoodsModule : BaseViewModel() {

    val goodsDetailsLiveData = MutableLiveData<BaseEntity<GodsDetailsEntity>>()

    fun requestProductDetails(goodId: Int, boxId: String) {
        App.retrofit.create(IGoodsModule::class.java)
            .getProductDetails(goodId, boxId)
            .enqueue(NetCallback(
                object : BaseCallBack<BaseEntity<GodsDetailsEntity>> {
                    override fun onResult(result: BaseEntity<GodsDetailsEntity>?, code: Int) {
                        // Assigning value directly is only allowed on the main thread, and the
                        // result code is ignored here.
                        goodsDetailsLiveData.value = result
                    }
                }
            ))
    }
}
