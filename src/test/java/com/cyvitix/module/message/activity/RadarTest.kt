/*
 * Feeds users to the radar screen through RxBus events. It checks that a reported user shows up
 * once as a bubble and that tapping the bubble opens RadarDetailActivity for that user. Following
 * from that card must be recorded by the backend store and must change the button's text.
 */
package com.cyvitix.module.message.activity

import android.content.Intent
import android.widget.TextView
import com.cyvitix.module.message.MessageTesting
import com.cyvitix.module.message.R
import com.daltelor.bus.BusEvent
import com.daltelor.bus.RxBus
import com.daltelor.testing.TestBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The watch's radar: each user the watch reports (bus 20016) gets a bubble; its card follows the user. */
@RunWith(RobolectricTestRunner::class)
class RadarTest {
    @Before
    fun setUp() {
        TestBackend.start()
    }

    @After
    fun tearDown() = MessageTesting.finishAll()

    @Test
    fun aUserTheWatchFoundIsShownAndFollowedFromItsCard() {
        val bob = TestBackend.login("13800000002", "bob")
        val ann = MessageTesting.loginAndConnect("13800000001", "ann")
        val radar = MessageTesting.start(RadarActivity::class.java, Intent(MessageTesting.app, RadarActivity::class.java))
        // the watch reports bob twice: one bubble
        RxBus.getDefault().post(BusEvent(20016, bob.toString()))
        // The same id is posted a second time; the radar is then expected to hold one bubble, not
        // two.
        RxBus.getDefault().post(BusEvent(20016, bob.toString()))
        TestBackend.await { radar.radar.getRandomViewList().size == 1 }
        val bubble = radar.radar.getRandomViewList()[0]
        // The bubble's name comes from the backend's user record for the posted id.
        assertEquals("bob", bubble.findViewById<TextView>(R.id.tv_name).text.toString())

        bubble.performClick()
        val card = MessageTesting.started<RadarDetailActivity>()
        TestBackend.await { card.findViewById<TextView>(R.id.tv_nickname).text.toString() == "bob" }
        val follow = card.findViewById<TextView>(R.id.tv_follow_btn)
        // Before the click the button shows the follow string; afterwards it must show something
        // else.
        assertEquals(card.getString(R.string.follow), follow.text.toString())
        follow.performClick()
        // The store is checked first, so the text check below reflects a follow the backend has
        // already recorded.
        TestBackend.await { TestBackend.store.isFollowing(ann, bob) }
        TestBackend.await { follow.text.toString() != card.getString(R.string.follow) }
    }
}
