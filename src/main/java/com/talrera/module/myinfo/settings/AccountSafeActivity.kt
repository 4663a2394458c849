/*
 * Shows the account safety screen, whose logout button hands off to LogoutActivity; the static
 * start method launches it from any Context.
 */
package com.talrera.module.myinfo.settings

import android.content.Context
import android.content.Intent
import com.talrera.module.base.BaseKotlinActivity
import com.talrera.module.myinfo.LogoutActivity
import com.talrera.voicebroadcast.databinding.AcAccountSafeBinding

class AccountSafeActivity : BaseKotlinActivity<AcAccountSafeBinding>() {

    var count = ""

    override fun initData() {
        super.initData()

        // viewBinding is nullable, so the listener is attached only when the binding exists.
        viewBinding?.bnLogout?.setOnClickListener {
            LogoutActivity.start(this@AccountSafeActivity)
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, AccountSafeActivity::class.java))
        }
    }
}
