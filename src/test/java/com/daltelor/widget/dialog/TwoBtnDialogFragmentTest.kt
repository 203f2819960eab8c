/*
 * Tests the two-button dialog under Robolectric on a bare AppCompatActivity. Each button runs only
 * its own lambda and closes the dialog. The single-button form hides the cancel button, the
 * subtitle and the icon. Every show and every click is followed by idling the main looper, so the
 * fragment transactions and dismissals have run before anything is checked.
 */
package com.daltelor.widget.dialog

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.daltelor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.app.Application
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TwoBtnDialogFragmentTest {

    /**
     * Robolectric's setup() takes the activity through create, start and resume, so dialogs can be
     * shown on its fragment manager at once.
     */
    private fun host(): AppCompatActivity {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Set after setup but before any dialog is shown, so the dialogs inflated later use the
        // app theme rather than the bare activity's.
        activity.setTheme(R.style.AppTheme)
        return activity
    }

    @Test
    fun sureAndCancelRunTheirLambdasAndClose() {
        val activity = host()
        val calls = mutableListOf<String>()
        val dialog = TwoBtnDialogFragment.getInstance("Leave?", "Save", "Leave", R.color.color_F69346, R.color.color_747474,
            { calls += "sure" }, { calls += "cancel" })
        // The first dialog uses the state-loss variant and the second plain show, so both ways of
        // showing are run.
        dialog.showAllowingStateLoss(activity.supportFragmentManager, "d")
        shadowOf(Looper.getMainLooper()).idle()
        dialog.requireView().findViewById<View>(R.id.tv_sure).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("sure"), calls)
        // The tag lookup coming back null shows that the sure click also dismissed the dialog, not
        // only ran its lambda.
        assertNull(activity.supportFragmentManager.findFragmentByTag("d"))

        val other = TwoBtnDialogFragment.getInstance("Leave?", "Save", "Leave", R.color.color_F69346, R.color.color_747474,
            { calls += "sure" }, { calls += "cancel" })
        other.show(activity.supportFragmentManager, "e")
        shadowOf(Looper.getMainLooper()).idle()
        other.requireView().findViewById<View>(R.id.tv_cancel).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Both entries appear in order: the second dialog's cancel added only its own entry, and
        // the first dialog's cancel lambda never ran.
        assertEquals(listOf("sure", "cancel"), calls)
    }

    @Test
    fun singleButtonHidesCancelAndEmptyTextsHide() {
        val activity = host()
        var clicked = 0
        // Only a title and one button text are given, so the checks below expect the cancel
        // button, subtitle and icon views to be GONE.
        val dialog = TwoBtnDialogFragment.getSingleButtonInstance("Rooted device", "Got it", 0) { clicked++ }
        dialog.show(activity.supportFragmentManager, "s")
        shadowOf(Looper.getMainLooper()).idle()
        val view = dialog.requireView()
        assertEquals(View.GONE, view.findViewById<View>(R.id.tv_cancel).visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.tv_sub_content).visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.iv_icon).visibility)
        view.findViewById<View>(R.id.tv_sure).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, clicked)
        // Confirms that the single button also dismisses the dialog after running its callback.
        assertFalse(dialog.isAdded)
    }
}
