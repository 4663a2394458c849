/*
 * Shows the user's list of blind boxes, lets them tick boxes one by one or all at once, and starts
 * the opening animation for the ticked ones. onStart (outside guest mode) and pull-to-refresh both
 * call requestMyBoxList on the view model, and the LiveData observer registered in initData pushes
 * each result into the adapter. Selection lives only in each item's isSelect flag, which the row
 * click handler, the select-all button and the open button read or write. The adapter is lateinit
 * and assigned in initData, so every handler relies on that having run first.
 */
package com.talrera.module.box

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
import com.talrera.bean.BoxMyListEntity
import com.talrera.guest.GuestHelper
import com.talrera.module.app.App
import com.talrera.module.base.BaseKotlinActivity
import com.talrera.module.common.CommonItemDecoration
import com.talrera.module.openBox.OpenAnimationActivity
import com.talrera.util.FormatUtils
import com.talrera.util.ToastUtil
import com.talrera.util.image.ImageUtil
import com.talrera.voicebroadcast.databinding.ActivityMyBoxBinding
import com.lykj.xichai.R
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

/**
 * des:我的盒子
 */
class MyBoxActivity : BaseKotlinActivity<ActivityMyBoxBinding>(),View.OnClickListener, OnRefreshListener {
    companion object{
        @JvmStatic
        fun start(context: Context){
            val intent = Intent(context, MyBoxActivity::class.java)
            context.startActivity(intent)
        }
    }
    /**
     * Activity-scoped view model, so it and its LiveData survive configuration changes.
     */
    private val viewModule by viewModels<BoxModule>()
    lateinit var adapter: BaseQuickAdapter<BoxMyListEntity.BoxInfoBean, BaseViewHolder>
    /**
     * This class never changes pageNo, so every request here reloads the first page of up to 20
     * items.
     */
    var pageNo = 1
    val pageSize = 20
    override fun getContentView(): Int {
        return R.layout.bq
    }
    private fun updateSelectAllState() {
        // all returns true on an empty list, so with no boxes tvAll is shown as selected.
        val allSelected = adapter.data.all { it.isSelect}
        viewBinding?.tvAll?.isSelected = allSelected
    }
    private fun observeMyBoxList(){
        viewModule.myBoxLiveData.observe(this){
            viewBinding?.run {
                // A null result skips the adapter update, but the refresh spinner below is still
                // stopped.
                it?.let {
                    // The bottom action bar is hidden whenever the list is empty.
                    if (it.boxInfo.size<=0){
                        consBottom.visibility = View.GONE
                    }else consBottom.visibility = View.VISIBLE
                    // Replaces the whole list, so earlier selections are lost unless the new beans
                    // carry isSelect.
                    adapter.setNewData(it.boxInfo)
                }
                // Runs for every emission, so the spinner ends after both pull-to-refresh and
                // onStart loads.
                swipe.finishRefresh()
            }
        }
    }
    override fun initData() {
        viewBinding?.run {
            observeMyBoxList()
            swipe.setOnRefreshListener(this@MyBoxActivity)
            tvAll.setOnClickListener(this@MyBoxActivity)
            tvOpenBox.setOnClickListener(this@MyBoxActivity)
            titleBar.setTitle("盲盒")
            rvBox.layoutManager = LinearLayoutManager(this@MyBoxActivity)
            adapter = object : BaseQuickAdapter<BoxMyListEntity.BoxInfoBean, BaseViewHolder>(R.layout.ht, arrayListOf()) {
                override fun convert(helper: BaseViewHolder?, item: BoxMyListEntity.BoxInfoBean?) {
                    helper?.let { helper ->
                        item?.let { item ->
                            val ivSelect = helper.getView<ImageView>(R.id.qu)
                            val ivGoods = helper.getView<ImageView>(R.id.qm)
                            ivSelect.isSelected = item.isSelect
                            ImageUtil.loadImg(ivGoods,item.pic)
                            helper.setText(R.id.ac3,item.name)
                            // price is divided by 100.0 and shown with two decimals, e.g. 1999
                            // becomes 19.99.
                            helper.setText(R.id.ac6,getString(R.string.ii, FormatUtils.getTwoDecimal(item.price/100.0).toString()))
                            helper.setText(R.id.ai1,"×"+item.num)
                            // autoOpenTime is multiplied by 1000 before it is formatted as a date
                            // and time.
                            helper.setText(R.id.ae2,"${FormatUtils.transformToDateYMDHMSPoint(item.autoOpenTime*1000)}将自动开盒")
                            // A source of 1 shows the share label, and any other value shows the
                            // purchase label.
                            helper.setText(R.id.aju,"来源：${if (item.source==1) "分享获得" else "喜拆购买"}")
                        }
                    }
                }
            }
            rvBox.adapter = adapter
            rvBox.addItemDecoration(CommonItemDecoration(0,App.dip2px(12f),App.dip2px(14f)))
            val emptyView = View.inflate(this@MyBoxActivity, R.layout.fg, null)
            emptyView.findViewById<ImageView>(R.id.lv).setImageResource(R.drawable.a72)
            emptyView.findViewById<TextView>(R.id.ls).text = "暂无盲盒"
            // The adapter shows this view in place of rows while its data is empty.
            adapter.emptyView = emptyView
            adapter.setOnItemClickListener { adapter, _, position ->
                val item = adapter.data[position] as BoxMyListEntity.BoxInfoBean
                // Flips one item, redraws only that row, then re-derives the select-all state from
                // all items.
                item.isSelect = !item.isSelect
                adapter.notifyItemChanged(position)
                updateSelectAllState()
            }
        }
    }
    override fun onClick(v: View?) {
        viewBinding?.run {
            if (v==tvAll){
                // Toggles the button first, then copies its new state onto every item, so one tap
                // selects or clears all.
                tvAll.isSelected = ! tvAll.isSelected
                adapter.data.forEach {
                    it.isSelect = tvAll.isSelected
                }
                adapter.notifyDataSetChanged()
            }else if (v==tvOpenBox) {
                // 拼接选中盒子的 orderSn，以逗号分隔
                var orderSns = ""
                adapter.data.forEach {
                    if (it.isSelect) {
                        orderSns += "${it.orderSn},"
                    }
                }
                if (!TextUtils.isEmpty(orderSns)) {
                    // Drops the trailing comma, e.g. "A,B," becomes "A,B".
                    orderSns = orderSns.take(orderSns.length - 1)
                    // The num list is built by the same in-order filter, so entries line up with
                    // orderSns, e.g. A(num 2) and B(num 1) give "A,B" and "2,1".
                    OpenAnimationActivity.start(this@MyBoxActivity,
                        OpenAnimationActivity.OpenBoxParameter(orderSns, adapter.data.filter { it.isSelect }.joinToString(",") { "${it.num}" }, OpenAnimationActivity.boxPage))
                } else {
                    // 没有选中盒子，给出提示
                    ToastUtil.showToast(this@MyBoxActivity, "请选中盒子")
                }
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        viewModule.requestMyBoxList(pageNo,pageSize)
    }

    /**获取我的盲盒列表*/
    override fun onStart() {
        super.onStart()
        viewBinding?.run {
            // Reloads each time the screen becomes visible again; guests get no request and no
            // bottom bar.
            if (!GuestHelper.isGuestMode()){
                viewModule.requestMyBoxList(pageNo,pageSize)
            }else consBottom.visibility = View.GONE
        }

    }
}
