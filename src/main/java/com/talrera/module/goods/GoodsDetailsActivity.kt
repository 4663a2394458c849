/*
 * Shows one product's details screen. initData reads the goods and box ids from the launching
 * intent, builds a list whose header holds a swipeable cover-image banner, and asks GoodsModule
 * for the details. A code-200 response fills the banner and its dots, hands the detail images to
 * the list adapter and sets up the bottom purchase bar. Bar buttons either open a web purchase
 * page or request a box draw through MainFragmentModule, whose boxPumpLiveData result opens
 * BuyBoxBillDialog. myBoxId is shared state: it is set from the intent, overwritten by the
 * response and read when the dialog's entity is built.
 */
package com.talrera.module.goods

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.talrera.bean.GodsDetailsEntity
import com.talrera.bean.HomeBoxListEntity
import com.talrera.guest.GuestHelper
import com.talrera.module.account.Account
import com.talrera.module.app.App
import com.talrera.module.app.AppConfig
import com.talrera.module.base.BaseKotlinActivity
import com.talrera.module.common.BuyBoxBillDialog
import com.talrera.module.common.CommonDetailsImageAdapter
import com.talrera.module.main.WebViewActivity
import com.talrera.module.main.fragment.MainFragmentModule
import com.talrera.util.FormatUtils
import com.talrera.util.LogUtil
import com.talrera.util.ToastUtil
import com.talrera.util.image.ImageUtil
import com.talrera.voicebroadcast.databinding.ActivityGoodsDetailsBinding
import com.talrera.voicebroadcast.databinding.HeaderGoodsInfoBinding
import com.lykj.xichai.R

/**
 * 商品详情
 */
class GoodsDetailsActivity : BaseKotlinActivity<ActivityGoodsDetailsBinding>() {

    /**
     * Writes the extras under the same keys that initData reads back.
     */
    companion object {
        @JvmStatic
        fun start(context: Context, goodsId: Int, boxId: String) {
            context.startActivity(Intent(context, GoodsDetailsActivity::class.java).apply {
                putExtra("goodsId", goodsId)
                putExtra("boxId", boxId)
            })
        }
    }

    /**
     * Stays null until inflateHeaderView runs in initData, so every reader checks it first.
     */
    var headerView: HeaderGoodsInfoBinding? = null
    /**
     * Assigned in initData; the details observer calls setNewData on it, so it must exist before a
     * response is delivered.
     */
    lateinit var adapter: CommonDetailsImageAdapter

    /**
     * Running sum of vertical scroll deltas, growing on downward scroll and shrinking on upward
     * scroll; it drives the title background alpha.
     */
    var offsetY = 0
    var goodsId = 0
    val viewModule by viewModels<GoodsModule>()
    val mainModule by viewModels<MainFragmentModule>()

    var myBoxId = ""


    override fun getContentView(): Int {
        return R.layout.bn
    }

    /**
     * Reads the ids, registers the details observer, sets up the list and header, then sends the
     * request last.
     */
    override fun initData() {
        intent?.apply {
            goodsId = getIntExtra("goodsId", 0)
            myBoxId = getStringExtra("boxId")!!
            // A missing extra falls back to 0 and is rejected here; the return leaves initData
            // itself, so no view setup or request happens.
            if (goodsId <= 0) {
                ToastUtil.showToast(this@GoodsDetailsActivity, "商品id错误")
                finish()
                return
            }
        }
        viewBinding ?: return
        // Registered before the request at the end of this method is sent.
        observeGoodsDetails()
        // The bar starts transparent so the banner shows under it until scrolling fades in
        // titleBg.
        viewBinding!!.titleBar.setBackgroundColor(Color.parseColor("#00000000"))
        viewBinding!!.rvRoot.layoutManager = LinearLayoutManager(this)
        adapter = CommonDetailsImageAdapter(R.layout.d2, ArrayList(), this)
        adapter.setHeaderView(inflateHeaderView())
        viewBinding!!.rvRoot.adapter = adapter
        viewBinding!!.rvRoot.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Alpha is scroll distance over title height, capped at 1. For example, with
                // titleBg 120px high, 60px scrolled gives 0.5 and 150px gives 1.
                offsetY += dy
                val titleHeight = viewBinding!!.titleBg.height.toFloat()
                val alpha = offsetY * 1f / titleHeight
                if (alpha >= 1f) {
                    viewBinding!!.titleBg.alpha = 1f
                } else {
                    viewBinding!!.titleBg.alpha = alpha
                }
            }

        })
        // Hidden again by the details observer on every delivery, including a null one.
        showLoadingProgress()
        viewModule.requestProductDetails(goodsId, myBoxId)
    }

    private fun inflateHeaderView(): View? {
        headerView = HeaderGoodsInfoBinding.inflate(LayoutInflater.from(this))
        return headerView?.root
    }

    private fun showBuyBoxBillDialog(s: HomeBoxListEntity, ticketDiscount: Double, num: Int) {
        LogUtil.i(String.format("购买盒子 -> 选项购买，优惠=%f,数量=%d，弹窗", ticketDiscount, num), true)
        BuyBoxBillDialog.newInstance(BuyBoxBillDialog.BuyBoxParameter(s, ticketDiscount, num))
            .showAllowingLoss(supportFragmentManager, "buyBoxBillDialog")
    }

    /**
     * Chooses one of three layouts: with boxId 0 and buyGoods 0 the bar is hidden; with boxId > 0
     * and buyGoods 1 two buttons show; otherwise one button shows, labelled for a draw or a direct
     * purchase depending on boxId.
     */
    private fun updateBottomBar(info: GodsDetailsEntity) {
        // Runs on every details delivery, so each delivery registers another observer on
        // boxPumpLiveData.
        observeBoxPump()
        val bottomView = viewBinding ?: return
        if (info.boxId == 0 && info.buyGoods == 0) {
            hideView(bottomView.clBottom)
        } else {
            showView(bottomView.clBottom)
            // The tvDiscount right margin follows the layout: 7dp with two buttons, 50dp with one.
            val layoutParams = bottomView.tvDiscount.layoutParams as ConstraintLayout.LayoutParams
            if (info.boxId > 0 && info.buyGoods == 1) {
                layoutParams.rightMargin = App.dip2px(7f)
                hideView(bottomView.clOneBottom)
                showView(bottomView.clBuy, bottomView.clPump)
                bottomView.tvBuyPrice.text = info.mallGoodsPrice
                // price is divided by 100 before formatting, so a price of 1990 gives 19.9 to
                // getTwoDecimal.
                bottomView.tvPumpPrice.text = "¥" + FormatUtils.getTwoDecimal(info.price!!.toDouble() / 100)
            } else {
                layoutParams.rightMargin = App.dip2px(50f)
                showView(bottomView.clOneBottom)
                hideView(bottomView.clBuy, bottomView.clPump)
                if (info.boxId > 0) {
                    bottomView.tvOneBottom.text = "立即抽盒"
                    bottomView.tvOneBottomPrice.text = "¥" + FormatUtils.getTwoDecimal(info.price!!.toDouble() / 100)
                } else {
                    bottomView.tvOneBottom.text = "直接购买"
                    bottomView.tvOneBottomPrice.text = info.mallGoodsPrice
                }
            }
        }

        // Listeners are set whatever the visibility; when GuestHelper.interceptClick returns true,
        // the click goes no further.
        bottomView.clBuy.setOnClickListener {
            if (GuestHelper.interceptClick(this)) return@setOnClickListener
            WebViewActivity.toWebView(this, AppConfig.H5_URL + "shop?route=/goodsDetails/" + info.productId + "&minAppSid=" + Account.curSid() + "&buyGood=1")
        }
        bottomView.clPump.setOnClickListener {
            if (GuestHelper.interceptClick(this)) return@setOnClickListener
            // The answer arrives through boxPumpLiveData, handled in observeBoxPump.
            mainModule.requestGetBoxPump(info.boxId)
        }
        bottomView.clOneBottom.setOnClickListener {
            if (GuestHelper.interceptClick(this)) return@setOnClickListener
            if (info.boxId > 0) {
                mainModule.requestGetBoxPump(info.boxId)
            } else {
                WebViewActivity.toWebView(this, AppConfig.H5_URL + "shop?route=/goodsDetails/" + info.productId + "&minAppSid=" + Account.curSid() + "&buyGood=1")
            }
        }

    }

    /**
     * Adds one indicator view per banner image into llGuideGroup, all sharing one LayoutParams
     * with a 10px right margin. The first view gets a different background from the rest. With one
     * image or none, it returns without touching the group.
     */
    private fun buildGuideDots(size: Int) {
        headerView?.let { headerBinding ->
            if (size <= 1) return
            val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            layoutParams.rightMargin = 10
            if (size > 0) headerBinding.llGuideGroup.removeAllViews()
            for (i in 0 until size) {
                val iv = ImageView(headerBinding.llGuideGroup.context)
                iv.layoutParams = layoutParams
                if (i == 0) {
                    iv.setBackgroundResource(R.drawable.fw)
                } else {
                    iv.setBackgroundResource(R.drawable.fv)
                }
                headerBinding.llGuideGroup.addView(iv)
            }
        }
    }

    /**
     * Turns each box draw response into a bill dialog with quantity 1.
     */
    private fun observeBoxPump() {
        mainModule.boxPumpLiveData.observe(this) {
            if (it == null) return@observe
            // The discount is discount_rmb of the last entry whose num is 1; a null or empty list,
            // or no such entry, gives 0.0.
            val fdPrice = it.select?.let { entities ->
                var discount = 0.0
                if (entities.isNullOrEmpty()) return@let 0.0
                for (entity in entities) {
                    if (entity.num == 1) {
                        discount = entity.discount_rmb
                    }
                }
                return@let discount
            } ?: 0.0
            val homeBoxListEntity = HomeBoxListEntity().also { item ->
                item.name = it.name
                item.pic = it.pic
                item.price = it.price
                // By now myBoxId holds the boxId from the details response, not the intent extra.
                item.id = myBoxId.toInt()
            }
            showBuyBoxBillDialog(homeBoxListEntity, fdPrice, 1)
        }
    }

    /**
     * Handles each details response: it hides the loading indicator, then either fills the screen
     * or shows the message.
     */
    private fun observeGoodsDetails() {
        viewModule.goodsDetailsLiveData.observe(this) { entity ->
            dismissLoadingProgress()
            entity ?: return@observe
            if (entity.code == 200) {
                val info = entity.data
                val bannerBinding = headerView
                if (bannerBinding != null) {
                    // Replaces the intent's box id with the server's, which the box draw dialog
                    // later uses.
                    myBoxId = info.boxId.toString()
                    bannerBinding.tvGoodsName.text = info.goodsName
                    val picDatas = ArrayList<String>()
                    val bannerViews = ArrayList<ImageView>()
                    picDatas.clear()
                    // A comma-separated value becomes several pages, so "a.jpg,b.jpg" gives two; a
                    // value without a comma gives one page.
                    if (info.coverPic.contains(",")) {
                        picDatas.addAll(info.coverPic.split(","))
                    } else {
                        picDatas.add(info.coverPic)
                    }
                    for (i in picDatas) {
                        // One view is created per picture up front with a placeholder; the real
                        // image loads when the pager instantiates that page.
                        val iv = ImageView(this).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
                        iv.setImageResource(R.drawable.fv)
                        bannerViews.add(iv)
                    }
                    buildGuideDots(picDatas.size) // 初始化轮播控制点
                    // A new adapter is installed on every delivery, replacing the previous one.
                    bannerBinding.vpIv.adapter = object : PagerAdapter() {
                        override fun getCount(): Int {
                            return picDatas.size
                        }

                        override fun isViewFromObject(view: View, `object`: Any): Boolean {
                            return view === `object`
                        }

                        override fun instantiateItem(container: ViewGroup, position: Int): Any {
                            val iv = bannerViews[position]
                            ImageUtil.loadImg(iv, picDatas[position])
                            LogUtil.i("vp_iv:" + picDatas[position])
                            container.addView(iv)
                            return iv
                        }

                        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
                            container.removeView(obj as View)
                        }

                        override fun getItemPosition(`object`: Any): Int {
                            // POSITION_NONE makes the pager rebuild its pages whenever the data
                            // set changes.
                            return POSITION_NONE
                        }
                    }
                    // banner 控制点切换
                    bannerBinding.vpIv.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
                        // Gives the selected page's indicator one background and every other
                        // indicator the other; getChildAt returns null when no dots were built,
                        // hence the safe calls.
                        override fun onPageSelected(position: Int) {
                            (0..bannerViews.size - 1).forEach { i ->
                                if (i == position) {
                                    bannerBinding.llGuideGroup.getChildAt(i)?.setBackgroundResource(R.drawable.fw)
                                } else {
                                    bannerBinding.llGuideGroup.getChildAt(i)?.setBackgroundResource(R.drawable.fv)
                                }
                            }
                        }

                        override fun onPageScrollStateChanged(state: Int) {}
                    })
                }
                // Detail images for the list are split on commas the same way as the cover
                // pictures.
                val pics = ArrayList<String>()
                pics.clear()
                if (info.goodsPic.contains(",")) {
                    pics.addAll(info.goodsPic.split(","))
                } else {
                    pics.add(info.goodsPic)
                }
                adapter.setNewData(pics)
                updateBottomBar(info)
                viewBinding?.tvTitle?.text = info.goodsName
            } else {
                // Any code other than 200 only shows the server message; the screen stays empty.
                ToastUtil.showToast(App.app, entity.msg)
            }
        }
    }

}
