/*
 * Shows and edits the signed-in user's profile (avatar, nickname, phone binding and WeChat
 * binding), all read from App.myAccount.data. initData fills the views and starts loading preset
 * avatars into avatarList, which the avatar row later hands to PersonAvatarDialog. WeChat binding
 * takes two steps: the bind button opens RegisterByWechatActivity with type "bind", and a
 * ThirdPartyRespond event carrying that type then triggers bindWeChat. MsgEvent 2063 reloads the
 * avatar image, while MsgEvent 2024 or onResume refreshes the phone row.
 */
package com.talrera.module.myinfo.settings

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.talrera.bean.BaseEntity
import com.talrera.bean.DefaultAvatar
import com.talrera.bean.PersonaAvatarInfo
import com.talrera.common.register.RegisterByWechatActivity
import com.talrera.common.register.ThirdPartyRespond
import com.talrera.common.share.core.ShareHelper
import com.talrera.module.app.App
import com.talrera.module.app.MsgEvent
import com.talrera.module.base.BaseKotlinActivity
import com.talrera.module.main.LoginModel
import com.talrera.module.main.PhoneLoginActivity
import com.talrera.net.NetCallback
import com.talrera.net.Tcallback
import com.talrera.service.LogService
import com.talrera.util.APPUtils
import com.talrera.util.FormatUtils
import com.talrera.util.HandlerAvatar
import com.talrera.util.ToastUtil
import com.talrera.util.image.ImageUtil
import com.talrera.voicebroadcast.databinding.AcPersonalBinding
import com.lykj.xichai.R
import de.greenrobot.event.EventBus

class PersonalActivity : BaseKotlinActivity<AcPersonalBinding>() {

    /**
     * Filled by loadDefaultAvatars and passed by reference to PersonAvatarDialog, which selects
     * from and marks these same objects.
     */
    var avatarList = mutableListOf<PersonaAvatarInfo>()

    override fun initData() {
        super.initData()

        viewBinding?.run {
            ImageUtil.loadImg(ivAvatar, App.myAccount.data.userAvatar)

            // Opens PhoneLoginActivity in bind mode; refreshPhoneState decides whether this row
            // stays clickable.
            bnBindPhone.setOnClickListener {
                val it = Intent(App.mContext, PhoneLoginActivity::class.java)
                it.putExtra("bind", true)
                it.putExtra("from", 747)
                startActivity(it)
            }

            tvNick.text = App.myAccount.data.userNick

            if (App.myAccount.data.isBindingWeChat) {
                tvBindWx.text = App.myAccount.data.userNick
                tvBindWx.setTextColor(resources.getColor(R.color.ci))
            } else {
                tvBindWx.text = "立即绑定"
                tvBindWx.setTextColor(resources.getColor(R.color.dy))
                // When the account is unbound and the WeChat package is not installed, the bind
                // row is hidden entirely; when the account is already bound, the row stays visible
                // and shows the nickname.
                if (!APPUtils.isInstallPackage(this@PersonalActivity, "com.tencent.mm")) {
                    bnBindWx.visibility = View.GONE
                }
            }
            bnBindWx.setOnClickListener {
                if (App.myAccount.data.isBindingWeChat) {
                    return@setOnClickListener
                }
                // Binding continues only if WeChat is installed; the outcome arrives later as a
                // ThirdPartyRespond event handled in onEventMainThread.
                if (ShareHelper.isWechatInstalled(this@PersonalActivity, true)) {
                    val it = Intent(this@PersonalActivity, RegisterByWechatActivity::class.java)
                    it.putExtra("type", "bind")
                    startActivity(it)
                }
            }

            rlAvatar.setOnClickListener {
                // avatarList fills asynchronously, so a tap before loadDefaultAvatars succeeds, or
                // after it returned no avatars, only shows a toast.
                if (avatarList.isNullOrEmpty()) {
                    ToastUtil.showToast(this@PersonalActivity, "暂无头像可修改!")
                    return@setOnClickListener
                }

                val dialog = PersonAvatarDialog.newInstance(avatarList)
                dialog.showAllowingLoss(supportFragmentManager, null)
            }

            loadDefaultAvatars()
        }
    }

    /**
     * 请求默认头像
     */
    private fun loadDefaultAvatars() {
        // Replaces avatarList with one unselected PersonaAvatarInfo per returned URL. A failed
        // call, null data or an empty list keeps the previous contents, so an earlier successful
        // load stays usable.
        val call = api.reqDefaultAvatars()
        call.enqueue(object : Tcallback<BaseEntity<DefaultAvatar?>>() {
            override fun onCallback(result: BaseEntity<DefaultAvatar?>?, code: Int) {
                dismissLoadingProgress()
                if (code > 0) {
                    val data = result?.data
                    val list: MutableList<String?>? = data?.defaultAvatarList
                    if (result == null || data == null || list == null || list.isEmpty()) {
                        return
                    }
                    // Cleared only after the response has been checked; for example, a response
                    // with two URLs leaves exactly two entries.
                    avatarList.clear()
                    for (datasBean in list) {
                        val info: PersonaAvatarInfo = PersonaAvatarInfo()
                        info.isSelected = false
                        info.imgUrl = datasBean
                        avatarList.add(info)
                    }

                }
            }
        }.acceptNullData(true))
    }

    /**
     * 绑定微信
     */
    private fun bindWeChat(
        phone: String, unionId: String, accessToken: String, openId: String, nick: String,
        avatar: String
    ) {
        // On code 200 the local account takes the WeChat nickname and avatar, this screen's views
        // are updated, MsgEvent 2063 notifies other screens, and HandlerAvatar is called. Other
        // codes show the server message, and a null result shows nothing beyond closing the
        // progress indicator.
        showLoadingProgress()
        val call = App.retrofit.create(LoginModel::class.java)
            .goBindWeChat(phone, "weChat", unionId, accessToken, openId, nick, avatar)
        call.enqueue(NetCallback { result, code ->
            dismissLoadingProgress()
            if (result != null) {
                if (result.code == 200) {
                    ToastUtil.showToast(this, "绑定微信成功")
                    App.myAccount.data.userNick = nick
                    App.myAccount.data.userAvatar = avatar
                    App.myAccount.data.isBindingWeChat = true

                    ImageUtil.loadImg(viewBinding?.ivAvatar, App.myAccount.data.userAvatar)
                    //更新微信昵称、头像成功
                    EventBus.getDefault().post(MsgEvent.obtain(2063))
                    viewBinding?.tvNick?.text = nick
                    viewBinding?.tvBindWx?.text = nick
                    viewBinding?.tvBindWx?.setTextColor(resources.getColor(R.color.ci))
                    // downloadAvatar runs only for avatars given as http or https URLs; an empty
                    // or non-URL avatar skips it.
                    if (!TextUtils.isEmpty(App.myAccount.data.userAvatar) && App.myAccount.data.userAvatar.startsWith(
                            "http"
                        )
                    ) {
                        HandlerAvatar.downloadAvatar()
                    }
                    HandlerAvatar.updateUserInfo(1, nick)
                } else {
                    ToastUtil.showToast(this, result.msg)
                }
            }
        })
    }

    override fun onEventMainThread(event: ThirdPartyRespond) {
        // Only responses for the bind flow are handled, matching the type extra set when
        // RegisterByWechatActivity was opened. A code other than 1 counts as failure, and a
        // missing user is silently ignored.
        if (TextUtils.equals(event.type, "bind")) {
            if (event.code != 1) {
                ToastUtil.showToast(this, "绑定微信失败！")
                return
            }
            if (event.user != null) {
                LogService.writeLog(App.mContext, "绑定微信信息：$event")
                bindWeChat(
                    App.myAccount.data.phone,
                    event.user.unionId,
                    event.user.accessToken,
                    event.user.openId,
                    event.user.nick,
                    event.user.avatar
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshed on every resume, so changes made to App.myAccount.data.phone while another
        // screen was in front show up on return.
        refreshPhoneState()
    }

    override fun onEventMainThread(event: MsgEvent) {
        if (event.what == 2024) {
            refreshPhoneState()
        } else if (event.what == 2063) {
            ImageUtil.loadImg(viewBinding?.ivAvatar, App.myAccount.data.userAvatar)
        }
    }

    /**
     * Decides the binding state from the string returned by FormatUtils.getStarString. When that
     * string is empty, the row shows a bind prompt and stays clickable; otherwise it shows the
     * string and clicks are turned off.
     */
    private fun refreshPhoneState() {
        viewBinding?.run {
            val phone = FormatUtils.getStarString(App.myAccount.data.phone, 3, 7)
            tvBindPhone.isActivated = TextUtils.isEmpty(phone)
            bnBindPhone.isClickable = TextUtils.isEmpty(phone)
            if (TextUtils.isEmpty(phone)) {
                tvBindPhone.text = "去绑定"
                tvBindPhone.setTextColor(resources.getColor(R.color.dy))
            } else {
                tvBindPhone.text = phone
                tvBindPhone.setTextColor(resources.getColor(R.color.ci))
            }
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, PersonalActivity::class.java))
        }
    }
}
