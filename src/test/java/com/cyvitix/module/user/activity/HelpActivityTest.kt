package com.cyvitix.module.user.activity

import android.widget.TextView
import com.cyvitix.module.user.R
import com.daltelor.testing.TestBackend
import com.daltelor.widget.SettingItemView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Settings' help: "common questions" opens the help list of that kind, filled from the server. */
@RunWith(RobolectricTestRunner::class)
class HelpActivityTest {

    @Test
    fun commonQuestionsOpenTheirHelpList() {
        TestBackend.start()
        TestBackend.login()

        val help = Robolectric.buildActivity(HelpActivity::class.java).setup().get()
        help.findViewById<SettingItemView>(R.id.view_setting_question).performClick()
        // the route passes the login check on a router thread first
        TestBackend.await { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(HelpListActivity::class.java.name, intent.component!!.className)

        val list = Robolectric.buildActivity(HelpListActivity::class.java, intent).setup().get()
        assertEquals(5, list.types)
        assertEquals("常见问题", list.findViewById<TextView>(com.daltelor.R.id.center_title).text.toString())
        TestBackend.await { list.adapter.data.isNotEmpty() }
    }
}
