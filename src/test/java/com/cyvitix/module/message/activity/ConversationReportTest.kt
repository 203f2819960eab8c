/*
 * Opens the settings of ann's private chat with bob, taps the report entry and inspects the start
 * intent without launching it. The target is matched by simple class name only. The extras must
 * carry type 1 and bob's uid, widened to Long, as did.
 */
package com.cyvitix.module.message.activity

import android.content.Intent
import com.cyvitix.module.message.MessageTesting
import com.daltelor.testing.TestBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A private chat's settings open explore's report screen for the other user. */
@RunWith(RobolectricTestRunner::class)
class ConversationReportTest {
    private var bob = 0

    @Before
    fun setUp() {
        TestBackend.start()
        bob = TestBackend.login("13800000002", "bob")
        MessageTesting.loginAndConnect("13800000001", "ann")
    }

    @After
    fun tearDown() = MessageTesting.finishAll()

    @Test
    fun reportOpensTheReportScreen() {
        val activity = MessageTesting.start(ConversationSettingActivity::class.java,
            Intent(MessageTesting.app, ConversationSettingActivity::class.java).putExtra("id", bob))
        // The report entry is tapped only once the view model has loaded bob's name.
        TestBackend.await { activity.viewModel.name.get() == "bob" }
        // clickText finds the visible text and clicks the nearest view at or above it that has a
        // click listener.
        MessageTesting.clickText(activity.window.decorView, "举报")
        TestBackend.await { shadowOf(MessageTesting.app).peekNextStartedActivity() != null }
        val report = shadowOf(MessageTesting.app).nextStartedActivity
        assertEquals("PersonReportActivity", report.component!!.className.substringAfterLast('.'))
        assertEquals(1, report.getIntExtra("type", 0))
        assertEquals(bob.toLong(), report.getLongExtra("did", 0))
    }
}
