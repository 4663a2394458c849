/*
 * Shows the courier and waybill number of one shipment and lets the user copy the waybill number
 * to the clipboard.
 */
package com.talrera.module.dolls.dollsorder

import com.talrera.bean.LogisticsInfo
import com.talrera.module.app.App
import com.talrera.module.base.BaseKotlinActivity
import com.talrera.util.APPUtils
import com.talrera.util.ToastUtil
import com.talrera.voicebroadcast.databinding.ActivityLogisticsBinding

/**
 * Shipping of an order: started with the Serializable extra "doll" (LogisticsInfo) by the order
 * list, the order detail and the dealUrl route "box_order&sendid". The code has no tracking
 * endpoint, so it shows the courier (sendCode) and the waybill number (sendId), which can be copied.
 */
class LogisticsActivity : BaseKotlinActivity<ActivityLogisticsBinding>() {

    override fun initData() {
        super.initData()
        // A missing extra, or one of another type, falls back to a new LogisticsInfo, so the
        // screen still opens instead of throwing a cast error.
        val info = intent.getSerializableExtra("doll") as? LogisticsInfo ?: LogisticsInfo()
        viewBinding?.run {
            tvCompany.text = info.sendCode
            tvSendId.text = info.sendId
            tvCopy.setOnClickListener {
                // This copies the sendId read when the screen opened, through the application
                // context rather than the activity.
                APPUtils.copyToClipboard(App.mContext, info.sendId)
                ToastUtil.showToast(this@LogisticsActivity, "运单号复制成功")
            }
        }
    }
}
