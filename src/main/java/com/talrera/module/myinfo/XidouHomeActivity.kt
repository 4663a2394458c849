/*
 * Shows the user's score count, which the caller passes in as a string, and offers links to the
 * bill list, the pack screen and the home web page. A score of "-1" means the value is not known
 * yet: the screen shows 0 and fetches the real score from the server. A MsgEvent with code 2062
 * fetches it again at any time.
 */
package com.talrera.module.myinfo

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.text.TextUtils
import com.talrera.bean.BaseEntity
import com.talrera.bean.NewMyInfo
import com.talrera.module.app.App
import com.talrera.module.app.MsgEvent
import com.talrera.module.base.BaseKotlinActivity
import com.talrera.module.checkIn.GoldenBeanBillsActivity
import com.talrera.module.main.WebViewFragment
import com.talrera.module.myinfo.mypack.MyPackActivity
import com.talrera.net.DollService
import com.talrera.net.Tcallback
import com.talrera.voicebroadcast.databinding.AcXidouHomeBinding
import kotlin.jvm.JvmStatic

class XidouHomeActivity : BaseKotlinActivity<AcXidouHomeBinding>() {

    /**
     * Starts as "0", so a launch without the extra shows 0 and does not fetch.
     */
    var score: String = "0"

    companion object {
        @JvmStatic
        fun start(context: Context, score: String) {
            context.startActivity(Intent(context, XidouHomeActivity::class.java).apply {
                putExtra("score", score)
            })
        }
    }

    /**
     * Only tvXdNum is written, and only when the callback's code is positive.
     */
    private fun loadScore() {
        App.retrofit.create(DollService::class.java)
            .reqNewMyInfo()
            .enqueue(object : Tcallback<BaseEntity<NewMyInfo>>(this) {
                override fun onCallback(result: BaseEntity<NewMyInfo>?, code: Int) {
                    if (code > 0) {
                        viewBinding?.let {
                            it.tvXdNum.text = result?.data?.score.toString()
                        }
                    }
                }

            }.acceptNullData(true))
    }

    override fun initData() {
        super.initData()
        score = intent.getStringExtra("score") ?: score
        viewBinding?.let {
            // E.g. "-1" shows "0" now and calls loadScore below, while "35" is shown as is and no
            // request is sent.
            if (TextUtils.equals("-1", score)) {
                it.tvXdNum.text = "0"
            } else {
                it.tvXdNum.text = score
            }
            it.apply {
                // Assigning flags replaces the whole flag set, so anti-aliasing is switched back
                // on right after.
                tvSourceGet.paint.flags = Paint.UNDERLINE_TEXT_FLAG
                tvSourceGet.paint.isAntiAlias = true
                tvUseGet.paint.flags = Paint.UNDERLINE_TEXT_FLAG
                tvUseGet.paint.isAntiAlias = true
            }
            it.tvLook.setOnClickListener { GoldenBeanBillsActivity.start(this) }
            it.tvSourceGet.setOnClickListener { MyPackActivity.start(this, 0, 0) }
            it.tvUseGet.setOnClickListener { App.cleanActivityToHome(this, WebViewFragment::class.java) }
            if (TextUtils.equals("-1", score)) {
                loadScore()
            }
        }
    }

    /**
     * Reloads the score on code 2062 whatever value the screen opened with; other codes do
     * nothing.
     */
    override fun onEventMainThread(msg: MsgEvent) {
        when (msg.what) {
            2062 -> {
                loadScore()
            }
            else -> {
            }
        }
    }
}
