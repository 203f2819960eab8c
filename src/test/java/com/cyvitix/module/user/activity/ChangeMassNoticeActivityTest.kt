/*
 * Checks the club-notice flow against the test backend. A club is created by a direct POST and its
 * detail screen is opened. The notice area's click starts the editor for a result, and the editor
 * submits the new text. The editor's answer is then handed back to the detail screen by hand. The
 * notice is checked in two places: in the backend store, where the sensitive word has become two
 * asterisks, and on the detail screen once it has the result.
 */
package com.cyvitix.module.user.activity

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.cyvitix.module.message.MessageTesting
import com.cyvitix.module.user.R
import com.daltelor.testing.TestBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Club notice: the owner opens the notice from the club page, publishes a new one (sensitive words replaced), and the page shows it. */
@RunWith(RobolectricTestRunner::class)
class ChangeMassNoticeActivityTest {

    /**
     * Runs after every test in this class, whether the test body passed or failed.
     */
    @After
    fun tearDown() = MessageTesting.finishAll()

    @Test
    fun theOwnerPublishesANotice() {
        TestBackend.start()
        TestBackend.login()
        // The club is made by posting to the backend rather than through the UI. The response's
        // cid comes back as a generic Number, so it is turned into a Long before it goes into the
        // intent.
        val cid = ((MessageTesting.post("club/v2.5.0_club_add", "cname" to "Runners", "addr" to "West Lake", "clogo" to "") as Map<*, *>)["cid"]
            as Number).toLong()
        val detail = MessageTesting.start(MassDetailActivity::class.java, Intent().putExtra("cid", cid))
        // Waits for the menu view to exist before calling getData, then waits until the menu is
        // visible, so the notice click below runs on a loaded screen.
        TestBackend.await { detail.rightMenu != null }
        detail.getData()
        TestBackend.await { detail.rightMenu?.visibility == View.VISIBLE }

        detail.findViewById<View>(R.id.iv_notice_bg).performClick()
        // The click only records an activity started for a result, and Robolectric does not launch
        // it. The recorded intent is therefore taken, and the editor is started from it by hand.
        TestBackend.await { shadowOf(detail).peekNextStartedActivityForResult() != null }
        val editorIntent = shadowOf(detail).nextStartedActivityForResult.intent
        val editor = MessageTesting.start(ChangeMassNoticeActivity::class.java, editorIntent)
        editor.findViewById<EditText>(R.id.et_change_signature).setText("周六傻逼晨跑")
        editor.submit()
        TestBackend.await { editor.isFinishing }

        // The store is read under its own lock, as every store access in these tests is, because
        // requests are served while the test runs.
        assertEquals("周六**晨跑", synchronized(TestBackend.store) { TestBackend.store.clubs[cid]!!["notice"] })
        // Delivers the editor's result code and intent to the detail screen. Only this makes the
        // new notice show there; without it the TextView keeps the old notice.
        shadowOf(detail).receiveResult(editorIntent, shadowOf(editor).resultCode, shadowOf(editor).resultIntent)
        assertEquals("周六**晨跑", detail.findViewById<TextView>(R.id.tv_notice).text.toString())
    }
}
