/*
 * Checks that the server's answer to a join still reaches the screen after the user has closed
 * every dialog. The test runs under Robolectric with the test backend and a bare AppCompatActivity
 * as host. It enters 7 in the join dialog and confirms, then dismisses both the loading dialog and
 * the join dialog. It then waits until a two-button notice with the server's message is in the
 * fragment manager and neither earlier dialog is left.
 */
package com.daltelor.widget.dialog

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.daltelor.R
import com.daltelor.testing.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GameJoinRoomFragmentTest {

    @Before
    fun setUp() {
        TestBackend.start()
    }

    /** The user closes the spinner and the join dialog before the server answers: the answer is still shown. */
    @Test
    fun theAnswerToAJoinIsShownAfterTheDialogWasClosed() {
        TestBackend.login()
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fm = host.supportFragmentManager
        val join = GameJoinRoomFragment.getInstance()
        join.show(fm, "join")
        fm.executePendingTransactions()
        join.requireView().findViewById<TextView>(R.id.tv_text).text = "7"
        join.requireView().findViewById<View>(R.id.tv_sure).performClick()
        // Flushes the transactions the click started, so the loading dialog is already in the
        // manager; single() below throws unless exactly one is there.
        fm.executePendingTransactions()

        // closed before the main thread hears back from the server
        fm.fragments.filterIsInstance<DeviceLoadingDialog>().single().dismiss()
        join.dismiss()
        fm.executePendingTransactions()
        assertFalse(join.isAdded)

        // Each poll first runs the work posted to the main looper, so the answer that arrives
        // there is handled before the manager is checked for the notice.
        TestBackend.await {
            shadowOf(Looper.getMainLooper()).idle()
            fm.fragments.any { it is TwoBtnDialogFragment }
        }
        val notice = fm.fragments.filterIsInstance<TwoBtnDialogFragment>().single()
        assertEquals("该群已解散", notice.requireView().findViewById<TextView>(R.id.tv_sub_content).text.toString())
        assertFalse(fm.fragments.any { it is DeviceLoadingDialog || it is GameJoinRoomFragment })
    }
}
