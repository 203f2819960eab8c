/*
 * Shows two record lists, income and spending, as tabs over a ViewPager, where each page is a
 * GoldHorooRecordFragment built with type 1 or 2. The instance initializer creates the tab titles
 * and fragments. initViewObservable then links the tab layout to the pager, gives each tab a
 * custom text view and selects the first tab.
 */
package com.cyvitix.module.user.activity

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.cyvitix.module.user.BR
import com.cyvitix.module.user.R
import com.cyvitix.module.user.databinding.ActivityMibiRecordBinding
import com.cyvitix.module.user.fragment.GoldHorooRecordFragment
import com.google.android.material.tabs.TabLayout
import com.daltelor.base.BaseActivity
import com.daltelor.base.BaseApplication
import com.daltelor.base.BaseViewModel
import kotlinx.android.synthetic.main.activity_mibi_record.*

class GoldHorooRecordActivity : BaseActivity<ActivityMibiRecordBinding, BaseViewModel>() {
    // Titles are read from the application context when the activity object is constructed; their
    // order matches fragment types 1 and 2 in init.
    private val CHANNELS = arrayOf(
        BaseApplication.getInstance().getString(R.string.income),
        BaseApplication.getInstance().getString(R.string.spending)
    )
    private val mDataList: List<String>
    private val mFragments: List<GoldHorooRecordFragment>
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_mibi_record
    }

    override fun initVariableId(): Int {
        return BR.vm
    }

    override fun initViewModel(): BaseViewModel {
        return BaseViewModel(this)
    }

    override fun getTitleText(): CharSequence? {
        return getString(R.string.gold_horoo_record)
    }

    override fun initViewObservable() {
        tabLayout.setupWithViewPager(view_pager)
        view_pager.adapter = CouponAdapter(supportFragmentManager)
        var i = 0
        for (channel in CHANNELS) {
            // A tab is added only when fewer than i+1 exist, so with two channels (i = 0, then 1)
            // the loop works whether or not the pager has already created the tabs.
            if (tabLayout!!.tabCount <= i) tabLayout!!.addTab(tabLayout!!.newTab())
            //得到tabLayout的tab
            val tab = tabLayout!!.getTabAt(i)
            if (tab != null) {
                val textView = TextView(this)
                val layoutParams =
                    LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                textView.layoutParams = layoutParams
                textView.text = CHANNELS[i]
                textView.textSize = 14f
                textView.setTextColor(Color.parseColor("#666666"))
                textView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                // The plain grey text view replaces the default tab title, and the tag holds the
                // tab's index.
                tab.customView = textView
                tab.tag = i
            }
            i++
        }
        // 默认 Tab 为 0 状态
        val defaultTab = tabLayout!!.getTabAt(0)
        defaultTab?.select()
        // Selection forwards the tab's position to the layout's setCurrentItemNotChange;
        // unselection and reselection do nothing.
        tabLayout!!.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                tabLayout!!.setCurrentItemNotChange(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        tabLayout.setCurrentItemNotChange(0)
    }

    // Pages are served from the fixed fragment list built in init, so there are always two pages.
    inner class CouponAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        override fun getItem(position: Int): Fragment {
            return mFragments[position]
        }

        override fun getCount(): Int {
            return mFragments.size
        }

        init {
            fm.beginTransaction().commitAllowingStateLoss()
        }
    }

    // Runs after the property initializers above, so CHANNELS is ready to copy; fragment 1 pairs
    // with the income tab and fragment 2 with spending.
    init {
        mDataList = listOf(*CHANNELS)
        mFragments = listOf(
            GoldHorooRecordFragment.newInstance(1),
            GoldHorooRecordFragment.newInstance(2)
        )
    }
}
