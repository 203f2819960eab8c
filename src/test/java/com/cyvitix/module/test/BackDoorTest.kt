/*
 * Puts two crash logs in external storage and opens the back-door screen. It follows the crash-log
 * entry to CrashListActivity, and from there to a chooser that opens one log as plain text. The
 * list activity is built by hand from the captured intent, because Robolectric only records
 * started activities. Its RecyclerView is also measured and laid out by hand, so view holders
 * exist to read and click.
 */
package com.cyvitix.module.test

import android.content.Intent
import android.os.Environment
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.daltelor.testing.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

/** The back door: its settings screen opens the crash-log list, oldest first; a log opens as text. */
@RunWith(RobolectricTestRunner::class)
class BackDoorTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        TestBackend.start()
        TestBackend.login("13800000001", "ann")
    }

    @Test
    fun theCrashLogsAreListedOldestFirstAndOpenAsText() {
        val dir = File(Environment.getExternalStorageDirectory().absolutePath + "/dddd/cash")
        dir.mkdirs()
        // crash-2 is written first but given the later modification time, so a list in write order
        // would start with crash-2.
        File(dir, "crash-2.log").apply { writeText("second"); setLastModified(2_000_000L) }
        File(dir, "crash-1.log").apply { writeText("first"); setLastModified(1_000_000L) }

        val door = Robolectric.buildActivity(BackDoorActivity::class.java, Intent(app, BackDoorActivity::class.java)).setup().get()
        assertTrue(door.findViewById<TextView>(R.id.tv_build_time_title).text.startsWith("编译时间"))
        door.findViewById<View>(R.id.tv_setting_crash).performClick()
        // The crash entry starts its activity through the application, so the application's shadow
        // holds the intent.
        TestBackend.await { shadowOf(app).peekNextStartedActivity() != null }
        val listIntent = shadowOf(app).nextStartedActivity
        assertEquals(CrashListActivity::class.java.name, listIntent.component!!.className)

        val logs = Robolectric.buildActivity(CrashListActivity::class.java, listIntent).setup().get()
        // Asserted straight from the view model: oldest modification time first.
        assertEquals(listOf("crash-1.log", "crash-2.log"), logs.viewModel.adapter.data.map { it.name })
        val list = logs.findViewById<RecyclerView>(R.id.recycler_crash_list)
        // Without a measure and layout pass the RecyclerView binds no rows, and
        // findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // Runs the main-looper work posted during layout, so the row holds its bound text.
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
        assertEquals("crash-1.log", list.findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<TextView>(R.id.tv_item_crash_list).text.toString())
        // Taps the oldest log; its content, first, is read back below through the chooser's
        // wrapped intent.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val chooser = shadowOf(logs).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val view = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("text/plain", view.type)
        // The Uri is opened through the content resolver, the same way a viewer app would read it.
        assertEquals("first", app.contentResolver.openInputStream(view.data!!)!!.reader().readText())
    }
}
