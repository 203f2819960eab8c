/*
 * Shows a two-tab pager of gift records. Each tab holds a fragment built through RouterUtil from
 * the same route, with type 2 for the first tab and type 1 for the second. The tab labels come
 * from string resources, and each tab gets a custom single-line TextView. The first tab's label is
 * larger and bold, and the other uses the default weight in grey. Tapping a tab forwards its
 * position to tabLayout.currentItem.
 */
package com.cyvitix.module.user.activity

import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.cyvitix.module.user.BR
import com.cyvitix.module.user.R
import com.cyvitix.module.user.databinding.ActivityGiftRecordBinding
import com.google.android.material.tabs.TabLayout
import com.daltelor.base.BaseActivity
import com.daltelor.base.BaseViewModel
import com.daltelor.utils.ApplicationUtils
import com.daltelor.utils.RouterUtil
import kotlinx.android.synthetic.main.activity_gift_record.*

class GiftRecordActivity : BaseActivity<ActivityGiftRecordBinding, BaseViewModel>() {
    // These strings are read through ApplicationUtils' application context when the field is
    // initialised. That happens when the activity is constructed, before onCreate runs.
    private val CHANNELS = arrayOf(
        ApplicationUtils.instance.application.getString(R.string.my_gift),
        ApplicationUtils.instance.application.getString(R.string.sended_gifts)
    )
    private val mDataList = listOf(*CHANNELS)

    // The fragments are built once per activity instance. Their order must match CHANNELS, because
    // the adapter's position N is paired with label N.
    private val mFragments = listOf(
        RouterUtil
            .build("/user/gift/record/fragment")
            .withInt("type", 2)
            .launch() as Fragment,
        RouterUtil
            .build("/user/gift/record/fragment")
            .withInt("type", 1)
            .launch() as Fragment
    )

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_gift_record
    }

    override fun initVariableId(): Int {
        return BR.vm
    }

    override fun initViewModel(): BaseViewModel {
        return BaseViewModel()
    }

    override fun initViewObservable() {
        // Once the pager gets its adapter on the next line, the linked TabLayout fills in one tab
        // per page. getTabAt below relies on those tabs already existing.
        tabLayout.setupWithViewPager(view_pager)

        view_pager.adapter = CouponAdapter(supportFragmentManager)

        for (index in CHANNELS.indices) {
            val view = TextView(this)
            view.isSingleLine = true
            view.text = CHANNELS[index]
            // The styling is applied only here. The selection listener does not restyle labels
            // when the tab changes.
            if (index == 0) {
                view.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimensionPixelSize(com.daltelor.R.dimen.sm_px_24).toFloat()
                )
                view.setTextColor(ContextCompat.getColor(this, com.daltelor.R.color.color_222222))
                view.typeface = Typeface.DEFAULT_BOLD
            } else {
                view.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimensionPixelSize(com.daltelor.R.dimen.sm_px_16).toFloat()
                )
                view.typeface = Typeface.DEFAULT
                view.setTextColor(ContextCompat.getColor(this, com.daltelor.R.color.color_747474))
            }
            // The !! fails if the adapter yields fewer pages than CHANNELS has labels.
            tabLayout.getTabAt(index)!!.customView = view
        }
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                tabLayout.currentItem = tab.position
            }

        })
        tabLayout.currentItem = 0
    }

    inner class CouponAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

        init {
            // commitAllowingStateLoss commits this empty transaction without throwing, even if the
            // manager's state is already saved.
            fm.beginTransaction().commitAllowingStateLoss()
        }

        /**
         * Returns the prebuilt fragment for this position, so the pager reuses those instances.
         * getCount keeps the page count equal to the two fragments.
         */
        override fun getItem(position: Int): Fragment {
            return mFragments[position]
        }

        override fun getCount(): Int {
            return mFragments.size
        }
    }
}
