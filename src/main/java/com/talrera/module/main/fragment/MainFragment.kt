/*
 * Runs the home tab's box-opening page. It logs in with a stored token or loads data for a guest,
 * builds two linked pagers over the box list, and plays looping background music. It also feeds a
 * queue of home dialogs and shows a ticker of other users' purchases. `initData` registers for
 * EventBus events, then wires the views and LiveData observers in `initViews`, then either
 * requests home data directly or calls `autoLogin`. A successful login runs `onLoginSuccess`,
 * which queues dialog slots, fires the coupon, activity-window, free-box and address requests, and
 * reloads the box list. The title banner (`rvBox`) and the content pager (`viewpager`) steer each
 * other with a fixed offset of one: content page = title position + 1.
 */
package com.talrera.module.main.fragment

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.content.res.AssetFileDescriptor
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.fastjson.JSON
import com.bugtags.library.Bugtags
import com.google.gson.Gson
import com.talrera.bean.BaseEntity
import com.talrera.bean.ConfigEntity
import com.talrera.bean.CouponNumEntity
import com.talrera.bean.ErrorCode
import com.talrera.bean.FreeBoxInfoEntity
import com.talrera.bean.HomeBoxListEntity
import com.talrera.bean.HomeCoupon
import com.talrera.bean.MainActInfo
import com.talrera.bean.NewRegisterAwardInfo
import com.talrera.bean.address.RegionWrap
import com.talrera.constant.MyConstants
import com.talrera.guest.GuestHelper
import com.talrera.module.account.Account
import com.talrera.module.app.App
import com.talrera.module.app.AppConfig
import com.talrera.module.app.MsgEvent
import com.talrera.module.base.BaseActivity
import com.talrera.module.base.BaseKotlinFragment
import com.talrera.module.box.BoxListActivity
import com.talrera.module.common.BanDialog
import com.talrera.module.common.BuyBoxSelectDialog
import com.talrera.module.common.FreeBoxDialog
import com.talrera.module.common.HomeDialogManager
import com.talrera.module.coupon.CouponActivity
import com.talrera.module.dolls.AddressContext
import com.talrera.module.main.AutoReLogin
import com.talrera.module.main.HomeActivity
import com.talrera.module.main.KefuWebViewActivity
import com.talrera.module.main.LoginModel
import com.talrera.module.main.WebViewActivity
import com.talrera.module.myinfo.mypack.MyPackActivity
import com.talrera.module.video.VideoPlayDialog
import com.talrera.net.DollService
import com.talrera.net.Tcallback
import com.talrera.net.client.NettyClient
import com.talrera.net.client.common.json.single.FloatingScreenReq
import com.talrera.push.EasyPushManager
import com.talrera.service.LogService
import com.talrera.util.ACache
import com.talrera.util.APPUtils
import com.talrera.util.AppExecutors
import com.talrera.util.FormatUtils
import com.talrera.util.HandlerAvatar
import com.talrera.util.KAppUtils
import com.talrera.util.LogUtil
import com.talrera.util.QuickLogin
import com.talrera.util.SPUtils
import com.talrera.util.ToastUtil
import com.talrera.util.TransitionTime
import com.talrera.util.image.ImageUtil
import com.talrera.view.ExViewFlipper
import com.talrera.view.FixedSpeedScroller
import com.talrera.view.LoopViewPager
import com.talrera.voicebroadcast.databinding.FragmentMainBinding
import com.lykj.xichai.R
import com.tencent.mmkv.MMKV
import com.zhpan.bannerview.BannerViewPager
import de.greenrobot.event.EventBus
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MainFragment : BaseKotlinFragment<FragmentMainBinding>(), View.OnClickListener {

    /**
     * Owns the LiveData this fragment observes: box list, config, free box, coupon count and
     * historical windows; every `request…`/`get…` call on it reports back through those observers.
     */
    private val viewModule: MainFragmentModule by viewModels()

    /**
     * Created on the thread that builds the fragment, and used mainly for `postDelayed` unlocks of
     * `loginLock`; `onDestroy` clears its queued callbacks and messages.
     */
    private val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                REPEAT_CODE -> {
                }
            }
        }
    }

    /**
     * Read once in `initData` from the fragment arguments; when true, `autoLogin` is attempted
     * even if there is no stored session id.
     */
    private var fromWelcomeActivity = false


    /**
     * 按屏幕尺寸调整开盒区域布局，并启动开盒按钮的缩放动画
     */
    private fun startOpenBoxAnimation() {
        // Everything runs inside `post` so the layout-param casts and size changes act on views
        // that are attached and measured; MEDIUM and SMALL screens shrink the pager's height
        // percentage and the margins, and any other screen type keeps the XML values.
        viewBinding?.run {
            clOpenBox.post {
                when {
                    App.screenType == MyConstants.ScreenType.MEDIUM -> {
                        LogUtil.d("--MEDIUM---")
                        (viewpager.layoutParams as ConstraintLayout.LayoutParams).matchConstraintPercentHeight =
                            0.52f
                        (clOpenBox.layoutParams as ViewGroup.MarginLayoutParams).topMargin =
                            App.dip2px(25f)
                        (tvTip.layoutParams as ViewGroup.MarginLayoutParams).topMargin =
                            App.dip2px(20f)

                    }
                    App.screenType == MyConstants.ScreenType.SMALL -> {
                        LogUtil.d("--SMALL---")
                        (viewpager.layoutParams as ConstraintLayout.LayoutParams).matchConstraintPercentHeight =
                            0.5f
                        (clOpenBox.layoutParams as ViewGroup.MarginLayoutParams).topMargin =
                            App.dip2px(15f)
                        clOpenBox.layoutParams.width = App.dip2px(115f)
                        clOpenBox.layoutParams.height = App.dip2px(94f)

                        (tvTip.layoutParams as ViewGroup.MarginLayoutParams).topMargin =
                            App.dip2px(10f)
                    }
                }
                val animatorSet = AnimatorSet()
                // Scale keyframes shared by X and Y, so the button pulses evenly; the list starts
                // and ends at 1 so each repeat joins without a jump.
                val floatArrayOf = floatArrayOf(1f, 0.8f, 1f, 1.1f, 0.9f, 1.1f, 0.9f, 1.1f, 0.9f, 1f)
                val animator: ObjectAnimator =
                    ObjectAnimator.ofFloat(clOpenBox, "scaleX", *floatArrayOf)
                val animator2: ObjectAnimator =
                    ObjectAnimator.ofFloat(clOpenBox, "scaleY", *floatArrayOf)
                // A repeat count of -1 makes each animator loop forever; nothing here cancels
                // them, so the pulse lasts as long as the view does.
                animator.repeatCount = -1
                animator2.repeatCount = -1
                animatorSet.startDelay = 500
                // The AnimatorSet duration overrides each child's, so one full pass through the
                // ten keyframes takes 5000 ms, after a 500 ms start delay.
                animatorSet.duration = 5000
                animatorSet.playTogether(animator, animator2)
                animatorSet.start()
                ivBoxGuang.playAnimation()
            }
        }
    }

    /**
     * Set while a login request is in flight; it is cleared one second after either callback, or
     * right away if building the call throws, which blocks re-entry from repeated events.
     */
    var loginLock = false
    /**
     * Set by a network failure in `autoLogin`; the network-change event (2021) checks it so that a
     * login is retried only when the last one failed this way.
     */
    var loginFaial = false
    /**
     * Logs in again with the stored token through `LoginModel`. On code 200 it replaces
     * `App.myAccount`, caches it, posts 2023, runs `onLoginSuccess` and reconnects Netty. Codes
     * 1400/1401 show a ban dialog, 302/304 post an `ErrorCode`, and anything else toasts.
     */
    private fun autoLogin() {
        // Does nothing when a login is already running or when there is no token to log in with;
        // in the latter case the caller gets no data request either.
        if (!loginLock && !TextUtils.isEmpty(App.myAccount.data.token)) {
            val channelPushToken =
                SPUtils.get(App.mContext, "channel_push_token", "") as String

            loginLock = true
            try {
                // The long connection is dropped before logging in and re-opened by `connectNetty`
                // only after a 200 response.
                NettyClient.disconnect()
                LogUtil.i("TopicHomeFragment-登录前进获取剪切板download:" + APPUtils.getPromoteDownFrom(), true)
                App.retrofit.create(LoginModel::class.java).login(
                    "sysToken", App.myAccount.data.token, "", "",
                    "", "", EasyPushManager.getPushType(), EasyPushManager.getPushToken(),
                    "",
                    "",
                    "",
                    ""
                ).enqueue(object : Callback<Account> {
                    override fun onFailure(call: Call<Account>, t: Throwable) {
                        // The unlock is delayed by 1000 ms rather than done at once, so any login
                        // trigger that arrives within a second of the response is ignored.
                        handler.postDelayed({
                            loginLock = false
                        }, 1000)
                        ToastUtil.showToast(App.mContext, "登录失败:网络异常")
                        loginFaial = true
                        if (TextUtils.isEmpty(App.myAccount.data.sessionId)) {
                        }
                    }

                    override fun onResponse(call: Call<Account>, response: Response<Account>) {
                        handler.postDelayed({
                            loginLock = false
                        }, 1000)
                        // A response with no body posts the integer 302 on EventBus, the same
                        // number as the session error code below, and skips all other handling.
                        if (response.body() == null) {
                            EventBus.getDefault().post(302)
                            return
                        }
                        if (response.body()!!.code == 200) {
                            App.myAccount = response.body()
                            // If `QuickLogin.goNext` takes over the flow it returns true, and the
                            // method stops here with the new account already stored but without
                            // caching, events or `onLoginSuccess`.
                            if (activity != null && QuickLogin.newInstance()
                                    .goNext(activity)
                            ) {
                                return
                            }
                            try {
                                // Stamps the local time of this login in whole seconds (for
                                // example 1700000000123 ms becomes 1700000000).
                                App.myAccount.data.now_time = System.currentTimeMillis() / 1000
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            // Persists the whole account as fastjson text under
                            // "save_my_account_data" before other listeners are told through event
                            // 2023.
                            ACache.get(App.mContext)
                                .put("save_my_account_data", JSON.toJSONString(App.myAccount))
                            EventBus.getDefault().post(2023)

                            LogService.uploadLog(this@MainFragment.context)
                            onLoginSuccess()

                            // Connects on a background thread; see `connectNetty`.
                            connectNetty()
                            val data = App.myAccount.data
                            // Only a registration login with an http(s) avatar address triggers a
                            // download of the avatar.
                            if (data.registerLogin && !TextUtils.isEmpty(data.userAvatar)) {
                                val userAvatar = App.myAccount.data.userAvatar
                                if (userAvatar.startsWith("http")) {
                                    HandlerAvatar.downloadAvatar()
                                }
                            }

                        } else {
                            // Code 1401 passes the device label ("设备") to the ban dialog and 1400
                            // the account label ("账号"); the account is still replaced so the ban
                            // details are kept.
                            if (response.body()!!.code == 1400 || response.body()!!.code == 1401) {
                                App.myAccount = response.body()
                                BanDialog.newInstance(if (response.body()!!.code == 1401) "设备" else "账号")
                                    .showAllowingLoss(childFragmentManager, null)
                                return
                            }
                            // Session-level codes are handed to EventBus listeners as an
                            // `ErrorCode` instead of being shown here.
                            if (response.body()!!.code == 302 || response.body()!!.code == 304) {
                                EventBus.getDefault().post(
                                    ErrorCode(
                                        response.body()!!.code
                                    )
                                )
                                return
                            }

                            // `response.message()` is Retrofit's HTTP status message, not a
                            // message field from the body.
                            ToastUtil.showToast(App.mContext, response.message())
                        }
                    }
                })
            } catch (e: Exception) {
                // Reached only when building or enqueuing the call throws, so the lock is released
                // at once instead of after the delay.
                loginLock = false
                e.printStackTrace()
            }
        }
    }

    /**
     * The user's music switch; `checkPlayMusic` reloads it from MMKV under userId +
     * "xichai_music", defaulting to on, and `refreshMusicState` saves it there.
     */
    private var musicOn = true
    /**
     * Called when the tab host shows or hides this fragment. Showing it refreshes the box list and
     * coupon badge, brings back the bottom tab bar and resumes paused music. Hiding it pauses the
     * music and clears `isFragShow` so `onResume` won't start playback.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (viewBinding == null) return
        if (!hidden) {
            isFragShow = true
            // With no box selected yet the list is requested here, and `refreshData` below
            // requests it again, so the list is fetched twice in that case.
            if (selectBox == null) {
                viewModule.getHomeBoxList()
            }
            if (!GuestHelper.isGuestMode()) {
                viewModule.requestHomeCouponCount()
            } else {
                viewBinding?.tvCouponNum?.visibility = View.GONE
                viewBinding?.tvCouponNum2?.visibility = View.GONE
            }
            refreshData()
            if (activity is HomeActivity) {
                (activity as HomeActivity).run {
                    if (rl_bottom_tab.visibility == View.GONE) {
                        showTabButton()
                    }
                }
            }

            // Resumes from where `pause` stopped; the player was not reset, so the track is not
            // restarted.
            if (mediaPlayer != null && !mediaPlayer!!.isPlaying) {
                LogUtil.d("-mediaPlayer--hidden-start-")
                mediaPlayer!!.start()
            }
        } else {
            isFragShow = false
            if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
                LogUtil.d("-mediaPlayer--hidden-pause-")
                mediaPlayer!!.pause()
            }
        }
    }

    /**
     * Only pauses; the player keeps its state so `onHiddenChanged` can resume it, while `onResume`
     * goes through `checkPlayMusic`, which resets it and starts the track from the beginning.
     */
    override fun onPause() {
        super.onPause()
        if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
            LogUtil.d("-mediaPlayer--pause-")
            mediaPlayer!!.pause()
        }
    }


    /**
     * 开始播放 此界面的音乐
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Loads the bundled mp3 from assets into a reused or new MediaPlayer, prepares it
     * asynchronously and starts it once prepared. When the track finishes, the completion listener
     * releases the player and calls this method again, which gives an endless loop with a fresh
     * player each pass.
     */
    private fun playMusic() {
        viewBinding?.tvMusic?.isSelected = musicOn
        // A player that was released by `releasePlayer` is null, so a new one is made here.
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer()
        }
        var fileDescriptor: AssetFileDescriptor? = null
        try {
            // If the asset cannot be opened the descriptor stays null, `setDataSource` is skipped,
            // and the later `prepareAsync` on a player with no source throws into the catch below,
            // so no music plays.
            fileDescriptor = App.mContext.resources.assets.openFd("xichaixinyinyue.mp3")
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // `reset` returns an existing player to the idle state, which `setDataSource` needs when
        // the same player is reused.
        mediaPlayer?.reset()
        try {
            fileDescriptor?.run {
                // The offset and length select the track's bytes within the descriptor opened by
                // `openFd`.
                mediaPlayer?.setDataSource(this.fileDescriptor, startOffset, length)
            }
            // The descriptor is closed once the data source is set; the player needs no further
            // access to it.
            fileDescriptor?.close()
            mediaPlayer?.setAudioStreamType(AudioManager.STREAM_MUSIC)
            // `start` runs only after asynchronous preparation ends, so the UI thread is not
            // blocked while the file is prepared.
            mediaPlayer?.setOnPreparedListener { mediaPlayer?.start() }
            mediaPlayer?.prepareAsync()
            // Stop, release, then build a new player for the next pass instead of looping the
            // prepared one.
            mediaPlayer?.setOnCompletionListener {
                releasePlayer()
                playMusic()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Stops and frees the player and nulls the field, so the next `playMusic` builds a new
     * instance; every caller that wants silence uses this, not `pause`.
     */
    fun releasePlayer() {
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null
    }

    /**
     * Message code checked in `handler.handleMessage`.
     */
    val REPEAT_CODE: Int = 1010


    /**
     * Set by event 2032 and consumed by the next box-list emission, which then pushes the fresh
     * entities into every cached content fragment and resets it.
     */
    var isRefreshLoginSuccess = false
    var count = 0
    /**
     * The box currently chosen in the title banner; it is set to the first box on each list load
     * and read by the open-box click and `updatePriceText`.
     */
    var selectBox: HomeBoxListEntity? = null
    /**
     * Built first in `initData`, because the login and dialog requests push, fill and clear its
     * entries.
     */
    lateinit var homeDailogManager: HomeDialogManager
    lateinit var myAdapter: MyAdapter

    override fun setContentView(): Int {
        return R.layout.gg
    }

    /**
     * Order matters: the dialog manager exists first, EventBus is registered before any request
     * can post back, and `initViews` attaches observers before data is requested. A guest gets
     * home data only. A non-guest with no session who did not come from the welcome screen gets
     * home data without logging in. Everyone else goes through `autoLogin`, whose success loads
     * the home data.
     */
    override fun initData() {
        homeDailogManager = HomeDialogManager(this@MainFragment)
        // Registration lets the `onEventMainThread` overloads below receive MsgEvent,
        // FloatingScreenReq and AutoReLogin posts; `onDestroy` unregisters.
        EventBus.getDefault().register(this)  //广播事件注册
        fromWelcomeActivity = arguments?.getBoolean("from_welcome_activity", false) == true
        initViews()
        if (GuestHelper.isGuestMode()) {
            requestHomeData()
        } else if (!fromWelcomeActivity && TextUtils.isEmpty(App.myAccount.data.sessionId)) {
            requestHomeData()
        } else {
            autoLogin()
        }
    }

    /**
     * The content pager's last selected page; `onPageScrolled` compares it with the scroll
     * position to tell which neighbour is fading in.
     */
    var currentContentPosition = 0
    var currentTitlePosition = 0

    lateinit var titleAdapter: MainTitleAdapter

    /**
     * Time in ms of the last AutoReLogin-driven login, used to ignore repeats within 5 seconds.
     */
    var autoTime: Long = 0

    /**
     * True while this tab is visible; `onResume` only restarts music when it is set.
     */
    var isFragShow = true


    /**
     * 初始化UI
     */
    private fun initViews() {
        // Wires clicks, status-bar spacing, both pagers and all observers. The title banner is
        // built before the content adapter, and the adapter exists before `observeHomeBoxList`,
        // whose callback calls `myAdapter.setDataWithNotify`.
        viewBinding?.run {
            LogUtil.d("---token--" + EasyPushManager.getPushToken())
            tvMore.setOnClickListener(this@MainFragment) //更多
            clOpenBox.setOnClickListener(this@MainFragment) //开盒
            tvFreeBox.setOnClickListener(this@MainFragment)//免费盒子
            clCoupon2.setOnClickListener(this@MainFragment)
            tvVideoComment.setOnClickListener(this@MainFragment) //视屏讲解
            tvGoods.setOnClickListener(this@MainFragment)
            tvCoupon.setOnClickListener(this@MainFragment)
            tvRule.setOnClickListener(this@MainFragment)
            tvMusic.setOnClickListener(this@MainFragment)
            tvKefu.setOnClickListener(this@MainFragment)
            // The header's top margin is set to the status-bar height after layout, so the header
            // sits below the status bar.
            consHead.post {
                (consHead.layoutParams as ConstraintLayout.LayoutParams).topMargin =
                    APPUtils.getStatusBarHeight(activity)
            }
            // Must come before the observers, because the box-list observer hands the list to this
            // banner with `refreshData`.
            initBannerPager()
            myAdapter = MyAdapter(childFragmentManager)
            myAdapter.setPager(viewpager)
            viewpager.adapter = myAdapter
            viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                // Cross-fades the background and hand views of the two pages being swiped between.
                // ViewPager reports `position` as the left page of the pair and `positionOffset`
                // from 0 to 1.
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    LogUtil.d(
                        "--onPageScrolled---currentContentPosition--" + currentContentPosition
                                + "--get--" + viewpager.currentItem + "---positionOffsetPixels--" + positionOffsetPixels + "---positionOffset--" + positionOffset + "-"
                    )
                    // An offset of 0 means the pager is at rest, handled in the else branch by
                    // making the current page fully opaque.
                    if (positionOffset > 0) {
                        // When the tracked page is the last one, it is treated as page 1 for
                        // fading, so pages 1 and 2 are faded instead of indexing past the end.
                        if (currentContentPosition == myAdapter.count - 1) {
                            currentContentPosition = 1
                        }
                        // Swiping forward: with current 2 and offset 0.3, page 2 gets alpha 0.7
                        // and page 3 gets 0.3. The else branch handles swiping back, where
                        // `position` is current − 1.
                        if (position == currentContentPosition) {
                            val item = myAdapter.getItem(currentContentPosition)
                            item.getBgView()?.alpha = 1 - positionOffset
                            item.getHandView()?.alpha = 1 - positionOffset
                            val item2 = myAdapter.getItem(currentContentPosition + 1)
                            item2.getBgView()?.alpha = positionOffset
                            item2.getHandView()?.alpha = positionOffset
                        } else {
                            // Swiping back from page 2: position is 1 and the offset falls from 1
                            // toward 0, so page 2's alpha falls with it while page 1's rises as 1
                            // − offset.
                            val item = myAdapter.getItem(currentContentPosition)
                            item.getBgView()?.alpha = positionOffset
                            item.getHandView()?.alpha = positionOffset
                            val item1 = myAdapter.getItem(
                                currentContentPosition - 1
                            )
                            item1.getBgView()?.alpha = 1 - positionOffset
                            item1.getHandView()?.alpha = 1 - positionOffset
                        }
                    } else {
                        val item = myAdapter.getItem(currentContentPosition)
                        item.getBgView()?.alpha = 1f
                        item.getHandView()?.alpha = 1f
                    }
                }

                // Records the settled page and moves the title banner to page − 1, the inverse of
                // the title banner's +1 mapping, so the two pagers stay in step in either
                // direction.
                override fun onPageSelected(position: Int) {
                    LogUtil.d("-bb--viewpager--position--$position")
                    currentContentPosition = position
                    rvBox.currentItem = currentContentPosition - 1 //两个同时滑动
                    val item1 = myAdapter.getItem(currentContentPosition)
                    item1.getBgView()?.alpha = 1f
                    item1.getHandView()?.alpha = 1f
                }

                override fun onPageScrollStateChanged(state: Int) {

                }
            })
            // Keeps one page on each side alive, so the neighbours whose alpha is changed during a
            // swipe already exist.
            viewpager.offscreenPageLimit = 1

            // 通过反射替换 ViewPager 内部的 Scroller，固定翻页时长
            try {
                // Reflection swaps the ViewPager's internal field for a `FixedSpeedScroller` with
                // an accelerating interpolator; if the field lookup or assignment throws, the
                // exception is swallowed and the pager keeps its default scroll behaviour.
                val mScroller = ViewPager::class.java.getDeclaredField("j")
                mScroller.isAccessible = true
                val interpolator = AccelerateInterpolator()

                val mScroller1: FixedSpeedScroller = FixedSpeedScroller(
                    viewpager.context,
                    interpolator
                )
                mScroller.set(viewpager, mScroller1)
                // The duration is set on the same instance already placed in the pager, so calling
                // it after `set` still takes effect.
                mScroller1.setmDuration(300)

            } catch (e: Exception) {
            }

            // Posts its own work, so it runs after the layout pass.
            startOpenBoxAnimation()
            observeHomeBoxList(this) //盒子列表
            observeHistoricalWindows() //历史窗口
            observeFreeBox() //免费盒子
            observeConfig() //视屏讲解配置
            observeCouponCount() //折扣券数量
            // Left arrow steps the title banner back and wraps from the first item to the last;
            // with four boxes, index 0 goes to 3.
            ivLeft.setOnClickListener {
                viewBinding?.run {
                    val currentItem = rvBox.currentItem
                    if (currentItem == 0) {
                        rvBox.currentItem = rvBox.data.size - 1
                    } else {
                        rvBox.currentItem = currentItem - 1
                    }
                }
            }
            // Right arrow steps forward and wraps from the last item to index 0; with four boxes,
            // index 3 goes to 0.
            ivRight.setOnClickListener {
                viewBinding?.run {
                    val currentItem = rvBox.currentItem
                    if (currentItem == (rvBox.data.size - 1)) {
                        rvBox.currentItem = 0
                    } else {
                        rvBox.currentItem = currentItem + 1
                    }
                }
            }

        }


    }

    /**
     * 初始化轮播列表的title view
     */
    private fun initBannerPager() {
        (viewBinding?.rvBox as BannerViewPager<HomeBoxListEntity>).run {
            // Binds the banner to the fragment lifecycle, so the banner's own inner ViewPager2
            // handling follows this fragment.
            setLifecycleRegistry(lifecycle)//添加生命周期自动管理ViewPager2的场景
            titleAdapter = MainTitleAdapter()
            adapter = titleAdapter
            setOnPageClickListener { _, pos ->
                scrollToBanner(pos)
            }
            // Each side shows a slice of the neighbouring titles; on a 1080 px-wide screen both
            // reveal widths are 1080 / 3 − 14 = 346.
            setRevealWidth(App.screen_width / 3 - 14, App.screen_width / 3 - 14)
            setAutoPlay(false)
            setIndicatorVisibility(View.GONE)
            // `create()` applies the settings above, so all configuration calls must come before
            // it.
            create()
            val vpTitle = this
            // Tints the title text while the banner scrolls and, on selection, updates the chosen
            // box and moves the content pager.
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    // Reaches the banner's private `mViewPager` by reflection on every scroll
                    // callback, then its first child RecyclerView, to find the title views by
                    // adapter position and recolour them.
                    val vp2Field = Class.forName(BannerViewPager::class.java.name)
                        .getDeclaredField("mViewPager")
                    vp2Field.isAccessible = true
                    val innerViewPager2 = vp2Field[viewBinding?.rvBox] as ViewPager2
                    val recyclerView = innerViewPager2.getChildAt(0) as RecyclerView
                    val layoutManager = recyclerView.layoutManager
                    if (positionOffset > 0) {
                        // Forward scroll: the current title blends from colour `ep` toward `b6` as
                        // the offset grows, and the next title blends from `b6` to `ep`.
                        if (position == currentTitlePosition) {
                            layoutManager?.findViewByPosition(innerViewPager2.currentItem)
                                ?.findViewById<TextView>(R.id.ae8)
                                ?.setTextColor(
                                    APPUtils.culculateColor(
                                        vpTitle.resources.getColor(R.color.ep),
                                        vpTitle.resources.getColor(R.color.b6),
                                        positionOffset
                                    )
                                )
                            layoutManager?.findViewByPosition(innerViewPager2.currentItem + 1)
                                ?.findViewById<TextView>(R.id.ae8)
                                ?.setTextColor(
                                    APPUtils.culculateColor(
                                        vpTitle.resources.getColor(R.color.b6),
                                        vpTitle.resources.getColor(R.color.ep),
                                        positionOffset
                                    )
                                )
                        } else {
                            // Backward scroll uses 1 − offset so the colours move the other way,
                            // between the current title and the one before it.
                            layoutManager?.findViewByPosition(innerViewPager2.currentItem)
                                ?.findViewById<TextView>(R.id.ae8)
                                ?.setTextColor(
                                    APPUtils.culculateColor(
                                        vpTitle.resources.getColor(R.color.ep),
                                        vpTitle.resources.getColor(R.color.b6),
                                        1 - positionOffset
                                    )
                                )
                            layoutManager?.findViewByPosition(innerViewPager2.currentItem - 1)
                                ?.findViewById<TextView>(R.id.ae8)
                                ?.setTextColor(
                                    APPUtils.culculateColor(
                                        vpTitle.resources.getColor(R.color.b6),
                                        vpTitle.resources.getColor(R.color.ep),
                                        1 - positionOffset
                                    )
                                )
                        }
                    } else {
                        // At rest the current title gets `ep`, the same colour a selected title
                        // ends up with during a scroll.
                        layoutManager?.findViewByPosition(innerViewPager2.currentItem)
                            ?.findViewById<TextView>(R.id.ae8)
                            ?.setTextColor(vpTitle.resources.getColor(R.color.ep))
                    }
                }

                // Updates the selection state that the open-box click, the price label and
                // `currentBoxId` rely on, then moves the content pager to position + 1.
                override fun onPageSelected(position: Int) {
                    currentTitlePosition = position
                    LogUtil.d("aaposition:" + position)
                    // The selection is read from the banner's own data list, which
                    // `observeHomeBoxList` replaces with each load.
                    selectBox = (vpTitle.data)[position]
                    (vpTitle.adapter as MainTitleAdapter).setSelectPosition(position)
                    viewBinding?.viewpager?.currentItem = position + 1

                    // Guards the index into `countViews`, which is empty until the first box list
                    // arrives.
                    if (countViews.size > 0) {
                        currentBoxId = countViews[position].id
                    }
                    updatePriceText()
                }
            })
        }

    }

    /**
     * ViewPager2平滑过渡到指定Item
     * @param position 位置
     */
    private fun scrollToBanner(position: Int) {
        // Smooth-scrolls the banner to a tapped title only when it is not already the current one;
        // if the binding is null, the safe call does nothing.
        if (viewBinding == null || viewBinding!!.rvBox == null || position != viewBinding!!.rvBox.currentItem) {

            viewBinding?.rvBox?.setCurrentItem(position, true)

        }
    }

    /**
     * 刷新切换播放音乐
     */
    private fun refreshMusicState() {
        // Saves the switch under userId + "xichai_music", so each account keeps its own setting,
        // then plays or stops. Turning it off releases the player only while it is playing, so a
        // paused player stays allocated.
        viewBinding?.tvMusic?.isSelected = musicOn
        MMKV.defaultMMKV().encode(App.myAccount.data.userId + "xichai_music", musicOn)
        if (musicOn) {
            playMusic()
        } else {
            if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
                releasePlayer()
            }
        }
    }

    /**
     * Reloads the saved switch, defaulting to on, and starts the track from the start when it is
     * on; it is called from `onResume` and after the video dialog closes.
     */
    fun checkPlayMusic() {
        musicOn = MMKV.defaultMMKV().decodeBool(App.myAccount.data.userId + "xichai_music", true)
        viewBinding?.tvMusic?.isSelected = musicOn
        if (viewBinding?.tvMusic?.isSelected == true) {
            playMusic()
        }
    }

    /**
     * A null selection, for example before the box list loads, opens nothing.
     */
    fun gotoBuyBoxSelect(selectBox: HomeBoxListEntity?) {
        if (selectBox != null) {
            LogUtil.i(String.format("购买盒子 -> 选择 box = %s，去选购买个数", selectBox.toString()), true)
            BuyBoxSelectDialog.newInstance(selectBox)
                .showAllowingLoss(childFragmentManager, "buyBoxSelectDialog")
        }
    }

    /**
     * Starts an endless, linear 1.5 s pulse on the coupon badge, scaling between 0.8 and 1.2; each
     * call creates and starts a new AnimatorSet.
     */
    fun loadCouponAni() {
        val animatorSet = AnimatorSet()
        val scales = floatArrayOf(1f, 1.2f, 1f, 0.8f, 1f, 1.2f, 1f)
        val animator: ObjectAnimator =
            ObjectAnimator.ofFloat(viewBinding?.tvCouponNum, "scaleX", *scales)
        val animator2: ObjectAnimator =
            ObjectAnimator.ofFloat(viewBinding?.tvCouponNum, "scaleY", *scales)
        animator.repeatCount = -1
        animator2.repeatCount = -1
        animatorSet.interpolator = LinearInterpolator()
        animatorSet.duration = 1500
        animatorSet.playTogether(animator, animator2)
        animatorSet.start()
    }

    /**
     * Handles the clicks for all views registered in `initViews`. Several branches first ask
     * `GuestHelper.interceptClick`, which stops the action when it returns true.
     */
    override fun onClick(v: View?) {
        // The clicked view is disabled for 1000 ms so a double tap cannot start the same screen or
        // dialog twice; this happens even if the fragment has no context.
        v?.isEnabled = false
        v?.postDelayed({ v.isEnabled = true }, 1000)

        // Detached fragments have no context, so nothing below runs after the debounce is set.
        val context = context ?: return
        when (v?.id) {
            R.id.afs -> {
                if (GuestHelper.interceptClick(context)) {
                    return
                }
                startActivity(Intent(context, CouponActivity::class.java))
                // The coupon count is requested again right away so the badge updates when the
                // user returns.
                viewModule.requestHomeCouponCount()
            }
            R.id.go -> {
                if (GuestHelper.interceptClick(context)) {
                    return
                }
                gotoBuyBoxSelect(selectBox)
                APPUtils.userClickReport("首页_点击立即开盒")
                // The label stored in this shared constant tells later box screens that the
                // purchase started from the home page.
                MyConstants.Home_Or_Box_Details_mark = "首页_点击立即开盒"

            }
            R.id.gg -> {
                if (GuestHelper.interceptClick(context)) {
                    return
                }
                startActivity(Intent(context, CouponActivity::class.java))
                viewModule.requestHomeCouponCount()
            }
            R.id.ajt -> {
                // Flips the switch, then `refreshMusicState` saves it and plays or stops.
                musicOn = !musicOn
                refreshMusicState()
            }
            R.id.ajr -> {
                BoxListActivity.start(context)
                APPUtils.userClickReport("首页_点击更多")
            }
            R.id.ap6 -> {
                // Only a String tag with text is used as the video address; the music is released
                // before the dialog opens, and on dismiss `checkPlayMusic` decides from the saved
                // switch whether to play again.
                if (v?.tag is String) {
                    val url = v?.tag as String
                    if (!TextUtils.isEmpty(url)) {
                        if (mediaPlayer != null) {
                            releasePlayer()
                        }
                        val videoDialog =
                            VideoPlayDialog.newInstance(APPUtils.getImgUrl(url))
                        videoDialog.showAllowingLoss(
                            childFragmentManager,
                            "videoPlayDialog"
                        )
                        APPUtils.userClickReport("首页_点击视频讲解")
                        videoDialog.setOnDismissListening { checkPlayMusic() }
                    }
                }
            }
            R.id.ahx -> {
                MyPackActivity.start(context, 0, 0)
                APPUtils.userClickReport("首页_点击商品")
            }
            R.id.ais -> {
                // Guests get no customer-service page; the click is ignored for them.
                if (!GuestHelper.isGuestMode()) {
                    KefuWebViewActivity.start(context, "${AppConfig.H5_URL}view/kf?name=kf")
                }
            }

            R.id.amf -> {
                WebViewActivity.toWebView(
                    context, AppConfig.H5_URL + "view/index?name=explain.html&type=2"
                )
                APPUtils.userClickReport("首页_点击规则说明")
            }

            R.id.ahn -> {
                if (GuestHelper.interceptClick(context)) {
                    return
                }
                viewBinding?.let {
                    // The free-box info is the entity that `observeFreeBox` stores in
                    // `tvFreeBox.tag`; with no such tag, nothing opens.
                    if (it.tvFreeBox.tag is FreeBoxInfoEntity) {
                        val freeBoxInfo = it.tvFreeBox.tag as FreeBoxInfoEntity
                        val freeBoxDialog = FreeBoxDialog.newInstance(freeBoxInfo)
                        freeBoxDialog.showAllowingLoss(childFragmentManager, "freeBoxlDialog")
                        APPUtils.userClickReport("首页_点击免费盒子")
                    }
                }
            }
        }
    }

    /**
     * Tears down what this fragment started: the Netty connection, pending handler unlocks, the
     * EventBus registration and the music player.
     */
    override fun onDestroy() {
        super.onDestroy()
        LogService.writeLog(App.mContext, "MainFragment onDestroy disconnect 界面销毁")
        NettyClient.disconnect()
        handler.removeCallbacksAndMessages(null)
        EventBus.getDefault().unregister(this)
        if (mediaPlayer != null) {
            releasePlayer()
        }
    }

    /**
     * EventBus delivers these on the main thread. 2061 performs the open-box click, 2032 reloads
     * after a login refresh, 2030 reloads the box list, 2021 carries a Boolean network state and
     * retries a failed login, and 2065 stops the music.
     */
    fun onEventMainThread(msgEvent: MsgEvent?) {
        if (msgEvent?.what == 2061) {
            // The open-box click fires only when the last activity in `App.myActivities` has the
            // same class name as this fragment's host, so a home fragment under another screen
            // ignores it.
            if (App.myActivities == null || App.myActivities.isEmpty()) {
                return
            }
            val simpleName1 = App.myActivities[App.myActivities.size - 1].javaClass.simpleName
            val simpleName = activity?.javaClass?.simpleName
            if (TextUtils.equals(simpleName1, simpleName)) {
                viewBinding?.clOpenBox?.performClick()
            }

        } else if (msgEvent?.what == 2032) {
            // The flag makes the next box-list emission push new data into the cached content
            // fragments; `onLoginSuccess` below then requests the home data a second time.
            isRefreshLoginSuccess = true

            requestHomeData()
            onLoginSuccess()
        } else if (msgEvent?.what == 2030) {

            //刷新数据
            refreshData()

        } else if (msgEvent?.what == 2021) {

            val isAvailable = msgEvent?.obj as Boolean
            LogUtil.i(
                String.format(
                    "MainFragment --> 网络变化,%s,进行登录刷新",
                    isAvailable
                )
            )
            // Clearing the flag before retrying means one failure leads to at most one retry per
            // network change, until `autoLogin` fails again and sets it.
            if (loginFaial) {
                loginFaial = false
                autoLogin()
            }
        } else if (msgEvent?.what == 2065) {
            // The player is released, not paused, so only `playMusic` can bring the music back.
            if (mediaPlayer != null) {
                releasePlayer()
            }
        }
    }

    /**
     * Loads the purchase ticker, the box list and the config. The video-explanation button is
     * hidden until the config observer decides, and the loading indicator shown here is dismissed
     * by that same observer.
     */
    private fun requestHomeData() {
        viewModule.requestHistoricalWindow()
        viewModule.getHomeBoxList()
        viewBinding?.tvVideoComment?.visibility = View.GONE
        showLoadingProgress()
        viewModule.requestConfig()
    }

    /**
     * Shows the home coupon dialog at most once per coupon, user and formatted day. The MMKV key
     * is PAST_COUPON + couponId + current uid + formatted date; a missing key reads as true, so
     * the first check of the day fills the dialog slot and writes false.
     */
    private fun requestHomeCoupon() {
        App.retrofit.create(DollService::class.java).reqHomeCoupon().enqueue(
            object : Tcallback<BaseEntity<HomeCoupon>>() {
                override fun onCallback(result: BaseEntity<HomeCoupon>?, code: Int) {
                    // A non-positive code, a null result or a missing coupon all clear the
                    // `HomeCoupon` slot, so the dialog queue does not keep waiting on it.
                    if (code > 0) {
                        val coupon = result?.data?.coupon
                        if (result != null && coupon != null) {
                            val date = System.currentTimeMillis()
                            val data = TransitionTime.formartTime(date)
                            val b = MMKV.defaultMMKV().decodeBool(
                                MyConstants.PAST_COUPON + coupon.couponId + Account.curUid() + data,
                                true
                            )
                            if (b) {
                                homeDailogManager.fillToken(result.data)
                                MMKV.defaultMMKV()
                                    .encode(
                                        MyConstants.PAST_COUPON + coupon.couponId + Account.curUid() + data,
                                        false
                                    )
                            } else {
                                // Already shown under today's key, so the slot is cleared instead
                                // of filled.
                                homeDailogManager.clearToken(HomeCoupon::class.java)
                            }
                        } else {
                            homeDailogManager.clearToken(HomeCoupon::class.java)
                        }

                    } else {
                        homeDailogManager.clearToken(HomeCoupon::class.java)
                    }
                }

            }.acceptNullData(true)
        )
    }

    /**
     * Keeps only the activity windows that are due to show under their frequency, then fills or
     * clears the `MainActInfo` dialog slot.
     */
    private fun requestActivityWindows() {
        App.retrofit.create(DollService::class.java).reqWindowList(0).enqueue(
            object : Tcallback<BaseEntity<MainActInfo>>() {
                override fun onCallback(result: BaseEntity<MainActInfo>?, code: Int) {
                    if (code > 0) {
                        val data = result?.data
                        val list = data?.list
                        if (result != null && data != null && !list.isNullOrEmpty()) {
                            val multiList = arrayListOf<MainActInfo.ActInfo>()
                            for (info in data.list!!) {
                                LogUtil.d("--info-$info")
                                // The last time each window was seen is stored per user as userId
                                // + window id, in seconds, as a String; the default "" is what
                                // `needShowAct` receives the first time.
                                val lastTime =
                                    MMKV.defaultMMKV()
                                        .decodeString(App.myAccount.data.userId + info.id, "")
                                val fre = info.frequency

                                // The current time is written back for every window in the list,
                                // whether or not it is due this time.
                                info.lastTime = (System.currentTimeMillis() / 1000).toString()
                                if (TransitionTime.needShowAct(lastTime, fre, 0)) {
                                    //需要显示的
                                    multiList.add(info)
                                }
                                MMKV.defaultMMKV().encode(
                                    App.myAccount.data.userId + info.id, info.lastTime
                                )
                            }
                            // The server list is replaced in place with the due windows, so the
                            // dialog manager gets the same `data` object holding only those.
                            if (multiList.size > 0) {
                                data.list!!.clear()
                                data.list!!.addAll(multiList)
                                homeDailogManager.fillToken(data)
                            } else {
                                homeDailogManager.clearToken(MainActInfo::class.java)
                            }
                        } else {
                            homeDailogManager.clearToken(MainActInfo::class.java)
                        }
                    } else {
                        homeDailogManager.clearToken(MainActInfo::class.java)
                    }
                }

            }.acceptNullData(true)
        )
    }

    /**
     * 登录成功后数据整合
     */
    private fun onLoginSuccess() {
        // Tags crash reports with the user and session, then opens the per-user database before
        // anything else reads it.
        Bugtags.setUserData("UserID", App.myAccount.data.userId)
        Bugtags.setUserData("sessionId", App.myAccount.data.sessionId)
        App.myAccount?.data?.run {
            AppConfig.initDataBase(this.userId)
        }
        // The new-user award slot is queued only when `isNotReceivedReward` is 1, and its request
        // follows right after.
        if (App.myAccount.data.isNotReceivedReward == 1) {
            homeDailogManager.push(HomeDialogManager.DialogModel(NewRegisterAwardInfo(), true, true, 10))
            requestNewRegisterAward()
        }
        // The activity and coupon slots are pushed and `runNext` is called before the requests
        // that later fill or clear them, so every reply has a queued slot to resolve.
        homeDailogManager.push(HomeDialogManager.DialogModel(MainActInfo(), true, true, 6))
        homeDailogManager.push(HomeDialogManager.DialogModel(HomeCoupon(), true, true, 7))
        homeDailogManager.runNext()
        handleAddress()
        requestActivityWindows()
        requestHomeCoupon()
        viewModule.requestFreeBoxInfo()
        requestHomeData()
        // The account's `videoExplanation` sets the button visibility for now; `requestHomeData`
        // just hid it, and the config reply can set it again.
        if (viewBinding != null) {
            if (!TextUtils.isEmpty(App.myAccount.data.videoExplanation)) {
                viewBinding!!.tvVideoComment.visibility = View.VISIBLE
            } else {
                viewBinding!!.tvVideoComment.visibility = View.GONE
            }
        }
        viewModule.requestHomeCouponCount()
    }

    /**
     * A null payload or a failed call clears the award slot; `showToast(false)` keeps failures
     * quiet.
     */
    private fun requestNewRegisterAward() {
        App.retrofit.create(DollService::class.java).reqRegisterInfo()
            .enqueue(object : Tcallback<BaseEntity<NewRegisterAwardInfo>>(this@MainFragment) {
                override fun onCallback(result: BaseEntity<NewRegisterAwardInfo>?, code: Int) {
                    if (code > 0) {
                        if (result?.data != null) {
                            homeDailogManager.fillToken(result.data)
                        } else {
                            homeDailogManager.clearToken(NewRegisterAwardInfo::class.java)
                        }
                    } else {
                        homeDailogManager.clearToken(NewRegisterAwardInfo::class.java)
                    }
                }
            }.acceptNullData(true).showToast(false))
    }


    /**
     * 获取地区数据，版本未变时使用本地缓存
     */
    fun handleAddress() {
        // Loads the province data from the network when no version is cached or the account's
        // `region_version` differs from the cached one; otherwise it reads the cached JSON on the
        // disk executor. Any empty or unreadable result falls back to `fetchDefaultAddress`.
        val version = MMKV.defaultMMKV().decodeString("region_version")

        if (TextUtils.isEmpty(version) || App.myAccount.data.region_version != version) {
            App.retrofit.create(DollService::class.java).region("3")
                .enqueue(object : Callback<RegionWrap> {
                    override fun onFailure(call: Call<RegionWrap>, t: Throwable) {
                        fetchDefaultAddress()
                        LogUtil.i("地址错误，msg：%s", t.message)
                    }

                    override fun onResponse(
                        call: Call<RegionWrap>,
                        response: Response<RegionWrap>
                    ) {
                        val body = response.body()
                        // Nothing is stored when the fragment is detached or the code is not 200;
                        // only an empty region list or a network failure reaches the default
                        // address.
                        if (activity != null && body != null && body.code == 200) {
                            // The parse result is stored off the main thread, and the version is
                            // saved only after the region JSON is written.
                            AppExecutors.diskIO().execute {
                                if (APPUtils.isListEmpty(body.data.region)) {
                                    fetchDefaultAddress()
                                } else {
                                    AddressContext.setProvinces(body.data.region)
                                    MMKV.defaultMMKV().encode("citys", Gson().toJson(body))
                                    MMKV.defaultMMKV()
                                        .encode("region_version", body.data.version)
                                }
                            }
                        }
                    }
                })
        } else {
            AppExecutors.diskIO().execute {
                try {
                    // If "citys" was never saved, the JSON is null and `fromJson` returns null;
                    // the later `regionWrap.data` throws and the catch below loads the default
                    // address.
                    val regionWrap = Gson().fromJson(
                        MMKV.defaultMMKV().decodeString("citys"),
                        RegionWrap::class.java
                    )
                    if (APPUtils.isListEmpty(regionWrap.data.region)) {
                        fetchDefaultAddress()
                    } else {
                        AddressContext.setProvinces(regionWrap.data.region)
                    }
                } catch (e: Exception) {
                    fetchDefaultAddress()
                }

            }
        }
    }

    /**
     * 获取默认地址
     */
    private fun fetchDefaultAddress() {
        AddressContext.getDetaulAddress()
    }

    /**
     * A one-shot flag in `MyConstants`: when it is 1 it is reset to 0 and the open-box click runs,
     * with the same guest check and null-box check as a tap.
     */
    override fun onStart() {
        super.onStart()
        if (MyConstants.showBuySelectDialog == 1) {
            MyConstants.showBuySelectDialog = 0
            viewBinding?.run {
                clOpenBox.performClick()
            }
        }
    }

    /**
     * Every config reply dismisses the loading indicator shown in `requestHomeData`, including a
     * null reply.
     */
    private fun observeConfig() {
        viewModule.configLiveData.observe(this) {
            dismissLoadingProgress()
            if (it == null) {
                return@observe
            }
            if (it.code == 200) {
                viewBinding?.apply {
                    val data = it.data as ConfigEntity
                    if (!TextUtils.isEmpty(data.videoExplanation)) {
                        tvVideoComment.visibility = View.VISIBLE
                        // The video address is kept in the view's tag for the click handler to
                        // read.
                        tvVideoComment.tag =
                            data.videoExplanation
                    } else {
                        tvVideoComment.visibility = View.GONE
                    }
                }
            } else {
                ToastUtil.showToast(context, it.msg)
            }
        }
    }

    /**
     * No free-box info hides the free-box button with INVISIBLE, so it keeps its space, and shows
     * the coupon entry instead; otherwise the entity goes into the tag for the click handler.
     */
    private fun observeFreeBox() {
        viewModule.freeBoxInfoLiveData.observe(this) {
            viewBinding?.let { binding ->
                if (it == null) {
                    binding.tvFreeBox.visibility = View.INVISIBLE
                    binding.clCoupon2.visibility = View.VISIBLE
                } else {
                    binding.tvFreeBox.visibility = View.VISIBLE
                    binding.tvFreeBox.tag = it
                    binding.clCoupon2.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Rebuilds the purchase ticker from the server list. The shared `KAppUtils.windowViews` and
     * the flipper are emptied first, then one row is inflated per entry; an empty or null list
     * hides the ticker.
     */
    private fun observeHistoricalWindows() {
        viewModule.historicalWindowLiveData.observe(this) { list ->
            viewBinding?.run {
                if (!list.isNullOrEmpty()) {
                    view2.visibility = View.VISIBLE
                    viewflipper.visibility = View.VISIBLE
                    KAppUtils.windowViews.clear()
                    viewflipper.removeAllViews()
                    KAppUtils.windowViews.addAll(list)
                    for (entity in list) {
                        val v = View.inflate(context, R.layout.mt, null)
                        val ivAvatar = v.findViewById<ImageView>(R.id.qy)
                        val name = v.findViewById<TextView>(R.id.ak2)
                        ImageUtil.loadImg(
                            ivAvatar,
                            entity.avater
                        )
                        // Masks the nickname to its first two characters: "abcd" buying box X
                        // becomes "ab**正在购买X", and names of two characters or fewer are shown
                        // whole.
                        name.text =
                            (if (entity.nickName.length > 2) entity.nickName.subSequence(
                                0,
                                2
                            ) else entity.nickName).toString() + "**正在购买" + entity.boxName
                        // Adds the row to the fragment's own `windowViews` list.
                        windowViews.add(v)
                        viewflipper.addView(v)
                    }
                    // Flipping starts only after every row is added.
                    viewflipper.startFlipping()
                    viewflipper.setOnChangeViewListener(ExViewFlipper.OnChangeViewListener { _, _ ->
                        viewflipper.displayedChild
                        viewflipper.childCount
                    })
                } else {
                    viewflipper.visibility = View.GONE
                    view2.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Shows the count on both badges: above 99 becomes "99+", 0 hides both, anything else shows
     * the number; the pulse starts on every 200 reply, including a count of 0.
     */
    private fun observeCouponCount() {
        viewModule.homeCouponCountLiveData.observe(this) {
            if (it == null) return@observe
            if (it.code == 200) {
                val data = it.data as CouponNumEntity
                viewBinding?.apply {
                    tvCouponNum.visibility = View.VISIBLE
                    tvCouponNum2.visibility = View.VISIBLE
                    when {
                        data.num > 99 -> {
                            tvCouponNum.text = "99+"
                            tvCouponNum2.text = "99+"
                        }
                        data.num == 0 -> {
                            tvCouponNum.visibility = View.GONE
                            tvCouponNum2.visibility = View.GONE
                        }
                        else -> {
                            tvCouponNum.text = data.num.toString()
                            tvCouponNum2.text = data.num.toString()
                        }
                    }
                    loadCouponAni()
                }
            } else {
                ToastUtil.showToast(context, it.msg)
            }
        }
    }

    /**
     * 在子线程中建立长连接
     */
    private fun connectNetty() {
        // The connection runs off the main thread; locking on the fragment makes two overlapping
        // calls connect one after the other.
        Thread {
            synchronized(this@MainFragment) {
                NettyClient.connect()
            }
        }.start()
    }

    /**
     * A live purchase message from the long connection is added to the running ticker; messages
     * with the current user's id are dropped.
     */
    fun onEventMainThread(flatingmsg: FloatingScreenReq?) {
        LogUtil.i("首页 -> 收到飘屏消息：%s", flatingmsg.toString())
        if (flatingmsg == null || viewBinding == null) {
            return
        }
        if (TextUtils.equals(flatingmsg.userId, App.myAccount.data.userId)) {
            return
        }

        val v = View.inflate(context, R.layout.mt, null)
        val ivAvatar = v.findViewById<ImageView>(R.id.qy)
        val name = v.findViewById<TextView>(R.id.ak2)
        ImageUtil.loadImg(
            ivAvatar,
            flatingmsg.avatar
        )
        name.text =
            (if (flatingmsg.nickName.length > 2) flatingmsg.nickName.subSequence(
                0,
                2
            ) else flatingmsg.nickName).toString() + "**正在购买" + flatingmsg.boxName
        windowViews.add(v)
        viewBinding?.run {
            view2.visibility = View.VISIBLE
            viewflipper.visibility = View.VISIBLE
            // Flipping is stopped, the row is added and flipping restarts, so the new view joins
            // the cycle.
            viewflipper.stopFlipping()
            viewflipper.addView(v)
            viewflipper.startFlipping()
        }
    }

    /**
     * Each AutoReLogin event triggers at most one login per 5 seconds, and only while the host
     * activity is on top. A skipped non-top event does not update `autoTime`, so the next event
     * can still try.
     */
    fun onEventMainThread(autoReLogin: AutoReLogin) {
        val time = System.currentTimeMillis()
        if (time - autoTime > 5000) {
            if (!BaseActivity.isTopActivity(activity)) {
                return
            }
            autoLogin()
            autoTime = time
        } else {
            LogUtil.i(String.format("拦截自动登录 url：%s", autoReLogin.url), true)
        }
    }

    /**
     * The current box list, in the same order as the title banner and the adapter data; title
     * position p maps to `countViews[p].id`.
     */
    var countViews: MutableList<HomeBoxListEntity> = ArrayList()

    companion object {
        // Shared across all instances, since it lives in the companion object; it holds the id of
        // the box selected on the home page.
        var currentBoxId: Int = 0
    }

    /**
     * 首页盒子内容页适配器
     */
    inner class MyAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm), LoopViewPager
    .LoopAdapter<HomeBoxListEntity> {


        // Content-pager adapter whose pages are `HomeContentFragment`s cached by position.
        // `getItem` returns the same instance every time, which the alpha cross-fade and
        // `refreshChilData` rely on; a cached page keeps the entity it was created with until
        // `setNewBoxInfo` is called.
        val fragments = SparseArray<HomeContentFragment>()
        val data: MutableList<HomeBoxListEntity> = mutableListOf()
        private var pager: LoopViewPager? = null

        // The page count is exactly the box count.
        override fun getCount(): Int {
            return data.size
        }

        // Creates a page on first request from `data[position]` and caches it; later calls,
        // including this fragment's own, get the cached page.
        override fun getItem(position: Int): HomeContentFragment {
            var baseFragment = fragments[position]
            if (baseFragment == null) {
                baseFragment = HomeContentFragment.newInstance(position, data[position])
                fragments.put(position, baseFragment)
            }
            return baseFragment
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            return super.instantiateItem(container, position)
        }

        // After `fillData` and a notify, the pager is moved to item 1 when there are two or more
        // boxes and to 0 for a single box; with no boxes the current item is left alone.
        fun setDataWithNotify(list: List<HomeBoxListEntity>) {
            fillData(data, list)
            notifyDataSetChanged()
            if (data.size > 1) {
                pager?.currentItem = 1
            } else if (data.size == 1) {
                pager?.currentItem = 0
            }


        }

        // Stores the pager that `setDataWithNotify` moves.
        fun setPager(vp: LoopViewPager) {
            this.pager = vp
        }
    }

    /**
     * Refreshes the visible content page and its existing neighbours. With three pages and current
     * 0, pages 0 and 1 refresh; at the last page, it and the one before; in the middle, up to
     * three pages. It does nothing before the first box list.
     */
    fun refreshChilData() {
        viewBinding?.run {
            if (countViews.size <= 0) return
            if (viewpager.currentItem == 0) {
                myAdapter.getItem(viewpager.currentItem).refreshData()
                if (myAdapter.count > 1)
                    myAdapter.getItem(viewpager.currentItem + 1).refreshData()
            } else if (viewpager.currentItem == myAdapter.count - 1) {
                myAdapter.getItem(viewpager.currentItem).refreshData()
                if (myAdapter.count > 1)
                    myAdapter.getItem(viewpager.currentItem - 1).refreshData()

            } else {
                myAdapter.getItem(viewpager.currentItem).refreshData()
                if (myAdapter.count > 1)
                    myAdapter.getItem(viewpager.currentItem - 1).refreshData()
                if (myAdapter.count > 2)
                    myAdapter.getItem(viewpager.currentItem + 1).refreshData()
            }

        }
    }

    /**
     * Only re-requests the box list; the observer updates the views.
     */
    fun refreshData() {
        viewModule.getHomeBoxList()

    }

    /**
     * Rows added to the ticker by this fragment; `observeHistoricalWindows` and the
     * floating-message handler append to it.
     */
    val windowViews: MutableList<View> = ArrayList()

    /**
     * main 接口返回数据 处理后
     */
    private fun observeHomeBoxList(binding: FragmentMainBinding) {
        // A null or empty reply is ignored and the previous list stays on screen. Otherwise the
        // list feeds the content adapter, resets the selection to the first box and its price,
        // pushes new entities into cached pages after a login refresh, and updates the title
        // banner last.
        viewModule.homeBoxListLiveData.observe(this) { list ->
            if (list.isNullOrEmpty()) {
                return@observe
            }

            //开盒列表
            countViews.clear()
            // `countViews` is cleared and refilled, not replaced, so `MyAdapter` may still hold
            // this same list.
            countViews.addAll(list)
            myAdapter.setDataWithNotify(countViews)


            // The first box becomes the default selection and its id goes into the shared
            // `currentBoxId` before the banner reports any selection.
            if (countViews.size > 0) {
                currentBoxId = countViews[0].id
                selectBox = list[0]
                updatePriceText()
            }
            // Calling `getItem` for each index also creates pages not built yet, so every page
            // holds the new entity before `refreshChilData` reloads the visible ones.
            if (isRefreshLoginSuccess) {
                val count = myAdapter.count
                if (count > 0) {
                    for (i in 0 until count) {
                        val item = myAdapter.getItem(i)
                        item.setNewBoxInfo(myAdapter.data[i])
                    }
                }
                refreshChilData()

                isRefreshLoginSuccess = false
            }

            viewBinding?.rvBox?.refreshData(list)
        }


    }


    /**
     * Shows the selected box's price through `FormatUtils.getTwoDecimal`, between "¥" and "/个".
     */
    private fun updatePriceText() {
        viewBinding?.tvPrice?.text = "¥${selectBox?.let { FormatUtils.getTwoDecimal(it.price) }}/个"
    }

    /**
     * Music restarts only when this tab is the visible one; a hidden tab stays silent.
     */
    override fun onResume() {
        super.onResume()
        if (isFragShow) {
            checkPlayMusic()
        }
    }
}
