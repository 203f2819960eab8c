/*
 * Drives the club member screen against the in-process test backend. The logged-in user creates a
 * club, a second user applies to it, and the club's detail is fetched through UserInteractor and
 * handed to MassPersonActivity as its "bean" extra. The test removes that member through the row's
 * long-press popup and its confirmation. It then invites a third user by answering, with a result,
 * the picker activity that the screen starts. Each step waits on TestBackend.await and checks the
 * store's "members" and "invites" sets under the store's lock.
 */
package com.cyvitix.module.user.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cyvitix.module.message.MessageTesting
import com.cyvitix.module.user.R
import com.cyvitix.module.user.service.UserInteractor
import com.daltelor.entity.MassBean
import com.daltelor.testing.TestBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Club members: the owner kicks a member out from the member list (long press) and invites a friend. */
@RunWith(RobolectricTestRunner::class)
class MassPersonActivityTest {

    /**
     * Runs MessageTesting.finishAll after the test so the screens it started do not carry over
     * into the next test.
     */
    @After
    fun tearDown() = MessageTesting.finishAll()

    @Test
    fun theOwnerKicksOutAMemberAndInvitesAFriend() {
        TestBackend.start()
        val me = TestBackend.login()
        val store = TestBackend.store
        // The logged-in user creates the club and so is its owner; the final member check expects
        // only this user to be left.
        val cid = ((MessageTesting.post("club/v2.5.0_club_add", "cname" to "Runners", "addr" to "West Lake", "clogo" to "") as Map<*, *>)["cid"]
            as Number).toLong()
        // Two more users, nicknamed from the last two digits of their phone numbers ("13900000031"
        // gives "u31"); bob becomes a member and carol stays outside to be invited.
        val (bob, carol) = synchronized(store) {
            listOf("13900000031", "13900000032").map { store.newUser(it).also { u -> u["nickname"] = "u" + it.takeLast(2) }["uid"] as Int }
        }
        MessageTesting.postAs(store.login(bob), "club/v2.5.0_club_apply", "cid" to cid)
        var bean: MassBean? = null
        // The screen takes the club as a MassBean extra instead of loading it, so the detail is
        // fetched first and the test waits until the subscription has set it.
        UserInteractor.getMassDetail(cid).subscribe { bean = it }
        TestBackend.await { bean != null }

        val people = MessageTesting.start(MassPersonActivity::class.java, Intent().putExtra("bean", bean))
        val list = people.findViewById<RecyclerView>(R.id.rv_person)
        // Reads row 1 so that it is bound before its view holder is looked up; after the kick only
        // me remains, so the long-pressed row 1 is bob's.
        MessageTesting.rowTexts(list, 1)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performLongClick()
        // The long press opens a popup window rather than a dialog, so it is found through the
        // application's shadow; its tv_btn1 starts the removal.
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(com.daltelor.R.id.tv_btn1).performClick()
        MessageTesting.confirm(people, "tips_upload_fail")
        // The list shrinking to one row is the screen's own answer; the store check then shows
        // that the server dropped bob as well.
        TestBackend.await { list.adapter!!.itemCount == 1 }
        assertEquals(setOf(me), synchronized(store) { (store.clubs[cid]!!["members"] as Set<*>).toSet() })

        people.findViewById<View>(R.id.tv_invite).performClick()
        // Tapping invite starts a picker for a result; the test answers it with carol's uid as a
        // string in the "result" extra.
        TestBackend.await { shadowOf(people).peekNextStartedActivityForResult() != null }
        val picker = shadowOf(people).nextStartedActivityForResult
        shadowOf(people).receiveResult(picker.intent, Activity.RESULT_OK, Intent().putExtra("result", carol.toString()))
        TestBackend.await { synchronized(store) { carol in (store.clubs[cid]!!["invites"] as Set<*>) } }
        // the screen's answer too: it comes after the server's change, and must not find the screen closed
        TestBackend.await { ShadowToast.getTextOfLatestToast() == people.getString(R.string.invite_success) }
        // The invite leaves bob outside the members.
        assertTrue(bob !in synchronized(store) { store.clubs[cid]!!["members"] as Set<*> })
    }
}
