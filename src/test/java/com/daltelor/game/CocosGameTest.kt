package com.daltelor.game

import android.content.ComponentName
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.brinotor.fate.MainActivity
import com.cyvitix.module.game.R
import com.cyvitix.module.game.fragment.GameFragmentRemark
import com.daltelor.bluetooth.DeviceOrder
import com.daltelor.bluetooth.WatchTesting
import com.daltelor.manager.TokenManager
import com.daltelor.testing.TestBackend
import org.cocos2dx.javascript.AppActivity
import org.cocos2dx.javascript.CocosAdapter
import org.cocos2dx.javascript.GameServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import stubs.watch.MsaWatch

/**
 * A Cocos game from the game list: the game token, the game's activity on the Cocos stand-in, and the AIDL services
 * through which the game and the app exchange the game info, player data, the g-sensor and the close call.
 */
@RunWith(RobolectricTestRunner::class)
class CocosGameTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val watch = MsaWatch.watch2("C0:FF:EE:00:00:41")

    @Before
    fun setUp() {
        TestBackend.start()
        WatchTesting.reset()
        // the two AIDL services (app side and game side) as bindService finds them on a device
        bind("com.brinotor.game.aidlserver.App", Robolectric.buildService(AppServer::class.java).create().get())
        bind("com.brinotor.game.aidlserver.Game", Robolectric.buildService(GameServer::class.java).create().get())
    }

    private fun bind(action: String, service: android.app.Service) {
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
            Intent().setAction(action).setPackage("com.brinotor.fate"), ComponentName(app, service.javaClass), service.onBind(null))
    }

    @After
    fun tearDown() {
        WatchTesting.reset()
        DeviceOrder.gameId = 0
    }

    @Test
    fun openGameStartsTheCocosGameWhichTalksToTheAppAndCloses() {
        val uid = TestBackend.login()
        @Suppress("UNCHECKED_CAST")
        (TestBackend.store.catalog["games"] as List<MutableMap<String, Any>>).single { it["gid"] == 122 }["make"] = 0
        WatchTesting.connect(watch)
        val main = WatchTesting.launch(MainActivity::class.java, Intent().putExtra("firstIndex", 1))
        val tab = main.supportFragmentManager.fragments.filterIsInstance<GameFragmentRemark>().single()
        WatchTesting.until { tab.viewModel.adapter.data.isNotEmpty() }
        val position = tab.viewModel.adapter.data.indexOfFirst { it.gid == 122 } + tab.viewModel.adapter.headerLayoutCount
        val list = tab.requireView().findViewById<RecyclerView>(R.id.rv_recycler)
        list.scrollToPosition(position)
        WatchTesting.until { list.findViewHolderForAdapterPosition(position) != null }
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.tv_open_game).performClick()

        var start: Intent? = null
        WatchTesting.until {
            start = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == AppActivity::class.java.name }
            start != null
        }
        val info = JSONObject(start!!.getStringExtra("gameInfo")!!)
        assertEquals(TokenManager.getInstance().token, info.getString("token"))
        assertEquals("122", info.getString("gid"))
        assertEquals(TestBackend.store.users[uid]!!["otp"], info.getString("otpToken"))
        assertEquals(122, DeviceOrder.gameId)

        // the game's side: it reads what the app handed it, and asks for player one's g-sensor
        val game = WatchTesting.launch(AppActivity::class.java, start)
        WatchTesting.until { CocosAdapter.jsGetP1Data().isNotEmpty() }
        assertEquals(uid, JSONObject(CocosAdapter.jsGetP1Data()).getInt("userId"))
        assertEquals("122", JSONObject(CocosAdapter.jsGetGameInfo()).getString("gid"))
        CocosAdapter.jsOpenP1GSensor()
        WatchTesting.until { DeviceOrder.isP1Play && watch.isGyroscopeOn }
        // the wearer's moves reach the game
        watch.move(30, -20, 5)
        WatchTesting.until { ShadowLog.getLogsForTag("Cocos2dxJavascriptJavaBridge").any { it.msg.startsWith("window.NativeBridge.moveP1Game(30,-20,5,") } }

        // closing the game tells the app, which stops the watch's g-sensor and forgets the game
        CocosAdapter.jsCloseGame()
        WatchTesting.until { game.isFinishing }
        assertEquals(0, DeviceOrder.gameId)
        assertFalse(DeviceOrder.isP1Play)
        WatchTesting.until { !watch.isGyroscopeOn }
    }

    @Test
    fun gameOpenedWithoutItsInfoAsksTheAppAndBindsAgainWhenReopened() {
        TestBackend.login()
        val bare = Intent(app, AppActivity::class.java)
        val game = WatchTesting.launch(AppActivity::class.java, bare)
        // no game info in the intent: the game asks the app for it over AIDL
        WatchTesting.until { CocosAdapter.jsGetGameInfo() != null }
        assertEquals(TokenManager.getInstance().token, JSONObject(CocosAdapter.jsGetGameInfo()).getString("token"))

        // closed and opened again, the game binds the app's service anew
        WatchTesting.leave(game)
        val connection = shadowOf(app).unboundServiceConnections.last()
        assertFalse(shadowOf(app).boundServiceConnections.contains(connection))
        WatchTesting.launch(AppActivity::class.java, bare)
        assertTrue(shadowOf(app).boundServiceConnections.contains(connection))
    }
}
