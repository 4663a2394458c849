/*
 * Shows a paged list of boxes. Each row shows a price, either a discount line or a goods-count
 * line, and a horizontal strip of that box's goods that scrolls on its own. initData registers the
 * observer on the view model's box list, builds the outer adapter and requests page 1. Each result
 * either replaces the rows (page 1) or is appended to them. Load-more advances pageNo and refresh
 * resets it to 1, so pageNo is the shared state that tells the observer which case applies. Every
 * bound goods strip is kept in autoRv so that refresh can stop it.
 */
package com.talrera.module.box

import android.content.Context
import android.content.Intent
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talrera.bean.BoxListInfo
import com.talrera.bean.HomeBoxListEntity
import com.talrera.module.base.BaseKotlinActivity
import com.talrera.util.FormatUtils
import com.talrera.util.image.ImageUtil
import com.talrera.view.AutoPollRecyclerView
import com.talrera.view.CommonLoadmoreView
import com.talrera.view.RMBTextView
import com.talrera.voicebroadcast.databinding.ActivityBoxListBinding
import com.lykj.xichai.R
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class BoxListActivity : BaseKotlinActivity<ActivityBoxListBinding>(),
    BaseQuickAdapter.RequestLoadMoreListener, OnRefreshListener {

    /**
     * Every page of results arrives through this view model's boxListLiveData, which
     * observeBoxList watches.
     */
    val viewModule: BoxModule by viewModels()
    /**
     * This is a 1-based page index that the observer reads when each response arrives, so it must
     * be changed before requestBoxList is called.
     */
    var pageNo = 1
    val pageSize = 20
    /**
     * Collects each goods strip started in convert so onRefresh can stop its auto-scrolling;
     * rebinding a row adds that strip again.
     */
    val autoRv: MutableList<AutoPollRecyclerView> = ArrayList()
    /**
     * Assigned in initData before the first request is sent, so it is set by the time the observer
     * touches it.
     */
    lateinit var adapter: BaseQuickAdapter<BoxListInfo.BoxData, BaseViewHolder>

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // Carries no extras, because the screen loads everything itself starting from page 1.
            val starter = Intent(context, BoxListActivity::class.java)
            context.startActivity(starter)
        }
    }

    private fun observeBoxList(binding: ActivityBoxListBinding) {
        viewModule.boxListLiveData.observe(this) {
            // Page 1 swaps in the new list, which also covers refresh; any later page is appended,
            // and the load-more footer is either re-armed or ended.
            if (pageNo == 1) {
                adapter.setNewData(it.boxList)
            } else {
                //Loadmore
                adapter.addData(it.boxList)
                if (it.isMore) {
                    adapter.loadMoreComplete()
                } else {
                    // When no more pages exist, loadMoreEnd gets true only if fewer than 5 rows
                    // are loaded, so 3 rows pass true and 12 rows pass false.
                    adapter.loadMoreEnd(!(adapter.data.size >= 5))
                }
            }
        }

    }


    override fun initData() {
        viewBinding?.apply {
            titleBar.setTitle("盒子列表")

            observeBoxList(this)
            rvData.layoutManager = LinearLayoutManager(this@BoxListActivity)
            val datas = arrayListOf<BoxListInfo.BoxData>()
            adapter = object : BaseQuickAdapter<BoxListInfo.BoxData, BaseViewHolder>(
                R.layout.h1,
                datas
            ) {
                // Both the holder and the item are nullable in this adapter API, so nothing is
                // drawn if either one is missing.
                override fun convert(helper: BaseViewHolder?, data: BoxListInfo.BoxData?) {
                    helper?.let { helper ->
                        data?.let { data ->
                            ImageUtil.loadImg(helper.getView<ImageView>(R.id.sy), data.pic)
                            helper.setText(R.id.aon, data.name)
                            // The price is divided by 100 and formatted to two decimals, so 1999
                            // becomes 19.99.
                            helper.getView<RMBTextView>(R.id.ali).setCustomizeText(
                                getString(
                                    R.string.rmb,
                                    FormatUtils.getTwoDecimal(data.price / 100.toDouble())
                                        .toString()
                                )
                            )

                            //判断是否有折扣
                            if (data.maxDiscount > 0) {
                                // A positive maxDiscount shows the discount text using the value
                                // divided by 100; otherwise the row shows the goods count, and
                                // both string resources go through Html.fromHtml.
                                helper.setText(
                                    R.id.agh,
                                    Html.fromHtml(
                                        getString(
                                            R.string.ar,
                                            (data.maxDiscount / 100).toString()
                                        )
                                    )
                                )
                            } else {
                                helper.setText(
                                    R.id.agh,
                                    Html.fromHtml(
                                        getString(
                                            R.string.`as`,
                                            data.goodsNum.toString()
                                        )
                                    )
                                )
                            }

                            // The strip is rebuilt on every bind, with a new horizontal layout
                            // manager and a fresh adapter over this box's goodsInfos.
                            val rv = helper.getView<AutoPollRecyclerView>(R.id.a7j)
                            rv.layoutManager =
                                LinearLayoutManager(this@BoxListActivity, RecyclerView.HORIZONTAL, false)
                            val a = object :
                                BaseQuickAdapter<BoxListInfo.BoxData.GoodsInfos, BaseViewHolder>(
                                    R.layout.i1,
                                    data.goodsInfos
                                ) {
                                override fun convert(
                                    helper: BaseViewHolder?,
                                    item: BoxListInfo.BoxData.GoodsInfos?
                                ) {
                                    helper?.let {
                                        ImageUtil.loadImg(
                                            it.getView<ImageView>(R.id.image), item?.goodsPic
                                        )
                                        it.setText(R.id.ajw, item?.goodsName)

                                        // The badge shows only when the enclosing box has
                                        // couponsAvailable equal to 1.
                                        it.setVisible(R.id.agn, data.couponsAvailable == 1)

                                    }
                                }


                                // Loops the goods endlessly once there are enough to scroll
                                override fun getItemCount(): Int {
                                    // Fewer than 3 goods are shown as they are, so 2 goods give 2
                                    // positions; 3 or more give Int.MAX_VALUE / 2 positions, which
                                    // getItem and getItemViewType fold back onto the real list.
                                    return if (data.goods.size < 3) {
                                        data.goods.size
                                    } else {
                                        Int.MAX_VALUE / 2
                                    }
                                }

                                override fun getItemViewType(position: Int): Int {
                                    // Positions wrap by header count plus item count, and the
                                    // floor of 1 avoids a modulo by zero on an empty list; with no
                                    // header and 4 goods, position 10 maps to 2.
                                    var count = headerLayoutCount + this.data.size
                                    if (count <= 0) {
                                        count = 1
                                    }
                                    return super.getItemViewType(position % count)
                                }

                                override fun getItem(position: Int): BoxListInfo.BoxData.GoodsInfos? {
                                    // Maps a virtual position onto a real item, so position 7 over
                                    // 3 goods gives index 1.
                                    return this.data[position % this.data.size]
                                }
                            }

                            rv.adapter = a
                            // Touch is disabled on the strip and polling starts at once; the strip
                            // is then registered so that refresh can stop it.
                            rv.setProhibitTouch(true)
                            rv.start()
                            autoRv.add(rv)

                            // Tapping any goods item opens the details of the enclosing box, not
                            // of that item, passing the box id converted to Int.
                            a.setOnItemClickListener { adapter, view, position ->
                                BoxDetailsActivity.start(this@BoxListActivity, BoxDetailsActivity.BoxInfoParameter(HomeBoxListEntity().apply {
                                    id = data.id.toInt()
                                }))
                            }
                        }
                    }
                }

            }

            rvData.adapter = adapter
            // The first request is sent only after the adapter exists, because the observer
            // registered above uses it.
            viewModule.requestBoxList(pageNo, pageSize)
            // Load-more is bound to rvData, and each trigger calls onLoadMoreRequested.
            adapter.setOnLoadMoreListener(this@BoxListActivity, this@apply.rvData)

            // This view is shown while the adapter holds no rows.
            val noDataView = View.inflate(this@BoxListActivity, R.layout.fp, null)
            noDataView.findViewById<ImageView>(R.id.md).setImageResource(R.drawable.a7x)
            noDataView.findViewById<TextView>(R.id.ma).text = "暂无盲盒"
            adapter.setEmptyView(noDataView)
            adapter.setLoadMoreView(CommonLoadmoreView())

            // A row tap reads the box at the tapped position in the adapter's data and passes its
            // id, as Int, to the details screen.
            adapter.setOnItemClickListener { adapter, view, position ->
                BoxDetailsActivity.start(this@BoxListActivity, BoxDetailsActivity.BoxInfoParameter(HomeBoxListEntity().apply {
                    id = (adapter.data[position] as BoxListInfo.BoxData).id.toInt()
                }))
            }
        }
    }

    override fun onLoadMoreRequested() {
        // The page is advanced before the request so that the observer sees pageNo above 1 and
        // appends the result.
        pageNo += 1
        viewModule.requestBoxList(pageNo, pageSize)
    }


    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Stops every running goods strip and forgets them before reloading; rows bound afterwards
        // register new strips.
        for (rv in autoRv) {
            rv.stop()
        }
        autoRv.clear()

        // Resetting to 1 makes the observer replace the list instead of appending to it.
        pageNo = 1
        viewModule.requestBoxList(pageNo, pageSize)
    }

    /**
     * Layout id supplied to the base class for this screen.
     */
    override fun getContentView(): Int {
        return R.layout.bd
    }
}
