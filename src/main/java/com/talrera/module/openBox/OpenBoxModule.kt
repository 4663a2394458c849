/*
 * Requests the result of opening boxes for an order and publishes it through openBoxLiveData for
 * an observing screen.
 */
package com.talrera.module.openBox

import androidx.lifecycle.MutableLiveData
import com.talrera.bean.BaseEntity
import com.talrera.bean.OpenBoxInfoEntity
import com.talrera.module.app.App
import com.talrera.module.base.BaseCallBack
import com.talrera.module.base.BaseViewModel
import com.talrera.net.NetCallback
import com.talrera.util.ToastUtil

class OpenBoxModule : BaseViewModel() {

    val openBoxLiveData = MutableLiveData<OpenBoxInfoEntity>()

    /**
     * single defaults to 0 and is sent with orderSn and nums. Code 200 sets data on
     * openBoxLiveData, other codes show msg as a toast, and a null response does nothing.
     */
    fun requestOpenBoxInfo(orderSn: String, nums: String, single: Int = 0) {
        val call = App.retrofit.create(IOpenBoxModule::class.java)
                .openBox(orderSn, nums, single)
        call.enqueue(NetCallback<BaseEntity<OpenBoxInfoEntity>>(object : BaseCallBack<BaseEntity<OpenBoxInfoEntity>> {
            override fun onResult(response: BaseEntity<OpenBoxInfoEntity>?, code: Int) {
                response?.let {
                    if (it.code == 200) {
                        openBoxLiveData.value = it.data
                    } else {
                        ToastUtil.showToast(App.app, it.msg)
                    }
                }
            }
        }))
    }
}
