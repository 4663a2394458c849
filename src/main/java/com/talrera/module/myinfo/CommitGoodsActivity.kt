/*
 * Screen where the user picks goods to ship and submits them with a delivery address. It loads the
 * default address and the list of goods that can be shipped in parallel, then shows the goods in a
 * multi-choice list. The adapter's selection drives three things: the commit button's activated
 * flag, the select-all toggle and the bottom count line. Every path that changes the selection
 * updates all three. Commit needs a non-null defaultAddr and at least one selected item, and asks
 * for confirmation in a dialog before calling commitOrder. Some server error codes open a
 * follow-up dialog, and cancelling that dialog refreshes the list.
 */
package com.talrera.module.myinfo

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.talrera.bean.BaseEntity
import com.talrera.bean.CommitGoods
import com.talrera.bean.GoodsInfo
import com.talrera.guest.GuestHelper
import com.talrera.module.app.MsgEvent
import com.talrera.module.base.BaseKotlinActivity
import com.talrera.module.common.MessageDialog
import com.talrera.module.common.adapter.BaseViewHolder
import com.talrera.module.common.adapter.RecyclerAdapter
import com.talrera.module.dolls.dollsorder.AddressEntity
import com.talrera.module.dolls.dollsorder.OrderAddrManagementActivity
import com.talrera.module.order.OrderActivity
import com.talrera.net.Tcallback
import com.talrera.util.FormatUtils
import com.talrera.util.ToastUtil
import com.talrera.view.BabushkaText
import com.talrera.voicebroadcast.databinding.AcCommitGoodsBinding
import com.lykj.xichai.R
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import de.greenrobot.event.EventBus
import org.json.JSONObject

/**
 * 提交发货
 */
class CommitGoodsActivity : BaseKotlinActivity<AcCommitGoodsBinding>(), OnRefreshListener {

    /**
     * Address sent with the commit. It is set from the server default or from the address picker
     * result, and cleared when the server returns none. Commit is refused while it is null.
     */
    var defaultAddr: AddressEntity.DataBean.Address? = null

    /**
     * Request code that onActivityResult matches against the address picker launched from
     * clAddress.
     */
    private var addressRequestCode = 0

    /**
     * Assigned in initData. onRefresh and the network callbacks use it, so they must not run
     * before initData.
     */
    private lateinit var adapter: MyAdapter

    /**
     * Inner class, so each row can reach viewBinding and showBottomDesc when its selection
     * changes.
     */
    inner class MyAdapter(context: Context, layoutId: Int) : RecyclerAdapter<GoodsInfo>(context, layoutId) {

        override fun convert(helper: BaseViewHolder, item: GoodsInfo) {
            helper.setImageUrl(R.id.so, item.pic)
            helper.setText(R.id.ajw, item.goodsName)
            // The price is divided by 100 before it is formatted to two decimals.
            helper.setText(R.id.ali, getString(R.string.lh, FormatUtils.getTwoDecimal(item.price / 100)))
            helper.setActivated(R.id.fp, item.isSelected())

            // Items with isUsed 0 show when submitting ends. The expiration value is multiplied by
            // 1000 before date formatting.
            if (item.isUsed == 0) {
                helper.setText(R.id.agh, FormatUtils.transformToDateYMDHMSPoint(item.expiration * 1000) + "后将不能提交发货")
            } else {
                // All other items show their exchagePoint through a format string instead.
                helper.setText(R.id.agh, getString(R.string.le, item.exchagePoint))
            }

            // A tap flips this item's selection and redraws only its row. It then syncs the commit
            // button, the select-all toggle and the count to the new selection size.
            helper.setOnItemClickListener {
                if (item.isSelected()) {
                    unSelectItem(item)
                } else {
                    setSelectItem(item)
                }
                notifyItemChanged(getItemIndex(item))
                viewBinding!!.tvCommit.isActivated = adapter.getSelectItems().size > 0

                // Select-all turns on only when every loaded item is selected. For example, 3 of 3
                // selected turns it on, while 2 of 3 turns it off.
                viewBinding!!.tvSelectAll.isSelected = adapter.getSelectItems().size == adapter.getDataSize()

                showBottomDesc(adapter.getSelectItems().size)
            }
        }

        /**
         * Empty state: shows a placeholder image and text in place of the list.
         */
        override fun convertEmpty(helper: BaseViewHolder?) {
            super.convertEmpty(helper)
            helper?.setImageResource(R.id.md, R.drawable.a7y)
            helper?.setText(R.id.ma, "暂无可提交发货的商品")
        }

    }

    companion object {
        /**
         * Makes start callable as a static method from Java.
         */
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, CommitGoodsActivity::class.java))
        }
    }

    override fun initData() {
        super.initData()
        viewBinding?.apply {
            swipe.setOnRefreshListener(this@CommitGoodsActivity)
            adapter = MyAdapter(this@CommitGoodsActivity, R.layout.h6)
            recyclerview.layoutManager = LinearLayoutManager(this@CommitGoodsActivity)
            recyclerview.adapter = adapter
            // Multi-choice mode lets getSelectItems hold several items, which the comma-joined
            // commit below relies on.
            adapter.setMultiChoiceMode(true)

            // Flips the toggle first, then changes only the items whose state differs from it. A
            // full redraw follows, since any row may have changed.
            tvSelectAll.setOnClickListener {
                tvSelectAll.isSelected = !tvSelectAll.isSelected
                adapter.getData().forEach {
                    if (tvSelectAll.isSelected) {
                        if (!it.isSelected()) {
                            adapter.setSelectItem(it)
                        }
                    } else {
                        if (it.isSelected()) {
                            adapter.unSelectItem(it)
                        }
                    }
                }
                adapter.notifyDataSetChanged()
                viewBinding!!.tvCommit.isActivated = adapter.getSelectItems().size > 0

                showBottomDesc(adapter.getSelectItems().size)
            }

            clAddress.setOnClickListener {
                // Guests are stopped here before the picker opens.
                if (GuestHelper.interceptClick(this@CommitGoodsActivity)) return@setOnClickListener
                val intent = Intent(this@CommitGoodsActivity, OrderAddrManagementActivity::class.java)
                // The picker's result comes back through onActivityResult with addressRequestCode.
                intent.putExtra("enter", 3001)
                startActivityForResult(intent, addressRequestCode)
            }

            tvCommit.setOnClickListener {
                // The activated flag mirrors a non-empty selection, so this gate and the isEmpty
                // check below both block an empty commit.
                if (!tvCommit.isActivated) return@setOnClickListener
                if (defaultAddr == null) {
                    ToastUtil.showToast(this@CommitGoodsActivity, "请选择收货地址")
                    return@setOnClickListener
                }
                if (adapter.getSelectItems().isEmpty()) {
                    ToastUtil.showToast(this@CommitGoodsActivity, "请先选择一个商品")
                    return@setOnClickListener
                }

                // Joins the selected ids with commas. For ids 4, 7 and 9 the builder holds
                // "4,7,9," and the trailing comma is then removed, giving "4,7,9". The selection
                // is non-empty here, so reading sB[length - 1] stays in range.
                val sB = StringBuilder()
                adapter.getSelectItems().forEach {
                    sB.append(it.id)
                    sB.append(",")
                }
                if (sB[sB.length - 1] == ',') {
                    sB.deleteCharAt(sB.length - 1)
                }

                MessageDialog.newIns(1)
                    .setMsg("是否确认提交发货")
                    .setButton("取消", "确认发货")
                    .setOnClickListener {
                        // The first attempt is sent with type 0; commitOrder may resend the same
                        // ids with type 1.
                        commitOrder(sB.toString(), 0)
                    }
                    .showAllowingLoss(supportFragmentManager, null)
            }
        }
        // The count starts at zero, then the address and goods requests run independently.
        showBottomDesc(0)
        loadDefaultAddr()
        loadCanCommitGoods()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == addressRequestCode) {
            // A result without data leaves the current address as it is.
            data ?: return
            defaultAddr = data.getSerializableExtra("addressbean") as AddressEntity.DataBean.Address

            showDefaultAddr()
        }
    }

    override fun onEventMainThread(msg: MsgEvent) {
        // This event makes the screen reload the default address from the server.
        if (msg.what == 1032) {
            loadDefaultAddr()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Clears the selection before reloading so the button, toggle and count match it. The
        // goods response then replaces the whole list.
        adapter.getSelectItems().clear()
        viewBinding?.tvCommit?.isActivated = false
        viewBinding?.tvSelectAll?.isSelected = false
        showBottomDesc(0)

        loadDefaultAddr()
        loadCanCommitGoods()
    }

    private fun showDefaultAddr() {
        viewBinding?.apply {
            showView(clReceiveAddr)
            hideView(tvNoAddrTip)

            tvRealName.text = defaultAddr?.name
            tvPhoneNumber.text = defaultAddr?.phone
            // Parts are joined from province down to street with no separator. A null part is
            // interpolated as the text "null".
            tvReceiveAddr.text = "${defaultAddr?.province}" +
                    "${defaultAddr?.city}" +
                    "${defaultAddr?.area}" +
                    "${defaultAddr?.town}" +
                    "${defaultAddr?.address}"
        }
    }

    /**
     * Rebuilds the footer text. reset drops earlier pieces, two coloured pieces then show the
     * count and a fixed shipping label, and display renders them.
     */
    fun showBottomDesc(size: Int) {
        viewBinding?.tvDesc?.apply {
            reset()
            addPiece(BabushkaText.Piece.Builder("共$size" + "件，邮费：")
                    .textColor(this@CommitGoodsActivity.resources.getColor(R.color.bb))
                    .build())
            addPiece(BabushkaText.Piece.Builder("免邮费")
                    .textColor(this@CommitGoodsActivity.resources.getColor(R.color.dy))
                    .build())
            display()
        }
    }

    private fun loadDefaultAddr() {
        api.defaultAddr.enqueue(object : Tcallback<BaseEntity<AddressEntity.DataBean.Address>>() {
            override fun onCallback(t: BaseEntity<AddressEntity.DataBean.Address>?, code: Int) {
                // Codes of zero or below are failures and leave the current address and views
                // unchanged.
                if (code <= 0) return

                viewBinding?.apply {
                    // The let stores the address and yields true. Null data yields null, which
                    // falls to the no-address branch and clears defaultAddr, so commit stays
                    // blocked.
                    when (t?.data?.let { defaultAddr = it; true }) {
                        true -> {
                            showDefaultAddr()
                        }
                        null, false -> {
                            defaultAddr = null
                            hideView(clReceiveAddr)
                            showView(tvNoAddrTip)
                        }
                    }
                }
            }
        }.acceptNullData(true))
    }

    private fun loadCanCommitGoods() {
        api.getCanCommitGoods(0).enqueue(object : Tcallback<BaseEntity<CommitGoods>>() {
            override fun onCallback(t: BaseEntity<CommitGoods>?, code: Int) {
                // Stops the refresh spinner before the code check, so it also stops when the
                // request fails.
                viewBinding?.swipe?.finishRefresh()

                if (code <= 0) return

                // The bottom bar appears only when the new list has at least one item.
                adapter.setNewData(t?.data?.goodsInfos)

                if (adapter.getDataSize() > 0) {
                    showView(viewBinding?.clBottom)
                } else {
                    hideView(viewBinding?.clBottom)
                }
            }
        }.acceptNullData(true))
    }

    private fun commitOrder(str: String, type: Int) {
        // str is the comma-joined id list. Type 0 is the first attempt and type 1 the retry
        // offered after code 9002.
        api.commitGoods(str, defaultAddr?.addressId, type).enqueue(object : Tcallback<BaseEntity<JSONObject>>() {
            override fun onCallback(t: BaseEntity<JSONObject>?, code: Int) {
                // On success this opens the order screen, refreshes the list, posts an event to
                // other subscribers and closes this screen.
                if (code > 0) {
                    ToastUtil.showToast(this@CommitGoodsActivity, t?.msg)
                    OrderActivity.start(this@CommitGoodsActivity, 1)
                    viewBinding?.swipe?.let { onRefresh(it) }
                    EventBus.getDefault().post(MsgEvent.obtain(2062))
                    finish()
                } else {
                    // Code 9002 offers to resend the same ids with type 1, and cancelling
                    // refreshes the list instead.
                    if (t?.code == 9002) {
                        MessageDialog.newIns(1)
                                .setMsg(t.msg)
                                .setButton("暂不发货", "提交可发货商品")
                                .setOnClickListener {
                                    commitOrder(str, 1)
                                }
                                .setOnCancelListener {
                                    viewBinding?.swipe?.let { onRefresh(it) }
                                }
                                .showAllowingLoss(supportFragmentManager, null)
                    } else if (t?.code == 9003) {
                        MessageDialog.newIns(1)
                                .setMsg(t.msg)
                                .setButton("暂不发货", "去兑换喜豆")
                                .setOnClickListener {
                                    CreditsExchangeActivity.start(this@CommitGoodsActivity)
                                }
                                .setOnCancelListener {
                                    viewBinding?.swipe?.let { onRefresh(it) }
                                }
                                .showAllowingLoss(supportFragmentManager, null)
                    }
                }
            }
        }.acceptNullData(true))
    }

}
