package com.cyvitix.module.message.activity

import android.content.Intent
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.cyvitix.module.message.MessageTesting
import com.cyvitix.module.message.R
import com.cyvitix.module.message.customizemsg.content.GroupCommandMsgContent
import com.daltelor.testing.TestBackend
import io.rong.imlib.model.Conversation.ConversationType.GROUP
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A group made from friends, then its settings: members, rename, kick, dissolve. */
@RunWith(RobolectricTestRunner::class)
class GroupsTest {
    private var ann = 0
    private var bob = 0
    private var carl = 0

    @Before
    fun setUp() {
        TestBackend.start()
        bob = TestBackend.login("13800000002", "bob")
        carl = TestBackend.login("13800000003", "carl")
        ann = MessageTesting.loginAndConnect("13800000001", "ann")
        MessageTesting.befriend(ann, bob, carl)
        MessageTesting.syncFriends()
    }

    @After
    fun tearDown() = MessageTesting.finishAll()

    @Suppress("UNCHECKED_CAST")
    private fun members(gid: Long): Set<Int> = TestBackend.store.groups[gid]!!["members"] as Set<Int>

    @Test
    fun aGroupMadeFromFriendsThenRenamedTrimmedAndDissolved() {
        // pick bob and carl
        val pick = MessageTesting.start(GroupCheckFriendActivity::class.java,
            Intent(MessageTesting.app, GroupCheckFriendActivity::class.java).putExtra("selectId", 0))
        val list = pick.findViewById<RecyclerView>(R.id.rv)
        TestBackend.await { list.adapter!!.itemCount == 2 }
        MessageTesting.clickRow(list, 0, R.id.layout_base)
        MessageTesting.clickRow(list, 1, R.id.layout_base)
        assertEquals(listOf(bob, carl), pick.viewModel.mCheckDatas.map { it.uid }.sorted())
        pick.viewModel.finishClick.execute()

        // the group exists with the three of us, and its chat opens with the notice of who joined
        TestBackend.await { TestBackend.store.groups.isNotEmpty() }
        val gid = TestBackend.store.groups.keys.first()
        assertEquals(setOf(ann, bob, carl), members(gid))
        val chat = MessageTesting.started<ConversationActivity>()
        assertEquals(gid.toString(), chat.intent.getStringExtra("targetId"))
        assertTrue(MessageTesting.history(GROUP, gid).any { it.content is GroupCommandMsgContent })

        // settings: the members and the owner's add and kick tiles
        val settings = MessageTesting.start(GroupSettingActivity::class.java,
            Intent(MessageTesting.app, GroupSettingActivity::class.java).putExtra("id", gid).putExtra("cid", 0L))
        TestBackend.await { settings.viewModel.mBean != null }
        assertEquals(true, settings.viewModel.isOwner.get())
        assertEquals(5, settings.viewModel.adapter.itemCount)

        // rename
        val rename = MessageTesting.start(ModifyGroupNameActivity::class.java,
            Intent(MessageTesting.app, ModifyGroupNameActivity::class.java).putExtra("nickname", "old").putExtra("groupId", gid))
        rename.findViewById<EditText>(R.id.et_change_name).setText("Runners")
        rename.submit()
        TestBackend.await { rename.isFinishing }
        assertEquals("Runners", TestBackend.store.groups[gid]!!["gnickname"])

        // kick carl from the member list
        val kick = MessageTesting.start(GroupMoreSettingActivity::class.java,
            Intent(MessageTesting.app, GroupMoreSettingActivity::class.java).putExtra("id", gid)
                .putExtra("title", MessageTesting.app.getString(R.string.remove_group_person)))
        val people = kick.findViewById<RecyclerView>(R.id.rv_recyclerView)
        TestBackend.await { people.adapter!!.itemCount == 3 }
        val carlRow = (0 until 3).first { MessageTesting.rowTexts(people, it).contains("carl") }
        MessageTesting.clickRow(people, carlRow)
        MessageTesting.confirm(kick, "del")
        TestBackend.await { members(gid) == setOf(ann, bob) }
        TestBackend.await { people.adapter!!.itemCount == 2 }

        // the owner dissolves it
        settings.viewModel.quitClick.execute()
        MessageTesting.confirm(settings, "quit_master")
        TestBackend.await { TestBackend.store.groups[gid] == null }
        TestBackend.await { settings.isFinishing }
    }
}
