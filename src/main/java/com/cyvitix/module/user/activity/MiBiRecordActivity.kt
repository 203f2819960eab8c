/*
 * Shows a record list split into income and spending tabs, each a MibiRecordFragment built with 1
 * or -1. A FragmentPagerAdapter gives the two prebuilt fragments to the view pager.
 * initViewObservable links the tab layout to the pager, replaces each tab's title with a grey
 * custom view and passes the selected position to the tab layout.
 */
package com.cyvitix.module.user.activity

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.cyvitix.module.user.BR
import com.cyvitix.module.user.R
import com.cyvitix.module.user.databinding.ActivityMibiRecordBinding
import com.cyvitix.module.user.fragment.MibiRecordFragment
import com.google.android.material.tabs.TabLayout
import com.daltelor.base.BaseActivity
import com.daltelor.base.BaseApplication
import com.daltelor.base.BaseViewModel

import java.util.Arrays

import kotlinx.android.synthetic.main.activity_mibi_record.*

class MiBiRecordActivity : BaseActivity<ActivityMibiRecordBinding, BaseViewModel>() {

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_mibi_record
    }

    override fun initVariableId(): Int {
        return BR.vm
    }

    override fun initViewModel(): BaseViewModel {
        return BaseViewModel(this)
    }

    override fun getTitleText(): CharSequence {
        return getString(R.string.mibi_record)
    }

    // Returns the prebuilt fragment for each position without adding arguments, and its count
    // stays at the two list entries.
    inner class CouponAdapter constructor(fm: FragmentManager) :
        FragmentPagerAdapter(fm) {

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

    // Titles in the same order as mFragments: index 0 is income and index 1 is spending.
    private val CHANNELS =
        arrayOf(
            BaseApplication.getInstance().getString(R.string.income),
            BaseApplication.getInstance().getString(R.string.spending)
        )
    private val mDataList =
        Arrays.asList(*CHANNELS)

    // The fragment built with 1 sits at index 0 under the income title, and the one built with -1
    // sits at index 1 under spending.
    private val mFragments =
        listOf(
            MibiRecordFragment.newInstance(1),
            MibiRecordFragment.newInstance(-1)
        )


    override fun initViewObservable() {
        tabLayout!!.setupWithViewPager(view_pager)
        view_pager.adapter = CouponAdapter(this.supportFragmentManager)
        // Adds tabs until there is one per title. Each tab then gets a 14sp grey TextView as its
        // view and its index as its tag.
        for (i in CHANNELS.indices) {
            if (tabLayout.tabCount <= i) tabLayout.addTab(tabLayout.newTab())
            val tab = tabLayout.getTabAt(i)
            if (tab != null) {
                val tabItemTitle = TextView(this)
                val params = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                tabItemTitle.layoutParams = params
                tabItemTitle.text = CHANNELS[i]
                tabItemTitle.textSize = 14f
                tabItemTitle.setTextColor(Color.parseColor("#666666"))
                tabItemTitle.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                tab.customView = tabItemTitle
                tab.tag = i
            }
        }
        val tab = tabLayout.getTabAt(0)
        if (tab != null) {
            tab.select()
        }
        // Each new selection passes its position to setCurrentItemNotChange on the tab layout.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                tabLayout.setCurrentItemNotChange(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })
        // Tab 0 was selected before the listener existed, so this call gives the tab layout
        // position 0 directly.
        tabLayout.setCurrentItemNotChange(0)
    }
}
