/*
 * Exercises the group screens from the owner's side. setUp logs in three users, makes bob and carl
 * ann's friends and syncs those friends to the device so the friend pickers have rows.
 * annsGroupWithBob creates a group of ann and bob through the backend API and opens its settings.
 * Multi-screen flows read the intent a screen started for a result from Robolectric's shadow,
 * start that activity themselves, and hand its result intent back with receiveResult. Backend
 * effects are read from TestBackend.store, and IM-side effects from the local message history and
 * RongUserInfoManager.
 */
package com.cyvitix.module.message.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.cyvitix.module.message.MessageTesting
import com.cyvitix.module.message.R
import com.cyvitix.module.message.customizemsg.content.GroupCommandMsgContent
import com.cyvitix.module.user.activity.ChangeMassNoticeActivity
import com.daltelor.activity.ClipImageActivity
import com.daltelor.testing.TestBackend
import com.yalantis.ucrop.UCrop
import com.zhihu.matisse.Matisse
import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imlib.model.Conversation.ConversationType.GROUP
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem

/** A group made from friends, then its settings: members, rename, kick, dissolve; invite, notice, avatar (picked or cropped). */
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
        // Friends are synced to the device as well as made on the backend, so the pick lists have
        // rows to show.
        MessageTesting.syncFriends()
    }

    @After
    fun tearDown() = MessageTesting.finishAll()

    @Suppress("UNCHECKED_CAST")
    private fun members(gid: Long): Set<Int> = TestBackend.store.groups[gid]!!["members"] as Set<Int>

    /** Ann's group with bob, its settings screen open. */
    private fun annsGroupWithBob(): Pair<Long, GroupSettingActivity> {
        // Posting through ann's session makes her the owner, with uids naming only bob; the
        // returned gid is widened to Long.
        val gid = ((MessageTesting.post("follow/v2.5.0_group_add", "uids" to "$bob", "gname" to "Runners") as Map<*, *>)["gid"] as Number).toLong()
        val settings = MessageTesting.start(GroupSettingActivity::class.java,
            Intent(MessageTesting.app, GroupSettingActivity::class.java).putExtra("id", gid).putExtra("cid", 0L))
        TestBackend.await { settings.viewModel.mBean != null }
        return gid to settings
    }

    @Test
    fun theAddTileInvitesAFriendWhoIsNotYetAMember() {
        val (gid, settings) = annsGroupWithBob()
        // ann, bob, then the add and kick tiles
        MessageTesting.clickRow(settings.findViewById(R.id.rv_recyclerView), 2)
        val pick = MessageTesting.started<GroupCheckFriendActivity>()
        val list = pick.findViewById<RecyclerView>(R.id.rv)
        TestBackend.await { list.adapter!!.itemCount == 2 }
        // Row order is not fixed, so bob's row is found by its text; with two rows, 1 - bobRow is
        // carl's.
        val bobRow = (0 until 2).first { MessageTesting.rowTexts(list, it).contains("bob") }
        MessageTesting.clickRow(list, bobRow, R.id.layout_base) // a member: not picked
        MessageTesting.clickRow(list, 1 - bobRow, R.id.layout_base)
        assertEquals(listOf(carl), pick.viewModel.mCheckDatas.map { it.uid })
        // Finishing the pick invites carl: the group gains him, a GroupCommandMsgContent appears
        // in the group's history, and the settings screen closes.
        pick.viewModel.finishClick.execute()

        TestBackend.await { members(gid) == setOf(ann, bob, carl) }
        TestBackend.await { MessageTesting.history(GROUP, gid).any { it.content is GroupCommandMsgContent } }
        TestBackend.await { settings.isFinishing }
    }

    @Test
    fun theOwnerPublishesANoticeThatTheSettingsThenShow() {
        val (gid, settings) = annsGroupWithBob()
        settings.findViewById<View>(R.id.cl_notice).performClick()
        // The notice screen is started for a result; its recorded intent is then started by hand
        // so the screen can be driven directly.
        TestBackend.await { shadowOf(settings).peekNextStartedActivityForResult() != null }
        val toNotice = shadowOf(settings).nextStartedActivityForResult
        val notice = MessageTesting.start(GroupNoticeActivity::class.java, toNotice.intent)
        // With no notice published yet, the content shows the not-published string.
        assertEquals(notice.getString(R.string.not_publish_mass_notice), notice.findViewById<TextView>(R.id.tv_content).text.toString())

        // the owner's edit action
        notice.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_pay_setting).actionView!!.performClick()
        TestBackend.await { shadowOf(notice).peekNextStartedActivityForResult() != null }
        val toEdit = shadowOf(notice).nextStartedActivityForResult
        val edit = MessageTesting.start(ChangeMassNoticeActivity::class.java, toEdit.intent)
        edit.findViewById<EditText>(R.id.et_change_signature).setText("Sunday 7am at the gate")
        edit.submit()
        TestBackend.await { edit.isFinishing }
        // Submitting saves the text as the group's notice on the backend before the edit screen
        // closes.
        assertEquals("Sunday 7am at the gate", TestBackend.store.groups[gid]!!["notice"])

        // Results are passed back by hand along the chain: the edit screen's result updates the
        // notice text, and backing out of the notice screen returns its result to settings.
        shadowOf(notice).receiveResult(toEdit.intent, Activity.RESULT_OK, shadowOf(edit).resultIntent)
        assertEquals("Sunday 7am at the gate", notice.findViewById<TextView>(R.id.tv_content).text.toString())
        notice.onBackPressed()
        shadowOf(settings).receiveResult(toNotice.intent, Activity.RESULT_OK, shadowOf(notice).resultIntent)
        assertEquals("Sunday 7am at the gate", settings.viewModel.notice.get())
    }

    @Test
    fun aPickedPictureBecomesTheGroupAvatar() {
        val (gid, settings) = annsGroupWithBob()
        // Storage and camera permissions are granted before the avatar row is tapped; the tap must
        // then start the picker for a result.
        shadowOf(MessageTesting.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        (settings.findViewById<View>(R.id.tv_head_tips).parent as View).performClick()
        TestBackend.await { shadowOf(settings).peekNextStartedActivityForResult() != null }
        val toPicker = shadowOf(settings).nextStartedActivityForResult

        // the picker's answer: one picture
        val photo = File(settings.cacheDir, "team.jpg")
        // A real 8 x 8 JPEG is written so the upload has a file it can decode.
        photo.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // The picker's answer is built as a Matisse selection-path list holding that one path.
        shadowOf(settings).receiveResult(toPicker.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH, arrayListOf(photo.path)))

        TestBackend.await { settings.viewModel.mBean.ghead.isNotEmpty() }
        // After upload the avatar becomes an http album URL ending in .jpg, and the same value is
        // stored as the group's ghead.
        assertTrue(settings.viewModel.mBean.ghead.matches(Regex("http.*/album/.*\\.jpg")))
        assertEquals(settings.viewModel.mBean.ghead, TestBackend.store.groups[gid]!!["ghead"])
    }

    @Test
    fun aPictureCroppedFromItsContentUriBecomesTheGroupAvatar() {
        val (gid, settings) = annsGroupWithBob()
        val photo = File(settings.cacheDir, "wide.jpg")
        photo.outputStream().use { Bitmap.createBitmap(16, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // the screen's crop step (private, not yet called from its picker) hands the picture on as a content URI
        GroupSettingActivity::class.java.getDeclaredMethod("cropPhoto", String::class.java)
            .apply { isAccessible = true }.invoke(settings, photo.path)
        val toCrop = shadowOf(settings).nextStartedActivityForResult
        // The crop intent must give UCrop's input as a content URI, not as a raw file path.
        assertEquals("content", toCrop.intent.getParcelableExtra<Uri>(UCrop.EXTRA_INPUT_URI)!!.scheme)
        val clip = MessageTesting.start(ClipImageActivity::class.java, toCrop.intent)
        assertFalse(clip.isFinishing) // the picture read, not closed with an error
        // Choosing the clip-done item must finish the clip screen with RESULT_OK and a result
        // intent.
        clip.onOptionsItemSelected(RoboMenuItem(com.daltelor.R.id.action_clip_done))
        TestBackend.await { clip.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(clip).resultCode)

        // Handing the crop result to settings leads to an upload, and the same avatar URL ends up
        // in the store.
        shadowOf(settings).receiveResult(toCrop.intent, Activity.RESULT_OK, shadowOf(clip).resultIntent)
        TestBackend.await { settings.viewModel.mBean.ghead.isNotEmpty() }
        assertEquals(settings.viewModel.mBean.ghead, TestBackend.store.groups[gid]!!["ghead"])
    }

    @Test
    fun aGroupMadeFromFriendsThenRenamedTrimmedAndDissolved() {
        // pick bob and carl
        val pick = MessageTesting.start(GroupCheckFriendActivity::class.java,
            Intent(MessageTesting.app, GroupCheckFriendActivity::class.java).putExtra("selectId", 0))
        val list = pick.findViewById<RecyclerView>(R.id.rv)
        TestBackend.await { list.adapter!!.itemCount == 2 }
        // Both rows are tapped; the picked uids are sorted because row order is not fixed.
        MessageTesting.clickRow(list, 0, R.id.layout_base)
        MessageTesting.clickRow(list, 1, R.id.layout_base)
        assertEquals(listOf(bob, carl), pick.viewModel.mCheckDatas.map { it.uid }.sorted())
        pick.viewModel.finishClick.execute()

        // the group exists with the three of us, and its chat opens with the notice of who joined
        TestBackend.await { TestBackend.store.groups.isNotEmpty() }
        // The store held no groups before this step, so its only key is the new group's id.
        val gid = TestBackend.store.groups.keys.first()
        assertEquals(setOf(ann, bob, carl), members(gid))
        // Creating the group opens its chat, with the group id as the targetId extra.
        val chat = MessageTesting.started<ConversationActivity>()
        assertEquals(gid.toString(), chat.intent.getStringExtra("targetId"))
        assertTrue(MessageTesting.history(GROUP, gid).any { it.content is GroupCommandMsgContent })

        // settings: the members and the owner's add and kick tiles
        val settings = MessageTesting.start(GroupSettingActivity::class.java,
            Intent(MessageTesting.app, GroupSettingActivity::class.java).putExtra("id", gid).putExtra("cid", 0L))
        TestBackend.await { settings.viewModel.mBean != null }
        assertEquals(true, settings.viewModel.isOwner.get())
        // Five tiles: the three members plus the owner's add and kick tiles.
        assertEquals(5, settings.viewModel.adapter.itemCount)

        // rename from the settings: the server, the settings and the IM's group name
        while (shadowOf(settings).nextStartedActivityForResult != null) Unit // the chat's start is logged there too
        settings.viewModel.updateNameClick.execute()
        TestBackend.await { shadowOf(settings).peekNextStartedActivityForResult() != null }
        val toRename = shadowOf(settings).nextStartedActivityForResult
        val rename = MessageTesting.start(ModifyGroupNameActivity::class.java, toRename.intent)
        rename.findViewById<EditText>(R.id.et_change_name).setText("Runners")
        rename.submit()
        TestBackend.await { rename.isFinishing }
        // The server keeps the new name under gnickname.
        assertEquals("Runners", TestBackend.store.groups[gid]!!["gnickname"])
        shadowOf(settings).receiveResult(toRename.intent, Activity.RESULT_OK, shadowOf(rename).resultIntent)
        assertEquals("Runners", settings.viewModel.groupName.get())
        // The rename also updates the IM's cached group info.
        assertEquals("Runners", RongUserInfoManager.getInstance().getGroupInfo(gid.toString())!!.name)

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
