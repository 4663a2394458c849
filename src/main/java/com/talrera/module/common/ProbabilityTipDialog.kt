/*
 * Shows a scrollable tip whose text comes from the newInstance arguments, then fills in per-grade
 * probabilities once box details arrive. onCreate reads the arguments. onViewCreated first shows
 * the raw text, then subscribes to the view model's LiveData and requests details for the box id.
 * Each emission rewrites the message through updateMessage.
 */
package com.talrera.module.common

import android.os.Bundle
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import android.view.View
import androidx.fragment.app.viewModels
import com.talrera.bean.BoxDetailsEntity
import com.talrera.module.base.CompatDialogK
import com.talrera.module.main.fragment.MainFragmentModule
import com.talrera.voicebroadcast.databinding.DialogProbabilityTipBinding
import com.lykj.xichai.R

class ProbabilityTipDialog : CompatDialogK<DialogProbabilityTipBinding>() {

    var mBox = 0
    lateinit var mText: String

    companion object {

        @JvmStatic
        fun newInstance(text: String, box: Int): ProbabilityTipDialog {
            // Arguments survive fragment recreation, so onCreate reads "text" and "box" back from
            // this bundle instead of relying on fields set by the caller.
            val args = Bundle()
            args.putString("text", text)
            args.putInt("box", box)
            val fragment = ProbabilityTipDialog()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(androidx.fragment.app.DialogFragment.STYLE_NO_TITLE, R.style.fh)
        val bundle = arguments
        if (null != bundle) {
            mBox = bundle.getInt("box")
            mText = bundle.getString("text", "")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = viewBinding

        observeBoxDetails()

        binding.message.text = mText
        viewModule.getBoxDetails(mBox, "other", "0")
    }

    val viewModule by viewModels<MainFragmentModule>()

    private fun observeBoxDetails() {
        // Using the dialog as the lifecycle owner means updates stop once the dialog is destroyed.
        viewModule.boxDetailsLiveData.observe(this) {
            updateMessage(it)
        }
    }

    // Replaces the "###" placeholder with one probability line per grade
    private fun updateMessage(entity: BoxDetailsEntity) {
        val binding = viewBinding

        // For example, a grade "A" with showG "12.50" adds "A商品:12.50%\n", while a showG of
        // exactly "100.00" is shown as "100%".
        var infoList = ""
        entity.boxGradeRelatePos.forEach {
            infoList+= "${it.gradeName}商品:${if (TextUtils.equals("100.00", it.showG)) "100%" else it.showG + "%"}\n"
        }

        // If mText contains no "###", the message stays as it was first shown.
        binding.message.text=mText.replace("###", infoList)

        binding.message.movementMethod = ScrollingMovementMethod.getInstance()
    }
}
