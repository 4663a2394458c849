/*
 * A code entry screen. The submit click trims the input, rejects an empty code with a toast, and
 * otherwise sends the code with a loader shown until the reply. Only a positive flag counts as
 * redeemed; the screen then posts the event and closes, while any other outcome leaves it open for
 * another try.
 */
package com.talrera.module.myinfo

import android.text.TextUtils
import com.talrera.bean.BaseEntity
import com.talrera.module.app.MsgEvent
import com.talrera.module.base.BaseKotlinActivity
import com.talrera.net.Tcallback
import com.talrera.util.ToastUtil
import com.talrera.voicebroadcast.databinding.AcExchangeCodeBinding
import de.greenrobot.event.EventBus
import org.json.JSONObject

/**
 * Redeems a gift code (from a friend's gift link) through business/gift/exchange. The redeemed
 * goods go to the warehouse, so MsgEvent 2062 makes its lists reload.
 */
class ExchangeCodeActivity : BaseKotlinActivity<AcExchangeCodeBinding>() {

    override fun initData() {
        super.initData()
        // If the binding is null, no listener is set and the button does nothing.
        viewBinding?.run {
            tvCommit.setOnClickListener {
                val code = etCode.text.toString().trim()
                if (TextUtils.isEmpty(code)) {
                    ToastUtil.showToast(this@ExchangeCodeActivity, "请输入兑换码")
                    return@setOnClickListener
                }
                exchange(code)
            }
        }
    }

    private fun exchange(code: String) {
        showLoadingProgress()
        // A refused code (any code but 200) is toasted by Tcallback with the server's message.
        api.exchangeCode(code).enqueue(object : Tcallback<BaseEntity<JSONObject>>(this) {
            override fun onCallback(result: BaseEntity<JSONObject>?, flag: Int) {
                // The loader is dismissed before the flag check, so it also closes on failure.
                dismissLoadingProgress()
                if (flag > 0) {
                    ToastUtil.showToast(this@ExchangeCodeActivity, "兑换成功")
                    EventBus.getDefault().post(MsgEvent.obtain(2062))
                    finish()
                }
            }
        }.acceptNullData(true))
    }
}
