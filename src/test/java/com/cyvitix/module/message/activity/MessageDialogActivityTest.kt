/*
 * Runs the bottom-sheet chat end to end. It routes to MessageDialogActivity for a private chat
 * with bob, sends a text through the sheet's input panel, and has ImServer deliver bob's reply
 * into the open sheet. It then closes the sheet. The message interceptor in place while the sheet
 * is open is captured first, so the test can check that it no longer stays installed once
 * activities are finished.
 */
package com.cyvitix.module.message.activity

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.cyvitix.module.message.MessageTesting
import com.cyvitix.module.message.MessageTesting.chat
import com.cyvitix.module.message.MessageTesting.texts
import com.cyvitix.module.message.R
import com.daltelor.testing.TestBackend
import io.rong.imkit.RongIM
import io.rong.imlib.ImServer
import org.junit.After
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The chat as a bottom sheet (a user card's "message" button): send, receive, close. */
@RunWith(RobolectricTestRunner::class)
class MessageDialogActivityTest {
    @Before
    fun setUp() {
        TestBackend.start()
    }

    @After
    fun tearDown() = MessageTesting.finishAll()

    @Test
    fun chatInTheBottomSheetThenCloseIt() {
        val bob = TestBackend.login("13800000002", "bob")
        val ann = MessageTesting.loginAndConnect("13800000001", "ann")
        // Routing goes through the chat helper with a PRIVATE type and bob's id; the sheet is then
        // picked up as the started activity.
        chat.routeToConversationDialogActivity(MessageTesting.app, "PRIVATE", bob.toString(), null)
        val sheet = MessageTesting.started<MessageDialogActivity>()
        TestBackend.await { sheet.findViewById<TextView>(R.id.tv_name).text == "bob" }
        // Captured only after the sheet has loaded bob's name.
        val installed = RongIM.getInstance().messageInterceptor

        sheet.findViewById<EditText>(R.id.rc_edit_text).setText("hello bob")
        sheet.findViewById<View>(R.id.input_panel_send_btn).performClick()
        TestBackend.await { texts(sheet.findViewById(R.id.rc_message_list)).contains("hello bob") }

        // Delivered from bob to ann's uid as a private text message, which must show up in the
        // sheet's content area.
        ImServer.deliver(bob.toString(), "PRIVATE", ann.toString(), "RC:TxtMsg", "{\"content\":\"hi from bob\"}")
        TestBackend.await { texts(sheet.findViewById(R.id.rong_content)).contains("hi from bob") }

        sheet.findViewById<View>(R.id.iv_close).performClick()
        assertTrue(sheet.isFinishing)
        // Finishing all activities lets the sheet's teardown run before the interceptor is
        // compared.
        MessageTesting.finishAll()
        // the sheet's send check goes with it
        assertNotSame(installed, RongIM.getInstance().messageInterceptor)
    }
}
