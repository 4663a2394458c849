/*
 * Reads the box from the arguments and prices the single draw at once with no discount. It then
 * requests the box's draw options, and on each reply it replaces the options, prices the single
 * draw again and lists every option above one draw in a two-column grid. All prices come from
 * showOption, and every purchase goes through buy, which checks the agreement tick and looks up
 * the discount for the chosen count again.
 */
package com.talrera.module.common

import android.graphics.Paint
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talrera.bean.BoxPump
import com.talrera.bean.HomeBoxListEntity
import com.talrera.module.app.AppConfig
import com.talrera.module.base.CompatDialogK
import com.talrera.module.main.WebViewActivity
import com.talrera.module.main.fragment.MainFragmentModule
import com.talrera.util.FormatUtils
import com.talrera.util.LogUtil
import com.talrera.util.ToastUtil
import com.talrera.util.image.ImageUtil
import com.talrera.voicebroadcast.databinding.DialogBuyBoxSelectBinding
import com.talrera.voicebroadcast.databinding.ItemBuyBoxItemBinding
import com.lykj.xichai.R

/**
 * Chooses how many of a box to buy: a single draw (consOneButton), the box's multi-draw options
 * from requestGetBoxPump (each count with its discount) or any count from the picker, which gets
 * the discount of the option with that count. Once the agreement is accepted the choice goes on to
 * BuyBoxBillDialog, shown by the same fragment manager so that its back button returns here.
 */
class BuyBoxSelectDialog : CompatDialogK<DialogBuyBoxSelectBinding>() {

    private val viewModule: MainFragmentModule by viewModels()
    private lateinit var selectBox: HomeBoxListEntity
    /**
     * Empty until the first reply arrives, so a count bought before then gets a discount of 0.
     */
    private var options: List<BoxPump.SelectBean> = ArrayList()

    companion object {
        @JvmStatic
        fun newInstance(selectBox: HomeBoxListEntity): BuyBoxSelectDialog {
            val args = Bundle().apply { putSerializable("selectBox", selectBox) }
            return BuyBoxSelectDialog().apply { arguments = args }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.fh)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a usable box the method returns before any button is wired, so selectBox is
        // never read uninitialised.
        selectBox = arguments?.getSerializable("selectBox") as? HomeBoxListEntity ?: return

        viewBinding.apply {
            ImageUtil.loadImg(ivBoxImage, selectBox.pic)
            tvBoxName.text = selectBox.name
            tvAgree.text = Html.fromHtml(getText(R.string.bx).toString())
            tvAgree.setOnClickListener {
                context?.let { WebViewActivity.toWebView(it, AppConfig.H5_URL + "view/index?name=explain.html&type=2") }
            }
            // The selected state of ivAgree is the agreement tick that buy checks, and each tap on
            // the row flips it.
            llAgree.setOnClickListener { ivAgree.isSelected = !ivAgree.isSelected }
            ivClose.setOnClickListener { dismissAllowingStateLoss() }
            consOneButton.setOnClickListener { buy(1) }
            // Buys whatever count purchase currently holds; its discount comes from discountOf
            // like that of any other count.
            tvButtonBuy.setOnClickListener { buy(purchase.number) }
            rvLotteryItem.layoutManager = GridLayoutManager(context, 2)
            // Shows the single draw at full price, since options is still empty at this point.
            showOption(ItemBuyBoxItemBinding.bind(consOneButton), 1)
        }

        // Tied to viewLifecycleOwner, so replies stop once the view is gone; each reply replaces
        // options, and a null reply or list empties them.
        viewModule.boxPumpLiveData.observe(viewLifecycleOwner) { pump ->
            options = pump?.select ?: ArrayList()
            // Priced again because the new options may carry a discount for a count of 1.
            showOption(ItemBuyBoxItemBinding.bind(viewBinding.consOneButton), 1)
            viewBinding.rvLotteryItem.adapter =
                object : BaseQuickAdapter<BoxPump.SelectBean, BaseViewHolder>(R.layout.h3, options.filter { it.num > 1 }) {
                    override fun convert(helper: BaseViewHolder, item: BoxPump.SelectBean) {
                        showOption(ItemBuyBoxItemBinding.bind(helper.itemView), item.num)
                        helper.itemView.setOnClickListener { buy(item.num) }
                    }
                }
        }
        viewModule.requestGetBoxPump(selectBox.id)
    }

    /** The multi-draw discount for a count: that of the last option with this count, else none. */
    private fun discountOf(num: Int): Double = options.lastOrNull { it.num == num }?.discount_rmb ?: 0.0

    /**
     * For price 10, count 3 and discount 2, the total is 30, the price shows 28, the struck-out
     * original 30 and the saving 2; with discount 0 the original and the saving are hidden and the
     * price equals the total.
     */
    private fun showOption(item: ItemBuyBoxItemBinding, num: Int) {
        val discount = discountOf(num)
        val total = selectBox.price * num
        item.tvItemName.text = if (num == 1) "单抽" else "${num}连抽"
        item.tvPrice.text = "¥" + FormatUtils.getTwoDecimal(total - discount)
        item.tvOriginalPrice.text = "¥" + FormatUtils.getTwoDecimal(total)
        // The flags are assigned, not added, so any other paint flags of the view are replaced by
        // strike-through and anti-aliasing.
        item.tvOriginalPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        item.tvDiscount.text = "立减¥" + FormatUtils.getTwoDecimal(discount)
        val visibility = if (discount > 0) View.VISIBLE else View.GONE
        item.tvOriginalPrice.visibility = visibility
        item.tvDiscount.visibility = visibility
    }

    /**
     * Stops with a toast until the agreement is ticked; otherwise it logs the count and discount,
     * closes this dialog and opens the bill dialog with the box, discount and count.
     */
    private fun buy(num: Int) {
        if (!viewBinding.ivAgree.isSelected) {
            ToastUtil.showToast(context, "请阅读并同意用户协议")
            return
        }
        val discount = discountOf(num)
        LogUtil.i(String.format("购买盒子 -> 选了数量=%d，连抽优惠=%f，去下单", num, discount), true)
        // Taken before dismissing, because parentFragmentManager throws once the fragment is no
        // longer attached.
        val manager = parentFragmentManager
        dismissAllowingStateLoss()
        BuyBoxBillDialog.newInstance(BuyBoxBillDialog.BuyBoxParameter(selectBox, discount, num))
            .showAllowingLoss(manager, "buyBoxBillDialog")
    }
}
