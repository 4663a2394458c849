/*
 * Drives a box-opening screen: a wobbling closed box and the pulsing ivXing views play while
 * waiting. A tap either picks a random local box in try mode or asks OpenBoxModule for a real
 * result. When the screen is launched from the box page, the same tap is fired automatically. The
 * reveal animation then hands off to showResult, or to ManyResultActivity for the box-page flow.
 * The launch arguments arrive as a Serializable OpenBoxParameter under the "parameter" extra and
 * must be set in initData before any click or observer runs, and onDestroy cancels the looping
 * animators and releases the player.
 */
package com.talrera.module.openBox

import android.annotation.SuppressLint
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.content.res.AssetFileDescriptor
import android.media.AudioManager
import android.media.MediaPlayer
import android.text.TextUtils
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.activity.viewModels
import com.talrera.bean.OpenBoxInfoEntity
import com.talrera.common.NetUtil
import com.talrera.constant.MyConstants
import com.talrera.module.app.App
import com.talrera.module.app.MsgEvent
import com.talrera.module.base.BaseKotlinActivity
import com.talrera.module.box.BoxDetailsActivity
import com.talrera.module.main.HomeActivity
import com.talrera.module.myinfo.CommitGoodsActivity
import com.talrera.util.FormatUtils
import com.talrera.util.LogUtil
import com.talrera.util.ToastUtil
import com.talrera.util.image.ImageUtil
import com.talrera.voicebroadcast.databinding.ActivityOpenAnimationBinding
import com.lykj.xichai.R
import de.greenrobot.event.EventBus
import java.io.Serializable

/**
 * 开盒动画页面
 */
class OpenAnimationActivity : BaseKotlinActivity<ActivityOpenAnimationBinding>(), View.OnClickListener {

    /**
     * Latest response from openBoxLiveData. Its remaining count picks the button layout in
     * showResult, and in the box-page flow the whole object is passed to ManyResultActivity.
     */
    var mOpenBoxInfo: OpenBoxInfoEntity? = null
    /**
     * Item currently being revealed. It is set in showOpenResult and read back by the reveal's end
     * listener.
     */
    var boxItem: OpenBoxInfoEntity.OpenBoxInfoBean? = null
    /**
     * Created lazily by prepareMusic and reused on later opens after reset. releasePlayer nulls
     * it, so the next prepare builds a fresh one.
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Infinite wobble of the closed box, kept only so onDestroy can cancel it.
     */
    private var wobbleAnimator: ObjectAnimator? = null
    /**
     * Y-scale animator of the last ivXing view in the current round. Its end listener starts the
     * next round, so onDestroy must detach the listener before cancelling.
     */
    private var xingAnimator: ObjectAnimator? = null
    /**
     * Launch arguments, assigned in initData from the intent. Every click branch reads it, so
     * accessing it before initData throws UninitializedPropertyAccessException.
     */
    lateinit var parameter: OpenBoxParameter
    /**
     * Pool of the six ivXing views, filled in initData. startXingAnimation needs at least three
     * distinct entries here to leave its selection loop.
     */
    var listXing: MutableList<View> = mutableListOf()
    val jitterAnimationTime = 1030L

    /**
     * Activity-scoped view model whose openBoxLiveData delivers the real open results requested in
     * onClick.
     */
    val viewModule: OpenBoxModule by viewModels()

    override fun getContentView(): Int {
        return R.layout.by
    }

    /**
     * 展示动画结果
     */
    @SuppressLint("CheckResult")
    private fun showOpenResult(boxItem: OpenBoxInfoEntity.OpenBoxInfoBean) {
        // Stored on the activity so the end listener below shows this item even though the
        // listener is registered inside this call.
        this.boxItem = boxItem
        viewBinding?.apply {
            hideView(consAnimation, ivClose, tvTip)
            showView(ivOpenAnimation)
            ivOpenAnimation.playAnimation()
            // The glow appears 2000 ms into the reveal and grows from 0.1 to full size over the
            // next 1000 ms.
            ivGuangHz.postDelayed({
                showView(ivGuangHz)
                scaleUp(ivGuangHz)
            }, 2000)
            ivOpenAnimation.addAnimatorUpdateListener {
                LogUtil.i("--ivOpenAnimation--progress-${it.animatedFraction}-")
            }
            ivOpenAnimation.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animator: Animator) {
                }

                // Resets the glow to its starting scale of 0.1 and hides it, so a later reveal
                // begins from the same state.
                override fun onAnimationEnd(animator: Animator) {
                    ivGuangHz.scaleX = 0.1f
                    ivGuangHz.scaleY = 0.1f
                    hideView(ivGuangHz)
                    // The box-page flow skips the single-item result and shows every result at
                    // once. Nothing happens here if no response has been stored.
                    if (parameter.from == boxPage) {
                        mOpenBoxInfo?.let {
                            LogUtil.i(String.format("购买盒子 -> 去到更多界面"), true)
                            ManyResultActivity.start(this@OpenAnimationActivity, it)
                            finish()
                        }
                    } else {
                        // Reads the field rather than a captured value, so the item from the most
                        // recent call is shown.
                        showResult(this@OpenAnimationActivity.boxItem)
                    }
                }

                override fun onAnimationCancel(animator: Animator) {
                }

                override fun onAnimationStart(animator: Animator) {
                }

            })
        }
    }

    /**
     * 淡入并上移
     */
    private fun fadeInAndRise(view: View) {
        // 创建渐变的动画
        val alphaAnimator = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f)
        alphaAnimator.duration = 300 //动画持续时间为 300 毫秒

        // 创建上移的平移动画
        val translationYAnimator =
            ObjectAnimator.ofFloat(view, "translationY", 0f, -App.dip2px(40f).toFloat())
        translationYAnimator.duration = 1500 //动画持续时间为 1500 毫秒

        // 将动画组合在一起
        val animatorSet = AnimatorSet()
        // The fade completes after 300 ms while the rise runs until 1500 ms, leaving the view 40
        // dp above its layout position.
        animatorSet.play(alphaAnimator).with(translationYAnimator)
        animatorSet.start()
    }

    /**
     * 放大
     */
    private fun scaleUp(view: View) {
        // Both axes start at 0.1, the same value the reveal listener resets the glow to, and reach
        // full size together after 1000 ms.
        val scaleXAnimator = ObjectAnimator.ofFloat(view, "scaleX", 0.1f, 1.0f)
        val scaleYAnimator = ObjectAnimator.ofFloat(view, "scaleY", 0.1f, 1.0f)
        scaleXAnimator.duration = 1000
        scaleXAnimator.start()
        scaleYAnimator.duration = 1000
        scaleYAnimator.start()
    }

    /**
     * 开始旋转
     */
    private fun startRotation(view: View) {
        val rotateAnimation = RotateAnimation(
            0f,
            3600000f, // Rotate 3600000 degrees (10000 turns)
            RotateAnimation.RELATIVE_TO_SELF,
            0.5f, // Relative to the center of the view, horizontally
            RotateAnimation.RELATIVE_TO_SELF,
            0.5f // Relative to the center of the view, vertically
        )

        // 3,600,000 degrees over 40,000,000 ms is 0.09 degrees per ms, so the view turns once
        // every 4 s. Each restart lands on a whole number of turns, so there is no visible jump.
        rotateAnimation.duration = 40000000// 设置很长的持续时间

        rotateAnimation.interpolator = LinearInterpolator() // Linear interpolation for constant speed
        rotateAnimation.repeatCount = Animation.INFINITE // Infinite rotation
        rotateAnimation.repeatMode = Animation.RESTART // Restart the animation when repeating

        view.startAnimation(rotateAnimation)
    }

    @SuppressLint("SetTextI18n")
    fun showResult(boxItem: OpenBoxInfoEntity.OpenBoxInfoBean?) {
        // Nothing is shown for a null item, for example when the reveal ends without a stored
        // boxItem.
        if (boxItem == null) return
        viewBinding?.apply {
            // A null goodsNum is shown as 1, giving text like name*1.
            tvBoxName.text = "${boxItem.goodsName}*${boxItem.goodsNum ?: "1"}"
            //显示图片
            ImageUtil.loadImg(ivImage, boxItem.goodsPic)
            // Branch order matters: try mode wins even with a stored response. A null mOpenBoxInfo
            // or a null remaining does not equal 0, so either one falls through to the last
            // branch.
            when {
                parameter.tryPlay -> {
                    tvTip.text = "*试玩仅供体验，开盒获得的商品不会发货"
                    llAgain.visibility = View.GONE
                    llButton.visibility = View.VISIBLE
                    tvLeft.text = "再试一次"
                    tvRight.text = "去玩真的"
                    fadeInAndRise(llButton)
                }

                mOpenBoxInfo?.remaining == 0 -> {
                    // 剩余可拆盒子为零
                    tvTip.text = "*已开盒的商品已为您存入个人中心-商品中，可去进行发货"
                    llAgain.visibility = View.GONE
                    llButton.visibility = View.VISIBLE
                    fadeInAndRise(llButton)
                }

                else -> {
                    // 非试玩开盒 并且 剩余可拆盒子不为零
                    tvTip.text = "*未开盒的盒子将自动存入背包中，到期将自动开盒"
                    llAgain.visibility = View.VISIBLE
                    llButton.visibility = View.GONE
                    tvLeftNum.text = "剩余可拆盒子：${mOpenBoxInfo?.remaining}"
                    fadeInAndRise(llAgain)
                }
            }
            if (!TextUtils.isEmpty(boxItem.gradePic)) {
                ImageUtil.loadImg(ivGrade, boxItem.gradePic)
            }
            // goodsPrice is divided by 100 before formatting, so 1999 becomes 19.99 before it is
            // passed to getTwoDecimal.
            tvPrice.text = "价值￥${FormatUtils.getTwoDecimal(boxItem.goodsPrice.toDouble() / 100.0)}"
            consInfo.visibility = View.VISIBLE
            val currScaeView = listOf(
                ivBaiGuang, ivLight, ivImage
            )
            currScaeView.forEach {
                scaleUp(it)
            }
            // The 1500 ms fade of ivOpenGuang gates the rest: its end listener reveals the ivXing
            // views, the close and tip views and the grade image only after the item has appeared.
            val alphaAnimator = ObjectAnimator.ofFloat(ivOpenGuang, "alpha", 0f, 1f)
            alphaAnimator.duration = 1500
            alphaAnimator.start()
            // 使用ObjectAnimator来创建渐变动画
            val fadeIn = ObjectAnimator.ofFloat(llTitle, "alpha", 0f, 1f)

            // 使用ObjectAnimator来创建上移的平移动画
            val translationYAnimator =
                ObjectAnimator.ofFloat(llTitle, "translationY", 0f, App.dip2px(40f).toFloat())

            // 将渐变和上移动画组合在一起
            val animatorSet = AnimatorSet()
            // Unlike fadeInAndRise, the title moves 40 dp down, and the set's 1500 ms duration
            // applies to both of its animators.
            animatorSet.play(fadeIn).with(translationYAnimator)
            animatorSet.duration = 1500

            // 启动组合的渐变和上移动画
            animatorSet.start()
            alphaAnimator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    showView(ivXing1, ivXing2, ivXing3, ivXing4, ivXing5, ivXing6, ivClose, tvTip)
                    // The grade view is hidden when gradePic is empty, so an image loaded for an
                    // earlier item does not stay visible.
                    if (!TextUtils.isEmpty(boxItem.gradePic)) {
                        ivGrade.visibility = View.VISIBLE
                    } else {
                        ivGrade.visibility = View.GONE
                    }
                }
            })
        }
    }

    private fun prepareMusic() {
        // The player is built once and reset on each call, so repeated opens reuse it.
        if (mediaPlayer == null) mediaPlayer = MediaPlayer()
        val assetFileDescriptor: AssetFileDescriptor? = try {
            // An asset that cannot be opened is logged and leaves the descriptor null, so no data
            // source is set.
            App.mContext.resources.assets.openFd("kaiheyinyue.mp3")
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        mediaPlayer?.reset()
        try {
            if (assetFileDescriptor != null) {
                mediaPlayer?.setDataSource(
                    assetFileDescriptor.fileDescriptor,
                    assetFileDescriptor.startOffset,
                    assetFileDescriptor.length
                )
            }
            // The descriptor is closed once setDataSource has taken its file, offset and length.
            assetFileDescriptor?.close()
            mediaPlayer?.setAudioStreamType(AudioManager.STREAM_MUSIC)
            // Playback starts only when asynchronous preparation finishes, so the click handler is
            // not blocked by loading the audio.
            mediaPlayer?.setOnPreparedListener {
                mediaPlayer?.start()
            }
            mediaPlayer?.prepareAsync()
            mediaPlayer?.setOnCompletionListener {
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 监听开盒信息
     */
    private fun observeOpenBox() {
        // Each emission is one completed open request from either of onClick's request branches.
        viewModule.openBoxLiveData.observe(this@OpenAnimationActivity) {
            viewBinding?.apply {
                EventBus.getDefault().post(MsgEvent.obtain(2062))
                //更改Lottie动态图进度
                ivAnimation.progress = 0.5f
                this@OpenAnimationActivity.mOpenBoxInfo = it
                // Only the entry returned by element() is revealed. The full response stays in
                // mOpenBoxInfo for the remaining count and for ManyResultActivity.
                val boxItem = it.openBoxInfo.element()
                LogUtil.i(
                    String.format(
                        "购买盒子 -> 开盒成功，id=%s,name=%s",
                        boxItem.boxId,
                        boxItem.name
                    ), true
                )
                showOpenResult(boxItem)
            }
        }
    }

    override fun initData() {
        intent?.let {
            // The cast throws if the extra is missing or of another type, so this screen must be
            // launched through start.
            parameter = it.getSerializableExtra("parameter") as OpenBoxParameter
            if (!::parameter.isInitialized) {
                ToastUtil.showToast(this, "参数错误")
                return
            }
        }
        viewBinding?.apply {
            observeOpenBox()
            // All of these views share onClick, which dispatches on the view id.
            tvOpen.setOnClickListener(this@OpenAnimationActivity)
            tvLeft.setOnClickListener(this@OpenAnimationActivity)
            tvRight.setOnClickListener(this@OpenAnimationActivity)
            tvContinue.setOnClickListener(this@OpenAnimationActivity)
            ivClose.setOnClickListener(this@OpenAnimationActivity)
            consAnimation.visibility = View.VISIBLE
            consInfo.visibility = View.GONE
            // 盒子旋转
            val rotationAnimator =
                ObjectAnimator.ofFloat(
                    ivDefaultBox, "rotation", 0f, 5f, 0f, -5f, 0f
                )
            // 指定插值器为线性插值器，保持动画速度恒定
            rotationAnimator.interpolator = LinearInterpolator()
            // 无限循环
            rotationAnimator.repeatCount = ObjectAnimator.INFINITE
            // Keyframes 0, 5, 0, -5, 0 degrees spread over 500 ms, so each quarter swing takes 125
            // ms. The cycle repeats until onDestroy cancels it.
            rotationAnimator.duration = 500
            rotationAnimator.start()
            wobbleAnimator = rotationAnimator

            // Must be filled before startXingAnimation, which picks its views from this list.
            listXing.add(ivXing1)
            listXing.add(ivXing2)
            listXing.add(ivXing3)
            listXing.add(ivXing4)
            listXing.add(ivXing5)
            listXing.add(ivXing6)
            startXingAnimation()
            startRotation(ivLight)
            if (parameter.tryPlay) {
                tvTip.text = "*试玩仅供体验，开盒获得的商品不会发货"
            } else {
                tvTip.text = "*未开盒的盒子将自动存入背包中，到期将自动开盒"
            }
            // 购买盒子 -> 直接开盒
            if (parameter.from == boxPage) {
                tvOpen.visibility = View.GONE
                // performClick routes through onClick as if the button were tapped, so a box-page
                // purchase starts its open request with no user input.
                tvOpen.performClick()
            }
        }
    }

    @SuppressLint("CheckResult")
    override fun onClick(v: View?) {
        // Every clicked view is disabled for 3000 ms, blocking double taps that would send a
        // second request or replay the reveal.
        v?.isEnabled = false
        v?.postDelayed({
            v.isEnabled = true
        }, 3000)
        when (v?.id) {
            R.id.rp -> {
                finish()
            }

            R.id.akg -> { // 开盒
                val parameter = this.parameter
                viewBinding?.apply {
                    prepareMusic()
                    if (parameter.tryPlay) {
                        // 试玩
                        val box = parameter.openBoxs.random()
                        LogUtil.i(String.format("购买盒子 -> 试玩开盒 box=%s", box), true)
                        showOpenResult(box)
                    } else {
                        // 正常开盒
                        val showCaseAnimation = if (parameter.from != boxPage) 1 else 0
                        viewModule.requestOpenBoxInfo(
                            parameter.orderSn, parameter.nums, showCaseAnimation
                        )
                    }
                }
            }

            R.id.aiy -> {// 再试一次 -> 重来  确认发货
                val parameter = this.parameter
                viewBinding?.apply {
                    // Try mode returns the screen to its pre-open state with the open button shown
                    // again. The still-running wobble continues, and the ivXing loop re-shows its
                    // views on its next round.
                    if (parameter.tryPlay) {
                        consAnimation.visibility = View.VISIBLE
                        consInfo.visibility = View.GONE
                        tvOpen.visibility = View.VISIBLE
                        hideView(
                            ivOpenAnimation,
                            ivXing1,
                            ivXing2,
                            ivXing3,
                            ivXing4,
                            ivXing5,
                            ivXing6,
                            ivGrade
                        )
                        LogUtil.i(String.format("购买盒子 -> 再试玩一次"), true)
                    } else {
                        // Outside try mode this button leads to CommitGoodsActivity and closes
                        // this screen.
                        CommitGoodsActivity.start(this@OpenAnimationActivity)
                        finish()
                    }
                }
            }

            R.id.amc -> {// 我知道了
                // Reads the activity just below this one in App.myActivities to decide which flag
                // value to set. Any other activity leaves showBuySelectDialog unchanged.
                val activity = App.myActivities[App.myActivities.size - 2]
                if (TextUtils.equals(activity.javaClass.simpleName, HomeActivity::class.java.simpleName)) {
                    MyConstants.showBuySelectDialog = 1
                } else if (TextUtils.equals(activity.javaClass.simpleName, BoxDetailsActivity::class.java.simpleName)) {
                    MyConstants.showBuySelectDialog = 2
                }
                this.finish()
            }

            R.id.afk -> {// 继续开盒
                // Checked before touching any view, so a tap while offline leaves the current
                // result on screen.
                if (!NetUtil.isNetworkAvailable(this)) {
                    ToastUtil.showToast(this, "网络出了点状况，请重试...")
                    return
                }
                val parameter = this.parameter
                viewBinding?.apply {
                    consAnimation.visibility = View.GONE
                    consInfo.visibility = View.GONE
                    // INVISIBLE rather than GONE keeps the button's layout space while the next
                    // result loads.
                    tvOpen.visibility = View.INVISIBLE
                    hideView(
                        ivOpenAnimation,
                        ivXing1,
                        ivXing2,
                        ivXing3,
                        ivXing4,
                        ivXing5,
                        ivXing6,
                        ivGrade
                    )
                    LogUtil.i(String.format("购买盒子 -> 继续开盒"), true)
                    // Always sends 1. The result comes back through openBoxLiveData to
                    // showOpenResult.
                    viewModule.requestOpenBoxInfo(
                        parameter.orderSn, parameter.nums, 1
                    )
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The listener is removed first because cancel also ends the animator, which would
        // otherwise call startXingAnimation on a finishing activity.
        xingAnimator?.removeListener(animatorListenerAdapter)
        xingAnimator?.cancel()
        xingAnimator = null
        wobbleAnimator?.cancel()
        wobbleAnimator = null
        if (mediaPlayer != null) {
            releasePlayer()
        }
    }

    /**
     * Stops and frees the player and clears the field, so prepareMusic would build a new one.
     */
    fun releasePlayer() {
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null
    }


    /**
     * Runs one round: hides all six views, shows three distinct random ones, and scales each from
     * 0 to 1 to 0 over 1000 ms. The end of the last view's Y animation calls this again, so rounds
     * repeat until onDestroy breaks the chain.
     */
    fun startXingAnimation() {
        listXing.forEach {
            it.visibility = View.GONE
        }
        val currXingList = mutableListOf<View>()
        currXingList.clear()
        // Repeated picks from random() are skipped, so the loop runs until three different views
        // are chosen.
        while (true) {
            val animationView = listXing.random()
            if (!currXingList.contains(animationView)) {
                animationView.visibility = View.VISIBLE
                currXingList.add(animationView)
            }
            if (currXingList.size >= 3) {
                break
            }
        }
        currXingList.forEach {
            val scaleXAnimator = ObjectAnimator.ofFloat(it, "scaleX", 0f, 1f, 0f)
            scaleXAnimator.duration = 1000
            scaleXAnimator.start()
            val scaleYAnimator = ObjectAnimator.ofFloat(it, "scaleY", 0f, 1f, 0f)
            scaleYAnimator.duration = 1000
            scaleYAnimator.start()
            // Only the last view's animator gets the listener, so each round schedules exactly one
            // next round.
            scaleYAnimator.removeListener(animatorListenerAdapter)
            if (currXingList.last() == it) {
                scaleYAnimator.addListener(animatorListenerAdapter)
                xingAnimator = scaleYAnimator
            }
        }
    }

    /**
     * Kept as one shared instance so onDestroy can remove the same listener that was added.
     */
    val animatorListenerAdapter: AnimatorListenerAdapter = object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            startXingAnimation()
        }
    }

    /**
     * Values compared against OpenBoxParameter.from; in this code only boxPage changes behaviour.
     */
    companion object {
        @JvmStatic
        val buyPage = 1101

        @JvmStatic
        val boxPage = 1102

        @JvmStatic
        fun start(context: Context, parameter: OpenBoxParameter) {
            val intent = Intent(context, OpenAnimationActivity::class.java)
            intent.putExtra("parameter", parameter)
            context.startActivity(intent)
        }
    }

    /**
     * Serializable so it can travel as an intent extra. orderSn and nums go to requestOpenBoxInfo,
     * and openBoxs is read only in try mode.
     */
    data class OpenBoxParameter(
        val orderSn: String,
        val nums: String,
        val from: Int,
        val tryPlay: Boolean = false,
        val openBoxs: List<OpenBoxInfoEntity.OpenBoxInfoBean> = mutableListOf()
    ) : Serializable
}
