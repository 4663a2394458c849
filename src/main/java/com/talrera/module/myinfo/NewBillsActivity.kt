/*
 * Lists the user's bills page by page in a RecyclerView, with pull-to-refresh and load-more.
 * Refresh and load-more only set refreshing and pageNum before calling loadBills. The shared
 * callback uses those two fields to decide whether the returned page replaces the list or is
 * appended, and whether a failed page is rolled back.
 */
package com.talrera.module.myinfo

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talrera.bean.BaseEntity
import com.talrera.bean.NewBillsBean
import com.talrera.module.app.App
import com.talrera.module.base.BaseKotlinActivity
import com.talrera.module.main.IMainMVP
import com.talrera.module.main.fragment.MainFragment
import com.talrera.net.NetCallback
import com.talrera.util.ToastUtil
import com.talrera.view.CouponLoadmoreView
import com.talrera.voicebroadcast.databinding.ActivityNewBillsBinding
import com.lykj.xichai.R
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class NewBillsActivity : BaseKotlinActivity<ActivityNewBillsBinding>(), OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    private lateinit var mAdapter: BaseQuickAdapter<NewBillsBean.BillInfo, BaseViewHolder>
    private var refreshing = false
    private var billList: List<NewBillsBean.BillInfo> = ArrayList() // the adapter adds the first page to it
    /**
     * Pages are requested 20 rows at a time starting at page 1, and the adapter starts asking for
     * more when 10 rows remain below the visible ones.
     */
    private var pageSize: Int = 20
    private var pageNum: Int = 1

    override fun initData() {
        super.initData()

        viewBinding?.let {
            it.titleBar.setTitle("账单")

            it.rvRecord.layoutManager = LinearLayoutManager(this)
            mAdapter = NewBillsAdapter(R.layout.ib, billList)
            it.rvRecord.adapter = mAdapter

            // The empty view appears only while the adapter holds no rows; its button sends the
            // user back to the home screen through cleanActivityToHome.
            val emptyView = View.inflate(this, R.layout.fp, null)
            emptyView.findViewById<TextView>(R.id.ma).setText("暂无消费".trimIndent())
            val imageView = emptyView.findViewById<ImageView>(R.id.md)
            val tvGoPay = emptyView.findViewById<TextView>(R.id.mb)
            tvGoPay.visibility = View.VISIBLE
            imageView.setImageResource(R.drawable.a7v)
            tvGoPay.setOnClickListener {
                App.cleanActivityToHome(this, MainFragment::class.java)
            }
            mAdapter.emptyView = emptyView
            mAdapter.setPreLoadNumber(10)
            mAdapter.setLoadMoreView(CouponLoadmoreView())

            it.swipe.setOnRefreshListener(this)
            mAdapter.setOnLoadMoreListener(this, it.rvRecord)
            loadBills()
        }
    }

    private fun loadBills() {
        App.retrofit.create(IMainMVP.Model::class.java).getNewBills(pageNum, pageSize).enqueue(NetCallback { entity: BaseEntity<NewBillsBean>?, code: Int ->
            viewBinding?.swipe?.finishRefresh()
            entity?.data?.let { it ->
                if (entity.getCode() == 200) {
                    val more = it.isMore
                    val list = it.list
                    billList = list
                    // A refresh swaps in the new page with setNewData and skips the load-more
                    // state calls. A load-more appends the page, then ends or completes load-more
                    // based on isMore; for example, isMore false after page 3 stops further
                    // requests.
                    if (refreshing){
                        mAdapter.setNewData(billList)
                    }else{
                        mAdapter.addData(billList)
                        if (!more) {
                            mAdapter.loadMoreEnd()
                        } else {
                            mAdapter.loadMoreComplete()
                        }
                    }
                    // The header text tv1 is hidden and the list recolored only when page 1 comes
                    // back empty, which is also when the empty view shows.
                    if (pageNum == 1 && billList.isEmpty()){
                        viewBinding?.tv1?.visibility = View.GONE
                        viewBinding?.rvRecord?.setBackgroundColor(resources.getColor(R.color.l5))
                    }else{
                        viewBinding?.tv1?.visibility = View.VISIBLE
                        viewBinding?.rvRecord?.setBackgroundResource(R.drawable.h5)
                    }
                } else {
                    ToastUtil.showToast(this, entity.getMsg())
                    // Only a failed load-more steps pageNum back, so the next scroll asks for the
                    // same page; a failed refresh keeps pageNum at 1.
                    if (!refreshing) {
                        pageNum--
                        mAdapter.loadMoreFail()
                    }
                }
            }
            // A response with no data, including a null entity, is rolled back here the same way.
            // When data is present but the code is not 200, the rollback above has already run,
            // and this check does not repeat it.
            if (entity?.data == null && !refreshing) {
                pageNum--
                mAdapter.loadMoreFail()
            }
        })
    }

    override fun onLoadMoreRequested() {
        refreshing = false
        // pageNum is raised before the request and rolled back when the page fails, so the next
        // load-more asks for the same page again.
        pageNum++
        loadBills()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        refreshing = true
        pageNum = 1
        loadBills()
    }

    companion object{

        @JvmStatic
        fun start(context: Context){
            context.startActivity(Intent(context, NewBillsActivity::class.java))
        }
    }
}
