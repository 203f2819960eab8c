/*
 * Tests the place pickers used when adding a location. AddLocationActivity lists places around a
 * device placed through ExploreTesting and returns the tapped one under "result".
 * BonusAddLocationActivity finds a place by its typed name. Each test logs in and places the
 * device before the activity starts, because the nearby list comes from that first fix. firstRow
 * waits for row 0 and returns the row's first child as a TextView, so it depends on that row
 * layout.
 */
package com.cyvitix.module.explore.activity

import android.app.Activity
import android.content.Intent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyvitix.module.explore.ExploreTesting
import com.daltelor.entity.PoiBean
import com.daltelor.testing.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AddLocationActivityTest {

    @Before
    fun setUp() {
        TestBackend.start()
    }

    /**
     * Fails with a cast error if the row is not a ViewGroup or its first child is not a TextView.
     */
    private fun firstRow(list: RecyclerView): TextView {
        TestBackend.await { list.findViewHolderForAdapterPosition(0) != null }
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView as android.view.ViewGroup
        return row.getChildAt(0) as TextView
    }

    @Test
    fun aNearbyPlaceIsPickedForThePost() {
        TestBackend.login()
        ExploreTesting.placeDevice(31.2304, 121.4737)
        val activity = Robolectric.buildActivity(AddLocationActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(com.daltelor.R.id.recycler_view)
        assertEquals("人民公园", firstRow(list).text.toString())

        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The result is checked straight after the click without waiting, so it must be set
        // synchronously on the tap.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("人民公园", (shadowOf(activity).resultIntent.getSerializableExtra("result") as PoiBean).title)
    }

    @Test
    fun aPlaceIsFoundBySearch() {
        TestBackend.login()
        ExploreTesting.placeDevice(31.2304, 121.4737)
        // An empty Bundle is given as extras, so the intent's extras are non-null.
        val activity = Robolectric.buildActivity(BonusAddLocationActivity::class.java, Intent().putExtras(android.os.Bundle())).setup().get()
        val list = activity.findViewById<RecyclerView>(com.daltelor.R.id.recycler_view)
        firstRow(list)   // the places nearby come first: their reply, were it still on its way, would replace the search's
        val search = activity.findViewById<EditText>(com.cyvitix.module.explore.R.id.tv_search)
        search.setText("体育")
        // The IME search action, rather than the text change, triggers the lookup here.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // Polls until row 0's first child reads the searched place's name.
        TestBackend.await { list.findViewHolderForAdapterPosition(0) != null && (list.findViewHolderForAdapterPosition(0)!!.itemView as android.view.ViewGroup).getChildAt(0).let { it is TextView && it.text.toString() == "体育中心" } }
    }
}
