/*
 * Three click handlers on the bound views. Account safety and sign-out first ask GuestHelper,
 * which can swallow the click, while about always opens. Sign-out goes through a confirmation
 * dialog, and signOut runs only from that dialog's click.
 */
package com.talrera.module.myinfo.settings

import android.content.Intent
import com.talrera.bean.Data
import com.talrera.guest.GuestHelper
import com.talrera.module.app.App
import com.talrera.module.base.BaseKotlinActivity
import com.talrera.module.common.MessageDialog
import com.talrera.module.main.fragment.MainFragment
import com.talrera.module.myinfo.about.AboutActivity
import com.talrera.net.client.NettyClient
import com.talrera.service.LogService
import com.talrera.util.ACache
import com.talrera.util.APPUtils
import com.talrera.voicebroadcast.databinding.AcSettingsBinding
import de.greenrobot.event.EventBus

/**
 * Settings, opened from the "my info" tab: account safety (account cancellation), about (version
 * and update check) and signing out.
 */
class SettingsActivity : BaseKotlinActivity<AcSettingsBinding>() {

    override fun initData() {
        super.initData()
        viewBinding?.run {
            bnAccountSafe.setOnClickListener {
                if (GuestHelper.interceptClick(this@SettingsActivity)) return@setOnClickListener
                AccountSafeActivity.start(this@SettingsActivity)
            }
            bnAbout.setOnClickListener {
                startActivity(Intent(this@SettingsActivity, AboutActivity::class.java))
            }
            tvSignOut.setOnClickListener {
                if (GuestHelper.interceptClick(this@SettingsActivity)) return@setOnClickListener
                // showAllowingLoss lets the dialog appear even if the activity state was already
                // saved.
                MessageDialog.newIns(1).setMsg("是否确认退出登录？").setOnClickListener {
                    signOut()
                }.showAllowingLoss(supportFragmentManager, null)
            }
        }
    }

    /**
     * business/user/logout, then the same local sign-out as the kick and cancellation paths: the
     * cached account is removed, the long connection closed, and the home tab shown as after an
     * account switch (event 2033).
     */
    private fun signOut() {
        // outLogin runs first, before the cached account and the connection are cleared.
        APPUtils.outLogin(this)
        LogService.writeLog(App.mContext, "SettingsActivity signOut disconnect")
        ACache.get(App.mContext).remove("save_my_account_data")
        NettyClient.disconnect()
        // This is an empty Data object rather than null, so readers of App.myAccount.data, such as
        // MessageDispatcher's check, still find an object.
        App.myAccount.data = Data()
        App.cleanActivityToHome(this, MainFragment::class.java)
        // The flag is set before the event is posted, so whoever handles the event already sees
        // it.
        App.isSwicthAccount = true
        EventBus.getDefault().post(2033)
    }
}
