/*
 * Exercises the game room screens against the TestBackend, whose store keeps rooms as plain maps
 * by id, so tests both seed rooms directly and read back what the app wrote. Setup binds the App
 * and Game services to locally built instances and hooks RxJava's computation scheduler to a
 * TestScheduler, so the idle timer moves only when the test advances it. It then creates a friend,
 * logs in "me" with IM connected and connects a watch stub. Helpers find the single room, its
 * members, started intents, seats and confirm dialogs. Teardown removes the scheduler hook and
 * clears the static game id.
 */
package com.cyvitix.module.game.activity

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cyvitix.module.game.R
import com.cyvitix.module.message.MessageTesting
import com.cyvitix.module.message.activity.CheckFriendActivity
import com.cyvitix.module.message.customizemsg.content.GameRoomInviteMsgContent
import com.daltelor.bluetooth.DeviceOrder
import com.daltelor.bluetooth.WatchTesting
import com.daltelor.game.AppServer
import com.daltelor.testing.TestBackend
import com.daltelor.widget.GameRoomPersonView
import com.daltelor.widget.dialog.GameRoomTimeOutFragment
import com.daltelor.widget.dialog.TwoBtnDialogFragment
import io.reactivex.plugins.RxJavaPlugins
import io.rong.imlib.model.Conversation.ConversationType.PRIVATE
import io.reactivex.schedulers.TestScheduler
import org.cocos2dx.javascript.AppActivity
import org.cocos2dx.javascript.GameServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import stubs.watch.MsaWatch
import java.util.concurrent.TimeUnit

/**
 * Game rooms: creating a room with a game and mode, the room's seats, ready, removing a player, starting the game,
 * quitting, inviting friends through their chats, and the idle timeout.
 */
@RunWith(RobolectricTestRunner::class)
class GameRoomActivityTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * JUnit builds a new test instance for each test, so every test gets its own stub, which setUp
     * connects.
     */
    private val watch = MsaWatch.watch2("C0:FF:EE:00:00:81")
    /**
     * Time on this scheduler passes only through advanceTimeBy, as in the idle-timeout test.
     */
    private val clock = TestScheduler()
    /**
     * Filled in setUp with the uids the backend gives the two logins, and used to match members
     * and room owners.
     */
    private var friend = 0
    private var me = 0

    @Before
    fun setUp() {
        TestBackend.start()
        WatchTesting.reset()
        // Every request for the computation scheduler returns clock until RxJavaPlugins.reset in
        // tearDown.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        // Each service is built and created, and its onBind binder is registered with the shadow
        // app, so a bindService with that action and package gets this binder.
        for ((action, service) in listOf("App" to AppServer::class.java, "Game" to GameServer::class.java)) {
            val bound = Robolectric.buildService(service).create().get()
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                Intent().setAction("com.brinotor.game.aidlserver.$action").setPackage("com.brinotor.fate"),
                ComponentName(app, service), bound.onBind(null))
        }
        // The friend logs in before me, so my login is the session this device keeps; a later
        // login of the friend would end my token (see user()).
        friend = TestBackend.login("13800000091", "friend")
        // logged in with the IM connected, as the login screen leaves the app (the room joins its chat room)
        me = MessageTesting.loginAndConnect("13800000090", "me")
        // Connected after login, so the watch joins the session that is already signed in.
        WatchTesting.connect(watch)
    }

    @After
    fun tearDown() {
        MessageTesting.settle()
        WatchTesting.reset()
        MessageTesting.finishAll()
        RxJavaPlugins.reset()
        // The start test sets the static gameId to 122, so it goes back to 0 before the next test.
        DeviceOrder.gameId = 0
    }

    /**
     * The tests keep at most one room in the store; singleOrNull gives null when there is none,
     * and also when there is more than one.
     */
    @Suppress("UNCHECKED_CAST")
    private fun room(): Map<String, Any>? = TestBackend.store.rooms.values.singleOrNull() as Map<String, Any>?

    @Suppress("UNCHECKED_CAST")
    private fun members() = room()!!["members"] as MutableList<MutableMap<String, Any>>

    /**
     * Pops started intents until one targets screen, retrying inside until; intents for other
     * screens popped on the way are dropped.
     */
    private fun started(screen: Class<*>): Intent {
        var start: Intent? = null
        WatchTesting.until {
            // generateSequence ends at the first null, so each try reads only the intents recorded
            // so far.
            start = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == screen.name }
            start != null
        }
        return start!!
    }

    /** Another user on the server; a login of it would end the token that this device's requests still on their way carry. */
    private fun user(mobile: String, nickname: String): Int = synchronized(TestBackend.store) {
        TestBackend.store.newUser(mobile).also { it["nickname"] = nickname; it["registered"] = true }["uid"] as Int
    }

    private fun seat(room: GameRoomActivity, id: Int) = room.findViewById<GameRoomPersonView>(id)

    private fun confirm(room: GameRoomActivity) {
        var dialog: TwoBtnDialogFragment? = null
        WatchTesting.until {
            // lastOrNull over showing dialogs picks the most recently added one, since earlier
            // dialogs can stay in the fragment list.
            dialog = room.supportFragmentManager.fragments.filterIsInstance<TwoBtnDialogFragment>().lastOrNull { it.dialog?.isShowing == true }
            dialog != null
        }
        dialog!!.requireDialog().findViewById<View>(com.daltelor.R.id.tv_sure).performClick()
    }

    @Test
    fun aRoomIsCreatedWithTheChosenGameAndModeAndOpens() {
        val create = WatchTesting.launch(GameCreateActivity::class.java)
        val modes = create.findViewById<RecyclerView>(R.id.recycler_mode)
        // Submit is tapped only after the modes have loaded, so a mode is chosen by default.
        WatchTesting.until { (modes.adapter?.itemCount ?: 0) > 0 }
        create.findViewById<View>(R.id.tv_submit_btn).performClick()

        val open = started(GameRoomActivity::class.java)
        assertEquals(room()!!["roomId"], open.getIntExtra("roomId", 0))
        assertEquals(me, room()!!["cuid"])
        // No choice is tapped, so 122 and "1V1" are the create screen's defaults as the backend
        // stores them.
        assertEquals(122, room()!!["gid"])
        assertEquals("1V1", room()!!["gameMode"])
    }

    @Test
    fun theOwnerRemovesAPlayerStartsTheGameWhenAllAreReadyAndQuits() {
        val create = WatchTesting.launch(GameCreateActivity::class.java)
        WatchTesting.until { (create.findViewById<RecyclerView>(R.id.recycler_mode).adapter?.itemCount ?: 0) > 0 }
        create.findViewById<View>(R.id.tv_submit_btn).performClick()
        val intent = started(GameRoomActivity::class.java)
        // The friend is added straight to the store before the room opens, with isReady 2, so the
        // first load shows two players and one not ready.
        members().add(mutableMapOf("uid" to friend, "team" to 2, "position" to 1, "isReady" to 2))
        val room = WatchTesting.launch(GameRoomActivity::class.java, intent)
        WatchTesting.until { seat(room, R.id.fl_room_player_top_right).getBean() != null }
        assertEquals(friend, seat(room, R.id.fl_room_player_top_right).getBean()!!.uid)

        // the friend is not ready: the game does not start
        room.findViewById<View>(R.id.tv_start_btn).performClick()
        // Status stays 1 because one member is not ready.
        assertEquals(1, room()!!["status"])

        // the owner removes the friend; another player takes the seat, ready
        seat(room, R.id.fl_room_player_top_right).findViewById<View>(com.daltelor.R.id.iv_game_del).performClick()
        confirm(room)
        // Waits for both the server and the screen: the member is gone and the seat's bean has uid
        // 0 instead of being cleared.
        WatchTesting.until { members().none { it["uid"] == friend } && seat(room, R.id.fl_room_player_top_right).getBean()!!.uid == 0 }
        val third = user("13800000092", "third")
        members().add(mutableMapOf("uid" to third, "team" to 2, "position" to 1, "isReady" to 1))
        // Store changes are not pushed to the screen, so the room is reloaded by hand.
        room.refresh()
        WatchTesting.until { seat(room, R.id.fl_room_player_top_right).getBean()?.uid == third }
        Thread.sleep(600) // the start button ignores a second tap within half a second
        room.findViewById<View>(R.id.tv_start_btn).performClick()
        // The start moves the room to status 2, opens the Cocos game screen and sets the static
        // gameId to the room's game.
        WatchTesting.until { room()!!["status"] == 2 }
        started(AppActivity::class.java)
        assertEquals(122, DeviceOrder.gameId)

        // back asks first, then quits the room on the server
        room.onBackPressed()
        confirm(room)
        WatchTesting.until { room.isFinishing }
        assertTrue(members().none { it["uid"] == me })
    }

    @Test
    fun threePlayersOfATwoAgainstTwoRoomTakeThreeSeatsAndLeaveTheFourthEmpty() {
        val roomId = TestBackend.store.nextId()
        // Seeds a 2V2 room for four with three members at positions 0, 1 and 2, so one seat stays
        // empty.
        TestBackend.store.rooms[roomId] = mutableMapOf("roomId" to roomId, "gid" to 122, "gameName" to "拳击", "gameImg" to "",
            "cuid" to me, "mid" to 2, "gameMode" to "2V2", "fightMode" to 2, "maxNum" to 4, "pwd" to "", "status" to 1,
            "members" to mutableListOf<MutableMap<String, Any>>(
                mutableMapOf("uid" to me, "team" to 1, "position" to 0, "isReady" to 1),
                mutableMapOf("uid" to friend, "team" to 2, "position" to 1, "isReady" to 2),
                mutableMapOf("uid" to user("13800000093", "third"), "team" to 1, "position" to 2, "isReady" to 2)))
        val room = WatchTesting.launch(GameRoomActivity::class.java, Intent().putExtra("roomId", roomId))
        // The wait is on bottom_left, the seat of the last member.
        WatchTesting.until { seat(room, R.id.fl_room_player_bottom_left).getBean() != null }
        // Position 1 sits top right, and the fourth seat is shown with no bean.
        assertEquals(friend, seat(room, R.id.fl_room_player_top_right).getBean()!!.uid)
        assertNull(seat(room, R.id.fl_room_player_bottom_right).getBean())
        assertEquals(View.VISIBLE, seat(room, R.id.fl_room_player_bottom_right).visibility)
    }

    @Test
    fun aPlayerIdleForFiveMinutesIsAskedToGetReady() {
        val roomId = TestBackend.store.nextId()
        TestBackend.store.rooms[roomId] = mutableMapOf("roomId" to roomId, "gid" to 122, "gameName" to "拳击", "gameImg" to "",
            "cuid" to friend, "mid" to 1, "gameMode" to "1V1", "fightMode" to 1, "maxNum" to 2, "pwd" to "", "status" to 1,
            "members" to mutableListOf<MutableMap<String, Any>>(
                mutableMapOf("uid" to friend, "team" to 1, "position" to 0, "isReady" to 1),
                mutableMapOf("uid" to me, "team" to 2, "position" to 1, "isReady" to 2)))
        val room = WatchTesting.launch(GameRoomActivity::class.java, Intent().putExtra("roomId", roomId))
        WatchTesting.until { seat(room, R.id.fl_room_player_top_right).getBean() != null }

        // 300 seconds on the test clock is five minutes, which fires the idle timer scheduled on
        // the computation scheduler.
        clock.advanceTimeBy(300, TimeUnit.SECONDS)
        var timeout: GameRoomTimeOutFragment? = null
        WatchTesting.until {
            timeout = room.supportFragmentManager.fragments.filterIsInstance<GameRoomTimeOutFragment>().firstOrNull()
            timeout?.dialog?.isShowing == true
        }
        timeout!!.requireDialog().findViewById<View>(com.daltelor.R.id.tv_sure).performClick()
        // Confirming the timeout dialog marks me ready both on the server and in my seat.
        WatchTesting.until { members().single { it["uid"] == me }["isReady"] == 1 && seat(room, R.id.fl_room_player_top_right).getBean()!!.isReady == 1 }
    }

    @Test
    fun friendsPickedAreInvitedToTheRoomInTheirChats() {
        // The friend must be in the synced friend list to appear in the picker.
        MessageTesting.befriend(me, friend)
        MessageTesting.syncFriends()
        val roomId = TestBackend.store.nextId()
        TestBackend.store.rooms[roomId] = mutableMapOf("roomId" to roomId, "gid" to 122, "gameName" to "拳击", "gameImg" to "",
            "cuid" to me, "mid" to 1, "gameMode" to "1V1", "fightMode" to 1, "maxNum" to 2, "pwd" to "1234", "status" to 1,
            "members" to mutableListOf<MutableMap<String, Any>>(mutableMapOf("uid" to me, "team" to 1, "position" to 0, "isReady" to 1)))
        val room = WatchTesting.launch(GameRoomActivity::class.java, Intent().putExtra("roomId", roomId))
        WatchTesting.until { seat(room, R.id.fl_room_player_top_left).getBean() != null }

        room.findViewById<View>(R.id.iv_invite).performClick()
        var pickIntent: ShadowActivity.IntentForResult? = null
        WatchTesting.until {
            // The picker is started for a result, so it is read from the room's own shadow rather
            // than the application's.
            pickIntent = generateSequence { shadowOf(room).nextStartedActivityForResult }
                .firstOrNull { it.intent.component?.className == CheckFriendActivity::class.java.name }
            pickIntent != null
        }
        val pick = WatchTesting.launch(CheckFriendActivity::class.java, pickIntent!!.intent)
        val friends = pick.findViewById<RecyclerView>(com.cyvitix.module.message.R.id.rv)
        WatchTesting.until { friends.adapter!!.itemCount == 1 }
        MessageTesting.clickRow(friends, 0, com.cyvitix.module.message.R.id.layout_base)
        // Runs the picker's finish command directly, which sets its result intent.
        pick.viewModel.finishClick.execute()
        // Robolectric does not carry results between activities launched separately, so the room
        // receives the picker's result by hand.
        shadowOf(room).receiveResult(pickIntent!!.intent, Activity.RESULT_OK, shadowOf(pick).resultIntent)

        // The invite is sent as a private message, so the test waits for it in the friend's chat
        // history.
        WatchTesting.until { MessageTesting.history(PRIVATE, friend).any { it.content is GameRoomInviteMsgContent } }
        val invite = MessageTesting.history(PRIVATE, friend).single { it.content is GameRoomInviteMsgContent }.content as GameRoomInviteMsgContent
        assertEquals(roomId, invite.roomId)
        assertEquals("1234", invite.pwd)
        assertEquals("拳击", invite.name)
    }
}
