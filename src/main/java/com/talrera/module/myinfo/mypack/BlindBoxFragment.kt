/*
 * Shows the user's unopened boxes in a pull-to-refresh list where rows can be selected and given a
 * quantity, then either opened or given to a friend. BoxModule's myBoxLiveData feeds the adapter.
 * onStart, pull-to-refresh and the dialogs after a failed give all call requestMyBoxList, and
 * observeBoxData swaps in the new rows and ends the refresh. Selection lives on each BoxInfoBean
 * as isSelect and selectNum, which the row binder, the quantity watcher and the select-all toggle
 * all write, and updateSelectSize sums into selectSize for the bottom label. Opening passes
 * comma-joined order numbers and quantities to OpenAnimationActivity; giving asks for
 * confirmation, calls reqGiveBox and, on success, shares a redeem link built from the returned
 * code.
 */
package com.talrera.module.myinfo.mypack

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talrera.bean.BaseEntity
import com.talrera.bean.BoxMyListEntity.BoxInfoBean
import com.talrera.bean.GiveFriendInfo
import com.talrera.guest.GuestHelper
import com.talrera.module.app.App
import com.talrera.module.app.AppConfig
import com.talrera.module.base.BaseKotlinFragment
import com.talrera.module.box.BoxModule
import com.talrera.module.common.CommonItemDecoration
import com.talrera.module.common.MessageDialog
import com.talrera.module.openBox.OpenAnimationActivity
import com.talrera.module.openBox.OpenAnimationActivity.OpenBoxParameter
import com.talrera.net.DollService
import com.talrera.net.Tcallback
import com.talrera.util.APPUtils
import com.talrera.util.FormatUtils
import com.talrera.util.LogUtil
import com.talrera.util.ShareMiniProgramUtitls
import com.talrera.util.ToastUtil
import com.talrera.util.image.ImageUtil
import com.talrera.voicebroadcast.databinding.FragBlindBoxBinding
import com.lykj.xichai.R
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

/**
 * Acts as its own click listener for the three bottom buttons and as the refresh listener for the
 * swipe layout, so onClick tells the buttons apart by comparing the view with the binding's
 * fields.
 */
class BlindBoxFragment : BaseKotlinFragment<FragBlindBoxBinding>(), View.OnClickListener, OnRefreshListener {
    //loading box list

    private val boxViewModel by viewModels<BoxModule>()
    var position: Int = 0
    /**
     * Nothing in this class changes it, so every load, including pull-to-refresh and the reload
     * after a give, asks for page 1 with pageSize rows.
     */
    var pageNo = 1
    val pageSize = 20

    //selection
    var selectSize = 0

    /**
     * Assigned only inside initData when a binding exists; reading a lateinit before assignment
     * throws, so every method that touches adapter data relies on initData having run.
     */
    lateinit var adapter: BaseQuickAdapter<BoxInfoBean, BaseViewHolder>

    companion object {
        @JvmStatic
        fun newInstance(position: Int): BlindBoxFragment {
            // Builds the fragment and stores the given position on it.
            return BlindBoxFragment().apply {
                this.position = position
            }
        }
    }

    private fun observeBoxData() {
        // Each emission that carries a list replaces the whole adapter data and shows the bottom
        // bar only when there is at least one box. A null emission leaves the rows as they were
        // but still ends the refresh animation.
        boxViewModel.myBoxLiveData.observe(this) {
            viewBinding?.let { binding ->
                it?.let {
                    if (it.boxInfo.size > 0) {
                        binding.consBottom.visibility = View.VISIBLE
                    } else {
                        binding.consBottom.visibility = View.GONE
                    }
                    adapter.setNewData(it.boxInfo)
                }
                binding.swipe.finishRefresh()
            }
        }
    }

    /**
     * Kotlin's all returns true for an empty list, so with no rows this reports everything as
     * selected.
     */
    private fun isAllSelected(): Boolean {
        val list = adapter.data
        return list.all { it.isSelect }
    }

    private fun isAnySelected(): Boolean {
        val list = adapter.data
        return list.any { it.isSelect }
    }

    /**
     * Called after a single row toggles so the select-all control tracks the rows: it turns on
     * once the last unselected row is picked and off as soon as one is cleared.
     */
    private fun updateSelectAllState() {
        viewBinding?.tvAll?.isSelected = isAllSelected()
    }

    /**
     * The give button is activated when at least one row is selected; onClick ignores taps on it
     * while it is not activated.
     */
    private fun updateGiveState() {
        viewBinding?.tvGive?.isActivated = isAnySelected()
    }

    /**
     * isSubmit is 0 for the first attempt from the confirm dialog and 1 for the retry offered
     * after error code 9005. orderSn and selectNum are the comma-joined lists built in onClick.
     */
    private fun giveBox(orderSn: String, selectNum: String, isSubmit: Int) {
        showLoadingProgress()
        App.retrofit.create(DollService::class.java)
            .reqGiveBox(orderSn, selectNum, isSubmit)
            .enqueue(object : Tcallback<BaseEntity<GiveFriendInfo>>(this) {
                override fun onCallback(t: BaseEntity<GiveFriendInfo>?, errcode: Int) {
                    dismissLoadingProgress()
                    if (errcode > 0) {     //success
                        // Picks the last selected row in list order, read from the rows still in
                        // the adapter before the reload below is requested. Its name and picture
                        // are used only for the single-item title and the share image.
                        var itemBean: BoxInfoBean? = null
                        for (bean in adapter.data) {
                            if (bean.isSelect) {
                                itemBean = bean
                            }
                        }
                        //update box list
                        boxViewModel.requestMyBoxList(pageNo, pageSize)

                        // Builds the redeem link from the configured H5 base and the exchange code
                        // in the response; with no data, Kotlin's string template writes the text
                        // null in place of the code.
                        val path = "${AppConfig.H5_URL}view/index?name=redeem_code.html&type=0&code=${t?.data?.exchangeCode}"

                        // selectSize is the summed quantity, not the row count. Giving two of one
                        // box yields selectSize 2 and the multi-item wording, even though only one
                        // row was chosen; the single-item wording names itemBean.
                        val title: String = if (selectSize > 1)
                            "你的好友赠送了${selectSize}个礼物给你，请在24小时内领取，超时将会退回"
                        else "你的好友赠送了1个${itemBean?.name}，请在24小时内领取，超时将会退回"

                        // Falls back to the app logo when the chosen row has no picture or no row
                        // was found, then passes the result through APPUtils.getImgUrl.
                        ShareMiniProgramUtitls.shareFriendOrSaveImage(
                            activity, path,
                            getString(org.litepal.R.string.app_name),
                            title,
                            APPUtils.getImgUrl(if (TextUtils.isEmpty(itemBean?.pic)) AppConfig.APP_LOGO else itemBean?.pic)
                        )
                        // Resets only the count label and the select-all control; the rows'
                        // isSelect flags and selectSize are not touched here.
                        resetSelection()
                    } else {
                        // For code 9005, the dialog's confirm button repeats the same request with
                        // isSubmit 1 and its cancel reloads the list. Any failure code other than
                        // 9005 and 9009 only hides the loading indicator.
                        if (t != null && t.code == 9005) {
                            MessageDialog.newIns(1).setMsg(t.msg)
                                .setButton("暂不赠送", "赠送未开盒的")
                                .setOnClickListener { v ->
                                    giveBoxAgain(orderSn, selectNum, v)
                                }
                                .setOnCancelListener { view ->
                                    refreshOnCancel(view)
                                }
                                .showAllowingLoss(childFragmentManager, null)
                        } else if (t != null && t.code == 9009) {
                            // For code 9009, the confirm button opens MyPackActivity and cancel
                            // reloads the list.
                            MessageDialog.newIns(1).setMsg(t.msg).setButton("暂不赠送", "前往商品页")
                                .setOnClickListener { v ->
                                    openMyPack(v)
                                }
                                .setOnCancelListener { view -> refreshOnDismiss(view) }.showAllowingLoss(
                                    childFragmentManager, null
                                )
                        }
                    }
                }
            }.acceptNullData(true))
    }

    /**
     * Retry path from the 9005 dialog: same order numbers and quantities, with isSubmit raised to
     * 1.
     */
    private fun giveBoxAgain(orderSn: String, selectNum: String, v: View) {
        giveBox(orderSn, selectNum, 1)
    }

    /**
     * Goes through onRefresh, so the reload is the same request a pull would send.
     */
    private fun refreshOnCancel(view: View) {
        viewBinding?.let { binding ->
            binding.swipe?.let {
                onRefresh(it)
            }
        }
    }

    /**
     * Opens MyPackActivity with the two arguments 0 and 0.
     */
    private fun openMyPack(v: View) {
        MyPackActivity.start(activity, 0, 0)
    }

    /**
     * Same reload as refreshOnCancel, wired to the cancel of the 9009 dialog.
     */
    private fun refreshOnDismiss(view: View) {
        viewBinding?.let { binding ->
            binding.swipe?.let {
                onRefresh(it)
            }
        }
    }

    /**
     * Row tap: flips the row's isSelect and rebinds only that row. It then brings the select-all
     * state, the give button and the count label in line with the new selection, in that order.
     */
    private fun onItemSelectClicked(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val box = adapter.data[position] as BoxInfoBean
        box.isSelect = !box.isSelect
        adapter.notifyItemChanged(position)
        updateSelectAllState()
        updateGiveState()
        //recount selection size
        updateSelectSize()
    }

    /**
     * First give attempt, sent with isSubmit 0 after the user confirms the dialog opened from
     * onClick.
     */
    private fun confirmGive(orderSn: String, selectNum: String, v: View) {
        giveBox(orderSn, selectNum, 0)
    }

    private fun resetSelection() {
        viewBinding?.let { binding ->
            binding.tvDesc?.text = "共0件"
            binding.tvAll?.isSelected = false
        }
    }

    /**
     * Sums selectNum over the selected rows rather than counting them: rows with quantities 2 and
     * 3, both selected, give selectSize 5 and the label 共5件. It is reset to 0 first, so repeated
     * calls never accumulate.
     */
    fun updateSelectSize() {
        selectSize = 0
        if (adapter.data.isNotEmpty()) {
            val list = adapter.data
            for (bean in list) {
                if (bean.isSelect) {
                    selectSize += bean.selectNum
                    LogUtil.d("-selectSize2-selectSize-->$selectSize---->${bean.id}")
                }
            }
        }

        viewBinding?.let {
            it.tvDesc?.text = "共${selectSize}件"
        }
    }

    /**
     * Everything here, including the adapter assignment, runs only when the binding exists.
     * observeBoxData is registered before the adapter is assigned, so the observer must not
     * receive a value until this block has assigned it.
     */
    override fun initData() {
        super.initData()
        viewBinding?.let { binding ->
            observeBoxData()

            //init swipe
            binding.swipe.setOnRefreshListener(this)

            binding.tvAll.setOnClickListener(this)
            binding.tvOpenBox.setOnClickListener(this)
            binding.tvGive.setOnClickListener(this)

            //init list adapter
            binding.rvBox.layoutManager = LinearLayoutManager(activity)
            // Starts empty; the observer fills it through setNewData.
            val list = arrayListOf<BoxInfoBean>()
            adapter = object : BaseQuickAdapter<BoxInfoBean, BaseViewHolder>(
                R.layout.i9,
                list
            ) {
                // Runs on every bind and rebind of a row, including after notifyItemChanged and
                // notifyDataSetChanged. Everything it sets up, including text, enabled states,
                // listeners and the watcher, is rebuilt from the bean each time.
                override fun convert(helper: BaseViewHolder?, item: BoxInfoBean?) {
                    helper?.let { holder ->
                        item?.let { bean ->
                            val ivSelect = holder.getView<ImageView>(R.id.rn)
                            val ivIcon = holder.getView<ImageView>(R.id.re)
                            ivSelect.isSelected = bean.isSelect
                            ImageUtil.loadImg(ivIcon, bean.pic)

                            holder.setText(R.id.ae8, bean.name)
                            // price is divided by 100.0 before formatting, so a price of 1990
                            // becomes 19.9 and is then passed to FormatUtils.getTwoDecimal and the
                            // price string resource.
                            holder.setText(R.id.aea, getString(R.string.my_z3_mi_price, FormatUtils.getTwoDecimal(bean.price / 100.0).toString()))
                            holder.setText(R.id.akb, "×${bean.num}")
                            // autoOpenTime is multiplied by 1000 before it is handed to the date
                            // formatter, so 1700000000 becomes 1700000000000.
                            holder.setText(R.id.ag_, "${FormatUtils.transformToDateYMDHMSPoint(bean.autoOpenTime * 1000)}将自动开盒")
                            // source 1 selects the first label and every other value selects the
                            // second; onClick refuses to give rows with source 1.
                            holder.setText(R.id.am_, "来源：${if (bean.source == 1) "分享获得" else "喜拆购买"}")
                            val btnMinus = holder.getView<TextView>(R.id.ans)
                            val btnPlus = holder.getView<TextView>(R.id.acz)
                            val etCount = holder.getView<EditText>(R.id.mv)
                            // drop the watcher left over from the previous bind of this view
                            val oldWatcher = etCount.tag
                            if (oldWatcher is TextWatcher) etCount.removeTextChangedListener(oldWatcher)

                            // A bind keeps the chosen quantity when it is within 1..num, so a
                            // number typed into a row survives a rebind. Otherwise it starts at the
                            // full count.
                            if (bean.selectNum < 1 || bean.selectNum > bean.num) bean.selectNum = bean.num

                            // This setText runs after the old watcher was removed and before the
                            // new one is attached, so binding triggers neither the clamping logic
                            // nor updateSelectSize.
                            etCount.setText(bean.selectNum.toString())
                            etCount.setSelection(bean.selectNum.toString().length)

                            //plus minus logic
                            btnPlus.isEnabled = bean.selectNum < bean.num
                            btnMinus.isEnabled = bean.selectNum > 1
                            if (bean.selectNum < bean.num) activity?.resources?.getColor(R.color.bb)?.let { btnPlus.setTextColor(it) }
                            else activity?.resources?.getColor(R.color.c0)?.let { btnPlus.setTextColor(it) }
                            if (bean.selectNum > 1) activity?.resources?.getColor(R.color.bb)?.let { btnMinus.setTextColor(it) }
                            else activity?.resources?.getColor(R.color.c0)?.let { btnMinus.setTextColor(it) }

                            //count
                            btnMinus.setOnClickListener { v ->
                                decreaseNum(etCount, v)
                            }

                            btnPlus.setOnClickListener { v ->
                                increaseNum(etCount, v)
                            }

                            val mTextWatcher = object : TextWatcher {
                                // guards against re-entry while the watcher rewrites the text itself
                                var isUpdating = false
                                // Clamps the typed value into 1..num, stores it in bean.selectNum
                                // and sets both buttons to match; each setText inside re-enters
                                // here and does nothing while isUpdating is true. With num 5,
                                // typing 8 shows a toast and sets 5 with plus disabled; 0 shows a
                                // toast and sets 1 with minus disabled; 3 enables both. Empty text
                                // returns at once and leaves selectNum unchanged.
                                override fun afterTextChanged(etStr: Editable) {
                                    if (TextUtils.isEmpty(etStr)) {
                                        return
                                    }
                                    if (!isUpdating) {
                                        isUpdating = true
                                        if (etStr.toString().toInt() > bean.num) {
                                            ToastUtil.showToast(context, "输入数量不能超过最大值，已选择最大值")
                                            etCount.setText(bean.num.toString())
                                            bean.selectNum = bean.num
                                            btnPlus.isEnabled = false
                                            btnMinus.isEnabled = true
                                            activity?.resources?.getColor(R.color.c0)?.let { btnPlus.setTextColor(it) }
                                            activity?.resources?.getColor(R.color.bb)?.let { btnMinus.setTextColor(it) }
                                        } else if (etStr.toString().toInt() == 1) {
                                            btnPlus.isEnabled = true
                                            btnMinus.isEnabled = false
                                            etCount.setText("1")
                                            bean.selectNum = 1
                                            activity?.resources?.getColor(R.color.bb)?.let { btnPlus.setTextColor(it) }
                                            activity?.resources?.getColor(R.color.c0)?.let { btnMinus.setTextColor(it) }
                                        } else if (etStr.toString().toInt() < 1) {
                                            ToastUtil.showToast(context, "选择数量不能小于1，已选择1")
                                            btnPlus.isEnabled = true
                                            btnMinus.isEnabled = false
                                            etCount.setText("1")
                                            bean.selectNum = 1
                                            activity?.resources?.getColor(R.color.bb)?.let { btnPlus.setTextColor(it) }
                                            activity?.resources?.getColor(R.color.c0)?.let { btnMinus.setTextColor(it) }
                                        } else {
                                            // Values from 2 up to num are kept as typed, and both
                                            // buttons are enabled.
                                            btnPlus.isEnabled = true
                                            btnMinus.isEnabled = true
                                            etCount.setText(etStr.toString())
                                            bean.selectNum = etStr.toString().toInt()
                                            activity?.resources?.getColor(R.color.bb)?.let {
                                                btnPlus.setTextColor(it)
                                                btnMinus.setTextColor(it)
                                            }
                                        }
                                        // The count label changes only for selected rows; an
                                        // unselected row keeps its quantity, which
                                        // onItemSelectClicked counts once the row is selected.
                                        if (bean.isSelect) updateSelectSize()
                                        isUpdating = false
                                    }
                                }

                                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                                }

                                override fun onTextChanged(etStr: CharSequence, start: Int, before: Int, count: Int) {
                                    if (TextUtils.isEmpty(etStr)) {
                                        return
                                    }
                                    // Keeps the cursor after the last digit, including after the
                                    // setText calls made by the buttons and by afterTextChanged.
                                    etCount.setSelection(etStr.length)
                                }
                            }
                            etCount.addTextChangedListener(mTextWatcher)
                            // Stored in the view's tag so the next bind of this recycled view can
                            // find and remove it.
                            etCount.tag = mTextWatcher
                        }
                    }
                }

            }
            binding.rvBox.adapter = adapter
            // Spacing values are given in dp and converted to pixels with App.dip2px.
            binding.rvBox.addItemDecoration(CommonItemDecoration(0, App.dip2px(12f), App.dip2px(14f)))

            val emptyView = View.inflate(activity, R.layout.fp, null)
            val iv = emptyView.findViewById<ImageView>(R.id.md)
            val tv = emptyView.findViewById<TextView>(R.id.ma)
            iv.setImageResource(R.drawable.a7x)
            tv.text = "暂无盲盒"
            // The adapter shows this in place of rows while its data is empty.
            adapter.setEmptyView(emptyView)
            // A tap anywhere on the row toggles its selection; the quantity buttons and field have
            // their own listeners.
            adapter.setOnItemClickListener { adapter, view, position ->
                onItemSelectClicked(adapter, view, position)
            }


        }
    }

    /**
     * Writes one less than the current text, and the watcher turns a result below 1 back into 1
     * with a toast. Empty text is left alone.
     */
    private fun decreaseNum(etCount: EditText, v: View) {
        if (TextUtils.isEmpty(etCount.text.toString())) {
            return
        }
        etCount.setText((etCount.text.toString().toInt() - 1).toString())
    }

    /**
     * Writes one more than the current text, and the watcher clamps anything above num back to num
     * with a toast.
     */
    private fun increaseNum(etCount: EditText, v: View) {
        if (TextUtils.isEmpty(etCount.text.toString())) {
            return
        }
        etCount.setText((etCount.text.toString().toInt() + 1).toString())

    }

    override fun onClick(v: View?) {
        viewBinding?.let { binding ->

            if (v == binding.tvAll) {
                // Sets every row to the toggle's new state, so after a partial selection, where
                // the toggle is off, one tap selects all rows rather than clearing them.
                binding.tvAll.isSelected = !binding.tvAll.isSelected
                val list = adapter.data
                for (bean in list) {
                    bean.isSelect = binding.tvAll.isSelected
                }
                adapter.notifyDataSetChanged()
                updateSelectSize()
                binding.tvDesc.text = "共${selectSize}件"
                viewBinding?.tvGive?.isActivated = binding.tvAll.isSelected
            } else if (v == binding.tvOpenBox) {
                // Builds parallel comma-joined lists of order numbers and quantities over the
                // selected rows in list order. dropLast(1) removes the trailing comma, so rows A×2
                // and B×1 give "A,B" and "2,1".
                var orderSns = ""
                var selectNums = ""
                val list = adapter.data
                for (bean in list) {
                    if (bean.isSelect) {
                        orderSns = "$orderSns${bean.orderSn},"
                        selectNums = "$selectNums${bean.selectNum},"
                    }
                }
                // An empty orderSns means no row is selected, and a toast is shown instead of
                // opening.
                if (!TextUtils.isEmpty(orderSns)) {
                    val boxParam = OpenBoxParameter(
                        orderSns.dropLast(1),
                        selectNums.dropLast(1),
                        OpenAnimationActivity.boxPage
                    )
                    activity?.let { act ->
                        OpenAnimationActivity.start(act, boxParam)
                    }
                } else {
                    ToastUtil.showToast(activity, "请选中盒子")
                }
            } else if (v == binding.tvGive) {
                // Ignored until updateGiveState or select-all has activated the button.
                if (!binding.tvGive.isActivated) return

                var orderSns = ""
                var selectNums = ""
                val list = adapter.data
                for (bean in list) {
                    if (bean.isSelect) {
                        // The first selected row with source 1 is deselected, the select-all
                        // control and count are reset, and the whole tap ends with a toast. The
                        // user must tap give again, and any further such rows are handled one per
                        // tap.
                        if (bean.source == 1) {
                            bean.isSelect = false
                            adapter.notifyDataSetChanged()
                            binding.tvAll.isSelected = false
                            updateSelectSize()
                            ToastUtil.showToast(activity, "免费盒子不能赠送，已取消选中，请再点击赠送")
                            return
                        }
                        // Joined the same way as for opening, then handed to the confirm dialog,
                        // whose confirm button sends the first give request.
                        orderSns = "$orderSns${bean.orderSn},"
                        selectNums = "$selectNums${bean.selectNum},"
                    }
                }
                if (!TextUtils.isEmpty(orderSns)) {
                    MessageDialog.newIns(1).setMsg("是否确认将选中的商品赠送给好友？")
                        .setButton("取消", "赠送").setOnClickListener { view ->
                            confirmGive(orderSns, selectNums, view)
                        }
                        .showAllowingLoss(childFragmentManager, null)
                } else {
                    ToastUtil.showToast(activity, "请选中盒子")
                }
            }
        }
    }

    /**
     * Pull-to-refresh reloads page 1, and observeBoxData ends the animation when the result
     * arrives.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        boxViewModel.requestMyBoxList(pageNo, pageSize)
    }

    /**
     * Reloads each time the fragment starts, except in guest mode, where only the bottom bar is
     * hidden and no request is made.
     */
    override fun onStart() {
        super.onStart()
        viewBinding?.let { binding ->
            if (!GuestHelper.isGuestMode()) {
                boxViewModel.requestMyBoxList(pageNo, pageSize)
            } else {
                binding.consBottom.visibility = View.GONE
            }
        }
    }
}
