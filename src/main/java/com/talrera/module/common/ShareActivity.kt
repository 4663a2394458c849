/*
 * Presents a share card for a free-box entity passed in the intent and draws a QR code that links
 * to a web redeem page carrying its exchange code. The card can be shared through two share
 * helpers or saved as a picture. Clicks and share callbacks read parameter, so initData must
 * assign it first. Each click renders the consTu view into a bitmap and hands it to the share or
 * storage helpers. Share results arrive in onEventMainThread, where a success requests a share
 * reward and closes the screen after a delay.
 */
package com.talrera.module.common

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.activity.viewModels
import com.talrera.bean.FreeBoxInfoEntity
import com.talrera.common.share.core.ShareRespond
import com.talrera.lib.utils.QrCodeUtils
import com.talrera.module.app.App
import com.talrera.module.app.AppConfig
import com.talrera.module.base.BaseKotlinActivity
import com.talrera.module.main.fragment.MainFragmentModule
import com.talrera.util.APPUtils
import com.talrera.util.PictureStorageUtils
import com.talrera.util.ShareMiniProgramUtitls
import com.talrera.util.ToastUtil
import com.talrera.util.image.ImageUtil
import com.talrera.voicebroadcast.databinding.ActivityShareBinding
import com.lykj.xichai.R

class ShareActivity : BaseKotlinActivity<ActivityShareBinding>(), View.OnClickListener {

    val viewModule by viewModels<MainFragmentModule>()
    lateinit var parameter: FreeBoxInfoEntity

    override fun getContentView() = R.layout.c6

    override fun initData() {

        intent?.let {
            parameter =
                it.getSerializableExtra(PARAM) as FreeBoxInfoEntity
        }

        // When the intent is null, parameter is never assigned, so the screen shows a toast and
        // closes before any listener or callback can read it.
        if (!this::parameter.isInitialized) {
            ToastUtil.showToast(this, "参数错误...")
            finish()
            return
        }

        viewBinding?.run {
            tvWx.setOnClickListener(this@ShareActivity)
            tvPyq.setOnClickListener(this@ShareActivity)
            tvSave.setOnClickListener(this@ShareActivity)
            close.setOnClickListener(this@ShareActivity)

            ImageUtil.loadImg(
                ivImage,
                parameter.sharePic
            )

            // Posting delays QR generation until after layout, when ivQrcode has a non-zero width
            // and height to size the bitmap.
            ivQrcode.post {
                showQrCode(this, this@ShareActivity)
            }
        }
    }

    private fun showQrCode(binding: ActivityShareBinding, activity: ShareActivity) {

        val qrWidth = binding.ivQrcode.width
        val qrHeight = binding.ivQrcode.height

        // The exchange code becomes the code query parameter; for example, the code ABC ends the
        // link with "redeem_code.html&type=0&code=ABC".
        val customStr =
            AppConfig.H5_URL + "view/index?name=redeem_code.html&type=0&code=${activity.parameter.exchangeCode}"
        val bitmap =
            QrCodeUtils.getInstance().getQrCodeBitmapNoLogo2(customStr, qrWidth, qrHeight)
        // The QR bitmap gets rounded corners with a 4dp radius converted to pixels.
        binding.ivQrcode.setImageBitmap(APPUtils.bimap2RoundBimap(bitmap, App.dip2px(4f).toFloat()))
    }

    companion object {
        private const val PARAM = "freeBoxInfo"

        @JvmStatic
        fun start(context: Context, parameter: FreeBoxInfoEntity) {
            val intent = Intent(context, ShareActivity::class.java)
            intent.putExtra(
                PARAM,
                parameter
            )
            context.startActivity(intent)
        }
    }

    override fun onClick(v: View?) {

        viewBinding?.run {
            // The bitmap matches consTu's current size and receives whatever the view draws, so
            // the shared or saved image is the card as it appears on screen.
            var bitMap = Bitmap.createBitmap(
                consTu.width,
                consTu.height, Bitmap.Config.ARGB_8888
            )

            if (bitMap != null) {
                val canvas = Canvas(bitMap)//canvas，新建画板
                consTu.draw(canvas)//consTu为要转为bitmap的View对象

                when (v?.id) {
                    R.id.tvWx -> {
                        ShareMiniProgramUtitls.shareImageToWxFriend(this@ShareActivity, bitMap)
                    }
                    R.id.tvPyq -> {
                        ShareMiniProgramUtitls.sharePYQOrSaveImage(this@ShareActivity, bitMap, false)

                    }
                    R.id.tvSave -> {
                        // The millisecond timestamp gives each save its own file name.
                        val fileName = "share_${System.currentTimeMillis()}.png"
                        val isImageSaved =
                            PictureStorageUtils.isSaveImage(this@ShareActivity, bitMap, fileName)
                        if (isImageSaved) {
                            ToastUtil.showToast(this@ShareActivity, "保存成功")
                        } else {
                            ToastUtil.showToast(this@ShareActivity, "保存失败")

                        }

                    }
                    R.id.close -> finish()
                }
            }
        }
    }

    fun onEventMainThread(shareRespond: ShareRespond?) {
        if (shareRespond != null) {
            // 1 success, 2 cancelled, 3 failed, 4/5 error
            when (shareRespond.code) {
                1 -> {
                    ToastUtil.showToast(this, "分享成功")

                    // The reward request sends the entity id as a string, together with the same
                    // exchange code used in the QR link.
                    viewModule.getShareReward(
                        this,
                        parameter.id.toString(),
                        parameter.exchangeCode
                    )

                    viewBinding?.run {
                        // The 1500 ms delay lets the success toast show before the activity
                        // finishes.
                        tvSave.postDelayed({
                            finishSelf(this@ShareActivity)
                        }, 1500)
                    }
                }
                2 -> ToastUtil.showToast(this, "分享取消")
                3 -> ToastUtil.showToast(this, "分享失败")
                4, 5 -> ToastUtil.showToast(
                    this,
                    "分享出现错误"
                )
            }
        }
    }

    private fun finishSelf(activity: ShareActivity) {
        activity.finish()
    }
}
