/*
 * Lets the user request an SMS code for a phone number and then submit the number and code to bind
 * it. A send tap validates the number, disables the send button and requests the code. On success
 * it starts a 60-second countdown, kept in a field so onDestroy can cancel it. A bind tap
 * re-checks the number, requires a non-empty code, and on success updates the shared account,
 * caches it, posts the event and closes the screen. On a failed reply only the progress indicator
 * is hidden, apart from the send button, which is re-enabled.
 */
package com.talrera.module.main

import android.os.CountDownTimer
import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.talrera.bean.BaseEntity
import com.talrera.module.app.App
import com.talrera.module.app.MsgEvent
import com.talrera.module.base.BaseKotlinActivity
import com.talrera.net.Tcallback
import com.talrera.util.ACache
import com.talrera.util.FormatUtils
import com.talrera.util.ToastUtil
import com.talrera.voicebroadcast.databinding.ActivityPhoneLoginBinding
import de.greenrobot.event.EventBus
import org.json.JSONObject

/**
 * Binds a phone number to the signed-in account by SMS code. Its callers (PersonalActivity and the
 * dealUrl route "bindPhone") start it with "bind" = true; on success the account's phone is
 * updated and cached, and MsgEvent 2024 refreshes the profile's phone row.
 */
class PhoneLoginActivity : BaseKotlinActivity<ActivityPhoneLoginBinding>() {

    /**
     * Kept so onDestroy can stop a running countdown; otherwise it would go on changing the button
     * text after the screen is gone.
     */
    private var countdown: CountDownTimer? = null

    override fun initData() {
        super.initData()
        viewBinding?.run {
            tvSendCode.setOnClickListener {
                val phone = etPhone.text.toString().trim()
                // The number is trimmed before the check, so spaces around it don't fail the
                // format test.
                if (checkPhone(phone)) requestVerifyCode(phone)
            }
            tvBind.setOnClickListener { bindPhone() }
        }
    }

    /** The same checks and messages as the phone login screen. */
    private fun checkPhone(phone: String): Boolean {
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast(this, "请输入手机号码")
            return false
        }
        if (!FormatUtils.verifyPhoneNumber(phone)) {
            ToastUtil.showToast(this, "请输入正确的手机号码")
            return false
        }
        return true
    }

    /** business/sys/sendPhoneSms with type "bind"; the button counts down 60 s once the code is sent. */
    private fun requestVerifyCode(phone: String) {
        val send = viewBinding?.tvSendCode ?: return
        // Disabled before the request so repeated taps send one request.
        send.isEnabled = false
        showLoadingProgress()
        App.retrofit.create(LoginModel::class.java).code(phone, "bind")
            .enqueue(object : Tcallback<BaseEntity<String>>(this) {
                override fun onCallback(result: BaseEntity<String>?, code: Int) {
                    dismissLoadingProgress()
                    // A positive code means the SMS was sent; any other value re-enables the
                    // button with its current text, since no countdown runs.
                    if (code > 0) {
                        ToastUtil.showToast(this@PhoneLoginActivity, "验证码已发送")
                        countdown = object : CountDownTimer(60000, 1000) {
                            override fun onTick(left: Long) {
                                // Integer division drops the remainder, so a tick with 59400 ms
                                // left shows "59S".
                                send.text = "${left / 1000}S"
                            }

                            override fun onFinish() {
                                send.isEnabled = true
                                send.text = "再次获取"
                            }
                        }.start()
                    } else {
                        send.isEnabled = true
                    }
                }
            }.acceptNullData(true))
    }

    /** business/user/bindPhone with verifyType "bind". */
    private fun bindPhone() {
        val vb = viewBinding ?: return
        val phone = vb.etPhone.text.toString().trim()
        // The number is checked again here because the field can still be edited after the code
        // was sent.
        if (!checkPhone(phone)) return
        val code = vb.etCode.text.toString().trim()
        if (TextUtils.isEmpty(code)) {
            ToastUtil.showToast(this, "请输入短信验证码")
            return
        }
        showLoadingProgress()
        api.reqBindPhone(phone, "bind", code).enqueue(object : Tcallback<BaseEntity<JSONObject>>(this) {
            override fun onCallback(result: BaseEntity<JSONObject>?, flag: Int) {
                dismissLoadingProgress()
                if (flag > 0) {
                    // The in-memory account and its JSON copy under "save_my_account_data" are
                    // both updated, so the new phone is still there after a restart; the event is
                    // posted only after the save.
                    App.myAccount.data.phone = phone
                    ACache.get(App.mContext).put("save_my_account_data", JSON.toJSONString(App.myAccount))
                    EventBus.getDefault().post(MsgEvent.obtain(2024))
                    ToastUtil.showToast(this@PhoneLoginActivity, "绑定成功")
                    finish()
                }
            }
        }.acceptNullData(true))
    }

    override fun onDestroy() {
        // Cancelled before super so no tick reaches the button once the activity is torn down.
        countdown?.cancel()
        super.onDestroy()
    }
}
