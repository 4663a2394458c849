/*
 * Fetches offline messages for the notice screen and publishes them through messageLiveData.
 */
package com.talrera.module.notice

import androidx.lifecycle.MutableLiveData
import com.talrera.bean.BaseEntity
import com.talrera.bean.OfflineMessageEntity
import com.talrera.module.app.App
import com.talrera.module.base.BaseCallBack
import com.talrera.module.base.BaseViewModel
import com.talrera.net.NetCallback
import com.talrera.util.ToastUtil

class NoticeModule : BaseViewModel() {
    val messageLiveData: MutableLiveData<OfflineMessageEntity> = MutableLiveData<OfflineMessageEntity>()

    /**
     * A null response is ignored. Code 200 sets data on messageLiveData, and any other code shows
     * its msg as a toast. Setting value is allowed only on the main thread, so this relies on the
     * callback arriving there.
     */
    fun requestMessage(){
        val call = App.retrofit.create(INoticeModule::class.java)
                .offlineMessage()
        call.enqueue(NetCallback<BaseEntity<OfflineMessageEntity>>(object :
                BaseCallBack<BaseEntity<OfflineMessageEntity>> {
            override fun onResult(response: BaseEntity<OfflineMessageEntity>?, code: Int) {
                response?.let{
                    if (it.code == 200){
                        messageLiveData.value = response.data
                    }else{
                        ToastUtil.showToast(App.app, it.msg)
                    }
                }

            }
        }))

    }
}
