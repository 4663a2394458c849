/*
 * Lets the user pick one of a set of preset avatars from a horizontal list and saves the choice on
 * the server. The list comes in through newInstance and is drawn by AvatarAdapter. When the view
 * is built, the entry that matches the current account avatar is preselected. Confirming calls
 * changeHead only if the selection differs; on success it updates App.myAccount and posts MsgEvent
 * 2063 so listeners can reload the avatar. Selection flags are reset when the view is destroyed,
 * because the same item objects are reused the next time the dialog opens.
 */
package com.talrera.module.myinfo.settings

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.talrera.bean.BaseEntity
import com.talrera.bean.PersonaAvatarInfo
import com.talrera.module.app.App
import com.talrera.module.app.MsgEvent
import com.talrera.module.base.CompatDialogK
import com.talrera.module.common.adapter.BaseViewHolder
import com.talrera.module.common.adapter.LinearDivider
import com.talrera.module.common.adapter.RecyclerAdapter
import com.talrera.net.DollService
import com.talrera.net.Tcallback
import com.talrera.util.APPUtils
import com.talrera.util.ToastUtil
import com.talrera.voicebroadcast.databinding.DialogPersonAvatarBinding
import com.lykj.xichai.R
import de.greenrobot.event.EventBus

class PersonAvatarDialog : CompatDialogK<DialogPersonAvatarBinding>() {

    private lateinit var adapter: AvatarAdapter
    /**
     * Set only by newInstance and not stored in the arguments Bundle, so a dialog that the system
     * recreates has this property uninitialized.
     */
    private lateinit var list: List<PersonaAvatarInfo>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.gd)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a list there is nothing to show, so a restored dialog closes itself before
        // anything below reads the uninitialized property.
        if (!::list.isInitialized) {
            dismissAllowingStateLoss()
            return
        }

        viewBinding?.run {
            adapter = AvatarAdapter(
                context, R.layout.gv, list
            )
            val linearLayoutManager = LinearLayoutManager(context)
            linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
            rvList.layoutManager = linearLayoutManager
            val left = APPUtils.getWidth(App.mContext, 9.1f)
            val right = APPUtils.getWidth(App.mContext, 5.0f)
            rvList.addItemDecoration(LinearDivider(left, right))
            rvList.adapter = adapter
            // Runs after the adapter is created because it writes adapter.selectItem; calling it
            // earlier would touch the uninitialized lateinit adapter.
            selectCurrentAvatar()

            tvSure.setOnClickListener {
                changeAvatar()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The items are the caller's own objects (PersonalActivity passes its avatarList), so
        // their isSelected flags are cleared here to keep a stale mark out of the next dialog.
        if (::list.isInitialized && list.size > 0) {
            for (data in list) {
                data.isSelected = false
            }
        }
    }

    /**
     * The first entry whose imgUrl equals the account avatar becomes the selection. If none
     * matches, for example a custom avatar that is not among three presets, entry 0 is chosen. An
     * empty list leaves selectItem untouched.
     */
    private fun selectCurrentAvatar() {
        if (list.isNotEmpty()) {
            var hasSelected = false
            for (data in list) {
                if (TextUtils.equals(App.myAccount.data.userAvatar, data.imgUrl)) {
                    adapter.selectItem = data
                    hasSelected = true
                    break
                }
            }
            if (!hasSelected) {
                val data = adapter.getItem(0)
                adapter.selectItem = data
            }
        }
    }

    private fun changeAvatar() {
        val userAvatar = App.myAccount.data.userAvatar
        // Picking the current avatar again just closes the dialog, with no network call.
        if (TextUtils.equals(
                userAvatar,
                adapter.selectItem.imgUrl
            )
        ) {
            dismissAllowingStateLoss()
        } else {
            val apiy = App.retrofit.create(DollService::class.java)
            apiy.changeHead(0, adapter.selectItem.imgUrl).enqueue(
                object :
                    Tcallback<BaseEntity<String?>>() {
                    override fun onCallback(result: BaseEntity<String?>?, code: Int) {
                        // A positive code counts as success; on any other code the account stays
                        // unchanged, but the dialog still closes.
                        if (code > 0) {
                            ToastUtil.showToast(activity, "更换头像成功")
                            App.myAccount.data.userAvatar = adapter.selectItem.imgUrl
                            EventBus.getDefault().post(MsgEvent.obtain(2063))
                        }
                        dismissAllowingStateLoss()
                    }
                }.acceptNullData(true)
            )
        }
    }


    private class AvatarAdapter(
        context: Context?,
        layoutResId: Int,
        data: List<PersonaAvatarInfo>?
    ) : RecyclerAdapter<PersonaAvatarInfo>(
        context,
        layoutResId,
        data
    ) {
        override fun convert(helper: BaseViewHolder, item: PersonaAvatarInfo) {
            helper.setImageUrl(R.id.kh, item.imgUrl)
            helper.setVisibleNotGone(R.id.u6, item.isSelected)
            // A tap on the already selected avatar is ignored. Otherwise the whole list is redrawn
            // so that both the previous row and the new row refresh.
            helper.setOnItemClickListener { itemView: View? ->
                if (item.isSelected) {
                    return@setOnItemClickListener
                }
                selectItem = item
                notifyDataSetChanged()
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(list: List<PersonaAvatarInfo>): PersonAvatarDialog {
            val args = Bundle()

            val fragment = PersonAvatarDialog()
            fragment.arguments = args
            fragment.list = list
            return fragment
        }
    }
}
