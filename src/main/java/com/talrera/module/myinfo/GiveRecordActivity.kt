/*
 * Shows a two-page screen: a ViewPager whose pages are GiveRecordFragment instances, one per tab
 * title, with a MagicIndicator tab strip above it. initData sets the pager adapter first and then
 * builds the navigator, whose count also comes from tabTitles, so pages and tabs stay the same in
 * number. ViewPagerHelper keeps the strip following pager scrolls, while title clicks drive the
 * pager through selectTab.
 */
package com.talrera.module.myinfo

import android.content.Context
import android.content.Intent
import android.util.SparseArray
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.talrera.module.app.App
import com.talrera.module.base.BaseKotlinActivity
import com.talrera.view.HomePagerTitleView
import com.talrera.voicebroadcast.databinding.ActivityGiveRecordBinding
import com.lykj.xichai.R
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class GiveRecordActivity : BaseKotlinActivity<ActivityGiveRecordBinding>() {
    /**
     * The array's size decides both the page count and the tab count, so adding a title here adds
     * a page whose fragment gets the new index.
     */
    private val tabTitles = arrayOf("已赠送","已领取")

    override fun initData() {
        super.initData()
        val adapter = MyAdapter(supportFragmentManager)
        viewBinding?.viewpager?.adapter = adapter
        initIndicator()
    }

    private fun initIndicator() {
        val commonNavigator = CommonNavigator(this)
        // Adjust mode spreads the titles across the full width of the strip instead of letting
        // them scroll.
        commonNavigator.setAdjustMode(true)
        commonNavigator.setAdapter(object : CommonNavigatorAdapter() {

            override fun getCount(): Int = tabTitles.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val homePagerTitleView = HomePagerTitleView(context)
                val textView = homePagerTitleView.textView
                textView.text = tabTitles[index]
                textView.textSize = 14f
                homePagerTitleView.selectedColor = ContextCompat.getColor(this@GiveRecordActivity,R.color.b6)
                homePagerTitleView.normalColor = ContextCompat.getColor(this@GiveRecordActivity,R.color.ci)
                homePagerTitleView.setManScale(1.0f)

                // The click moves the pager directly, and the indicator then catches up through
                // the binding made at the end of initIndicator.
                homePagerTitleView.textView.setOnClickListener { v -> selectTab(this@GiveRecordActivity, index, v) }

                return homePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                val indicator = LinePagerIndicator(context)
                indicator.setColors(resources.getColor(R.color.bb))
                // dip2px turns dp into pixels, so the underline is 2dp tall and, in MODE_EXACTLY,
                // a fixed 23dp wide whatever the title's width.
                indicator.setLineHeight(App.dip2px(2f).toFloat())
                indicator.setLineWidth(App.dip2px(23f).toFloat())
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY)
                indicator.setYOffset(resources.getDimension(R.dimen.lw))
                return indicator
            }
        })

        viewBinding?.indicator?.setNavigator(commonNavigator)
        ViewPagerHelper.bind(viewBinding?.indicator, viewBinding?.viewpager)
    }

    private fun selectTab(
        activity: GiveRecordActivity,
        index: Int,
        v: View,
    ) {
        activity.viewBinding?.viewpager?.currentItem = index
    }


    /**
     * Keeps each created fragment in a SparseArray keyed by position, so asking for position 1
     * twice returns the same GiveRecordFragment.newInstance(1) object rather than a fresh one.
     * FragmentPagerAdapter itself calls getItem only when the FragmentManager has no fragment for
     * that position yet.
     */
    inner class MyAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

        private val fragments = SparseArray<Fragment>()
        override fun getCount(): Int = tabTitles.size

        override fun getItem(position: Int): Fragment {
            var fragment = fragments.get(position)
            if (fragment == null) {
                fragment = GiveRecordFragment.newInstance(position)
                fragments.put(position, fragment)
            }
            return fragment
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, GiveRecordActivity::class.java)
            context.startActivity(intent)
        }
    }

}
