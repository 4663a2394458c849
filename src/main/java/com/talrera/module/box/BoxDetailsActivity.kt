/*
 * Shows one box's detail screen: a header with price, grade odds, a purchase-record ticker,
 * looping floating goods pictures and optional background music, placed above a paged list of the
 * box's goods. Launch data arrives as a BoxInfoParameter extra. initData wires observers, the
 * adapter and the header, then asks MainFragmentModule for details; its LiveData drives
 * bindBoxDetails, which resets paging and asks BoxModule for goods page 1, whose LiveData drives
 * handleGoodsList. The first goods page fills picUrls and starts the floating cycle, which a
 * Handler repeats through REPEAT_CODE messages; onStart resumes it and onPause stops it. The
 * MediaPlayer is shared by playMusic, updateMusic and the lifecycle methods, and the music choice
 * is stored in MMKV per user.
 */
package com.talrera.module.box

import android.annotation.SuppressLint
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.content.res.AssetFileDescriptor
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talrera.bean.BoxDetailsEntity
import com.talrera.bean.BoxGoodsListEntity
import com.talrera.bean.HomeBoxListEntity
import com.talrera.bean.OpenBoxInfoEntity
import com.talrera.constant.MyConstants
import com.talrera.guest.GuestHelper
import com.talrera.module.app.App
import com.talrera.module.app.AppConfig
import com.talrera.module.app.MsgEvent
import com.talrera.module.base.BaseKotlinActivity
import com.talrera.module.common.BuyBoxSelectDialog
import com.talrera.module.goods.GoodsDetailsActivity
import com.talrera.module.main.KefuWebViewActivity
import com.talrera.module.main.WebViewActivity
import com.talrera.module.main.fragment.MainFragmentModule
import com.talrera.module.openBox.OpenAnimationActivity
import com.talrera.net.client.common.json.single.FloatingScreenReq
import com.talrera.util.APPUtils
import com.talrera.util.FormatUtils
import com.talrera.util.KAppUtils
import com.talrera.util.LogUtil
import com.talrera.util.image.ImageUtil
import com.talrera.view.CommonLoadmoreView
import com.talrera.view.ExViewFlipper
import com.talrera.voicebroadcast.databinding.ActivityBoxDetailsBinding
import com.talrera.voicebroadcast.databinding.HeaderBoxDetailsBinding
import com.lykj.xichai.R
import com.tencent.mmkv.MMKV
import de.greenrobot.event.EventBus
import java.io.Serializable
import kotlin.jvm.JvmStatic
import kotlin.jvm.internal.Ref
import kotlin.random.Random

/**
 * 描述：盒子详情页
 */
class BoxDetailsActivity : BaseKotlinActivity<ActivityBoxDetailsBinding>(),
    BaseQuickAdapter.RequestLoadMoreListener, View.OnClickListener {

    /**
     * Start index into picUrls for the floating cycle. The handler steps it by 3 through 0, 3,
     * ..., 18 and back to 0, so with 20 or more URLs each round shows three consecutive pictures.
     */
    var showPosition = 0
    /**
     * Latest details delivered by the LiveData, replaced on each bind.
     */
    private var boxDetails: BoxDetailsEntity? = null
    /**
     * Rebuilt on every bindBoxDetails call, so it is initialized only after the first details
     * arrive.
     */
    lateinit var headerAdapter: BaseQuickAdapter<BoxDetailsEntity.BoxGradeRelatePosBean, BaseViewHolder>
    /**
     * Goods list adapter created in initData; it also hosts the header view and the load-more
     * footer.
     */
    lateinit var adapter: BaseQuickAdapter<OpenBoxInfoEntity.OpenBoxInfoBean, BaseViewHolder>
    /**
     * Accumulated vertical scroll distance of rvRoot, used to derive the title background's alpha.
     */
    var offsetY = 0
    /**
     * True until onHeaderLaidOut runs once, so the automatic scroll past the header art happens
     * only on first entry.
     */
    var isFisrtIn: Boolean = true

    /**
     * Shared player, created lazily in playMusic and nulled by releasePlayer, so a null value
     * means no player is held.
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Lane selector for showFloatingView. It cycles 0, 1, 2 so successive pictures drift left,
     * middle and right.
     */
    var count = 0

    val resGrade: ArrayList<Int> = arrayListOf(
        R.drawable.a83, R.drawable.a84, R.drawable.a85, R.drawable.a86, R.drawable.a87
    )

    /**
     * Picture URLs from the first goods page; only showFloatingImages reads them.
     */
    private val picUrls: MutableList<String> = ArrayList()

    /**
     * Handles only REPEAT_CODE. Each floating view queues its own delayed message, so up to three
     * can be pending; removing the others first means each round advances showPosition once.
     */
    private val handler = @SuppressLint("HandlerLeak")
    object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == REPEAT_CODE) {
                removeMessages(REPEAT_CODE)
                LogUtil.d("--pos--showPosition---$showPosition-")
                // Example: 15 becomes 18, and 18 wraps to 0. This keeps i + 1 at most 19, which is
                // still inside a 20-item list.
                if (showPosition < 18) {
                    showPosition += 3
                } else {
                    showPosition = 0
                }
                showFloatingImages(showPosition)
            }
        }
    }

    /**
     * BoxModule supplies the paged goods list; MainFragmentModule supplies the box details,
     * including the box reached by changing box.
     */
    private val viewModule by viewModels<BoxModule>()
    private val mainModel by viewModels<MainFragmentModule>()

    /**
     * Current goods page, reset to 1 on each bind and advanced before each load-more request.
     */
    var pageNo = 1
    val pageSize = 20

    /**
     * Loaded from MMKV in initData with a default of true, then toggled by the music button.
     */
    private var musicOn = true
    var headerBox: HeaderBoxDetailsBinding? = null
    /**
     * Set from the launch intent. bindBoxDetails overwrites its box with the delivered boxPo, so
     * buying, changing box and load-more all act on the box currently shown.
     */
    var boxInfo: BoxInfoParameter? = null

    /**
     * 盒子详情页启动参数
     */
    data class BoxInfoParameter(var box: HomeBoxListEntity) : Serializable

    /**
     * Page 1 replaces the list and restarts the floating pictures from index 0. Later pages append
     * and close the load-more state from isMore: true keeps load-more enabled, false shows the end
     * footer.
     */
    private fun handleGoodsList(entity: BoxGoodsListEntity) {
        if (pageNo == 1) {
            adapter.setNewData(entity.goodList)
            headerBox?.let { header ->
                header.flImage.removeAllViews()
                // picUrls is emptied here, so a new first page for the same activity replaces
                // the URLs already collected.
                picUrls.clear()
                // Blank goodsPic values are skipped, so picUrls can be shorter than goodList; its
                // size decides which branch showFloatingImages takes.
                entity.goodList.forEach { bean ->
                    if (!TextUtils.isEmpty(bean.goodsPic)) picUrls.add(bean.goodsPic)
                }
                showFloatingImages(0)
            }
        } else {
            adapter.addData(entity.goodList)
            if (entity.isMore) {
                adapter.loadMoreComplete()
            } else {
                adapter.loadMoreEnd()
            }
        }
    }

    /**
     * 盒子详情观察
     */
    private fun observeBoxDetails() {
        // Subscribed before the first getBoxDetails call in initData. Both the initial load and
        // every box change deliver here.
        getMainFragmentModel().boxDetailsLiveData.observe(this) { entity ->
            bindBoxDetails(entity)
        }
    }

    /**
     * 绑定盒子详情更新
     */
    private fun bindBoxDetails(i: BoxDetailsEntity) {
        boxDetails = i;
        headerBox?.run {
            tvRule.setOnClickListener(this@BoxDetailsActivity)
            // Keeps the launch parameter in step with the shown box, since onClick and
            // onLoadMoreRequested read boxInfo.box.id.
            boxInfo?.box = i.boxPo
            // The statistics mark carries the box id. It is cleared again in onPause and when
            // changing box.
            val mark = String.format("盒子详情_盒子%s", i.boxPo.id.toString())
            MyConstants.Advertising_Statistice_mark = mark
            APPUtils.userClickReport(mark)
            tvChange.setOnClickListener(this@BoxDetailsActivity)
            clOpenBox.setOnClickListener(this@BoxDetailsActivity)
            tvFreeBox.setOnClickListener(this@BoxDetailsActivity)
            tvAllBox.setOnClickListener(this@BoxDetailsActivity)
            tvMusic.setOnClickListener(this@BoxDetailsActivity)
            tvKefu.setOnClickListener(this@BoxDetailsActivity)
            tvPrice.text = "¥" + FormatUtils.getTwoDecimal(i.boxPo.price) + "/个"
            ImageUtil.loadImg(bg, i.boxPo.homePic)
            // A new infinite bounce animator is started on the art each time details are bound.
            bounceView(bg)


            val list = ArrayList<BoxDetailsEntity.BoxGradeRelatePosBean>()
            // Only the first five grade entries are shown, one per grid column.
            if (i.boxGradeRelatePos.size > 5) {
                list.addAll(i.boxGradeRelatePos.subList(0, 5))
            } else {
                list.addAll(i.boxGradeRelatePos)
            }
            // Column count equals the entry count, capped at five, so two grades give two
            // equal-width columns.
            val spanCount = if (list.size < 5) list.size else 5
                rvGrade.layoutManager = GridLayoutManager(this@BoxDetailsActivity, spanCount)
            headerAdapter = object : BaseQuickAdapter<BoxDetailsEntity.BoxGradeRelatePosBean, BaseViewHolder>(R.layout.h0, list) {
                    override fun convert(h: BaseViewHolder?, item: BoxDetailsEntity.BoxGradeRelatePosBean?) {
                        h?.let { holder ->
                            item?.let { bean ->
                                ImageUtil.loadImg(holder.getView<ImageView>(R.id.sy), bean.gradePic)
                                holder.setText(R.id.ai5, bean.gradeName)
                                // Exactly "100.00" is shown as "100%"; any other value keeps its
                                // text, so "12.50" becomes "12.50%".
                                if (TextUtils.equals("100.00", bean.showG)) {
                                    holder.setText(R.id.alm, "100%")
                                } else {
                                    holder.setText(R.id.alm, bean.showG + "%")
                                }
                            }
                        }
                    }
                }
            rvGrade.adapter = headerAdapter
            // Changing box starts paging over, so the goods request always asks for page 1 of the
            // newly shown box.
            pageNo = 1
            viewModule.requestBoxGoods(i.boxPo.id, pageNo, pageSize)
            
            // The change-box button is visible only when boxNum is greater than 1. refreshData
            // reads this visibility to choose between changing box and finishing.
            if (i.boxNum <= 1) {
                tvChange.visibility = View.GONE
            } else {
                tvChange.visibility = View.VISIBLE
            }
        }
        viewBinding?.titleBar?.setTitle(i.boxPo.name)

        // 购买记录轮播
        val openWindowHis = boxInfo
        // Ticker of recent purchases from KAppUtils.getWindowViews(). A null or empty list hides
        // the flipper and view2; without boxInfo nothing is touched.
        headerBox?.let { header ->
            if (openWindowHis == null) return@let
            val list = KAppUtils.getWindowViews()
            if (list == null || list.size == 0) {
                header.viewflipper.visibility = View.GONE
                header.view2.visibility = View.GONE
                return@let
            }

            //显示动画
            header.view2.visibility = View.VISIBLE
            header.viewflipper.visibility = View.VISIBLE
            // Each bind appends new items to both windowViews and the flipper and does not remove
            // earlier ones.
            list.forEach {
                val itemView = View.inflate(this@BoxDetailsActivity, R.layout.mt, null)
                val userIcon = itemView.findViewById<ImageView>(R.id.qy)
                val content = itemView.findViewById<TextView>(R.id.ak2)
                ImageUtil.loadImg(userIcon, it.avater)
                // Nicknames are cut to their first two characters before the masking stars, so
                // "Alexander" shows as "Al**".
                val nickName = if (it.nickName.length > 2) {
                    it.nickName.subSequence(0, 2)
                } else {
                    it.nickName
                }
                content.text = "$nickName**正在购买${it.boxName}"
                windowViews.add(itemView)
                header.viewflipper.addView(itemView)
            }
            header.viewflipper.startFlipping()
        }

    }

    

    /**
     * Floats one picture from the bottom of flImage to above its top over 7 s, doubling its scale,
     * fading it out late in the run and removing it at the end. It then queues the next cycle step
     * after 2 s.
     */
    private fun showFloatingView(view: View) {
        headerBox?.run {
            // Falls back to the screen width and half the screen height while flImage still
            // reports a zero size.
            val containerWidth = if (flImage.width == 0) App.screen_width else flImage.width
            val containerHeight = if (flImage.height == 0) App.screen_height / 2 else flImage.height
            val width = containerWidth / 3

            // Example with a 1080 px container (width 360). Lane 0 moves left by 0 to 359 px. Lane
            // 1 picks 360..719 and keeps x = 0 below 540, otherwise subtracts 250, so 600 becomes
            // 350. Lane 2 picks 540..1079, to the right.
            val randomX = if (count == 0) {
                -Random.nextInt(width * 1)
            } else if (count == 1) {
                var x = (Random.nextInt(width * 1, width * 2))
                if (x < containerWidth / 2) x = 0 else
                    x = x - 250

                x
            } else {
                Random.nextInt(containerWidth / 2, containerWidth)
            }

            // Mutable holder so the update lambda starts the fade only once.
            val isHandle = Ref.BooleanRef()
            isHandle.element = true
            val duration = 7000L

            // Travel distance is the container height plus half the view height plus 80 px, enough
            // to carry the view past the top edge.
            val endY = containerHeight + view.height / 2 + 80
            view.animate().setDuration(duration).scaleX(2f).scaleY(2f).translationX(randomX.toFloat())
                .translationY(-endY.toFloat())
                .setInterpolator(DecelerateInterpolator()).setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        flImage.removeView(view)
                    }
                }).setUpdateListener {
                    // The update value is the animation's fraction from 0 to 1. Past 0.6 (about
                    // 4.2 s of 7 s) a separate 2 s alpha fade starts, ending near 6.2 s, before
                    // the view is removed at the end.
                    val animatedValue = it.animatedValue as Float
                    if (animatedValue > 0.6 && isHandle.element) {
                        val animator = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f)
                        animator.duration = 2000  // 2秒动画
                        animator.start()
                        isHandle.element = false
                    }
                }.start()

            // Advances the lane, wrapping from 2 back to 0.
            count++
            if (count == 3) {
                count = 0
            }
        }
        // Called once per picture, so several delayed repeats are queued; the handler drops the
        // extras when the first one fires.
        handler.sendEmptyMessageDelayed(REPEAT_CODE, 2000L)
    }

    /**
     * 头部浮动图片
     */
    private fun showFloatingImages(i: Int) {
        // With no URLs no view is added and no repeat is queued, so the floating cycle stops until
        // showFloatingImages is called again.
        headerBox?.let { header ->
            val selectList: ArrayList<String> = ArrayList()
            selectList.clear()
            LogUtil.d("--pos---$i-")
            // With 20 or more URLs it takes three consecutive entries from index i; at i = 18 the
            // third is index 9, because index 20 does not exist. With 4 to 19 URLs it takes three
            // at random; with 1 to 3 it shows them all.
            if (picUrls.size >= 20) {
                selectList.add(picUrls[i])
                selectList.add(picUrls[i + 1])
                if (i == 18) {
                    selectList.add(picUrls[9])
                } else {
                    selectList.add(picUrls[i + 2])
                }
            } else if (picUrls.size > 3) {
                selectList.addAll(picUrls.shuffled().take(3))
            } else {
                selectList.addAll(picUrls)
            }
            // Each picture is a 48 dp view anchored at the bottom centre of flImage, then handed
            // to showFloatingView for its motion.
            for (value in selectList) {
                val view = View.inflate(this, R.layout.ce, null)
                val params = FrameLayout.LayoutParams(App.dip2px(48f), App.dip2px(48f))
                val imageView = view.findViewById<ImageView>(R.id.rc)
                params.gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
                ImageUtil.loadImg(imageView, value)
                header.flImage.addView(view, params)
                showFloatingView(view)
            }
        }
    }

    /**
     * Every purchase-ticker view added, both from bindBoxDetails and from floating-screen events.
     */
    val windowViews: MutableList<View> = ArrayList()

    /**
     * 创建header数据
     */
    private fun createHeaderView(): View? {
        // Makes a new binding on each call; initData calls this once, before the adapter is
        // attached.
        headerBox = HeaderBoxDetailsBinding.inflate(LayoutInflater.from(this))

        // The delay gives the list time to lay out the header, so consBg has a height to scroll
        // by.
        if (isFisrtIn) {
            viewBinding?.rvRoot?.postDelayed({ onHeaderLaidOut() }, 400L)
        }
        return headerBox?.root
    }

    /**
     * Shows the title background fully opaque and scrolls the list by consBg's height, so the page
     * opens past the header art.
     */
    private fun onHeaderLaidOut() {
        viewBinding?.titleBg?.visibility = View.VISIBLE
        viewBinding?.titleBg?.alpha = 1F
        LogUtil.d("--consBg.height---${headerBox?.consBg?.height}----top--${headerBox?.consBuy?.top}-")
        headerBox?.consBg?.let { view ->
            viewBinding?.rvRoot?.smoothScrollBy(0, view.height)
        }
        isFisrtIn = false
    }

    private fun getMainFragmentModel(): MainFragmentModule = mainModel

    /**
     * Slides the header art out to the left over 300 ms. 250 ms later it requests the next box and
     * slides the art back in.
     */
    private fun animateBoxChange(i: Int) {
        headerBox?.let { header ->
            header.consBg.animate().translationX(-header.consBg.width.toFloat()).setDuration(300L)
                .setListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) {}
                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                })

            header.consBg.postDelayed({
                onBoxChangeAnimated(i, header)

            }, 250L)
        }
    }

    /**
     * Requests details with "1" as the last argument, where the first load in initData passes "0".
     * The new details arrive through boxDetailsLiveData and rebind the header.
     */
    private fun onBoxChangeAnimated(i: Int, binding: HeaderBoxDetailsBinding) {
        getMainFragmentModel().getBoxDetails(i, "desc", "1")
        APPUtils.userClickReport("盒子详情_换一盒")
        MyConstants.Advertising_Statistice_mark = ""

        // Jumping to +width before animating to 0 makes the art enter from the right edge.
        binding.consBg.translationX = binding.consBg.width.toFloat()
        binding.consBg.animate().translationX(0f).setDuration(300L)
            .setListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {}
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            }).start()
    }

    /**
     * Stores the choice per user before acting on it, so initData restores it on the next visit.
     */
    private fun updateMusic() {
        headerBox?.tvMusic?.isSelected = musicOn
        MMKV.defaultMMKV().encode(App.myAccount.data.userId + "xichai_music", musicOn)

        // Turning music off releases the player only while it is playing; a paused player is kept.
        if (musicOn) {
            playMusic()
        } else {
            if (mediaPlayer != null && mediaPlayer?.isPlaying == true) {
                releasePlayer()
            }
        }
    }

    private fun onGoodsItemClick(
        ad: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Reads the adapter's data at the clicked position and opens that goods item with its box
        // id.
        val goods = ad.data[position] as OpenBoxInfoEntity.OpenBoxInfoBean
        GoodsDetailsActivity.start(this, goods.goodsId, goods.boxId)
    }

    /**
     * Moves the view down 5 dp, then up to 10 dp above rest, then back, over 5 s at constant
     * speed, repeating forever.
     */
    private fun bounceView(view: View) {
        val bounceAnimator = ObjectAnimator.ofFloat(
            view, "translationY", 0f, App.dip2px(5f).toFloat(), App.dip2px(-10f).toFloat(), 0f
        )
        bounceAnimator.interpolator = LinearInterpolator()
        bounceAnimator.repeatCount = ValueAnimator.INFINITE
        bounceAnimator.duration = 5000L
        bounceAnimator.start()
    }

    /**
     * On small screens, shrinks the header art to 46% height, the open-box button to 125 by 104 dp
     * and the level area to 22% height. On any screen it then starts the button animation after
     * the next layout pass.
     */
    private fun adjustLayoutForScreen() {
        headerBox?.let { header ->
            if (App.screenType == MyConstants.ScreenType.SMALL) {
                LogUtil.d("--SMALL---")
                val cons = header.consBg.layoutParams as ConstraintLayout.LayoutParams
                cons.matchConstraintPercentHeight = 0.46f

                val conBuy = header.clOpenBox.layoutParams
                conBuy.width = App.dip2px(125f)
                conBuy.height = App.dip2px(104f)

                val clLevel = header.clLevel.layoutParams as ConstraintLayout.LayoutParams
                clLevel.matchConstraintPercentHeight = 0.22f

            }
            header.clOpenBox.post { startBoxBreathing(header) }
        }
    }

    private fun startBoxBreathing(binding: HeaderBoxDetailsBinding) {
        val set = AnimatorSet()
        // 开盒按钮循环缩放
        val h = floatArrayOf(1f, 0.8f, 1f, 1.1f, 0.9f, 1.1f, 0.9f, 1.1f, 0.9f, 1f)
        // Both axes share the same keyframes, so the button keeps its proportions while it dips to
        // 0.8, swells to 1.1 and settles at 1.
        val rotateAnimationX = ObjectAnimator.ofFloat(binding.clOpenBox, "scaleX", *h)
        val rotateAnimationY = ObjectAnimator.ofFloat(binding.clOpenBox, "scaleY", *h)
        rotateAnimationX.repeatCount = ValueAnimator.INFINITE
        rotateAnimationY.repeatCount = ValueAnimator.INFINITE
        // The set waits 500 ms, then each 5 s cycle repeats forever; ivBoxGuang's own animation
        // starts right away.
        set.startDelay = 500L
        set.setDuration(5000L).play(rotateAnimationX).with(rotateAnimationY)
        set.start()
        binding.ivBoxGuang.playAnimation()
    }

    /**
     * Message code shared by the handler, onStart, onPause, showFloatingView and the change-box
     * click.
     */
    val REPEAT_CODE = 1010

    /**
     * boxInfo is read from the intent first, because the last step requests details for
     * boxInfo.box.id.
     */
    override fun initData() {
        intent?.let { intent ->
            boxInfo = intent.getSerializableExtra("box") as BoxInfoParameter
        }

        viewBinding?.run {
            titleBar.setBackgroundColor("#00000000")
            // Both observers are registered before the request at the end of this block, so the
            // first results reach them.
            observeBoxDetails()
            observeGoodsList()

            rvRoot.layoutManager = LinearLayoutManager(this@BoxDetailsActivity)
            val list = ArrayList<OpenBoxInfoEntity.OpenBoxInfoBean>()
            // Goods cells show picture, name, price and an optional grade badge, which is hidden
            // when gradePic is blank.
            adapter = object : BaseQuickAdapter<OpenBoxInfoEntity.OpenBoxInfoBean, BaseViewHolder>(R.layout.gz, list) {
                override fun convert(holder: BaseViewHolder?, item: OpenBoxInfoEntity.OpenBoxInfoBean?) {
                    holder?.let { holder ->
                        item?.let { bean ->
                            ImageUtil.loadImg(holder.getView<ImageView>(R.id.sy), bean.goodsPic)
                            holder.setText(R.id.ae8, bean.goodsName)
                            // goodsPrice is divided by 100 before formatting, so 1999 is passed as
                            // 19.99.
                            holder.setText(R.id.aea, "￥" + FormatUtils.getTwoDecimal(bean.goodsPrice.toDouble() / 100.0))
                            val view = holder.getView<ImageView>(R.id.sg)
                            if (!TextUtils.isEmpty(bean.gradePic)) {
                                view.visibility = View.VISIBLE
                                ImageUtil.loadImg(view, bean.gradePic)
                            } else {
                                view.visibility = View.GONE
                            }
                        }
                    }
                }
            }

            // The header binding must exist before adjustLayoutForScreen and the music-state line
            // below, since both go through headerBox.
            adapter.setHeaderView(createHeaderView())
            adapter.setLoadMoreView(CommonLoadmoreView())
            rvRoot.adapter = adapter

            headerBox?.let { header ->
                header.viewflipper.setOnChangeViewListener(object : ExViewFlipper.OnChangeViewListener {
                    override fun onChange(index: Int, hasNext: Boolean) {
                        LogUtil.d("-displayedChild--${header.viewflipper.displayedChild}----childCount--${header.viewflipper.childCount}-")
                    }

                })
            }

            // Defaults to music on when nothing has been stored for this user.
            musicOn = MMKV.defaultMMKV().decodeBool(App.myAccount.data.userId + "xichai_music", true)
            headerBox?.tvMusic?.isSelected = musicOn
            adjustLayoutForScreen()

            rvRoot.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    LogUtil.d("-rvRoot-dy--$dy")
                    // Any downward scroll makes the title background visible; nothing here hides
                    // it again.
                    if (dy > 0) {
                        titleBg.visibility = View.VISIBLE
                    }

                    // Example: with titleBg 200 px tall, 100 px of scrolling gives alpha 0.5, and
                    // 200 px or more clamps it at 1. Scrolling back up lowers offsetY and the
                    // alpha with it.
                    offsetY += dy
                    val height = titleBg.height
                    val alpha = offsetY * 1.0f / height
                    if (alpha >= 1.0f) {
                        titleBg.alpha = 1.0f
                    } else {
                        titleBg.alpha = alpha
                    }
                }
            })

            // Reaching the list end calls onLoadMoreRequested on this activity.
            adapter.setOnLoadMoreListener(this@BoxDetailsActivity, rvRoot)
            adapter.setOnItemClickListener { ad, view, position -> onGoodsItemClick(ad, view, position) }

            // Without a launch box nothing is requested, so the page stays empty.
            boxInfo?.let { getMainFragmentModel().getBoxDetails(it.box.id, "desc", "0") }
        }
    }

    override fun getContentView(): Int {
        return R.layout.bc
    }

    /**
     * Branches are chosen by view id; bindBoxDetails sets this listener on the header views.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.go -> {
                // Guests are intercepted before the purchase dialog opens.
                if (GuestHelper.interceptClick(this)) return
                boxInfo?.let {
                    gotoBuyBoxSelect(it.box)
                    APPUtils.userClickReport("盒子详情_立即开盒")
                    MyConstants.Home_Or_Box_Details_mark = "盒子详情_立即开盒"
                }
            }
            R.id.af1 -> {
                boxInfo?.let {
                    // Stops the floating cycle and clears the current pictures before changing
                    // box; the new box's first goods page restarts them.
                    handler.removeMessages(REPEAT_CODE)
                    headerBox?.flImage?.removeAllViews()
                    animateBoxChange(it.box.id)
                }
            }
            R.id.ajt -> {
                musicOn = !musicOn
                updateMusic() // 暂停、开启背景音乐
            }
            R.id.ad_ -> {
                BoxListActivity.start(this)
                APPUtils.userClickReport("盒子详情_所有盒子")
            }
            R.id.amf -> {
                // Opens the rules page built from AppConfig.H5_URL and a fixed path.
                WebViewActivity.toWebView(this, AppConfig.H5_URL + "view/index?name=explain.html&type=2")
                APPUtils.userClickReport("盒子详情_规则说明")
            }
            R.id.ahn -> {// 免费试玩
                if (GuestHelper.interceptClick(this)) return
                // Passes the goods list currently held by the adapter, which may be only the pages
                // fetched so far.
                val buyPage = OpenAnimationActivity.buyPage
                // 开始试玩
                OpenAnimationActivity.start(
                    this,
                    OpenAnimationActivity.OpenBoxParameter(
                        "", "1",
                        buyPage, true, adapter.getData()
                    )
                )
                val str = String.format("购买盒子 -> 开始进行试玩")
                LogUtil.i(str, true)
                APPUtils.userClickReport("盒子详情_免费试玩")
            }
            R.id.ais -> {
                val url = String.format("%sview/kf?name=kf", AppConfig.H5_URL)
                KefuWebViewActivity.start(this, url)
            }
        }
    }

    /**
     * Closes the page when event 2066 arrives; every other event is ignored.
     */
    override fun onEventMainThread(msgEvent: MsgEvent?) {
        if (msgEvent?.what == 2066) finish()
    }

    /**
     * The page number is advanced before the request, so the first load-more asks for page 2.
     */
    override fun onLoadMoreRequested() {
        boxInfo?.let { box ->
            pageNo++
            viewModule.requestBoxGoods(box.box.id, pageNo, pageSize)
        }
    }

    /**
     * playMusic resets the player, so returning to the page restarts the track from the beginning
     * rather than resuming it.
     */
    override fun onResume() {
        super.onResume()
        val isSelect = headerBox?.tvMusic?.isSelected
        isSelect?.let {
            if (isSelect) {
                playMusic()
            }
        }

    }

    /**
     * When showBuySelectDialog is 2, it is reset to 0 and the open-box button is clicked once. The
     * floating cycle then resumes.
     */
    override fun onStart() {
        super.onStart()
        if(MyConstants.showBuySelectDialog == 2){
            MyConstants.showBuySelectDialog = 0
            headerBox?.clOpenBox?.performClick()
        }
        // The handler steps showPosition before showing, so the resumed round starts three
        // pictures further on.
        handler.sendEmptyMessage(REPEAT_CODE)
    }

    /**
     * Pauses music without releasing it, clears the statistics mark and drops queued floating
     * steps.
     */
    override fun onPause() {
        super.onPause()
        if (mediaPlayer != null && mediaPlayer?.isPlaying == true) {
            LogUtil.d("-mediaPlayer--pause-")
            mediaPlayer?.pause()
        }
        MyConstants.Advertising_Statistice_mark = ""
        handler.removeMessages(REPEAT_CODE)
    }

    /**
     * Posts event 2030, then changes box if the change button is visible, otherwise finishes the
     * page.
     */
    fun refreshData() {
        viewBinding?.let {
            EventBus.getDefault().post(MsgEvent.obtain(2030))
            // 返回的刷新，触发换一盒事件
            if (headerBox?.tvChange?.visibility == View.VISIBLE) {
                headerBox?.tvChange?.performClick()
            } else {
                finish()
            }
        }
    }

    /**
     * A null box is ignored; otherwise the purchase dialog for that box is shown.
     */
    fun gotoBuyBoxSelect(selectBox: HomeBoxListEntity?) {
        if (selectBox == null) return
        BuyBoxSelectDialog.newInstance(selectBox)
            .showAllowingLoss(supportFragmentManager, "buyBoxSelectDialog")
    }

    private fun observeGoodsList() {
        viewModule.boxGoodsListLiveData.observe(this) { entity ->
            handleGoodsList(entity)
        }
    }

    /**
     * 播放音乐
     */
    private fun playMusic() {
        headerBox?.tvMusic?.isSelected = musicOn
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer()
        }

        // If opening the asset fails, the error is logged and afd stays null. No data source is
        // then set, and prepareAsync is attempted on the reset player inside the try.
        var afd: AssetFileDescriptor? = null
        try {
            // 打开assets下的音频文件
            afd = App.mContext.resources.assets.openFd("xichaixinyinyue.mp3")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        mediaPlayer?.reset()

        try {
            if (afd != null) {
                mediaPlayer?.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
            }
            afd?.close()
            mediaPlayer?.setAudioStreamType(AudioManager.STREAM_MUSIC)
            mediaPlayer?.setOnPreparedListener { mp -> mediaPlayer?.start() }
            mediaPlayer?.prepareAsync()
            // On completion the player is released and playMusic builds a new one, which loops the
            // track.
            mediaPlayer?.setOnCompletionListener { mp ->
                releasePlayer()
                playMusic()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The player, if still held, is stopped, released and nulled.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (mediaPlayer != null) {
            releasePlayer()
        }
    }

    /**
     * Dropping the reference makes the next playMusic create a fresh player.
     */
    fun releasePlayer() {
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null
    }

    /**
     * Adds a live purchase notice to the ticker. Notices from the current user, or arriving
     * without a view binding or boxInfo, are ignored.
     */
    fun onEventMainThread(flatingmsg: FloatingScreenReq?) {
        LogUtil.i("盒子详情 -> 收到飘屏消息：%s", flatingmsg.toString())
        flatingmsg?.run {
            // 如果飘屏是本人造成的直接终止流程
            if (viewBinding == null || TextUtils.equals(userId, App.myAccount.data.userId)) return
            val itemView = View.inflate(this@BoxDetailsActivity, R.layout.mt, null)
            val userIcon = itemView.findViewById<ImageView>(R.id.qy)
            val content = itemView.findViewById<TextView>(R.id.ak2)
            ImageUtil.loadImg(userIcon, avatar)
            val nickName = if (this.nickName.length > 2) {
                this.nickName.subSequence(0, 2)
            } else {
                this.nickName
            }
            content.text = "$nickName**正在购买${boxName}"

            headerBox?.let { header ->
                if (boxInfo == null) return@let
                windowViews.add(itemView)
                //显示动画
                header.view2.visibility = View.VISIBLE
                header.viewflipper.visibility = View.VISIBLE
                // Flipping is stopped before the add and restarted after it, so the new item joins
                // the running rotation.
                header.viewflipper.stopFlipping()
                header.viewflipper.addView(itemView)
                header.viewflipper.startFlipping()
            }
        }
    }

    /**
     * Packs the parameter under "box", the key initData reads back.
     */
    companion object {
        @JvmStatic
        fun start(context: Context, boxInfo: BoxInfoParameter) {
            val starter = Intent(context, BoxDetailsActivity::class.java)
            starter.putExtra("box", boxInfo)
            context.startActivity(starter)
        }
    }

}
