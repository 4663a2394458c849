/*
 * Shows one home-page box with a background image and a loop of floating goods icons. initData
 * asks mainViewModel for the box details and observes boxDetailsLiveData. When details arrive, the
 * observer loads the background, starts the bounce and hand animations, and fetches the first 20
 * goods through retrofit. Their pictures fill goodsPics, and for the current box addFloatingIcons
 * launches a batch of icons. Each icon's animateBox posts REPEAT_CODE after 2000 ms, and
 * loopHandler launches the next batch. Hiding the page or destroying the view clears the icons and
 * pending messages; destroying also cancels the animators and detaches the observer.
 */
package com.talrera.module.main.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.talrera.bean.BaseEntity
import com.talrera.bean.BoxDetailsEntity
import com.talrera.bean.BoxGoodsListEntity
import com.talrera.bean.HomeBoxListEntity
import com.talrera.module.app.App
import com.talrera.module.app.MsgEvent
import com.talrera.module.base.BaseCallBack
import com.talrera.module.base.BaseKotlinFragment
import com.talrera.module.box.BoxDetailsActivity
import com.talrera.module.box.BoxModule
import com.talrera.module.box.IBoxModule
import com.talrera.net.NetCallback
import com.talrera.util.APPUtils
import com.talrera.util.LogUtil
import com.talrera.util.ToastUtil
import com.talrera.util.image.ImageUtil
import com.talrera.voicebroadcast.databinding.FrHomeContentBinding
import com.lykj.xichai.R
import de.greenrobot.event.EventBus
import kotlin.random.Random

class HomeContentFragment : BaseKotlinFragment<FrHomeContentBinding>() {
    /**
     * Start index of the next batch when there are 20 or more pictures; loopHandler steps it 0, 3,
     * 6 up to 18, then wraps to 0.
     */
    var showPosition: Int = 0
    var position: Int = 0
    /**
     * Cycles 0, 1, 2 across animateBox calls and picks which horizontal band each icon drifts
     * toward.
     */
    var count = 0
    var selectBox:HomeBoxListEntity? = null
    private var bgAnimator: ObjectAnimator? = null
    private var tipAnimator: AnimatorSet? = null
    fun getBgView(): ImageView? = getViewBinding()?.bg
    fun getHandView(): ImageView? = getViewBinding()?.ivTip
    private val mainViewModel: MainFragmentModule by viewModels()
    private val boxViewModel: BoxModule by viewModels()


    /**
     *  观察盒子详情
     */
    var observer: Observer<BoxDetailsEntity?>? = Observer<BoxDetailsEntity?> { it ->
        val binding = getViewBinding()
        // Without a view or details nothing is drawn and no goods are fetched.
        if (binding == null || it == null) {
            return@Observer
        }
        val box = it.boxPo
        if (box == null) {
            return@Observer
        }
        LogUtil.d("--observer---")
        ImageUtil.loadImg(binding.bg, box.homePic)

        // Page 1 of 20 matches the 20-picture threshold that addFloatingIcons uses for its indexed
        // batches.
        requestBoxGoods(box.id, 1, 20)

        startBgBounce()
        startTipWobble()
    }

    /**
     * 请求盒子详情
     */
    private fun requestBoxDetails(boxInfo: HomeBoxListEntity) {
        // Boxes with an id of zero or below send no request, so the observer never fires for them.
        if (boxInfo.id <= 0) return
        mainViewModel.getBoxDetails(boxInfo.id, "home","0")
    }

    /**
     * 观察盒子详情
     */
    private fun observeBoxDetails(binding: FrHomeContentBinding) {
        LogUtil.d("-viewBoxDetails--" + this + "---" + position  + "--")
        observer?.run {
            // The fragment, not its view, is the lifecycle owner, so onDestroyView removes this
            // observer itself.
            mainViewModel.boxDetailsLiveData.observe(this@HomeContentFragment, this)
        }
    }

    override fun initData() {
        super.initData()
        // selectBox must be set first, through newInstance or setNewBoxInfo; otherwise nothing is
        // requested and the background gets no click listener.
        val boxInfo = selectBox ?: return
        val binding = getViewBinding() ?: return
        requestBoxDetails(boxInfo)
        observeBoxDetails(binding)
        binding.bg.setOnClickListener {
            openBoxDetails(it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        LogUtil.d("---onDestroyView--" + position)
        getViewBinding()?.flImage?.removeAllViews()
        // Dropping pending REPEAT_CODE messages stops the handler from launching further batches.
        loopHandler.removeCallbacksAndMessages(null)
        bgAnimator?.cancel()
        bgAnimator = null
        tipAnimator?.cancel()
        tipAnimator = null
        observer?.run {
            mainViewModel.boxDetailsLiveData.removeObserver(this)
        }
        // A reply that lands after this (the goods list) finds no binding and draws nothing.
        setViewBinding(null)
    }

    /**
     * 开始背景弹跳动画
     */
    private fun startBgBounce() {
        // Cancelling first keeps repeated detail emissions from stacking bounce animators on the
        // same view.
        bgAnimator?.cancel()
        bgAnimator = null
        // Keyframes 0, +5dp, -10dp, 0 over 5000 ms: the background dips, rises above its rest
        // position and returns. Starting and ending at 0 makes each repeat seamless.
        val fs = floatArrayOf(
            0f,
            App.dip2px(5f).toFloat(),
            App.dip2px(-10f).toFloat(),
            0f
        )
        bgAnimator = ObjectAnimator.ofFloat(getViewBinding()?.bg, "translationY", *fs)
        bgAnimator?.setInterpolator(LinearInterpolator())
        bgAnimator?.setRepeatCount(ValueAnimator.INFINITE)
        bgAnimator?.setDuration(5000)
        bgAnimator?.start()
    }

    /**
     * 开始手型晃动动画
     */
    private fun startTipWobble() {
        tipAnimator?.cancel()
        tipAnimator = null
        tipAnimator = AnimatorSet()
        // The same keyframes drive both axes, so the hand moves diagonally toward -5dp and back
        // twice per 2000 ms cycle.
        val fs = floatArrayOf(
            0f,
            App.dip2px(-5f).toFloat(),
            App.dip2px(0f).toFloat(),
            App.dip2px(-5f).toFloat(),
            App.dip2px(0f).toFloat()
        )
        val alphaAnimation = ObjectAnimator.ofFloat(getViewBinding()?.ivTip, "translationX", *fs)
        val leftAnimation = ObjectAnimator.ofFloat(getViewBinding()?.ivTip, "translationY", *fs)
        // Repeats are set on the child animators because the set itself only applies its duration
        // and interpolator to them.
        alphaAnimation.setRepeatCount(ValueAnimator.INFINITE)
        leftAnimation.setRepeatCount(ValueAnimator.INFINITE)
        tipAnimator?.setInterpolator(LinearInterpolator())
        tipAnimator?.setDuration(2000)
        tipAnimator?.playTogether(alphaAnimation, leftAnimation)
        tipAnimator?.start()
    }

    /**
     * 请求盒子商品列表
     */
    fun requestBoxGoods(boxId: Int, pageNo: Int, pageSize: Int) {
        // This call goes straight to IBoxModule rather than through a view model; the result comes
        // back through NetCallback.
        App.retrofit.create(IBoxModule::class.java).getHomeBoxGoods(boxId, pageNo, pageSize).enqueue(
            NetCallback(object : BaseCallBack<BaseEntity<BoxGoodsListEntity>> {
                override fun onResult(it: BaseEntity<BoxGoodsListEntity>?, code: Int) {
                    if (it == null) {
                        return
                    }
                    if (it.code == 200) {
                        // If the view is gone, the method returns before clearing, so goodsPics
                        // keeps its previous pictures.
                        val binding = getViewBinding() ?: return
                        // Clearing happens before the data check, so a 200 reply with no data
                        // leaves the list empty.
                        goodsPics.clear()
                        val data = it.data ?: return
                        data.goodList?.forEach { goods ->
                            if (!TextUtils.isEmpty(goods.goodsPic)) {
                                goodsPics.add(goods.goodsPic)
                            }
                        }
                        LogUtil.d("--aaaa--currentBoxId--" + MainFragment.currentBoxId + "+-boxId-" + boxId + "--")
                        // Only the page whose box matches MainFragment.currentBoxId starts icons
                        // now; other pages keep their pictures so setUserVisibleHint can start
                        // them later.
                        if (goodsPics.isNotEmpty() && MainFragment.currentBoxId == boxId) {
                            binding.flImage.removeAllViews()
                            // 开启动画
                            addFloatingIcons(0)
                        }
                    } else {
                        // 展示服务端返回的数据
                        ToastUtil.showToast(App.app, it.msg)
                    }
                }
            })
        )
    }

    val REPEAT_CODE = 1010
    private val loopHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == REPEAT_CODE) {
                // Each batch of three icons posts three delayed messages. Removing the pending
                // ones lets the first to fire launch a single batch and drop the rest.
                removeMessages(REPEAT_CODE)
                // With exactly 20 pictures, index 18 is the last start that reads 18 and 19;
                // addFloatingIcons then swaps in index 9 for the missing 20.
                if (showPosition < 18) {
                    showPosition += 3
                } else {
                    showPosition = 0
                }
                addFloatingIcons(showPosition)
            }
        }
    }

    private val goodsPics: MutableList<String> = ArrayList()

    /**
     * 动态添加图标
     */
    private fun addFloatingIcons(i: Int) {
        val binding = getViewBinding() ?: return
        val dynamicImages = ArrayList<String>()
        dynamicImages.clear()
        // Example: with i = 18 the batch is 18, 19, 9; with i = 3 it is 3, 4, 5. With 4 to 19
        // pictures, three distinct random ones are picked and showPosition is ignored; with 3 or
        // fewer, all of them are shown.
        if (goodsPics.size >= 20) {
            dynamicImages.add(goodsPics[i])
            dynamicImages.add(goodsPics[i + 1])
            if (i == 18) {
                dynamicImages.add(goodsPics[9])
            } else {
                dynamicImages.add(goodsPics[i + 2])
            }
        } else if (goodsPics.size > 3) {
            dynamicImages.addAll(goodsPics.shuffled().take(3))
        } else {
            dynamicImages.addAll(goodsPics)
        }

        for (url in dynamicImages) {
            // Each icon is 56dp, anchored bottom-center, and starts at scale 0.3 before growing to
            // 2.
            val dynamicImage = View.inflate(context, R.layout.ce, null)
            // 设置布局参数
            val layoutParams = FrameLayout.LayoutParams(App.dip2px(56f), App.dip2px(56f))

            val ivDynamic = dynamicImage.findViewById<ImageView>(R.id.rc)
            layoutParams.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            ImageUtil.loadImg(ivDynamic, url)
            // 将动态图标添加到页面
            binding.flImage.addView(dynamicImage, layoutParams)
            dynamicImage.scaleX = 0.3f
            dynamicImage.scaleY = 0.3f
            // 开始动画
            animateBox(dynamicImage)
        }
    }

    private fun animateBox(view: View) {
        val binding = getViewBinding()
        if (binding != null) {
            // Before layout the container size reads 0, so the screen width and half the screen
            // height stand in.
            val screen_width = if (binding.flImage.width == 0) App.screen_width else binding.flImage.width
            val screen_height =
                if (binding.flImage.height == 0) App.screen_height / 2 else binding.flImage.height
            // Example with width 1080: align is 360. For count 0, the shift is in (-360, 0]. For
            // count 1, num in [360, 720) gives 0 below 540, else num - 250, so 290 to 469. For
            // count 2, the shift is [540, 1080) - 150, so 390 to 929. All are pixel offsets from
            // the centered start.
            val align = screen_width / 3
            val random =
                if (count == 0) -Random.nextInt(1 * align) else if (count == 1) {
                    val num = Random.nextInt(1 * align, 2 * align)
                    if (num < screen_width / 2) 0 else num - 250
                } else Random.nextInt(screen_width / 2, screen_width) - 150
            // The icon rises by the container height plus half its own height plus 80, so it ends
            // beyond the top edge.
            val top = view.height / 2
            var isHandle = true
            view.animate().setDuration(7000).scaleX(2f).scaleY(2f)
                .translationX(random.toFloat()).translationY(-(screen_height + top + 80).toFloat())
                .setInterpolator(DecelerateInterpolator())
                .setListener(object : AnimatorListenerAdapter() {

                    override fun onAnimationEnd(animation: Animator) {
                        // Each icon removes itself from flImage when its 7000 ms flight ends.
                        binding.flImage.removeView(view)
                    }
                }).setUpdateListener { valueAnimator ->
                    val progress = valueAnimator.animatedValue as Float
                    // animatedValue is the decelerated fraction, so the 2300 ms fade starts once,
                    // when the fraction passes 0.55; isHandle blocks later updates from starting
                    // it again.
                    if (progress > 0.55 && isHandle) {
                        val animation =
                            ObjectAnimator.ofFloat(view, "alpha", 1f, 0f).setDuration(2300)
                        animation.start()
                        isHandle = false
                    }
                }.start()
            // count advances only when an animation is actually started.
            count += 1
            if (count == 3) {
                count = 0
            }
        }
        // This runs once per icon, so a batch of three posts three messages, and handleMessage
        // collapses them.
        loopHandler.sendEmptyMessageDelayed(REPEAT_CODE, 2000)
    }

    /**
     * 点击进入盒子详情
     */
    private fun openBoxDetails(it: View) {
        // Clicks do nothing until selectBox is set.
        val entity = selectBox ?: return
        val parameter = BoxDetailsActivity.BoxInfoParameter(entity)
        activity?.let { activity -> BoxDetailsActivity.start(activity, parameter) }
        APPUtils.userClickReport("首页_点击查看详情")
        EventBus.getDefault().post(MsgEvent.obtain(2065))
    }

    companion object {
        @JvmStatic
        fun newInstance(position: Int,selectBox: HomeBoxListEntity) : HomeContentFragment? {
            val args = Bundle()
            val fragment = HomeContentFragment()
            fragment.arguments = args
            fragment.position = position
            fragment.selectBox = selectBox
            return fragment
        }
    }

    /**
     * Only replaces the box; refreshData then requests details for it, and the observer redraws.
     */
    fun setNewBoxInfo(boxInfo: HomeBoxListEntity) {
        this.selectBox = boxInfo
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        LogUtil.d("---setUserVisibleHint---" + position + "---" + isVisibleToUser + "-")
        // Visibility changes before the view exists, or after it is destroyed, are ignored.
        val binding = getViewBinding() ?: return
        if (isVisibleToUser) {
            LogUtil.d("--aaaa--11--" + selectBox?.id)
            // Becoming visible restarts the icons from index 0 if pictures are already loaded;
            // otherwise the goods reply starts them.
            if (goodsPics?.isNotEmpty() == true) {
                LogUtil.d("--aaaa--22--" + selectBox?.id)

                binding.flImage.removeAllViews()
                addFloatingIcons(0)
            }
        } else {
            LogUtil.d("--aaaa--33--" + selectBox?.id)
            // Hiding clears the icons and stops the loop; showPosition keeps its value.
            binding.flImage.removeAllViews()
            loopHandler.removeMessages(REPEAT_CODE)
        }
    }

    /**
     * 刷新盒子数据
     */
    fun refreshData() {
        // Uses the same path as initData, and the existing observer picks up the new details.
        selectBox?.let { requestBoxDetails(it) }
    }

}
