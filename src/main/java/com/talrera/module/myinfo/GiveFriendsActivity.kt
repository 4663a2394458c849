/*
 * Lists goods the user can give away, lets them pick several with a multi-choice adapter, and
 * sends the picked ids to the server as one comma-separated string. initData wires the refresh
 * layout, adapter and buttons, then loads the list. Selection lives in the adapter's selectItems,
 * and each path that changes it also updates the commit button's activated state, the select-all
 * state and the bottom count through showBottomDesc. After a successful gift the code shares a
 * link carrying the returned exchange code, reloads the list and clears the selection.
 */
package com.talrera.module.myinfo

import android.content.Context
import android.content.Intent
import android.text.TextUtils

import androidx.recyclerview.widget.LinearLayoutManager

import com.talrera.bean.BaseEntity
import com.talrera.bean.CommitGoods
import com.talrera.bean.GiveFriendInfo
import com.talrera.bean.GoodsInfo
import com.talrera.module.app.App
import com.talrera.module.app.AppConfig
import com.talrera.module.app.MsgEvent
import com.talrera.module.base.BaseKotlinActivity
import com.talrera.module.common.MessageDialog
import com.talrera.module.common.adapter.BaseViewHolder
import com.talrera.module.common.adapter.RecyclerAdapter
import com.talrera.module.main.fragment.MainFragment
import com.talrera.net.Tcallback
import com.talrera.util.APPUtils
import com.talrera.util.FormatUtils
import com.talrera.util.ShareMiniProgramUtitls
import com.talrera.view.BabushkaText
import com.talrera.voicebroadcast.databinding.AcGiveFriendsBinding
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

import de.greenrobot.event.EventBus

import kotlin.jvm.JvmStatic

import com.lykj.xichai.R

class GiveFriendsActivity : BaseKotlinActivity<AcGiveFriendsBinding>(), OnRefreshListener {
    /**
     * Created in initData, so initData must run before onRefresh, showBottomDesc or any callback
     * touches it.
     */
    private lateinit var adapter: MyAdapter

    override fun initData() {
        super.initData()
        getViewBinding()?.run {
            swipe.setOnRefreshListener(this@GiveFriendsActivity)
            adapter = MyAdapter(this@GiveFriendsActivity, R.layout.h6)
            recyclerview.layoutManager = LinearLayoutManager(this@GiveFriendsActivity)
            recyclerview.adapter = adapter
            adapter.setMultiChoiceMode(true)
            tvCommit.setOnClickListener {
                // tvCommit is only activated when selectItems.size > 0, so past this check the
                // buffer holds at least one id and the last-character check below has a character
                // to read.
                if (!tvCommit.isActivated) return@setOnClickListener
                // Selected ids 3 and 7 give "3,7,", and the trailing comma is stripped below to
                // send "3,7".
                var buffer = StringBuffer()
                adapter.selectItems.forEach {
                    buffer.append(it.id)
                    buffer.append(",")
                }
                if (buffer[buffer.length - 1] == ',') {
                    buffer.deleteCharAt(buffer.length - 1)
                }
                if (!TextUtils.isEmpty(buffer.toString())) {
                    MessageDialog.newIns(1).setMsg("是否确认将选中的商品赠送给好友？")
                        .setButton("取消", "赠送").setOnClickListener {
                            // The first attempt always passes 0; a retry with 1 is offered only
                            // for result code 9006.
                            giveGoods(buffer.toString(), 0)
                        }.showAllowingLoss(supportFragmentManager, null)
                }
            }
            tvSelectAll.setOnClickListener {
                tvSelectAll.isSelected = !tvSelectAll.isSelected
                // Only items whose state differs from the new select-all state are toggled, so
                // items already in the wanted state are left alone.
                adapter.data.forEach {
                    if (tvSelectAll.isSelected) {
                        if (!it.isSelected) {
                            adapter.setSelectItem(it)
                        }
                    } else {
                        if (it.isSelected)
                            adapter.unSelectItem(it)
                    }
                }
                adapter.notifyDataSetChanged()
                // The whole list is redrawn above, so the commit button and the bottom count are
                // brought in line with the new selection here.
                getViewBinding()!!.tvCommit.isActivated = adapter.selectItems.size > 0
                showBottomDesc(adapter.selectItems.size)
            }
        }
        showBottomDesc(0)
        loadCanCommitGoods()
    }

    private fun giveGoods(ids: String, isPunish: Int) {
        showLoadingProgress()
        getApi().reqGiveFriend(ids, isPunish).enqueue(object : Tcallback<BaseEntity<GiveFriendInfo>>(this@GiveFriendsActivity) {
            override fun onCallback(result: BaseEntity<GiveFriendInfo>?, state: Int) {
                dismissLoadingProgress()
                // A positive state is treated as success; the posted event and the share happen
                // only on this branch.
                if (state > 0) {
                    EventBus.getDefault().post(MsgEvent.obtain(2062))
                    val code = result?.data?.exchangeCode
                    val url = """${AppConfig.H5_URL}view/index?name=redeem_code.html&type=1&code=$code"""
                    // selectItems is still intact here because resetSelection runs only after the
                    // share, so the count and the first item's name and picture come from the
                    // goods just sent.
                    val content = if ((adapter.selectItems.size) > 1) {
                        "你的好友赠送了${adapter.selectItems.size}个礼物给你，请在24小时内领取，超时将会退回"
                    } else {
                        "你的好友赠送了1个" + adapter.selectItems?.get(0)?.goodsName + "给你，请在24小时内领取，超时将会退回"
                    }

                    val name = getString(org.litepal.R.string.app_name)

                    // The share image is the first selected item's picture, falling back to
                    // AppConfig.APP_LOGO when that picture is empty.
                    val imageUrl = if (TextUtils.isEmpty(adapter.selectItems?.get(0)?.pic)) {
                        AppConfig.APP_LOGO
                    } else {
                        adapter.selectItems?.get(0)?.pic
                    }
                    ShareMiniProgramUtitls.shareFriendOrSaveImage(this@GiveFriendsActivity, url, name, content, APPUtils.getImgUrl(imageUrl))
                    // The list is reloaded and the selection cleared so that goods already given
                    // cannot be picked again.
                    loadCanCommitGoods()
                    resetSelection()
                } else {
                    // For 9006 the dialog can resend the same ids with isPunish 1, and for 9010 it
                    // opens CreditsExchangeActivity. Cancelling either dialog runs onRefresh,
                    // which clears the selection and reloads. Other failure codes show no dialog
                    // here.
                    if (result?.code == 9006) {
                        MessageDialog.newIns(1).setMsg(result.msg).setButton("暂不赠送", "赠送可发货商品")
                            .setOnClickListener {
                                giveGoods(ids, 1)
                            }.setOnCancelListener {
                                getViewBinding()?.swipe?.let { it1 -> onRefresh(it1) }
                            }.showAllowingLoss(supportFragmentManager, null)
                    } else if (result?.code == 9010) {
                        MessageDialog.newIns(1).setMsg(result.msg).setButton("暂不赠送", "去兑换喜豆")
                            .setOnClickListener {
                                CreditsExchangeActivity.start(this@GiveFriendsActivity)
                            }.setOnCancelListener {
                                getViewBinding()?.swipe?.let { it1 -> onRefresh(it1) }
                            }.showAllowingLoss(supportFragmentManager, null)
                    }

                }
            }
        }.acceptNullData(true))
    }

    private fun loadCanCommitGoods() {
        getApi().getCanCommitGoods(0).enqueue(object : Tcallback<BaseEntity<CommitGoods>>() {
            override fun onCallback(result: BaseEntity<CommitGoods>?, state: Int) {
                // The refresh spinner is stopped whether or not the request succeeded; on failure
                // the current list is kept.
                getViewBinding()?.swipe?.finishRefresh()
                if (state > 0) {
                    adapter.setNewData(result?.data?.goodsInfos)
                }
            }
        })
    }

    /**
     * Clears the same state as onRefresh but does not reload; giveGoods calls loadCanCommitGoods
     * itself just before this.
     */
    private fun resetSelection() {
        getViewBinding()!!.tvCommit.isActivated = false
        getViewBinding()!!.tvSelectAll.isSelected = false
        adapter.selectItems.clear()
        showBottomDesc(0)
    }

    /**
     * Inner so that item taps can reach the activity's binding and showBottomDesc.
     */
    inner class MyAdapter(context: Context, layoutId: Int) : RecyclerAdapter<GoodsInfo>(context, layoutId) {

        override fun convert(helper: BaseViewHolder, item: GoodsInfo) {
            helper.setImageUrl(R.id.so, item.pic)
            helper.setText(R.id.ajw, item.goodsName)
            // price is divided by 100 before formatting, so 1999 is shown as 19.99.
            helper.setText(R.id.ali, getString(R.string.lh, FormatUtils.getTwoDecimal(item.price / 100.00)))
            helper.setActivated(R.id.fp, item.isSelected)
            // When isUsed is 0 the row shows a deadline; expiration is multiplied by 1000 to turn
            // seconds into milliseconds before formatting.
            if (item.isUsed == 0) {
                helper.setText(R.id.agh, FormatUtils.transformToDateYMDHMSPoint(item.expiration * 1000) + "后将不能提交发货")
            } else {
                helper.setText(R.id.agh, getString(R.string.le, item.exchagePoint))
            }
            // A tap toggles only this item and redraws only its row. Select-all is marked only
            // when every loaded item is selected.
            helper.setOnItemClickListener {
                if (item.isSelected) unSelectItem(item) else setSelectItem(item)
                notifyItemChanged(getItemIndex(item))
                getViewBinding()!!.tvCommit.isActivated = selectItems.size > 0
                getViewBinding()!!.tvSelectAll.isSelected = selectItems.size == dataSize
                showBottomDesc(selectItems.size)
            }
        }

        /**
         * Empty-list view whose button returns to the home screen with MainFragment.
         */
        override fun convertEmpty(helper: BaseViewHolder?) {
            super.convertEmpty(helper)
            helper?.setImageResource(R.id.md, R.drawable.a7x)
            helper?.setText(R.id.ma, "暂无可赠送的商品")
            helper?.setVisible(R.id.mb, true)
            helper?.setOnClickListener(R.id.mb) {
                App.cleanActivityToHome(this@GiveFriendsActivity, MainFragment::class.java)
            }
        }

    }

    /**
     * tvDesc is reset before the new piece is added, so repeated calls replace the count text
     * rather than appending to it.
     */
    fun showBottomDesc(selectNum: Int) {
        getViewBinding()?.also {
            var price = 0;
            var exchangePrice: String
            if (adapter.selectItems?.size ?: 0 > 0) {
                adapter.selectItems.forEach {
                    exchangePrice = it.exchagePoint!!
                    price += exchangePrice.toInt()
                }
            }


            it.tvDesc.reset()
            it.tvDesc.addPiece(BabushkaText.Piece.Builder("共" + selectNum + "件").textColor(resources.getColor(R.color.bb)).textSize(resources.getDimension(R.dimen.no).toInt()).build())

            it.tvDesc.display()

        }
    }

    /**
     * The selection is cleared before the reload so that ids from the old list are not kept once
     * the list is replaced.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        adapter.selectItems.clear()
        getViewBinding()?.tvCommit?.isActivated = false
        getViewBinding()?.tvSelectAll?.isSelected = false
        showBottomDesc(0)
        loadCanCommitGoods()
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val starter = Intent(context, GiveFriendsActivity::class.java)
            context.startActivity(starter)
        }
    }
}
