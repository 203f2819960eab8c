/*
 * Robolectric tests of MainActivity for a user already logged in on TestBackend. main() opens the
 * screen with int extras and drains the main looper, so tab changes and fragment transactions have
 * run before any assert. Each check compares the selected position of tab_main with the one
 * visible fragment whose tag is a route path. routed() works out the expected class for the
 * current build. started() drains the application's queue of started activities, so each call sees
 * only starts made since the last call.
 */
package com.brinotor.fate

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.daltelor.entity.BannerListBean
import com.daltelor.testing.TestBackend
import com.daltelor.utils.AdJumpUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The main screen after login: its tabs host each module's routed fragment; route extras, banner jumps
 * lead to the tab asked for.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // The backend must be started before login() can log a user in; both run before every
        // test.
        TestBackend.start()
        TestBackend.login()
    }

    /**
     * Runs every task queued on the main looper, including ones posted by tab selection and banner
     * jumps.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Each pair becomes an int extra, e.g. main("firstIndex" to 1) puts firstIndex=1; setup()
     * takes the activity through create, start and resume.
     */
    private fun main(vararg extras: Pair<String, Int>): MainActivity {
        val intent = Intent(app, MainActivity::class.java)
        extras.forEach { intent.putExtra(it.first, it.second) }
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        idle()
        return main
    }

    /**
     * single() fails when no routed fragment or more than one is visible, so this also catches two
     * tabs showing at once.
     */
    private fun shown(main: MainActivity): Fragment = main.supportFragmentManager.fragments.single { !it.isHidden && it.tag?.startsWith("/") == true }

    /**
     * What a tab shows: the fragment its route names once the route's table is in the build and the fragment can be made
     * there (its module and the modules whose routes it builds on are in), an empty page before.
     */
    private fun routed(path: String, fragment: String): String {
        // completion() throws for a route with no table in the build, and newInstance() throws if
        // the class is missing or has no no-arg constructor; && skips the class check once the
        // route fails.
        val joined = runCatching { LogisticsCenter.completion(ARouter.getInstance().build(path)) }.isSuccess &&
            runCatching { Class.forName(fragment).getConstructor().newInstance() }.isSuccess
        // When the route's module is left out, the tab shows a bare Fragment, so the expected name
        // becomes androidx.fragment.app.Fragment.
        return if (joined) fragment else Fragment::class.java.name
    }

    /**
     * nextStartedActivity returns null once the queue is empty, which ends the sequence; the last
     * matching start wins.
     */
    private fun started(screen: Class<out Activity>): Intent? =
        generateSequence { shadowOf(app).nextStartedActivity }.toList().lastOrNull { it.component?.className == screen.name }

    private fun tabs(main: MainActivity) = main.findViewById<TabLayout>(R.id.tab_main)

    @Test
    fun theMainScreenOpensOnTheMapEachTabShowsItsModulesFragmentAndBackLeaves() {
        val main = main()
        // With no extras the screen opens on index 3.
        assertEquals(3, tabs(main).selectedTabPosition)
        assertEquals(routed("/explore/main_map", "com.cyvitix.module.explore.fragment.ExploreMapFragment"), shown(main).javaClass.name)

        val expected = mapOf(
            0 to ("/message/main/fragment" to "com.cyvitix.module.message.fragment.MessageFragment"),
            1 to ("/gamemain/game/fragment" to "com.cyvitix.module.game.fragment.GameFragmentRemark"),
            2 to ("/module_health/healthfm" to "com.cyvitix.module.ble_huicai.ui.fragment.HealthFm"),
            4 to ("/user/mine/fragment" to "com.cyvitix.module.user.fragment.MineFragment")
        )
        // Index 3 is left out here because it was already checked above.
        expected.forEach { (index, route) ->
            tabs(main).getTabAt(index)!!.select()
            idle()
            assertEquals(routed(route.first, route.second), shown(main).javaClass.name)
        }

        main.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun firstAndSecondIndexOpenTheGameTabAtItsSubTab() {
        val main = main("firstIndex" to 1, "secondIndex" to 1)

        assertEquals(1, tabs(main).selectedTabPosition)
        // secondIndex selects the sub-tab inside the game tab's own TabLayout.
        assertEquals(1, main.findViewById<TabLayout>(R.id.tab_main_game).selectedTabPosition)
        assertEquals(routed("/gamemain/gamematch/fragment", "com.cyvitix.module.game.fragment.GameMatchFragment"), shown(main).javaClass.name)
    }

    @Test
    fun bannerJumpsSwitchTabsOnTheMainScreenAndRelaunchItFromElsewhere() {
        // Starting on tab 0 makes the first jump to tab 1 a visible change.
        val main = main("firstIndex" to 0)
        val game = BannerListBean().apply { jumpMode = 2; jumpPosition = 1 }
        // jumpPosition 1 lands on tab 1 but 4 lands on tab 3, as the asserts below require.
        val map = BannerListBean().apply { jumpMode = 2; jumpPosition = 4 }

        AdJumpUtils.jumpAppNewPage(main, game)
        idle()
        assertEquals(1, tabs(main).selectedTabPosition)
        assertEquals(routed("/gamemain/game/fragment", "com.cyvitix.module.game.fragment.GameFragmentRemark"), shown(main).javaClass.name)
        AdJumpUtils.jumpAppNewPage(main, map)
        idle()
        assertEquals(3, tabs(main).selectedTabPosition)
        assertEquals(routed("/explore/main_map", "com.cyvitix.module.explore.fragment.ExploreMapFragment"), shown(main).javaClass.name)

        // from elsewhere the main screen is started anew at the tab (through the login check, on a router thread)
        AdJumpUtils.jumpAppNewPage(app, game, false)
        // Each started() call consumes the queue, so a relaunch found on one poll is kept through
        // the elvis on later polls.
        var relaunch: Intent? = null
        TestBackend.await { relaunch = started(MainActivity::class.java) ?: relaunch; relaunch != null }
        assertEquals(1, relaunch!!.getIntExtra("firstIndex", -1))
        // Checks only the CLEAR_TASK bit; other flags may also be set.
        assertTrue(relaunch!!.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }
}
