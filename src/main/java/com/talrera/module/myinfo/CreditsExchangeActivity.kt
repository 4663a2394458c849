/*
 * Shows the goods that can be exchanged for 喜豆, lets the user pick some or all of them, and
 * submits the picked ids to the server. initData sets up the refresh layout, the multi-choice
 * adapter and the two buttons, then loads the list. Each row click and the select-all button
 * change the adapter's selection, then update the commit button and the summary line.
 * showBottomDesc recomputes the total from the selected items and stores it in score, which the
 * success toast later reads. After a successful exchange or a pull-to-refresh, the selection and
 * score are cleared.
 */
package com.talrera.module.myinfo

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.talrera.bean.BaseEntity
import com.talrera.bean.CommitGoods
import com.talrera.bean.GoodsInfo
import com.talrera.module.app.App
import com.talrera.module.app.MsgEvent
import com.talrera.module.base.BaseKotlinActivity
import com.talrera.module.common.MessageDialog
import com.talrera.module.common.adapter.BaseViewHolder
import com.talrera.module.common.adapter.RecyclerAdapter
import com.talrera.module.main.fragment.MainFragment
import com.talrera.net.Tcallback
import com.talrera.util.FormatUtils
import com.talrera.util.ToastUtil
import com.talrera.view.BabushkaText
import com.talrera.voicebroadcast.databinding.AcCreditsExchangeBinding
import com.lykj.xichai.R
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import de.greenrobot.event.EventBus
import org.json.JSONObject

/**
 * 将选中的商品兑换为喜豆
 *
 */
class CreditsExchangeActivity : BaseKotlinActivity<AcCreditsExchangeBinding>(), OnRefreshListener {

    /**
     * Total exchagePoint of the current selection. Only showBottomDesc and the reset paths write
     * it, and the success toast in commitExchange reads it.
     */
    var score: Int = 0
    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, CreditsExchangeActivity::class.java))
        }
    }

    /**
     * Assigned inside viewBinding?.run in initData, so it stays uninitialised if viewBinding is
     * null there. Later uses such as onRefresh would then throw.
     */
    private lateinit var adapter: CreditsExchangeActivity.MyAdapter

    override fun initData() {
        super.initData()

        viewBinding?.run {

            swipe.setOnRefreshListener(this@CreditsExchangeActivity)
            adapter = MyAdapter(this@CreditsExchangeActivity, R.layout.h_)
            recyclerview.layoutManager = LinearLayoutManager(this@CreditsExchangeActivity)
            recyclerview.adapter = adapter
            adapter.setMultiChoiceMode(true)

            val vb = this
            val act = this@CreditsExchangeActivity

            tvCommit.setOnClickListener {
                // The activated flag acts as the enabled state. Selection changes set it true only
                // while at least one item is selected.
                if (!vb.tvCommit.isActivated) {
                    return@setOnClickListener
                }

                val sb = StringBuffer()
                for (item in act.adapter.selectItems) {
                    sb.append(item.id)
                    sb.append(",")
                }
                // Strips the trailing comma, so ids 3 and 7 give "3,7," and then "3,7". With
                // nothing selected the buffer is empty and sb[-1] would throw, so this relies on
                // the isActivated check above.
                if (sb[sb.length - 1] == ',') {
                    sb.deleteCharAt(sb.length - 1)
                }

                if (!TextUtils.isEmpty(sb.toString())) {
                    // The listener passed here calls commitExchange with the ids joined at click
                    // time.
                    MessageDialog.newIns(1).setMsg("是否确认将选中的商品兑换为喜豆？").setButton("取消", "兑换")
                        .setOnClickListener {
                            val ids = sb.toString()
                            act.commitExchange(ids)
                        }
                        .showAllowingLoss(act.supportFragmentManager, null)

                }
            }


            tvSelectAll.setOnClickListener {
                // Flips select-all. The loop touches only items whose state differs from the new
                // one, so selectItems gets no duplicates and no missing removals.
                val isSelected = !vb.tvSelectAll.isSelected
                vb.tvSelectAll.isSelected = isSelected

                for (item in act.adapter.data) {
                    if (vb.tvSelectAll.isSelected) {
                        if (!item.isSelected) {
                            act.adapter.setSelectItem(item)
                        }
                    } else {
                        if (item.isSelected) {
                            act.adapter.unSelectItem(item)
                        }
                    }
                }
                // Notifies the whole list, since any number of rows may have changed.
                act.adapter.notifyDataSetChanged()


                vb.tvCommit.isActivated = act.adapter.selectItems.size > 0
                showBottomDesc(act.adapter.selectItems.size)
            }
        }

        showBottomDesc(0)

        loadCanCommitGoods()

    }


    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Clears the selection before reloading, because the new list replaces the items it
        // pointed to.
        score = 0
        adapter.selectItems.clear()

        viewBinding?.tvCommit?.isActivated = false
        viewBinding?.tvSelectAll?.isSelected = false

        showBottomDesc(0)
        loadCanCommitGoods()
    }


    /**
     * selectCount only feeds the count text, while the total is summed from adapter.selectItems.
     * For example, picks with exchagePoint "120" and "30" give score 150. parseInt throws if a
     * value is not an integer string.
     */
    fun showBottomDesc(selectCount: Int) {
        viewBinding?.run {

            var score = 0
            if (adapter.selectItems.size > 0) {
                for (item in adapter.selectItems) {
                    score += Integer.parseInt(item.exchagePoint)
                }
            }
            this@CreditsExchangeActivity.score = score

            // Drops the old pieces so the new ones replace the text rather than append to it.
            tvDesc.reset()

            tvDesc.addPiece(
                BabushkaText.Piece.Builder("共" + selectCount + "件，").textColor(resources.getColor(R.color.bb)).textSize(resources.getDimension(R.dimen.no).toInt()).build()
            )


            tvDesc.addPiece(
                BabushkaText.Piece.Builder(score.toString()).textColor(resources.getColor(R.color.dy)).textSize(resources.getDimension(R.dimen.no).toInt()).build()
            )

            tvDesc.addPiece(
                BabushkaText.Piece.Builder("喜豆").textColor(resources.getColor(R.color.bb)).textSize(resources.getDimension(R.dimen.no).toInt()).build()
            )

            tvDesc.display()
        }
    }


    private fun loadCanCommitGoods() {
        // finishRefresh runs whatever the code, so the spinner stops on failure too. The list is
        // replaced only when code > 0; otherwise the old rows stay.
        getApi().getCanCommitGoods(1).enqueue(object : Tcallback<BaseEntity<CommitGoods>>() {
            override fun onCallback(result: BaseEntity<CommitGoods>?, code: Int) {
                viewBinding?.swipe?.finishRefresh()
                if (code > 0) {
                    val data = result?.data
                    adapter.setNewData(data?.goodsInfos)
                }
            }
        })
    }

    inner class MyAdapter(context: Context, layoutId: Int) : RecyclerAdapter<GoodsInfo>(context, layoutId) {
        override fun convert(helper: BaseViewHolder, item: GoodsInfo) {

            helper.setImageUrl(R.id.so, item.pic)
            helper.setText(R.id.ajw, item.goodsName)
            helper.setText(
                R.id.ali, getString(R.string.lh, FormatUtils.getTwoDecimal(item.price / 100.0))
            )
            helper.setActivated(R.id.fp, item.isSelected)

            // When isUsed is 0 the row shows the submit deadline, with expiration multiplied by
            // 1000 before formatting. Otherwise it shows exchagePoint through a string resource.
            if (item.isUsed == 0) {
                helper.setText(
                    R.id.agh,
                    FormatUtils.transformToDateYMDHMSPoint(item.expiration * 1000) + "后将不能提交发货"
                )
            } else {
                helper.setText(R.id.agh, getString(R.string.le, item.exchagePoint))
            }

            val tvCan = helper.getView<BabushkaText>(R.id.ah1)
            // View holders are reused, so old pieces must be cleared before adding new ones.
            tvCan.reset()
            tvCan.addPiece(
                BabushkaText.Piece.Builder("可兑：").textColor(this@CreditsExchangeActivity.resources.getColor(R.color.ci)).build()
            )
            tvCan.addPiece(
                BabushkaText.Piece.Builder(item.exchagePoint).textColor(this@CreditsExchangeActivity.resources.getColor(R.color.bg))
                    .textSize(this@CreditsExchangeActivity.resources.getDimension(R.dimen.mh).toInt())
                    .build()

            )
            tvCan.addPiece(
                BabushkaText.Piece.Builder("喜豆").textColor(this@CreditsExchangeActivity.resources.getColor(R.color.ci))
                    .build()
            )
            tvCan.display()

            // Toggles this item and redraws only its row. Select-all turns on exactly when the
            // selection count equals dataSize.
            helper.setOnItemClickListener {
                if (item.isSelected) {
                    unSelectItem(item)
                } else {
                    setSelectItem(item)
                }
                notifyItemChanged(getItemIndex(item))
                viewBinding!!.tvCommit.isActivated = adapter.selectItems.size > 0
                viewBinding!!.tvSelectAll.isSelected = adapter.selectItems.size == adapter.dataSize

                showBottomDesc(adapter.selectItems.size)
            }
        }

        /**
         * Empty state: shows a message and a button that clears the activity stack back to
         * MainFragment.
         */
        override fun convertEmpty(helper: BaseViewHolder?) {

            super.convertEmpty(helper)

            helper?.setImageResource(R.id.md, R.drawable.a7v)
            helper?.setText(R.id.ma, "暂无可兑换喜豆的商品")
            helper?.setVisible(R.id.mb, true)
            helper?.setOnClickListener(R.id.mb) { App.cleanActivityToHome(this@CreditsExchangeActivity, MainFragment::class.java) }
        }
    }

    private fun commitExchange(ids: String) {
        // Paired with dismissLoadingProgress at the start of the callback, so the progress closes
        // on failure as well.
        showLoadingProgress()
        getApi().reqConvertCredit(ids).enqueue(object : Tcallback<BaseEntity<JSONObject>>(this@CreditsExchangeActivity) {
            override fun onCallback(result: BaseEntity<JSONObject>?, code: Int) {
                dismissLoadingProgress()
                if (code > 0) {
                    loadCanCommitGoods()
                    // The toast runs before resetSelection, because resetSelection sets score to
                    // 0. The toast therefore shows the total that was submitted.
                    ToastUtil.showToast(this@CreditsExchangeActivity, "成功兑换" + score + "喜豆")
                    EventBus.getDefault().post(MsgEvent.obtain(2062))
                    resetSelection()
                }
            }
        }.acceptNullData(true))
    }

    /**
     * Does the same clearing as onRefresh but without reloading, since commitExchange has already
     * called loadCanCommitGoods.
     */
    private fun resetSelection() {
        score = 0
        viewBinding!!.tvCommit.isActivated = false
        viewBinding!!.tvSelectAll.isSelected = false

        adapter.selectItems.clear()

        showBottomDesc(0)
    }
}
