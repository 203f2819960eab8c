/*
 * Shows four paged lists under a tab bar: the same routed friend fragment built with type 3, 2 and
 * 1, then a routed group list fragment, titled from four string resources in the same order.
 * initViewObservable links the TabLayout to the ViewPager, gives the pager an adapter over the
 * prebuilt fragment list and puts a plain TextView label on each tab. It then selects the tab
 * whose index equals the routed `type` extra. The menu action opens a two-choice bottom dialog
 * that routes either to adding a friend or to a group page.
 */
package com.cyvitix.module.user.activity

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.Menu
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.cyvitix.module.user.BR
import com.cyvitix.module.user.R
import com.cyvitix.module.user.databinding.ActivityMiFriendIndexBinding
import com.google.android.material.tabs.TabLayout
import com.daltelor.base.BaseActivity
import com.daltelor.base.BaseViewModel
import com.daltelor.utils.ApplicationUtils
import com.daltelor.utils.PageJumpUtils
import com.daltelor.utils.RouterUtil
import com.daltelor.widget.dialog.CommonBottomDialog
import kotlinx.android.synthetic.main.activity_mi_friend_index.*

class MiFriendIndexActivity : BaseActivity<ActivityMiFriendIndexBinding, BaseViewModel>() {

    // Injected by the router and used directly as a tab index, so the useful values are 0 to 3.
    // For any other value getTabAt returns null and the `?.select()` call below is skipped.
    @JvmField
    @Autowired
    var type = 0

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_mi_friend_index
    }

    override fun initVariableId(): Int {
        return BR.vm
    }

    override fun initViewModel(): BaseViewModel {
        return BaseViewModel()
    }
    override fun getTitleText(): CharSequence {
        return getString(R.string.mi_friend)
    }
    // Read through the application context while the activity object is being constructed. The
    // order must match mFragments, because the label at index i is placed on the tab for page i.
    private val CHANNELS =
        arrayOf(
            ApplicationUtils.instance.application.getString(R.string.friend),
            ApplicationUtils.instance.application.getString(R.string.fans),
            ApplicationUtils.instance.application.getString(R.string.i_follow),
            ApplicationUtils.instance.application.getString(R.string.group_title)
        )
    private val mDataList: List<String> = listOf(*CHANNELS)
    // All four fragments are created once, when the activity is constructed. The adapter hands
    // back these same instances instead of building new ones per position. The order is friend
    // type 3, type 2, type 1, then the group list, which lines up with CHANNELS.
    private val mFragments = listOf(
        RouterUtil.build("/user/mi/friend/fragment").withInt("type", 3).launch() as Fragment,
        RouterUtil.build("/user/mi/friend/fragment").withInt("type", 2).launch() as Fragment,
        RouterUtil.build("/user/mi/friend/fragment").withInt("type", 1).launch() as Fragment,
        RouterUtil.build("/user/group/list/fragment").launch() as Fragment
    )

    override fun getMenuLayoutId(): Int {
        return R.menu.menu_add
    }

    // The listener is set again each time the menu is prepared, which replaces the previous one on
    // the same action view. Dialog index 0 routes to adding a friend. Any other index, here only
    // 1, jumps to the group page.
    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        if (menu != null) {
            menu.findItem(R.id.action_finish).actionView.setOnClickListener {
                CommonBottomDialog(this, arrayOf(getString(R.string.add_mi_friend), getString(R.string.send_group_msg)).toMutableList()) {
                    if (it == 0)
                    RouterUtil.build("/message/add_friend/activity").launch()
                    else {
                        PageJumpUtils.jumpPage("/message/group_check_friend/activity")
                    }
                }.show()
            }
        }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun initViewObservable() {
        // The pager has no adapter yet at this point. Tabs are created once the adapter is
        // assigned on the next line, and CouponAdapter supplies no page titles, so the loop below
        // provides the labels.
        tabLayout.setupWithViewPager(view_pager)
        view_pager.adapter = CouponAdapter(supportFragmentManager)
        // With four pages and a limit of 4, every page stays within the limit from any current
        // page, so no fragment is torn down while swiping.
        view_pager.offscreenPageLimit = 4
        for ((i, channel) in CHANNELS.withIndex()) {
            // A tab is added only when the pager did not already create one at this index. That
            // lets the loop work whether or not setupWithViewPager populated the tabs.
            if (tabLayout.tabCount <= i) tabLayout.addTab(tabLayout.newTab())
            val tab = tabLayout.getTabAt(i)
            if (tab != null) {
                val tv = TextView(this)
                tv.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                tv.text = CHANNELS[i]
                tv.textSize = 14f
                tv.setTextColor(Color.parseColor("#666666"))
                tv.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                tab.customView = tv
                tab.tag = i
            }
        }
        // Opens on the page chosen by the caller, for example type 1 opens the fans tab.
        tabLayout.getTabAt(type)?.select()
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Runs with the tapped tab's position. The same call is made with `type` once the
                // listener is registered.
                tabLayout.setCurrentItemNotChange(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }

        })
        tabLayout.setCurrentItemNotChange(type)
    }

    // Pager adapter that only indexes into mFragments, so the count is always 4 and position n
    // returns the nth prebuilt fragment.
    inner class CouponAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(
        fm
    ) {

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
