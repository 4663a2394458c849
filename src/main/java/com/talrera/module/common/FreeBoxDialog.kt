/*
 * Shows the offer picture of the FreeBoxInfoEntity passed in the arguments. Close only dismisses,
 * while receive starts ShareActivity with the same entity and then dismisses.
 */
package com.talrera.module.common

import android.os.Bundle
import android.view.View
import com.talrera.bean.FreeBoxInfoEntity
import com.talrera.module.base.CompatDialogK
import com.talrera.util.image.ImageUtil
import com.talrera.voicebroadcast.databinding.DialogFreeBoxBinding

/**
 * The home page's free box offer: shows the offer picture; receiving it opens the share page whose
 * share earns the box (ShareActivity).
 */
class FreeBoxDialog : CompatDialogK<DialogFreeBoxBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(entity: FreeBoxInfoEntity): FreeBoxDialog {
            val args = Bundle().apply { putSerializable("entity", entity) }
            return FreeBoxDialog().apply { arguments = args }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without the entity the method returns before any button is wired, which leaves a blank
        // dialog.
        val entity = arguments?.getSerializable("entity") as? FreeBoxInfoEntity ?: return
        viewBinding.apply {
            ImageUtil.loadImg(ivGift, entity.sharePopPic)
            ivClose.setOnClickListener { dismissAllowingStateLoss() }
            tvReceive.setOnClickListener {
                // With no context the share page is skipped, but the dialog is still dismissed.
                context?.let { ShareActivity.start(it, entity) }
                dismissAllowingStateLoss()
            }
        }
    }
}
