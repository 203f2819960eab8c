/*
 * Checks the path from the help screen to a help page. The common-questions item goes through the
 * router, which starts HelpListActivity on the application. The test builds that list from the
 * started intent and compares its titles with the backend catalog's protocols of the same types.
 * Clicking the first row starts WebViewActivity, and its URL is fetched over HTTP to prove the
 * backend serves that page.
 */
package com.cyvitix.module.user.activity

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyvitix.module.message.MessageTesting
import com.cyvitix.module.user.R
import com.daltelor.activity.WebViewActivity
import com.daltelor.testing.TestBackend
import com.daltelor.widget.SettingItemView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

/** Settings' help: "common questions" opens the help list of that kind, filled from the server; an item opens its page. */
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
        // Taking the intent removes it from the queue; the list is then built from that same
        // intent.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(HelpListActivity::class.java.name, intent.component!!.className)

        val list = Robolectric.buildActivity(HelpListActivity::class.java, intent).setup().get()
        // The list is built from the intent the help screen started, so types 5 and the title come
        // from that intent.
        assertEquals(5, list.types)
        assertEquals("常见问题", list.findViewById<TextView>(com.daltelor.R.id.center_title).text.toString())
        TestBackend.await { list.adapter.data.isNotEmpty() }
        // The expected titles are the catalog's protocols whose types is 5, in catalog order.
        val questions = (TestBackend.store.catalog["protocols"] as List<*>).map { it as Map<*, *> }.filter { it["types"] == 5 }
        assertEquals(questions.map { it["title"] }, list.adapter.data.map { it.title })

        // the page is the server's: an absolute URL it serves
        MessageTesting.clickRow(list.findViewById<RecyclerView>(R.id.rv_list), 0)
        val page = shadowOf(list).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, page.component!!.className)
        // The URL is opened with a real HttpURLConnection, so the test fails unless it is an
        // absolute URL that the backend answers with 200.
        val http = URL(page.getStringExtra(WebViewActivity.EXTRA_URL)).openConnection() as HttpURLConnection
        assertEquals(200, http.responseCode)
        // Only the first item's title is looked for in the page body.
        assertTrue(http.inputStream.reader().readText().contains(questions[0]["title"] as String))
    }
}
