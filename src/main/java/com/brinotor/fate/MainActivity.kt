package com.brinotor.fate

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.brinotor.fate.databinding.ActivityMainBinding
import com.brinotor.fate.vm.MainPagerViewModel
import com.daltelor.base.BaseActivity
import com.daltelor.bus.BusEvent
import com.daltelor.utils.RouterUtil
import com.google.android.material.tabs.TabLayout

/**
 * The main screen: a bottom tab bar over each module's routed tab fragment, the game tab with its own
 * sub-tabs. The route extras firstIndex and secondIndex pick the tab and the game sub-tab; the bus
 * events 30019 and 30020 switch to the game and the map tab. A tab whose route is not in the app
 * shows an empty page.
 */
open class MainActivity : BaseActivity<ActivityMainBinding, MainPagerViewModel>() {

    /** The tabs in the order of the callers' firstIndex: 1 game, 3 map (AdJumpUtils, push), 2 health (banner 15). */
    private val tabs = listOf(
        Triple("/message/main/fragment", R.string.main_tab_message, R.mipmap.main_tab_message),
        Triple("", R.string.main_tab_game, R.mipmap.main_tab_game),
        Triple("/module_health/healthfm", R.string.main_tab_health, R.mipmap.main_tab_health),
        Triple("/explore/main_map", R.string.main_tab_map, R.mipmap.main_tab_map),
        Triple("/user/mine/fragment", R.string.main_tab_mine, R.mipmap.main_tab_mine)
    )

    /** The game tab's sub-tabs (secondIndex). */
    private val gameTabs = listOf(
        "/gamemain/game/fragment" to R.string.main_game_tab_game,
        "/gamemain/gamematch/fragment" to R.string.main_game_tab_match,
        "/gamemain/mate/fragment" to R.string.main_game_tab_mate
    )

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_main

    override fun initVariableId(): Int = BR.vm

    override fun initViewModel(): MainPagerViewModel = MainPagerViewModel(this)

    override fun registerRxBus(): Boolean = true

    override fun initViewObservable() {
        tabs.forEach { binding.tabMain.addTab(binding.tabMain.newTab().setText(it.second).setIcon(it.third)) }
        gameTabs.forEach { binding.tabMainGame.addTab(binding.tabMainGame.newTab().setText(it.second)) }
        binding.tabMainGame.getTabAt(intent.getIntExtra("secondIndex", 0))?.select()
        binding.tabMain.getTabAt(intent.getIntExtra("firstIndex", 3))?.select()
        val listener = object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = showTab()
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        }
        binding.tabMain.addOnTabSelectedListener(listener)
        binding.tabMainGame.addOnTabSelectedListener(listener)
        showTab()
    }

    override fun eventComing(t: BusEvent?) {
        when (t?.what) {
            30019 -> binding.tabMain.getTabAt(1)?.select()
            30020 -> binding.tabMain.getTabAt(3)?.select()
        }
    }

    /** Shows the selected tab's fragment (made through its route the first time) and hides the others. */
    private fun showTab() {
        val index = binding.tabMain.selectedTabPosition
        binding.tabMainGame.visibility = if (index == 1) View.VISIBLE else View.GONE
        val path = if (index == 1) gameTabs[binding.tabMainGame.selectedTabPosition].first else tabs[index].first
        val transaction = supportFragmentManager.beginTransaction()
        val paths = tabs.map { it.first } + gameTabs.map { it.first }
        supportFragmentManager.fragments.filter { it.tag in paths }.forEach { transaction.hide(it) }
        var fragment = supportFragmentManager.findFragmentByTag(path)
        if (fragment == null) {
            fragment = RouterUtil.build(path).launch() as Fragment? ?: Fragment()
            transaction.add(R.id.fl_main_content, fragment, path)
        }
        transaction.show(fragment).commitAllowingStateLoss()
    }
}
