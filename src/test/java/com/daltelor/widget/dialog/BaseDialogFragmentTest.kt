/*
 * Checks that a BaseDialogFragment dismissed while its activity is stopped is gone once the
 * activity comes back. The test runs under a plain Application, so the app's own Application class
 * isn't started.
 */
package com.daltelor.widget.dialog

import android.app.Application
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseDialogFragmentTest {

    /** A reply that closes a dialog while the user is away from its screen: the dialog stays closed when the user returns. */
    @Test
    fun aDialogDismissedWhileItsScreenIsStoppedStaysClosedOnReturn() {
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val fm = screen.get().supportFragmentManager
        val dialog = BaseDialogFragment()
        dialog.show(fm, "d")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dialog.isShowing)

        // Pausing and stopping first puts the dismiss where a reply arriving in the background
        // would find the screen.
        screen.pause().stop()
        dialog.dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        screen.start().resume()
        shadowOf(Looper.getMainLooper()).idle()

        // Checks the fragment left the manager, not only that the dialog is hidden.
        assertNull(fm.findFragmentByTag("d"))
        assertFalse(dialog.isShowing)
    }
}
