/*
 * Covers my-groups, leaving a group, and game-room join requests against TestBackend. Ordinary
 * groups are created as bob by posting with his session through postAs, which makes ann a plain
 * member. Ann then drives GroupSettingActivity and the list screens. The checks poll the store's
 * groups, keep, gameGroups and groupApplies data with TestBackend.await.
 */
package com.cyvitix.module.message.activity

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.cyvitix.module.message.MessageTesting
import com.cyvitix.module.message.R
import com.daltelor.testing.TestBackend
import com.suke.widget.SwitchButton
import io.rong.imlib.ImServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** My groups (those kept from their settings), leaving a group, and the join requests of a game-room group. */
@RunWith(RobolectricTestRunner::class)
class GroupListsTest {
    private var ann = 0
    private var bob = 0
    private var carl = 0

    @Before
    fun setUp() {
        TestBackend.start()
        bob = TestBackend.login("13800000002", "bob")
        carl = TestBackend.login("13800000003", "carl")
        ann = MessageTesting.loginAndConnect("13800000001", "ann")
    }

    @After
    fun tearDown() = MessageTesting.finishAll()

    /**
     * The store keeps members as an untyped value; the cast assumes it holds a set of uids.
     */
    @Suppress("UNCHECKED_CAST")
    private fun members(gid: Long): Set<Int> = TestBackend.store.groups[gid]!!["members"] as Set<Int>

    /**
     * Opens the settings of group gid with cid 0 and returns only after its bean has loaded, so
     * callers can read view-model state straight away.
     */
    private fun settings(gid: Long): GroupSettingActivity {
        val settings = MessageTesting.start(GroupSettingActivity::class.java,
            Intent(MessageTesting.app, GroupSettingActivity::class.java).putExtra("id", gid).putExtra("cid", 0L))
        TestBackend.await { settings.viewModel.mBean != null }
        return settings
    }

    @Test
    fun aKeptGroupIsInMyGroupsAndAMemberCanLeave() {
        // bob's group with ann and carl
        val bobsPhone = synchronized(TestBackend.store) { TestBackend.store.login(bob) }
        val made = MessageTesting.postAs(bobsPhone, "follow/v2.5.0_group_add", "uids" to "$ann,$carl", "gname" to "Runners") as Map<*, *>
        // The create call answers with a map whose gid is some Number; it is widened to Long
        // because the settings screen's id extra is a Long.
        val gid = (made["gid"] as Number).toLong()
        // a chat in it (leaving removes ann's conversation; the screen closes once that is done)
        ImServer.deliver(bob.toString(), "GROUP", gid.toString(), "RC:TxtMsg", "{\"content\":\"hi all\"}")

        // ann keeps it: it is listed in her groups
        val settings = settings(gid)
        // Bob created the group, so ann's settings must not treat her as owner.
        assertEquals(false, settings.viewModel.isOwner.get())
        // Toggling the save switch adds ann to the group's keep set, and the my-groups screen then
        // lists that group.
        MessageTesting.tap(settings.findViewById<SwitchButton>(R.id.save_Address_switch_button))
        TestBackend.await { (TestBackend.store.groups[gid]!!["keep"] as Set<*>).contains(ann) }
        val mine = MessageTesting.start(GroupChatIndexActivity::class.java, Intent(MessageTesting.app, GroupChatIndexActivity::class.java))
        TestBackend.await { mine.viewModel.mDatas.size == 1 }
        assertEquals(gid, mine.viewModel.mDatas[0].groupId)
        assertEquals("Runners", mine.viewModel.mDatas[0].groupName)

        // ann leaves; the owner stays with carl
        settings.viewModel.quitClick.execute()
        MessageTesting.confirm(settings, "quit_master")
        TestBackend.await { members(gid) == setOf(bob, carl) }
        TestBackend.await { settings.isFinishing }
    }

    @Test
    fun aMemberLeavesAGroupWithNoChatInItYet() {
        val bobsPhone = synchronized(TestBackend.store) { TestBackend.store.login(bob) }
        // Same leave flow as above but with no message delivered first, so ann has no conversation
        // for the group when she leaves; the screen must still close.
        val made = MessageTesting.postAs(bobsPhone, "follow/v2.5.0_group_add", "uids" to "$ann,$carl", "gname" to "Runners") as Map<*, *>
        val gid = (made["gid"] as Number).toLong()
        val settings = settings(gid)
        settings.viewModel.quitClick.execute()
        MessageTesting.confirm(settings, "quit_master")
        TestBackend.await { members(gid) == setOf(bob, carl) }
        TestBackend.await { settings.isFinishing }
    }

    @Test
    fun joinRequestsOfAGameRoomGroupAreAcceptedOrRefused() {
        // The game group is created through ann's own session, and she ends up as one of its
        // members; bob and carl then apply under their own sessions.
        val group = MessageTesting.post("game/group/create") as Map<*, *>
        // Game groups use Int ids, unlike the Long ids above; the id is widened only for the
        // screen's extra.
        val gid = (group["id"] as Number).toInt()
        MessageTesting.postAs(synchronized(TestBackend.store) { TestBackend.store.login(bob) }, "game/group/apply", "gid" to gid)
        MessageTesting.postAs(synchronized(TestBackend.store) { TestBackend.store.login(carl) }, "game/group/apply", "gid" to gid)

        // the room's settings count the two requests; their row opens the list
        val settings = MessageTesting.start(GroupGameRoomSettingActivity::class.java,
            Intent(MessageTesting.app, GroupGameRoomSettingActivity::class.java).putExtra("id", gid.toLong()).putExtra("cid", 0L))
        // The settings screen must count both pending requests before its apply row is tapped.
        TestBackend.await { settings.viewModel.gameGroupApplyNum.get() == 2 }
        settings.findViewById<android.view.View>(R.id.fl_game_room_apply).performClick()
        val applies = MessageTesting.started<GameRoomApplyActivity>()
        TestBackend.await { applies.viewModel.adapter.data.size == 2 }
        val list = applies.findViewById<RecyclerView>(R.id.recycler_mine_event)
        val rows = applies.viewModel.adapter.data.map { it.uid }
        // Rows are located by uid, so the test does not depend on the order in which requests are
        // listed.
        MessageTesting.clickRow(list, rows.indexOf(bob), R.id.tv_ok)
        MessageTesting.clickRow(list, rows.indexOf(carl), R.id.tv_refuse)
        @Suppress("UNCHECKED_CAST")
        TestBackend.await { (TestBackend.store.gameGroups[gid]!!["members"] as Set<Int>) == setOf(ann, bob) }
        // Each row's status must become 2 for the accepted bob and 3 for the refused carl, checked
        // in the rows' listed order. No stored request may be left at status 1.
        TestBackend.await { applies.viewModel.adapter.data.map { it.status } == rows.map { if (it == bob) 2 else 3 } }
        assertTrue(TestBackend.store.groupApplies.all { it["status"] != 1 })
    }
}
