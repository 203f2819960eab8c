/*
 * Hosts three router-built fragments in a ViewPager tied to a DachshundTabLayout. The fragments
 * are created when the activity object is constructed, and the adapter returns those same
 * instances by position. Tab index, CHANNELS order and mFragments order must therefore stay
 * aligned. initViewObservable moves the header below the status bar and wires the back and friend
 * buttons. It then gives each tab a custom text label and starts on the first tab.
 */
package com.cyvitix.module.message.activity

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager

import com.cyvitix.module.message.BR
import com.cyvitix.module.message.R
import com.cyvitix.module.message.databinding.ActivityMessageIndexBinding
import com.cyvitix.module.message.vm.MessageIndexViewModel
import com.google.android.material.tabs.TabLayout
import com.kekstudio.dachshundtablayout.DachshundTabLayout
import com.daltelor.base.BaseActivity
import com.daltelor.base.BaseApplication
import com.daltelor.utils.DisplayUtil
import com.daltelor.utils.RouterUtil
import com.daltelor.widget.OnMultiClickListener

class MessageIndexActivity : BaseActivity<ActivityMessageIndexBinding, MessageIndexViewModel>() {
    /**
     * Filled in init during construction, before onCreate. Each launch() result is cast to
     * Fragment, so a route that yields anything else throws there.
     */
    private val mFragments: List<Fragment>
    /**
     * Resolved through the application object because this initializer runs at construction; label
     * i belongs to page i.
     */
    private val CHANNELS = arrayOf(
        BaseApplication.getInstance().getString(R.string.main_msg_menu),
        BaseApplication.getInstance().getString(R.string.mass_single),
        BaseApplication.getInstance().getString(R.string.game_match)
    )

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_message_index
    }

    override fun initViewObservable() {
        findViewById<TextView>(R.id.tv_hu_friend).setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View) {
                RouterUtil.build("/user/MiFriendIndexActivity").withInt("type", 0).launch()
            }
        })
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View) {
                finish()
            }
        })
        // Pushes the header down by the status bar height so it is not drawn underneath it.
        val params = findViewById<ConstraintLayout>(R.id.cl_top).layoutParams as ConstraintLayout.LayoutParams
        params.topMargin = DisplayUtil.getStatusHeight()
        findViewById<ConstraintLayout>(R.id.cl_top).layoutParams = params
        findViewById<DachshundTabLayout>(R.id.tabLayout).setupWithViewPager(findViewById(R.id.view_pager))
        findViewById<ViewPager>(R.id.view_pager).adapter = CouponAdapter(supportFragmentManager)
        // With three pages, a limit of 2 keeps every page alive once it has been created.
        findViewById<ViewPager>(R.id.view_pager).offscreenPageLimit = 2
        var i = 0
        for (channel in CHANNELS) {
            // Adds a tab only when fewer than i+1 exist, so tabs already made from the pager are
            // reused rather than duplicated.
            if (findViewById<DachshundTabLayout>(R.id.tabLayout).tabCount <= i) {
                findViewById<DachshundTabLayout>(R.id.tabLayout).addTab(findViewById<DachshundTabLayout>(R.id.tabLayout).newTab())
            }
            val tab = findViewById<DachshundTabLayout>(R.id.tabLayout).getTabAt(i)
            if (null != tab) {
                val textView = TextView(this)
                textView.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                textView.text = CHANNELS[i]
                textView.textSize = 14f
                textView.setTextColor(Color.parseColor("#666666"))
                textView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                // Replaces the default tab text with a grey 14sp normal-weight label and stores
                // the tab's position as its tag.
                tab.customView = textView
                tab.tag = i
            }
            i++
        }
        val tab = findViewById<DachshundTabLayout>(R.id.tabLayout).getTabAt(0)
        tab?.select()
        findViewById<DachshundTabLayout>(R.id.tabLayout).addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {}
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabSelected(tab: TabLayout.Tab) {}
        })
        findViewById<DachshundTabLayout>(R.id.tabLayout).setCurrentItem(0)
    }

    override fun initVariableId(): Int {
        return BR.vm
    }

    override fun initViewModel(): MessageIndexViewModel {
        return MessageIndexViewModel(this)
    }

    init {
        mFragments = listOf(
            RouterUtil.build("/message/conversation_list/fragment")
                .launch() as Fragment,
            RouterUtil.build("/mass/list/fragment")
                .launch() as Fragment,
            RouterUtil.build("/gamemain/gamematch/fragment")
                .launch() as Fragment)
    }

    /**
     * getItem hands out the pre-built fragments instead of creating new ones, so the page count is
     * mFragments.size, which is 3.
     */
    inner class CouponAdapter(fm: FragmentManager) :
        FragmentStatePagerAdapter(fm) {
        init {
            fm.beginTransaction().commitAllowingStateLoss()
        }

        override fun getItem(position: Int): Fragment {
            return mFragments[position]
        }

        override fun getCount(): Int {
            return mFragments.size
        }
    }
}
