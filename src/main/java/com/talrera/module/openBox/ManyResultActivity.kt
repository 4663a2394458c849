/*
 * Shows the result of opening several boxes. The OpenBoxInfoEntity passed in the intent is listed
 * row by row, each row given a background by grade. A row is shown either as goods with a price or
 * as a coupon with its usage condition. Rows are bound in an inline adapter, and a single click
 * listener dispatches the three buttons by view id.
 */
package com.talrera.module.openBox

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talrera.bean.OpenBoxInfoEntity
import com.talrera.module.app.App
import com.talrera.module.base.BaseKotlinActivity
import com.talrera.module.common.CommonItemDecoration
import com.talrera.module.myinfo.CommitGoodsActivity
import com.talrera.util.APPUtils
import com.talrera.util.FormatUtils
import com.talrera.util.ToastUtil
import com.talrera.util.image.ImageUtil
import com.talrera.voicebroadcast.databinding.ActivityManyResultBinding
import com.lykj.xichai.R

class ManyResultActivity : BaseKotlinActivity<ActivityManyResultBinding>(), View.OnClickListener {

    lateinit var openBoxInfo: OpenBoxInfoEntity
    lateinit var adapter: BaseQuickAdapter<OpenBoxInfoEntity.OpenBoxInfoBean?, BaseViewHolder>

    val resGrade = arrayListOf(
            R.drawable.a83, R.drawable.a84,
            R.drawable.a85, R.drawable.a86, R.drawable.a87
    )

    /**
     * Row backgrounds for grades 1 to 5, read at grade minus one: grade "3" picks index 2,
     * R.drawable.hh.
     */
    val resGradeBg = arrayListOf(
            R.drawable.hf, R.drawable.hg,
            R.drawable.hh, R.drawable.hi, R.drawable.hj
    )


    override fun initData() {
        val intent = intent

        if (intent != null) {
            // Read back as the Serializable extra that start stores under the key list.
            openBoxInfo = intent.getSerializableExtra("list") as OpenBoxInfoEntity
            if (!this::openBoxInfo.isInitialized) {
                ToastUtil.showToast(this, "参数错误")
                finish()
                return
            }
        }

        viewBinding?.let {
            it.tvBackHome.setOnClickListener(this)
            it.tvSubmit.setOnClickListener(this)
            it.close.setOnClickListener(this)
            it.rvData.layoutManager = LinearLayoutManager(this)
            val list: List<OpenBoxInfoEntity.OpenBoxInfoBean> = openBoxInfo.getOpenBoxInfo()

            adapter = object : BaseQuickAdapter<OpenBoxInfoEntity.OpenBoxInfoBean?, BaseViewHolder>(
                    R.layout.h2, list
            ) {
                override fun convert(helper: BaseViewHolder?, bean: OpenBoxInfoEntity.OpenBoxInfoBean?) {
                    helper ?: return
                    bean ?: return
                    val activity = this@ManyResultActivity

                    val ivPrize = helper.getView<ImageView>(R.id.sy)
                    val llPrizeContainer = helper.getView<View>(R.id.hh)
                    val ivPrizeGrade = helper.getView<ImageView>(R.id.sg)
                    val expiry_time = helper.getView<TextView>(R.id.ae5)
                    val tvUseCon = helper.getView<TextView>(R.id.ag4)

                    // Reset on each bind because rows are recycled; only a non-empty grade picture
                    // turns the grade icon back on.
                    ivPrizeGrade.visibility = View.GONE
                    tvUseCon.visibility = View.GONE
                    if (!TextUtils.isEmpty(bean.getGradePic())) {
                        ivPrizeGrade.visibility = View.VISIBLE
                        ImageUtil.loadImg(ivPrizeGrade, bean.getGradePic())
                    }

                    // Only the exact strings 1 to 5 reach toInt, so the index stays within 0 to 4.
                    // Any other grade value gets R.drawable.hf, the same background as grade 1.
                    when (bean.getGrade()) {
                        "1", "2", "3", "4", "5" ->
                            llPrizeContainer.setBackgroundResource(activity.resGradeBg[bean.getGrade().toInt() - 1])
                        else -> llPrizeContainer.setBackgroundResource(R.drawable.hf)
                    }

                    helper.setText(R.id.ae8, bean.getGoodsName())
                    // Prices are in cents: 1999 becomes 19.99 before getTwoDecimal formats it into
                    // the rmb string.
                    helper.setText(R.id.aea, activity.getString(R.string.rmb, FormatUtils.getTwoDecimal(bean.getGoodsPrice().toDouble() / 100.0)))
                    expiry_time.setText("开奖盲盒：" + bean.getName())
                    // dip2px returns pixels, so the size is set in COMPLEX_UNIT_PX to match nine
                    // dp.
                    expiry_time.setTextSize(TypedValue.COMPLEX_UNIT_PX, App.dip2px(9f).toFloat())
                    // The coupon label starts hidden and is shown only in the coupon branch below.
                    helper.setGone(R.id.ajj, false)
                    // 是否是优惠券
                    if (APPUtils.isNumeric(bean.getGoodsType())) {
                        if (bean.getGoodsType().toInt() == 1 || bean.getGoodsType().toInt() == 3) {
                            ImageUtil.loadImg(ivPrize, R.drawable.a8t)
                            helper.setGone(R.id.ajj, true)
                            helper.setGone(R.id.aea, false)
                            tvUseCon.visibility = View.VISIBLE
                            // Without couponInfo, the row keeps the goods name set above, and the
                            // usage line keeps its existing text.
                            if (bean.getCouponInfo() != null) {
                                helper.setText(R.id.ae8, bean.getCouponInfo().getCouponName())
                                // The label reads 商城 for coupon type buy and 盲盒 for any other
                                // type.
                                helper.setText(
                                        R.id.ajj,
                                        if (TextUtils.equals(bean.getCouponInfo().getType(), "buy")) "商城" else "盲盒"
                                )
                                // Condition and extra are in cents: 10000 and 500 become 100.0 and
                                // 5.0 before formatting into the 满…减 line.
                                val value1: String = FormatUtils.getTwoDecimal(bean.getCouponInfo().getCondition() / 100.0).toString()
                                //优惠金额
                                val value2 = FormatUtils.getTwoDecimal(bean.getCouponInfo().getExtra().toDouble() / 100.0)
                                tvUseCon.setText("单次购买满" + value1 + "元减" + value2)
                            }
                        } else {
                            ImageUtil.loadImg(ivPrize, bean.getGoodsPic())
                            helper.setGone(R.id.aea, true)
                        }
                    } else {
                        ImageUtil.loadImg(ivPrize, bean.getGoodsPic())
                    }
                }
            }
            it.rvData.adapter = adapter
            // CommonItemDecoration gets 0, 12 dp and 21 dp, converted to pixels, as its three
            // constructor arguments.
            it.rvData.addItemDecoration(
                    CommonItemDecoration(
                            0, App.dip2px(12f), App.dip2px(21f)
                    )
            )
        }
    }

    override fun getContentView() = R.layout.bs

    /**
     * One listener serves all three clickable views. ado goes through App.cleanActivityToHome. ant
     * opens CommitGoodsActivity and finishes, so back does not return here. h4 only finishes.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ado -> App.cleanActivityToHome(this, null)
            R.id.ant -> {
                CommitGoodsActivity.start(this)
                finish()
            }
            R.id.h4 -> finish()
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context, openBoxInfo: OpenBoxInfoEntity) {
            val intent = Intent(context, ManyResultActivity::class.java)
            intent.putExtra("list", openBoxInfo)
            context.startActivity(intent)
        }
    }

}
