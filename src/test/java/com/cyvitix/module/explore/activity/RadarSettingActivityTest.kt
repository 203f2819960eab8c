package com.cyvitix.module.explore.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.cyvitix.module.explore.R
import com.cyvitix.module.explore.fragment.RadarSettingGenderFragment
import com.cyvitix.module.explore.fragment.RadarSettingTagFragment
import com.daltelor.testing.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RadarSettingActivityTest {

    @Before
    fun setUp() {
        TestBackend.start()
    }

    private fun open(): RadarSettingActivity {
        val activity = Robolectric.buildActivity(RadarSettingActivity::class.java, Intent().putExtras(Bundle())).setup().get()
        TestBackend.await { activity.supportFragmentManager.fragments.any { it is RadarSettingGenderFragment && it.view != null } }
        return activity
    }

    @Test
    fun settingsAreSavedOnTheServerAndReadBack() {
        val uid = TestBackend.login()
        val activity = open()

        // meet for sports, women, and a game tag
        activity.findViewById<View>(R.id.fl_sport).performClick()
        val gender = activity.supportFragmentManager.fragments.first { it is RadarSettingGenderFragment }
        gender.requireView().findViewById<View>(R.id.fl_female).performClick()
        val games = activity.supportFragmentManager.fragments.first { it is RadarSettingTagFragment && it.requireArguments().getInt("position") == 9 }
        val tags = games.requireView().findViewById<RecyclerView>(R.id.recycler_change_label_first)
        TestBackend.await { tags.adapter!!.itemCount > 0 && tags.findViewHolderForAdapterPosition(0) != null }
        tags.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        activity.findViewById<View>(R.id.tv_publish).performClick()
        TestBackend.await { activity.isFinishing }

        val conf = TestBackend.store.users[uid]!!["meetConf"] as Map<*, *>
        assertEquals("3", conf["meetTypes"])
        assertEquals(2, (conf["gender"] as Number).toInt())
        assertEquals("体感游戏", conf["game"])

        // read back
        val again = open()
        TestBackend.await { again.findViewById<CheckBox>(R.id.cb_sport).isChecked }
        val genderAgain = again.supportFragmentManager.fragments.first { it is RadarSettingGenderFragment }
        assertTrue(genderAgain.requireView().findViewById<CheckBox>(R.id.cb_female).isChecked)
    }

    @Test
    fun withNoGenderChosenNothingIsSent() {
        val uid = TestBackend.login()
        val activity = open()
        activity.findViewById<View>(R.id.tv_publish).performClick()
        TestBackend.await { true }
        assertEquals(0, ((TestBackend.store.users[uid]!!["meetConf"] as Map<*, *>)["gender"] as Number).toInt())
        assertTrue(!activity.isFinishing)
    }
}
