package com.cyvitix.module.explore.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.cyvitix.module.explore.ExploreTesting
import com.cyvitix.module.explore.R
import com.cyvitix.module.user.activity.MassDetailActivity
import com.daltelor.manager.TokenManager
import com.daltelor.testing.TestBackend
import com.daltelor.widget.dialog.BoxListDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PetsTest {

    @Before
    fun setUp() {
        TestBackend.start()
    }

    @Test
    fun choosingAPetOpensItsTasksAndFinishingABoxTaskShowsTheBox() {
        val uid = TestBackend.login()
        // The user's coordinates are stored server-side as strings.
        TestBackend.store.users[uid]!!["latitude"] = "31.2304"
        TestBackend.store.users[uid]!!["longitude"] = "121.4737"

        val pre = Robolectric.buildActivity(PetsIndexPreActivity::class.java).setup().get()
        pre.findViewById<View>(R.id.tv_btn).performClick()
        assertEquals(PetsIndexActivity::class.java.name, ExploreTesting.nextStarted().component!!.className)

        val index = Robolectric.buildActivity(PetsIndexActivity::class.java).setup().get()
        val pets = index.findViewById<RecyclerView>(R.id.rv_recycler)
        // Waits for the second pet's row, since the list loads asynchronously.
        TestBackend.await { pets.findViewHolderForAdapterPosition(1) != null }
        pets.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // the pet's own words (matched by its name), then "take me home"
        TestBackend.await { (index.supportFragmentManager.findFragmentByTag("quit_master") as? DialogFragment)?.view != null }
        val words = (index.supportFragmentManager.findFragmentByTag("quit_master") as DialogFragment).requireView()
                .findViewById<TextView>(com.daltelor.R.id.tv_title).text.toString()
        // The dialog text is passed as the assertion message, so a failure shows what was actually
        // displayed.
        assertTrue(words, words.contains(index.getString(R.string.intelligent_reed)))
        (index.supportFragmentManager.findFragmentByTag("quit_master") as DialogFragment).requireView()
                .findViewById<View>(com.daltelor.R.id.tv_sure).performClick()
        TestBackend.await { index.isFinishing }
        // Choosing the row at position 1 is expected to set pets to 2, both on the server and in
        // the cached login.
        assertEquals(2, TestBackend.store.users[uid]!!["pets"])
        assertEquals(2, TokenManager.getInstance().login.pets)
        val detailIntent = ExploreTesting.nextStarted()
        assertEquals(PetsDetailActivity::class.java.name, detailIntent.component!!.className)
        // The detail screen receives the same value, 2, as its type extra.
        assertEquals(2, detailIntent.getIntExtra("type", 0))

        // the task list; the second seeded task is a box (etype 2 is a person in the seed: pick the box one)
        TestBackend.store.catalog["pets"] = listOf(mapOf("id" to 7, "etype" to 4, "eid" to 0, "img" to "", "notes" to "宝箱", "createTime" to 0))
        // A copy of the started intent is used, so the detail screen gets the type extra set by
        // the index screen.
        val detail = Robolectric.buildActivity(PetsDetailActivity::class.java, Intent(detailIntent)).setup().get()
        val tasks = detail.findViewById<RecyclerView>(R.id.recycler_pets_detail_list)
        // the list shows its empty view until the tasks come
        TestBackend.await { tasks.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.tv_btn) != null }
        // The map item count is read before the click, so the check below proves the task added
        // exactly one.
        val boxesBefore = TestBackend.store.mapItems.size
        tasks.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        TestBackend.await { detail.supportFragmentManager.findFragmentByTag("sssaassa") is BoxListDialog }
        assertTrue(TestBackend.store.mapItems.size == boxesBefore + 1)
    }

    /**
     * Club 42 is keyed by a Long in the store, and the task row points to it through eid 42.
     */
    @Test
    fun aClubTaskOpensTheClubWhileItLastsThenSaysItIsDissolved() {
        TestBackend.login()
        TestBackend.store.clubs[42L] = mutableMapOf<String, Any>("cid" to 42L)
        TestBackend.store.catalog["pets"] = listOf(mapOf("id" to 7, "etype" to 1, "eid" to 42, "img" to "", "notes" to "跑步群", "createTime" to 0))
        val detail = Robolectric.buildActivity(PetsDetailActivity::class.java, Intent().putExtra("type", 1)).setup().get()
        val tasks = detail.findViewById<RecyclerView>(R.id.recycler_pets_detail_list)
        TestBackend.await { tasks.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.tv_btn) != null }

        tasks.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val club = ExploreTesting.nextStarted()
        assertEquals(MassDetailActivity::class.java.name, club.component!!.className)
        // cid travels as a Long extra, so getLongExtra is used.
        assertEquals(42L, club.getLongExtra("cid", 0))

        // The same row is tapped again after the club is removed, so the club's existence is
        // checked on each tap rather than when the list loaded.
        TestBackend.store.clubs.remove(42L)
        tasks.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        TestBackend.await { ShadowToast.getTextOfLatestToast() == detail.getString(R.string.this_mass_is_dissolution) }
    }
}
