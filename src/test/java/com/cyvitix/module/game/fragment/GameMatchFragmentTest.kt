/*
 * Covers the race list on the game tab against the TestBackend: its banner, joining a race from
 * its row or from the detail screen, and joining with a watch4 stub. Setup binds the same two
 * services as the room tests, logs in and connects a watch2. Teardown clears DeviceOrder's gameId
 * and joinRaceId. races opens the main screen with firstIndex 1 and secondIndex 1 and waits for
 * data. row returns the first data row, right after the headers. gameStarted drains started
 * intents until the Cocos game screen appears, and the tests read the "gameInfo" JSON it carries.
 */
package com.cyvitix.module.game.fragment

import android.content.ComponentName
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brinotor.fate.MainActivity
import com.cyvitix.module.game.R
import com.cyvitix.module.game.activity.MatchDetailActivity
import com.cyvitix.module.message.MessageTesting
import com.daltelor.bluetooth.DeviceOrder
import com.daltelor.bluetooth.WatchTesting
import com.daltelor.game.AppServer
import com.daltelor.testing.TestBackend
import org.cocos2dx.javascript.AppActivity
import org.cocos2dx.javascript.GameServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.watch.MsaWatch

/** Races on the game tab: the race list from the server, joining a race and playing it, the race's detail screen. */
@RunWith(RobolectricTestRunner::class)
class GameMatchFragmentTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Rebuilt for every test, because JUnit makes a new instance each time; the watch4 test
     * replaces it.
     */
    private val watch = MsaWatch.watch2("C0:FF:EE:00:00:71")
    private var uid = 0

    @Before
    fun setUp() {
        TestBackend.start()
        WatchTesting.reset()
        // For each action, the service's binder is registered, so a bindService with that action
        // and package reaches the local instance.
        for ((action, service) in listOf("App" to AppServer::class.java, "Game" to GameServer::class.java)) {
            val bound = Robolectric.buildService(service).create().get()
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                Intent().setAction("com.brinotor.game.aidlserver.$action").setPackage("com.brinotor.fate"),
                ComponentName(app, service), bound.onBind(null))
        }
        uid = TestBackend.login()
        WatchTesting.connect(watch)
    }

    @After
    fun tearDown() {
        MessageTesting.settle()
        WatchTesting.reset()
        DeviceOrder.gameId = 0
        DeviceOrder.joinRaceId = 0
    }

    private fun races(): GameMatchFragment {
        // firstIndex 1 selects the game tab and secondIndex 1 its race page, whose fragment is
        // then found by type.
        val main = WatchTesting.launch(MainActivity::class.java, Intent().putExtra("firstIndex", 1).putExtra("secondIndex", 1))
        val tab = main.supportFragmentManager.fragments.filterIsInstance<GameMatchFragment>().single()
        WatchTesting.until { tab.viewModel.adapter.data.isNotEmpty() }
        return tab
    }

    private fun row(tab: GameMatchFragment): View {
        // The first data row sits right after the header rows, so headerLayoutCount is its
        // position.
        val position = tab.viewModel.adapter.headerLayoutCount
        val list = tab.requireView().findViewById<RecyclerView>(R.id.rv_recycler)
        list.scrollToPosition(position)
        WatchTesting.until { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun gameStarted(): Intent {
        var start: Intent? = null
        WatchTesting.until {
            // Pops started intents until the game screen's appears; intents for other screens
            // popped on the way are dropped.
            start = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == AppActivity::class.java.name }
            start != null
        }
        return start!!
    }

    @Test
    fun theRaceListShowsItsBannerAndARaceIsJoinedAndItsGameStarts() {
        @Suppress("UNCHECKED_CAST")
        (TestBackend.store.catalog["banners"] as MutableList<Any>).add(mapOf("id" to 3, "type" to 4, "img" to "", "url" to "https://oss.example/race.png",
            "jumpMode" to 0, "jumpPosition" to 0, "jumpJson" to "", "jumpLink" to ""))
        val tab = races()
        // the race banners (type 4) over the list
        WatchTesting.until { tab.topBanner!!.visibility == View.VISIBLE }
        // The banner shows exactly one item, and the first row is the boxing race.
        assertEquals(1, tab.topBanner!!.realCount)
        assertEquals("拳击擂台(擂台争霸赛)", row(tab).findViewById<TextView>(R.id.tv_match_name).text.toString())
        // The row's right container joins the race and starts its game, while tapping the row
        // itself opens the detail screen.
        row(tab).findViewById<View>(R.id.ll_right_container).performClick()

        val info = JSONObject(gameStarted().getStringExtra("gameInfo")!!)
        // The join leaves one entry for this user in race 1, and the game gets gid "122" as a
        // string and the entry's id as joinRaceId.
        val entry = TestBackend.store.raceEntries.single { it["uid"] == uid }
        assertEquals(1, entry["raceId"])
        assertEquals("122", info.getString("gid"))
        // The entry id is stored as an Int and read back with getLong, so it is widened before
        // comparing.
        assertEquals((entry["id"] as Int).toLong(), info.getLong("joinRaceId"))
    }

    @Test
    fun theRaceDetailShowsTheRaceAndPlaysIt() {
        val tab = races()
        // A tap on the row itself opens the detail screen, whose recorded intent is then launched
        // by hand.
        row(tab).performClick()
        var detail: Intent? = null
        WatchTesting.until {
            detail = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == MatchDetailActivity::class.java.name }
            detail != null
        }
        val screen = WatchTesting.launch(MatchDetailActivity::class.java, detail)
        assertEquals("比赛期间打出最高分即可夺冠", screen.findViewById<TextView>(R.id.tv_match_rules_content).text.toString())

        screen.findViewById<View>(R.id.tv_apply_btn).performClick()
        assertEquals("122", JSONObject(gameStarted().getStringExtra("gameInfo")!!).getString("gid"))
        // Applying from the detail screen makes exactly one entry for this user.
        assertEquals(1, TestBackend.store.raceEntries.count { it["uid"] == uid })
    }

    @Test
    fun aRaceIsJoinedWithAWatchFourToo() {
        // Drops the watch2 from setUp, then connects a watch4 through connectTwo so the join runs
        // with that model.
        WatchTesting.reset()
        WatchTesting.connectTwo(MsaWatch.watch4("C0:FF:EE:00:00:72"))
        val tab = races()
        row(tab).findViewById<View>(R.id.ll_right_container).performClick()
        assertEquals("122", JSONObject(gameStarted().getStringExtra("gameInfo")!!).getString("gid"))
    }
}
