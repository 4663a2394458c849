/*
 * Runs account deletion in two server steps, guarded by an agreement checkbox. The logout button
 * goes on only when ivAgree is selected, and checkLogout then asks the server whether deletion is
 * allowed. Each path that allows it shows a MessageDialog whose cancel listener calls
 * requestLogout. Only a successful newLogout clears the local session and returns to the home
 * screen.
 */
package com.talrera.module.myinfo

import android.content.Context
import android.content.Intent
import android.view.View
import com.talrera.bean.BaseEntity
import com.talrera.bean.Data
import com.talrera.module.app.App
import com.talrera.module.base.BaseKotlinActivity
import com.talrera.module.common.MessageDialog
import com.talrera.module.main.fragment.MainFragment
import com.talrera.net.Tcallback
import com.talrera.net.client.NettyClient
import com.talrera.service.LogService
import com.talrera.util.ACache
import com.talrera.util.APPUtils
import com.talrera.util.ToastUtil
import com.talrera.view.BabushkaText
import com.talrera.voicebroadcast.databinding.ActivityLogoutBinding
import com.lykj.xichai.R
import de.greenrobot.event.EventBus
import me.leolin.shortcutbadger.ShortcutBadger
import org.json.JSONObject

class LogoutActivity : BaseKotlinActivity<ActivityLogoutBinding>() {

    private var exist = false

    var count: String = "0"

    override fun initData() {
        viewBinding?.let { binding ->
            binding.titleBar.setTitle("注销账号")

            binding.tv2.reset()
            binding.tv2.addPiece(BabushkaText.Piece.Builder("注销账号之前，请认真阅读注销条例。注销后的账号将不能找回，请谨慎操作，")
                .textColor(resources.getColor(R.color.bg)).build())
            binding.tv2.addPiece(
                BabushkaText.Piece.Builder("遇到问题可联系客服，客服小姐姐将会诚心为你解答问题。")
                    .textColor(resources.getColor(R.color.dy)).build())
            binding.tv2.display()

            // The box starts unchecked every time the screen opens, and llAgree toggles it; its
            // selected state is the only thing the logout button checks.
            binding.ivAgree.isSelected = false

            binding.llAgree.setOnClickListener { binding.ivAgree.isSelected = !binding.ivAgree.isSelected }
            binding.tvNo.setOnClickListener { this.finish() }
            binding.tvLogout.setOnClickListener {
                if (!binding.ivAgree.isSelected) {
                    ToastUtil.showToast(this, "请认真阅读注销账号条例，并勾选中阅读并同意按钮")
                    return@setOnClickListener
                }

                requestLogoutCheck()
            }
        }
    }

    private fun requestLogoutCheck() {
        api.checkLogout().enqueue(object: Tcallback<BaseEntity<JSONObject>>(){
            override fun onCallback(entity: BaseEntity<JSONObject>?, code: Int) {
                // A positive code is taken as permission: the confirmation dialog is shown, and
                // deletion waits for the user's choice.
                if(code > 0){
                    MessageDialog.newIns(1).setMsg("注销之后，账户上优惠券、喜豆余额等都会作废，是否继续注销账号？")
                        .setButton("注销账号", "暂不注销").setOnCancelListener { v: View? ->
                            requestLogout()
                        }.showAllowingLoss(supportFragmentManager, "logOut")
                }else{
                    // On failure the server's code picks the dialog. 8010 shows entity.msg with
                    // one button and never reaches requestLogout; 8011 shows entity.msg but still
                    // lets the user go on. Any other code, or a null entity, shows nothing here,
                    // because toasts are switched off below.
                    if(entity != null && entity.code == 8010){
                        MessageDialog.newIns(1).setMsg(entity.msg).setIsSignleButton(true, "那再等等"
                        ).showAllowingLoss(supportFragmentManager,
                            "logOut")
                    }else if(entity != null && entity.code == 8011){
                        MessageDialog.newIns(1).setMsg(entity.msg)
                            .setButton("注销账号", "暂不注销").setOnCancelListener { v: View? ->
                                requestLogout()
                            }.showAllowingLoss(supportFragmentManager,
                                "logOut")

                    }
                }
            }
        }.acceptNullData(true).showToast(false))
    }

    private fun requestLogout(){
        // The progress is dismissed first thing in the callback whatever the code, so it also
        // closes when the request fails.
        this.showLoadingProgress()
        api.newLogout().enqueue(object: Tcallback<BaseEntity<JSONObject>>(){
            override fun onCallback(entity: BaseEntity<JSONObject>?, code: Int) {
                this@LogoutActivity.dismissLoadingProgress()
                if (code > 0) {
                    // The cleanup runs in this order: report usage, write a log line, drop the
                    // cached account under save_my_account_data, disconnect the Netty client, and
                    // replace App.myAccount.data with an empty Data. It then clears activities
                    // back to MainFragment, sets the switch flag, clears the launcher badge and
                    // posts event 2033 for other subscribers.
                    APPUtils.userDurationReport()
                    LogService.writeLog(App.mContext,
                        "LogoutActivity logOut disconnect " + "注销账号")
                    ACache.get(App.mContext).remove("save_my_account_data")
                    NettyClient.disconnect()
                    App.myAccount.data = Data()
                    App.cleanActivityToHome(this@LogoutActivity, MainFragment::class.java)
                    App.isSwicthAccount = true
                    ShortcutBadger.removeCount(this@LogoutActivity) //Reset badge on icon
                    EventBus.getDefault().post(2033)
                    ToastUtil.showToast(this@LogoutActivity, "注销成功")
                }
            }
        }.acceptNullData(true))
    }

    /**
     * isExist and setExist only read and write the private exist flag.
     */
    fun isExist(): Boolean{
        return exist
    }

    fun setExist(exist: Boolean){
        this.exist = exist
    }

    override fun getContentView(): Int = R.layout.br

    companion object{

        @JvmStatic
        fun start(context: Context){
            context.startActivity(Intent(context, LogoutActivity::class.java))
        }

    }
}
