/*
 * Shows a screen with a blank title bar and sets a two-column grid layout manager on its list.
 * start launches it from any Context.
 */
package com.talrera.module.main

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import com.talrera.module.base.BaseKotlinActivity
import com.talrera.voicebroadcast.databinding.ActivityTopicListBinding
import com.lykj.xichai.R

class TopicListActivity : BaseKotlinActivity<ActivityTopicListBinding>() {

    override fun getContentView(): Int {
        return R.layout.c9
    }

    override fun initData() {
        viewBinding?.apply {
            this.titleBar.setTitle("")
            this.rvData.layoutManager = GridLayoutManager(this@TopicListActivity, 2)
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val starter = Intent(context, TopicListActivity::class.java)
            context.startActivity(starter)
        }
    }
}
