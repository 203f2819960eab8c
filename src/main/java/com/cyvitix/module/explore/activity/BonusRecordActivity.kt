/*
 * Shows bonus records in a two-page pager, received on the first page and sent out on the second,
 * filtered by a year the user picks. The selected year is stored as an Int in tv_time_switch's
 * tag. It is set before the pager adapter exists, read by CouponAdapter.getItem when each page
 * fragment is first created, and pushed into existing fragments through updataUI whenever the
 * wheel picker returns a year. Tabs get custom TextViews titled from channels, whose order matches
 * the adapter's page positions.
 */
package com.cyvitix.module.explore.activity

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.SparseArray
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.cyvitix.module.explore.BR
import com.cyvitix.module.explore.R
import com.cyvitix.module.explore.databinding.ActivityBonusRecordBinding
import com.cyvitix.module.explore.fragment.BonusRecordFragment
import com.cyvitix.module.explore.fragment.BonusRecordSendFragment
import com.google.android.material.tabs.TabLayout
import com.daltelor.base.BaseActivity
import com.daltelor.base.BaseViewModel
import com.daltelor.entity.CardBean
import com.daltelor.widget.wheel.SingleWheel

import kotlinx.android.synthetic.main.activity_bonus_record.*

import java.util.ArrayList
import java.util.Calendar

class BonusRecordActivity :
    BaseActivity<ActivityBonusRecordBinding, BaseViewModel?>() {
    private val channels: ArrayList<String> = ArrayList()
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_bonus_record
    }

    override fun initVariableId(): Int {
        return BR.vm
    }

    override fun initViewModel(): BaseViewModel? {
        return BaseViewModel(this)
    }

    override fun isLightMode(): Boolean {
        return false
    }

    override fun initViewObservable() {
        channels.add(getString(R.string.bonus_received))
        channels.add(getString(R.string.bonus_send_out))
        val calendar = Calendar.getInstance()
        tv_time_switch.text =
            ((calendar[Calendar.YEAR]).toString() + getString(R.string.year_single))
        // The tag must hold the year before the adapter is set below, because getItem parses it
        // with toString().toInt().
        tv_time_switch.tag = calendar[Calendar.YEAR]
        tv_time_switch.setOnClickListener {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = System.currentTimeMillis()
            val currentYear = calendar[Calendar.YEAR]
            // Selectable years run from 2020 up to the current year
            val list: MutableList<CardBean> = ArrayList()
            // For example, with a current year of 2023 the difference is 3, so the loop adds 2020
            // through 2023. The default index list.size - 1 = 3 then preselects the current year,
            // and each CardBean's id carries the numeric year that the callback stores.
            when (currentYear - 2020) {
                0 -> {
                    list.add(CardBean(2020, 2020.toString()))
                }
                else -> {
                    for (j in 0..currentYear - 2020) {
                        list.add(CardBean(2020 + j, (2020 + j).toString()))
                    }
                }
            }
            SingleWheel.getInstance(this).showWheel(list, getString(R.string.choose_year),
                list.size - 1
            ) { t ->
                tv_time_switch.text =
                    ((t.id).toString() + getString(R.string.year_single))
                tv_time_switch.tag = t.id
                // The pager adapter reuses fragments that already exist instead of calling getItem
                // again, so those fragments receive the new year only through updataUI; pages
                // created later read it from the tag.
                for (f in supportFragmentManager.fragments) {
                    if (f is BonusRecordFragment) {
                        f.updataUI(t.id)
                    }
                    if (f is BonusRecordSendFragment) {
                        f.updataUI(t.id)
                    }
                }
            }
        }

        // The TabLayout builds its tabs once the adapter is attached; the loop below adds any tab
        // still missing and gives each one a custom view.
        tabLayout.setupWithViewPager(view_pager)
        view_pager.adapter = CouponAdapter(supportFragmentManager)
        // There are only two pages, so a limit of 2 keeps both fragments alive, and both are found
        // in the fragment manager when the year changes.
        view_pager.offscreenPageLimit = 2
        channels.forEachIndexed { index, title ->
            if (tabLayout.tabCount <= index) tabLayout.addTab(tabLayout.newTab())
            val tabLayoutTab = tabLayout.getTabAt(index)
            tabLayoutTab?.let {
                val view = TextView(this)
                view.layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // The adapter supplies no page titles, so this TextView is the tab's only visible
                // label.
                view.text = channels[index]
                view.textSize = 18f
                view.setTextColor(Color.parseColor("#666666"))
                view.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                it.customView = view
                it.tag = index
            }
        }
        tabLayout.getTabAt(0)?.select()
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }

        })
        tabLayout.setCurrentItem(0)
    }

    /**
     * Maps page 0 to BonusRecordFragment and page 1 to BonusRecordSendFragment, both seeded with
     * the year in the tag, and tracks the currently instantiated fragments by position.
     */
    inner class CouponAdapter(fm: FragmentManager) :
        FragmentPagerAdapter(fm) {
        // Sparse array to keep track of registered fragments in memory
        var registeredFragments = SparseArray<Fragment>()

        init {
            fm.beginTransaction().commitAllowingStateLoss()
        }

        override fun getItem(position: Int): Fragment {
            return if (position == 0) {
                BonusRecordFragment
                    .getInstance(tv_time_switch.tag.toString().toInt())
            } else {
                BonusRecordSendFragment
                    .getInstance(tv_time_switch.tag.toString().toInt())
            }
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val fragment = super.instantiateItem(container, position) as Fragment
            // The entry is removed again in destroyItem, so registeredFragments holds only pages
            // that are currently instantiated.
            registeredFragments.put(position, fragment)
            return fragment
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            registeredFragments.remove(position)
            super.destroyItem(container, position, `object`)
        }

        /**
         * Meaningful only for a position whose page is currently instantiated.
         */
        fun getRegisteredFragment(position: Int): Fragment {
            return registeredFragments[position]
        }

        /**
         * Must equal the number of channels so that every page has a tab title.
         */
        override fun getCount(): Int {
            return 2
        }
    }
}
