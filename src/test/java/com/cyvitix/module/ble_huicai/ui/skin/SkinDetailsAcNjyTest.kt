/*
 * Runs the free-face install with an NJJ square watch connected through NjyTesting instead of an
 * HC watch. SkinDetailsAcTest.openFreeFace seeds the server's face and opens its details screen.
 * The test taps the progress control and waits for both the face on the watch and the server's
 * install count. NjyTesting is reset before and after, so no connection carries over between
 * tests.
 */
package com.cyvitix.module.ble_huicai.ui.skin

import android.view.View
import android.widget.TextView
import com.cyvitix.module.ble_huicai.HcTesting
import com.cyvitix.module.ble_huicai.R
import com.cyvitix.module.game.GameTesting
import com.daltelor.other_connect.NjyBleManager
import com.daltelor.other_connect.NjyTesting
import com.daltelor.testing.TestBackend
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.StandInServer
import stubs.watch.NjjWatch

/** A free watch face tapped in the server's list with an NJJ watch linked: downloaded, pushed to it, shown, and counted. */
@RunWith(RobolectricTestRunner::class)
class SkinDetailsAcNjyTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = TestBackend.start()
        TestBackend.login()
        NjyTesting.reset()
        GameTesting.bindFileDownloader(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() = NjyTesting.reset()

    @Test
    fun aFreeFaceIsDownloadedPushedToTheWatchAndCounted() {
        val watch = NjyTesting.connect(NjjWatch.square(NjyTesting.SQUARE), NjyBleManager.WATCH_SQUARE)
        // more than one part of the push
        val face = ByteArray(3000) { (it * 7).toByte() }
        val (skin, screen) = SkinDetailsAcTest.openFreeFace(server, face)
        screen.findViewById<View>(R.id.progress).performClick()

        // The pushed face and the server's installNum of 1 arrive independently, so both are
        // waited for, up to 20 s.
        HcTesting.until(20000) { watch.face != null && skin["installNum"] == 1 }
        // Here the watch's face must equal the file's bytes exactly, with no check byte appended.
        assertArrayEquals(face, watch.face)
        assertEquals("已安装", screen.findViewById<TextView>(R.id.tvProgress).text.toString())
    }
}
