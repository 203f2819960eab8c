/*
 * Checks renaming an existing club from its edit form. The club is created with every field set
 * and read back as a MassBean, which opens the form. The name row starts the name screen for a
 * result. That screen's answer is delivered to the form by hand before the form is saved. The
 * store must then hold the new name while the label and theme keep their first values.
 */
package com.cyvitix.module.user.activity

import android.content.Intent
import android.view.View
import android.widget.EditText
import com.cyvitix.module.message.MessageTesting
import com.cyvitix.module.user.R
import com.cyvitix.module.user.service.UserInteractor
import com.daltelor.entity.MassBean
import com.daltelor.testing.TestBackend
import com.daltelor.widget.tagflowlayout.TagFlowLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Edit a club: the owner renames it from the club form (the name screen's answer) and saves; the rest stays. */
@RunWith(RobolectricTestRunner::class)
class CreateMassActivityTest {

    @After
    fun tearDown() = MessageTesting.finishAll()

    @Test
    fun theOwnerRenamesTheClub() {
        TestBackend.start()
        TestBackend.login()
        // All club fields are set at creation, so the assertions further down can show that a
        // rename leaves clabel and theme as they were.
        val cid = ((MessageTesting.post("club/v2.5.0_club_add", "cname" to "Runners", "addr" to "West Lake", "theme" to "Morning runs",
            "clogo" to "https://oss.example/club.png", "clabel" to "运动", "audit" to 1) as Map<*, *>)["cid"] as Number).toLong()
        var bean: MassBean? = null
        // The club is read back through the same interactor the app uses, which gives the form a
        // MassBean. The subscriber fills bean asynchronously, so the wait below is needed before
        // the form opens.
        UserInteractor.getMassDetail(cid).subscribe { bean = it }
        TestBackend.await { bean != null }

        val form = MessageTesting.start(CreateMassActivity::class.java, Intent().putExtra("bean", bean))
        // Waiting until the tag layout has a selection means the form has applied the bean before
        // the name row is clicked.
        TestBackend.await { form.findViewById<TagFlowLayout>(R.id.flow_layout).selectedList.isNotEmpty() }
        form.findViewById<View>(R.id.siv_name).performClick()
        TestBackend.await { shadowOf(form).peekNextStartedActivityForResult() != null }
        val nameIntent = shadowOf(form).nextStartedActivityForResult.intent
        val name = MessageTesting.start(ChangeMassNameActivity::class.java, nameIntent)
        name.findViewById<EditText>(R.id.et_change_nickname).setText("Night Runners")
        name.submit()
        TestBackend.await { name.isFinishing }
        // The name screen's result code and intent are handed to the form directly, because
        // Robolectric records the start for a result but does not route the answer back.
        shadowOf(form).receiveResult(nameIntent, shadowOf(name).resultCode, shadowOf(name).resultIntent)

        // The create button saves the edit, and the form finishing is what the store assertions
        // wait on.
        form.findViewById<View>(R.id.tv_create).performClick()
        TestBackend.await { form.isFinishing }
        synchronized(TestBackend.store) {
            val club = TestBackend.store.clubs[cid]!!
            assertEquals("Night Runners", club["cname"])
            assertEquals("运动", club["clabel"])
            assertEquals("Morning runs", club["theme"])
        }
    }
}
