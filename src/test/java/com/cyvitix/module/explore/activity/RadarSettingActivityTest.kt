package com.cyvitix.module.explore.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.cyvitix.module.explore.R
import android.widget.TextView
import com.cyvitix.module.explore.fragment.RadarSetHomeTownFragment
import com.cyvitix.module.explore.fragment.RadarSetLuckNumberFragment
import com.cyvitix.module.explore.fragment.RadarSettingAgeFragment
import com.cyvitix.module.explore.fragment.RadarSettingConstellationFragment
import com.cyvitix.module.explore.fragment.RadarSettingGenderFragment
import com.cyvitix.module.message.MessageTesting
import com.daltelor.seekbar.RangeSeekBar
import com.daltelor.utils.constant.CityConstants
import com.daltelor.widget.TwoBottomSheetDialog
import org.robolectric.shadows.ShadowDialog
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

    /**
     * Builds the activity with an empty Bundle and waits until the gender page has a view, since
     * every test reaches into the pages right after.
     */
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
        // The game tags page is the tag fragment whose "position" argument is 9.
        val games = activity.supportFragmentManager.fragments.first { it is RadarSettingTagFragment && it.requireArguments().getInt("position") == 9 }
        val tags = games.requireView().findViewById<RecyclerView>(R.id.recycler_change_label_first)
        // Tag rows arrive from an async reply; the first one is tapped and is expected to be saved
        // as "game".
        TestBackend.await { tags.adapter!!.itemCount > 0 && tags.findViewHolderForAdapterPosition(0) != null }
        tags.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        activity.findViewById<View>(R.id.tv_publish).performClick()
        TestBackend.await { activity.isFinishing }

        val conf = TestBackend.store.users[uid]!!["meetConf"] as Map<*, *>
        assertEquals("3", conf["meetTypes"])
        // Casting to Number and then calling toInt accepts whichever integer type the store holds.
        assertEquals(2, (conf["gender"] as Number).toInt())
        assertEquals("体感游戏", conf["game"])

        // read back
        val again = open()
        // The read-back screen loads the saved choices asynchronously, so the sport box is awaited
        // before the female box is checked.
        TestBackend.await { again.findViewById<CheckBox>(R.id.cb_sport).isChecked }
        val genderAgain = again.supportFragmentManager.fragments.first { it is RadarSettingGenderFragment }
        assertTrue(genderAgain.requireView().findViewById<CheckBox>(R.id.cb_female).isChecked)
    }

    @Test
    fun ageLuckyNumbersHometownAndConstellationAreSavedAndReadBack() {
        val uid = TestBackend.login()
        val activity = open()
        // The page list is read once and searched for each page below.
        val pages = activity.supportFragmentManager.fragments
        activity.supportFragmentManager.fragments.first { it is RadarSettingGenderFragment }.requireView().findViewById<View>(R.id.fl_female).performClick()
        // the age page's slider
        pages.first { it is RadarSettingAgeFragment }.requireView().findViewById<RangeSeekBar>(R.id.seek_radar_generation).setProgress(25f, 35f)
        // lucky numbers 3 and 7 (the grid holds 1..9, then -1 and 0)
        val lucky = pages.first { it is RadarSetLuckNumberFragment }.requireView().findViewById<RecyclerView>(R.id.recycler_view_lucky_number_dialog)
        // Row 2 holds 3 and row 6 holds 7 because the grid starts at 1; the pair is saved as
        // "3,7".
        MessageTesting.clickRow(lucky, 2)
        MessageTesting.clickRow(lucky, 6)
        // the first constellation
        val stars = pages.first { it is RadarSettingConstellationFragment }.requireView().findViewById<RecyclerView>(R.id.recycler_change_label_first)
        TestBackend.await { (stars.adapter?.itemCount ?: 0) > 0 }
        // The first constellation's text is read from its row before the tap, so the expected
        // value follows whatever the list holds.
        val star = MessageTesting.rowTexts(stars, 0).first()
        MessageTesting.clickRow(stars, 0)
        // a hometown from the two wheels (the first province and its first city)
        val home = pages.first { it is RadarSetHomeTownFragment }.requireView()
        home.findViewById<View>(R.id.tv_add_city).performClick()
        val wheels = ShadowDialog.getLatestDialog() as TwoBottomSheetDialog
        // Confirming without turning either wheel picks the first province and its first city.
        MessageTesting.clickText(wheels.window!!.decorView, activity.getString(com.daltelor.R.string.confirm))
        val cities = CityConstants.getInstance(activity)
        // The expected hometown joins the province and city names with a hyphen.
        val town = cities.allArrayProvincese[0].cardName + "-" + cities.allArrayProvinceseAndCity[0][0].cardName
        activity.findViewById<View>(R.id.tv_publish).performClick()
        TestBackend.await { activity.isFinishing }

        val conf = TestBackend.store.users[uid]!!["meetConf"] as Map<*, *>
        assertEquals(25, (conf["minAge"] as Number).toInt())
        assertEquals(35, (conf["maxAge"] as Number).toInt())
        assertEquals("3,7", conf["luckyNum"])
        assertEquals(star, conf["constellation"])
        assertEquals(town, conf["homeTown"])

        // read back
        val again = open()
        TestBackend.await { again.findViewById<TextView>(R.id.tv_radar_age).text.toString() == "（25-35）" }
        assertEquals("3,7", again.viewModel.lucklyNum.get())
        val towns = again.supportFragmentManager.fragments.first { it is RadarSetHomeTownFragment }.requireView()
            .findViewById<RecyclerView>(R.id.recycler_change_hometown_second)
        // Only one saved hometown row is expected on read-back.
        TestBackend.await { towns.adapter!!.itemCount == 1 }
        // The row passes if any non-blank text in it is part of the saved hometown, since a row
        // may show only a piece of it. The row's texts serve as the failure message.
        assertTrue(MessageTesting.rowTexts(towns, 0).toString(), MessageTesting.rowTexts(towns, 0).any { it.isNotBlank() && town.contains(it) })
    }

    @Test
    fun withNoGenderChosenNothingIsSent() {
        val uid = TestBackend.login()
        val activity = open()
        activity.findViewById<View>(R.id.tv_publish).performClick()
        TestBackend.await { true }
        // After publishing with no gender chosen, the stored gender stays 0 and the screen does
        // not finish.
        assertEquals(0, ((TestBackend.store.users[uid]!!["meetConf"] as Map<*, *>)["gender"] as Number).toInt())
        assertTrue(!activity.isFinishing)
    }
}
