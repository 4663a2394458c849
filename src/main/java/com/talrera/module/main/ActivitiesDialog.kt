/*
 * Shows a dialog of swipeable activity images, one page per MainActInfo.ActInfo, where tapping a
 * page opens that activity's link. newInstance copies the list into the arguments bundle, and the
 * list getter reads it back from there on every access. onViewCreated gives the ViewPager a
 * MyAdapter built from that list and binds a CRNavigator indicator to the same pager. The
 * indicator is shown only when there are at least two pages, so it is hidden for one page or none.
 */
package com.talrera.module.main

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.talrera.bean.MainActInfo
import com.talrera.module.base.CompatDialogK
import com.talrera.util.APPUtils
import com.talrera.util.image.ImageUtil
import com.talrera.view.CRNavigator
import com.talrera.voicebroadcast.databinding.DialogActivitiesBinding
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class ActivitiesDialog : CompatDialogK<DialogActivitiesBinding>() {

    // Kept in the arguments by newInstance, so a dialog the system recreates still has it.
    @Suppress("UNCHECKED_CAST")
    private val list: List<MainActInfo.ActInfo>
        get() = requireArguments().getSerializable("list") as List<MainActInfo.ActInfo>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When the binding is null, nothing is set up and the dialog stays empty.
        val binding = viewBinding
        if (binding != null) {
            binding.vp.adapter = MyAdapter(list)
            val commonNavigator = CRNavigator(context).apply {
                // The navigator adapter supplies only the page count; it returns null for both
                // title views and the indicator.
                this.adapter = object : CommonNavigatorAdapter() {
                    override fun getCount(): Int {
                        return list.size
                    }

                    override fun getTitleView(context: Context?, index: Int): IPagerTitleView? {
                        return null
                    }

                    override fun getIndicator(context: Context?): IPagerIndicator? {
                        return null
                    }
                }
                this.setColor(Color.WHITE, 0x66FFFFFF)
            }
            binding.indy.apply {
                this.navigator = commonNavigator
                // ViewPagerHelper.bind forwards the pager's scroll and page-selection events to
                // the indicator so the two stay in step.
                ViewPagerHelper.bind(this, binding.vp)
                if (list.size > 1) {
                    this.visibility = View.VISIBLE
                } else {
                    this.visibility = View.GONE
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * The data is copied into items, so later changes to the caller's list do not change the page
     * count this adapter reports.
     */
    inner class MyAdapter(data: List<MainActInfo.ActInfo>) : PagerAdapter() {

        private val items = ArrayList<MainActInfo.ActInfo>()

        /**
         * Holds one ImageView per position, so a page that is destroyed and instantiated again
         * reuses its earlier view.
         */
        private val imageViews = SparseArray<ImageView>()

        init {
            items.clear()
            items.addAll(data)
        }

        /**
         * instantiateItem returns the page view itself as the key object, so a plain equality
         * check is enough.
         */
        override fun isViewFromObject(view: View, obj: Any): Boolean {
            return view == obj
        }

        override fun getCount(): Int {
            return items.size
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val context = container.context
            // A cached view comes back detached because destroyItem removed it from the container,
            // so adding it again is allowed. Its click listener and image are set again on every
            // call.
            val view = imageViews.get(position) ?: ImageView(context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                scaleType = ImageView.ScaleType.FIT_CENTER
            }.also {
                imageViews.put(position, it)
            }
            val item = items[position]
            view.setOnClickListener {
                openActivityLink(item, context, it)
            }
            // Loads the item's ad image into the page view.
            ImageUtil.loadInto(context, item.ad, view)
            container.addView(view)
            return view
        }

        private fun openActivityLink(item: MainActInfo.ActInfo, context: Context, view: View) {
            // Does nothing when the link is null or empty.
            if (!TextUtils.isEmpty(item.link)) {
                APPUtils.dealUrl(context, item.link)
            }
        }

        /**
         * Only detaches the view; it stays in imageViews for reuse.
         */
        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(list: List<MainActInfo.ActInfo>): ActivitiesDialog {

            val args = Bundle()

            val fragment = ActivitiesDialog()
            // The list is wrapped in an ArrayList because putSerializable needs a Serializable
            // value.
            args.putSerializable("list", ArrayList(list))
            fragment.arguments = args
            return fragment
        }

    }
}
