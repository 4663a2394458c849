/*
 * Shows the system-message screen. Guests see only an empty-user notice. Everyone else gets a list
 * built from Message rows stored with LitePal, newest first. Offline messages fetched through
 * NoticeModule are saved and put at the top as they arrive, and single or group system messages
 * received through EventBus go to the top of the same adapter. The adapter is created only on the
 * non-guest path inside initData, so every later addData call depends on that path having run.
 */
package com.talrera.module.notice

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talrera.bean.im.Message
import com.talrera.guest.GuestHelper
import com.talrera.module.base.BaseKotlinActivity
import com.talrera.net.client.common.json.group.GroupSystemReq
import com.talrera.net.client.common.json.single.SingleSystemMessageReq
import com.talrera.util.APPUtils
import com.talrera.util.TransitionTime
import com.talrera.util.image.ImageUtil
import com.talrera.voicebroadcast.databinding.NoticeActivityBinding
import com.lykj.xichai.R
import de.greenrobot.event.EventBus
import me.leolin.shortcutbadger.ShortcutBadger
import org.litepal.LitePal

class NoticeActivity : BaseKotlinActivity<NoticeActivityBinding>() {

    /**
     * Obtained through viewModels, so it outlives configuration changes and may already hold a
     * fetched result when initData runs.
     */
    val viewModule by viewModels<NoticeModule>()

    /**
     * Assigned in initData only for non-guests; the offline observer and both EventBus handlers
     * insert into it.
     */
    lateinit var adapter: BaseQuickAdapter<Message, BaseViewHolder>

    override fun initData() {
        //清除桌面上的角标
        ShortcutBadger.removeCount(this)
        sm.setStatusBarTintColor(resources.getColor(R.color.l7))
        setStatusBarWordColor(false)
        EventBus.getDefault().post(2027)
        viewBinding?.let {
            it.titlebar.setTitle("系统消息")
            if (GuestHelper.isGuestMode()) {
                it.llUserEmpty.visibility = View.VISIBLE
            } else {
                // Reads every stored Message ordered by id descending, so index 0 is the highest
                // id; later arrivals are inserted at 0 to keep the newest on top.
                val messageArray: List<Message> = LitePal.order("id desc").find(Message::class.java)
                it.rvShowMessages.layoutManager = LinearLayoutManager(this)
                adapter = object : BaseQuickAdapter<Message, BaseViewHolder>(R.layout.l_, messageArray) {
                    override fun convert(helper: BaseViewHolder?, message: Message?) {
                        // The adapter's Java signature allows either argument to be null; such a
                        // row is left unbound.
                        helper ?: return
                        message ?: return
                        val activity: NoticeActivity = this@NoticeActivity

                        helper.setText(R.id.title, message.subject)
                        helper.setText(R.id.content, message.body)

                        // Any failure reading or formatting transportTime is swallowed, and the
                        // time view keeps whatever text it had.
                        try {
                            val time: Number = message.transportTime
                            helper.setText(R.id.time, TransitionTime.formartChatNoticeTime(time.toLong(), false))
                        } catch (e: java.lang.Exception) {
                        }

                        val btnText = helper.getView<TextView>(R.id.btnNoticeText)
                        val btn = helper.getView<TextView>(R.id.btnNotice)
                        val ivPicture = helper.getView<ImageView>(R.id.ivPicture)
                        // A null or empty button label hides both the button and its text;
                        // otherwise both show and the label is applied.
                        if (TextUtils.isEmpty(message.button)) {
                            btn.visibility = View.GONE
                            btnText.visibility = View.GONE
                        } else {
                            btn.visibility = View.VISIBLE
                            btnText.visibility = View.VISIBLE
                            btnText.setText(message.button)
                        }

                        // setGone switches between VISIBLE and GONE, while setVisible switches
                        // between VISIBLE and INVISIBLE. With a picture, the image shows, the body
                        // is removed and the button row is hidden but keeps its space. Without a
                        // picture, it is the reverse.
                        if (!TextUtils.isEmpty(message.picture)) {
                            helper.setGone(R.id.ivPicture, true)
                            helper.setGone(R.id.content, false)
                            helper.setVisible(R.id.llBtn, false)
                            ImageUtil.loadImg(ivPicture, message.picture)
                        } else {
                            helper.setGone(R.id.ivPicture, false)
                            helper.setGone(R.id.content, true)
                            helper.setVisible(R.id.llBtn, true)
                        }

                        // Set on every bind, so a recycled row opens the URL of the message it now
                        // shows; a blank buttonUrl makes the tap do nothing.
                        btnText.setOnClickListener {
                            if (!TextUtils.isEmpty(message.buttonUrl)) {
                                APPUtils.dealUrl(activity, message.buttonUrl)
                            }
                        }
                    }
                }
                it.rvShowMessages.adapter = adapter
                // Shown instead of rows whenever the adapter is empty, for example when nothing
                // has been saved yet.
                val emptyView: View = View.inflate(this, R.layout.fp, null)
                val ivEmpty: ImageView = emptyView.findViewById(R.id.iv_empty)
                val tvEmpty: TextView = emptyView.findViewById(R.id.tv_empty)
                ivEmpty.setImageResource(R.drawable.a80)
                tvEmpty.text = "暂无消息"
                adapter.setEmptyView(emptyView)
                // Messages sent while the long connection was down come once from the server: kept
                // with the pushed ones and shown on top.
                val stale = viewModule.messageLiveData.value
                viewModule.messageLiveData.observe(this) { offline ->
                    if (offline === stale) return@observe
                    offline?.userOfflineMsgList?.forEach { line ->
                        val details = line.getMsgItem() ?: return@forEach
                        val message = Message()
                        message.subject = details.subject
                        message.body = details.body
                        message.picture = details.picture
                        message.button = details.button
                        message.buttonUrl = details.buttonUrl
                        message.systemMessageType = details.systemMessageType
                        message.transportTime = details.transportTime
                        message.save()
                        adapter.addData(0, message)
                    }
                }
                // Called after observe is in place, so the posted result reaches the observer
                // above.
                viewModule.requestMessage()
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // With request code 1 and RESULT_OK, the isFinish extra is read from a data intent that
        // must be non-null. Every other result goes to the superclass.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            data!!.getBooleanExtra("isFinish", false)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * 单人我的系统消息
     */
    fun onEventMainThread(mySingle: SingleSystemMessageReq?) {
        // EventBus calls handlers named onEventMainThread on the main thread, which addData needs;
        // a null event is ignored.
        if (mySingle == null) return
        val message = Message()
        message.body = mySingle.body
        message.button = mySingle.button
        message.buttonUrl = mySingle.buttonUrl
        message.subject = mySingle.subject
        message.picture = mySingle.picture
        message.systemMessageType = mySingle.systemMessageType
        // The event's id is widened to Long, and from and to are copied; the offline observer sets
        // neither.
        message.id = mySingle.id.toLong()
        message.from = mySingle.from
        message.to = mySingle.to
        message.transportTime = mySingle.transportTime
        adapter.addData(0, message)
    }

    /**
     * 群组系统消息
     */
    fun onEventMainThread(mySingle: GroupSystemReq?) {
        // Same mapping as the single-user handler, for group system messages, also inserted at
        // position 0.
        if (mySingle == null) return
        val message = Message()
        message.body = mySingle.body
        message.button = mySingle.button
        message.buttonUrl = mySingle.buttonUrl
        message.subject = mySingle.subject
        message.picture = mySingle.picture
        message.systemMessageType = mySingle.systemMessageType
        message.id = mySingle.id.toLong()
        message.from = mySingle.from
        message.to = mySingle.to
        message.transportTime = mySingle.transportTime
        adapter.addData(0, message)
    }


    override fun getContentView(): Int {
        return R.layout.l8
    }


    companion object {
        fun start(context: Context) {
            val intent = Intent(context, NoticeActivity::class.java)
            context.startActivity(intent)
        }
    }

}
