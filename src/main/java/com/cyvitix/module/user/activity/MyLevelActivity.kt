/*
 * Shows the logged-in user's level page: nickname and avatar, a banner of level cards, a daily
 * sign-in button, and two tabs whose pages are fragments obtained through the router.
 * initViewObservable sets up the header, tabs and pager once. getData reloads level info on every
 * resume and whenever a REFRESH_LEVEL_INFO bus event arrives, rebuilding the banner and resetting
 * the sign button each time. A successful sign-in calls getData again so the banner picks up the
 * new experience. Tab titles come from CHANNELS and pages from mFragments, so the two lists must
 * stay in the same order: tab i shows page i.
 */
package com.cyvitix.module.user.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.cyvitix.module.user.BR
import com.cyvitix.module.user.R
import com.cyvitix.module.user.adapter.MyLevelBannerAdapter
import com.cyvitix.module.user.databinding.ActivityMyLevelBinding
import com.cyvitix.module.user.service.UserInteractor
import com.google.android.material.tabs.TabLayout
import com.daltelor.base.BaseActivity
import com.daltelor.base.BaseApplication
import com.daltelor.base.BaseViewModel
import com.daltelor.bus.BusEvent
import com.daltelor.entity.LevelItemBean
import com.daltelor.imageloader.app.ImageLoaderApi
import com.daltelor.manager.TokenManager
import com.daltelor.utils.RouterUtil
import com.daltelor.utils.constant.CommonEventConstants
import com.daltelor.utils.constant.LevelConstants
import com.daltelor.widget.OnMultiClickListener
import com.youth.banner.Banner
import kotlinx.android.synthetic.main.activity_my_level.*

class MyLevelActivity : BaseActivity<ActivityMyLevelBinding, BaseViewModel>() {

    // Tab titles, read from application resources when the activity object is constructed; the
    // order must match mFragments.
    private val CHANNELS = arrayOf(
        BaseApplication.getInstance().getString(R.string.upgrade_task),
        BaseApplication.getInstance().getString(R.string.growth_value_record))
    private val mDataList: MutableList<String> = CHANNELS.toMutableList()
    // Both fragments are built once per activity instance; the cast requires each route to yield a
    // Fragment.
    private val mFragments: List<Fragment> = mutableListOf(
        RouterUtil.build("/level/task/fragment").launch() as Fragment,
        RouterUtil.build("/level/record/fragment").launch() as Fragment)

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_my_level
    }

    override fun initVariableId(): Int {
        return BR.vm
    }

    override fun initViewModel(): BaseViewModel? {
        return BaseViewModel()
    }

    override fun getTitleText(): CharSequence {
        return getString(R.string.my_level)
    }

    override fun initViewObservable() {
        tv_nickname.text = TokenManager.getInstance().login.nickname
        ImageLoaderApi.loadAvatar(TokenManager.getInstance().login.imageurl, civ_head)
        tabLayout.setupWithViewPager(view_pager)
        view_pager.adapter = CouponAdapter(supportFragmentManager)
        // For each title, a tab is added only when the TabLayout has no tab at that index yet. For
        // example, if the pager already supplied two tabs, none are added and both just get custom
        // views.
        var tabIndex = 0
        for (channel in CHANNELS) {
            if (tabLayout.tabCount <= tabIndex) {
                val tab = tabLayout.newTab()
                tabLayout.addTab(tab)
            }
            //下面的遍历给TabLayout中的Tab赋值Item
            val tabAt = tabLayout.getTabAt(tabIndex)
            if (tabAt != null) {
                val textView = TextView(this)
                textView.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                )
                textView.text = CHANNELS[tabIndex]
                textView.textSize = 14f
                textView.setTextColor(Color.parseColor("#666666"))
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                tabAt.customView = textView
                // The tag keeps the tab's index alongside its position.
                tabAt.tag = tabIndex
            }
            tabIndex++
        }
        tabLayout.getTabAt(0)?.select()
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Each selection passes the tab's position to setCurrentItemNotChange, the same
                // call made for position 0 once the listener is attached.
                tabLayout.setCurrentItemNotChange(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                // do nothing

            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                // do nothing
            }
        })
        tabLayout.setCurrentItemNotChange(0)
    }

    inner class CouponAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(
        fm
    ) {
        init {
            fm.beginTransaction().commitAllowingStateLoss()
        }

        override fun getItem(position: Int): Fragment {
            // Returns the same prebuilt instance for a position every time rather than creating a
            // new fragment.
            return mFragments[position]
        }

        override fun getCount(): Int {
            return mFragments.size
        }
    }

    // Fetches level info and rebuilds the banner and sign button from it. A null result leaves
    // both unchanged, and errors are only printed.
    fun getData() {
        UserInteractor.getLevelInfo()
            .subscribe({
                if (it != null) {
                    banner.viewPager2.offscreenPageLimit = 13
                    (banner as Banner<LevelItemBean, MyLevelBannerAdapter>).addBannerLifecycleObserver(this)
                        .setStartPosition(0)
                        .setAdapter(
                            MyLevelBannerAdapter(
                                this,
                                LevelConstants.levelItems,
                                it.exp,
                                it.isCreateClub
                            ), false
                        )
                        .setBannerGalleryEffect(8, 8, 1f)
                        .isAutoLoop(false)
                    // Grade is 1-based while banner positions start at 0, so grade 3 shows the
                    // card at index 2.
                    banner.setCurrentItem(it.grade - 1, false)
                    // Already signed: the button shows the tomorrow text with its #1$# placeholder
                    // replaced by signExp, and its listener is removed so tapping does nothing.
                    if (it.isSign) {
                        tv_sign_btn.text = getString(R.string.tomorrow_level_sign_btn).replace("#1$#", it.signExp.toString())
                        tv_sign_btn.background = ContextCompat.getDrawable(this@MyLevelActivity, R.drawable.corner_222222_8_stroke_bg)
                        tv_sign_btn.setOnClickListener(null)
                    } else {
                        // Not signed yet: same placeholder replacement on the other string, plus a
                        // listener that performs the sign-in.
                        tv_sign_btn.text = getString(R.string.level_sign_btn).replace("#1$#", it.signExp.toString())
                        tv_sign_btn.background = ContextCompat.getDrawable(this@MyLevelActivity, R.drawable.bg_game_download_btn)
                        tv_sign_btn.setOnClickListener(object : OnMultiClickListener() {
                            override fun onMultiClick(v: View?) {
                                viewModel.showLoading(getString(R.string.siging))
                                UserInteractor.dailySign().subscribe({
                                    viewModel.dismissLoading()
                                    // On success the page reloads, a toast shows the gained exp,
                                    // and the button switches to the signed state at once using
                                    // next_exp, without waiting for the reload.
                                    if (it.result) {
                                        getData()
                                        viewModel.showToast(getString(R.string.sign_success_tips).replace("#1$#", it.exp.toString()))
                                        tv_sign_btn.text = getString(R.string.tomorrow_level_sign_btn).replace("#1$#", it.next_exp.toString())
                                        tv_sign_btn.background = ContextCompat.getDrawable(this@MyLevelActivity, R.drawable.corner_222222_8_stroke_bg)
                                        tv_sign_btn.setOnClickListener(null)
                                    } else {
                                        viewModel.showToast(getString(R.string.check_faile_title))
                                    }
                                }, {
                                    // Any request error shows its message and clears the loading
                                    // indicator.
                                    viewModel.showToast(it.message)
                                    viewModel.dismissLoading()
                                    it.printStackTrace()
                                })
                            }
                        })
                    }
                }
            }, {
                it.printStackTrace()
            })
    }

    override fun onResume() {
        super.onResume()
        // Reloading on each resume keeps the level and sign state current after returning from
        // other screens.
        getData()
    }

    override fun eventComing(t: BusEvent?) {
        // Only REFRESH_LEVEL_INFO is handled; all other events are ignored.
        when (t!!.what) {
            CommonEventConstants.MeEvent.REFRESH_LEVEL_INFO -> {
                getData()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun registerRxBus(): Boolean {
        return true
    }

}
