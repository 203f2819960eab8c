/*
 * Shows one mass in three tabs: base info, members and notice. Each tab is a fixed fragment that
 * gets the current bean in its arguments. bean comes from the intent through the injector class
 * and must be set before the menu, the adapter or eventComing use it. The toolbar action opens the
 * create screen from tab 0 and the notice editor from the other tabs. A notice result comes back
 * through onActivityResult and reaches the notice fragment only while that tab is showing. A
 * data-less MASS_EDIT_RESULT event reloads the details and posts them again, and tab changes
 * recolour the toolbar, tabs and edit label.
 */
package com.cyvitix.module.user.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.cyvitix.module.user.BR
import com.cyvitix.module.user.R
import com.cyvitix.module.user.databinding.ActivityMyMassListBinding
import com.cyvitix.module.user.fragment.MassBaseInfoFragment
import com.cyvitix.module.user.fragment.MassNoticeFragment
import com.cyvitix.module.user.fragment.MassPersonManagerFragment
import com.cyvitix.module.user.service.UserInteractor
import com.google.android.material.tabs.TabLayout
import com.daltelor.base.BaseActivity
import com.daltelor.base.BaseApplication
import com.daltelor.base.BaseFragment
import com.daltelor.base.BaseViewModel
import com.daltelor.bus.BusEvent
import com.daltelor.bus.RxBus
import com.daltelor.entity.MassBean
import com.daltelor.utils.RouterUtil
import com.daltelor.utils.constant.CommonEventConstants

import java.util.Arrays

import kotlinx.android.synthetic.main.activity_my_mass_manager.*

class MassManagerActivity : BaseActivity<ActivityMyMassListBinding, BaseViewModel>() {

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_my_mass_manager
    }

    override fun initVariableId(): Int {
        return BR.vm
    }

    override fun initViewModel(): BaseViewModel {
        return BaseViewModel(this)
    }

    // The action_pay_setting item of this menu carries the action view whose text and click
    // listener onPrepareOptionsMenu sets.
    override fun getMenuLayoutId(): Int {
        return R.menu.menu_pay_setting
    }

    // Edit label inside the menu action view. It stays null until the menu is prepared, so the tab
    // listener checks it before use.
    var editView: TextView? = null
    // Runs every time the menu is prepared, so it resets the label to the white first-tab colour
    // and attaches a new listener on each call.
    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        menu?.run {
            val item = findItem(R.id.action_pay_setting)
            editView =
                item.actionView!!.findViewById<TextView>(R.id.tv_menu_text)
            editView!!.text = getString(R.string.edit_single)
            editView!!.setTextColor(ContextCompat.getColor(this@MassManagerActivity, R.color.white))
            // Both branches need bean to be set. The notice branch sends a missing notice as an
            // empty string, and its result comes back under REQUEST_CODE_NOTICE.
            item.actionView!!.setOnClickListener {
                // Tab 0 (base info) sends the whole bean to the create screen. That launch has no
                // request code, so no result returns here.
                if (tabLayout.currentPosition == 0) {
                    RouterUtil.build("/user/create/mass/activity").withSerializable(
                        "bean", bean!!
                    ).launch()
                } else {
                    RouterUtil.build("/change/notice/mass/activity").withLong(
                        "cid", bean!!.cid
                    ).withString("notice", bean!!.notice ?: "")
                        .withInt("type", 2)
                        .launch(this@MassManagerActivity, REQUEST_CODE_NOTICE)
                }
            }
        }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun getNavigationIcon(): Int {
        return R.mipmap.circle_back_icon
    }

    override fun getTitleText(): CharSequence {
        return getString(R.string.maneger_single)
    }

    // A plain field that the injector assigns directly. It stays null until injection, and the
    // menu click, eventComing and getItem all read it.
    @JvmField
    var bean: MassBean? = null

    // Serves the prebuilt fragments in mFragments instead of making new ones, so the fragments
    // given to the pager are the same ones onActivityResult checks.
    inner class ViewAdapter constructor(fm: FragmentManager) :
        FragmentPagerAdapter(fm) {

        init {
            fm.beginTransaction().commitAllowingStateLoss()
        }

        /**
         * Each time the pager asks for a position, the fragment there gets a new Bundle holding
         * the current bean. A fragment requested after a reload therefore sees the newer bean.
         */
        override fun getItem(position: Int): Fragment {
            val fragment = mFragments[position]
            val bundle = Bundle()
            bundle.putSerializable("bean", bean)
            fragment.arguments = bundle
            return fragment
        }

        override fun getCount(): Int {
            return mFragments.size
        }

    }

    // Tab titles are read from application resources when the activity is constructed. Their order
    // matches mFragments index by index: base info, members, notice.
    private val CHANNELS =
        arrayOf(
            BaseApplication.getInstance().getString(R.string.create_coupon_first_title),
            BaseApplication.getInstance().getString(R.string.attend_manager),
            BaseApplication.getInstance().getString(R.string.community_announcement)
        )
    private val mDataList =
        Arrays.asList(*CHANNELS)

    // One instance per tab, created with the activity. Index 0 is base info, 1 is person manager
    // and 2 is notice.
    private val mFragments =
        listOf<BaseFragment<out ViewDataBinding, BaseViewModel>>(
            MassBaseInfoFragment(),
            MassPersonManagerFragment(),
            MassNoticeFragment()
        )

    // An event without data asks for the mass details to be reloaded and broadcast again
    override fun eventComing(t: BusEvent?) {
        // t!! throws if a null event arrives. The data == null check stops a loop: the reload
        // below posts this same event with data, and without the check this handler would catch
        // its own post and reload again.
        if (t!!.what == CommonEventConstants.MeEvent.MASS_EDIT_RESULT && t.data == null) {
            UserInteractor.getMassDetail(bean!!.cid)
                .subscribe({ data ->
                    if (data != null) {
                        // Replacing bean means later menu launches and getItem calls use the
                        // reloaded details. The posted event carries the same data to the other
                        // RxBus subscribers.
                        bean = data
                        viewModel.dismissLoading()
                        RxBus.getDefault().post(BusEvent(CommonEventConstants.MeEvent.MASS_EDIT_RESULT, data))
                    } else {
                        viewModel.showToast(getString(R.string.data_error))
                        viewModel.dismissLoading()
                    }
                }, { throwable ->
                    viewModel.dismissLoading()
                    // On error, loading is hidden, the trace is printed and bean keeps its
                    // previous value.
                    throwable.printStackTrace()
                })
        }
    }

    // REQUEST_CODE_NOTICE is the code the menu uses to launch the notice editor.
    // REQUEST_CODE_INVITE is only handled in this file.
    val REQUEST_CODE_NOTICE = 4
    val REQUEST_CODE_INVITE = 5
    // A result is passed on only when the pager's current item is the matching fragment type. For
    // example, a notice result that arrives while the pager is on index 1 goes to no fragment.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_NOTICE) {
            if (mFragments.get(view_pager.currentItem) is MassNoticeFragment)
                mFragments.get(view_pager.currentItem).onActivityResult(
                    requestCode,
                    resultCode,
                    data
                )
        }
        if (requestCode == REQUEST_CODE_INVITE) {
            if (mFragments.get(view_pager.currentItem) is MassPersonManagerFragment)
                mFragments.get(view_pager.currentItem).onActivityResult(
                    requestCode,
                    resultCode,
                    data
                )
        }
    }

    // The loop adds tabs until there is one per title. It then gives each tab a custom grey
    // TextView title and uses the tab's index as its tag.
    override fun initViewObservable() {
        tabLayout!!.setupWithViewPager(view_pager)
        view_pager.adapter = ViewAdapter(this.supportFragmentManager)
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
                tabItemTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                tab.customView = tabItemTitle
                tab.tag = i
            }
        }
        val tab = tabLayout.getTabAt(0)
        tab?.select()
        // This listener is added after tab 0 has already been selected, so it does not run for
        // that first selection. The calls after it set up tab 0's look instead.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Tab 0 turns the toolbar title, tab text and edit label white. The menu click
                // sends every non-zero tab to the notice editor, so hiding the label on tab 1
                // keeps that editor off the members tab. Tab 2 shows the label in dark text.
                if (tab.position == 0) {
                    if (editView != null) {
                        editView!!.visibility = View.VISIBLE
                        editView!!.setTextColor(
                            ContextCompat.getColor(
                                this@MassManagerActivity,
                                R.color.white
                            )
                        )
                    }
                    setToolbarTitleColor(R.color.white)
                    tabLayout.setmTextColor(
                        ContextCompat.getColor(
                            this@MassManagerActivity,
                            R.color.white
                        )
                    )
                    tabLayout.setmTextSelectedColor(
                        ContextCompat.getColor(
                            this@MassManagerActivity,
                            R.color.white
                        )
                    )
                } else {
                    if (editView != null) {
                        if (tab.position == 1) {
                            editView!!.visibility = View.GONE
                        } else {
                            editView!!.visibility = View.VISIBLE
                            editView!!.setTextColor(
                                ContextCompat.getColor(
                                    this@MassManagerActivity,
                                    R.color.color_222222
                                )
                            )
                        }
                    }
                    setToolbarTitleColor(R.color.color_222222)
                    tabLayout.setmTextColor(
                        ContextCompat.getColor(
                            this@MassManagerActivity,
                            R.color.color_BABABA
                        )
                    )
                    tabLayout.setmTextSelectedColor(
                        ContextCompat.getColor(
                            this@MassManagerActivity,
                            R.color.color_222222
                        )
                    )
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })
        // Sets up the starting state for tab 0 and gives the toolbar title the white colour used
        // on that tab.
        tabLayout.setCurrentItemByMassManager(0)
        setToolbarTitleColor(R.color.white)

    }

    // Returning true turns on RxBus delivery in the base class, which eventComing relies on.
    override fun registerRxBus(): Boolean {
        return true
    }
}
