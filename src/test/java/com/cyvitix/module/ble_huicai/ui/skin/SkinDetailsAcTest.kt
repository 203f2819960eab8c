package com.cyvitix.module.ble_huicai.ui.skin

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cyvitix.module.ble_huicai.HcTesting
import com.cyvitix.module.ble_huicai.R
import com.cyvitix.module.ble_huicai.widget.dialog.LoadDialog
import com.daltelor.bluetooth.WatchTesting
import com.cyvitix.module.game.GameTesting
import com.daltelor.testing.TestBackend
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.StandInServer

/** A free watch face tapped in the server's list: downloaded, pushed to the watch over SUOTA, shown, and counted. */
@RunWith(RobolectricTestRunner::class)
class SkinDetailsAcTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = TestBackend.start()
        TestBackend.login()
        GameTesting.bindFileDownloader(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() = WatchTesting.reset()

    @Test
    fun aFreeFaceIsDownloadedInstalledOnTheWatchAndCounted() {
        val watch = HcTesting.bindWatch()
        val face = ByteArray(300) { (it * 3).toByte() }
        val (skin, screen) = openFreeFace(server, face)
        screen.findViewById<View>(R.id.progress).performClick()

        HcTesting.until(20000) { watch.currentFace == 7 && skin["installNum"] == 1 }
        val crc = face.fold(0) { acc, b -> acc xor b.toInt() }.toByte()
        assertArrayEquals(face + crc, watch.image.toByteArray())
        assertEquals("已安装", screen.findViewById<android.widget.TextView>(R.id.tvProgress).text.toString())
    }

    companion object {
        /** The server's free face, serving face: tapped in the face list, its details screen open on "下载". */
        fun openFreeFace(server: StandInServer, face: ByteArray): Pair<MutableMap<String, Any>, SkinDetailsAc> {
            TestBackend.store.files["files/skin/s1.img"] = face
            @Suppress("UNCHECKED_CAST")
            val skin = (TestBackend.store.catalog["skins"] as List<MutableMap<String, Any>>).single()
            skin["resourceUrl"] = server.url() + "files/skin/s1.img"
            val list = WatchTesting.launch(SkinListAc::class.java).findViewById<RecyclerView>(R.id.rvList)
            HcTesting.until { (list.adapter as BaseQuickAdapter<*, *>).data.isNotEmpty() }
            val app = shadowOf(RuntimeEnvironment.getApplication())
            app.clearNextStartedActivities()
            list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            lateinit var intent: Intent
            HcTesting.until { app.nextStartedActivity?.let { intent = it } != null }
            assertEquals(SkinDetailsAc::class.java.name, intent.component!!.className)
            val screen = WatchTesting.launch(SkinDetailsAc::class.java, intent)
            // "下载" shows the tapped entry at once; the details' reply (it hides the loading) comes later and, if it landed
            // after the install, would set the screen back to "安装"
            HcTesting.until { !screen.isFinishing && screen.findViewById<android.widget.TextView>(R.id.tvProgress).text == "下载" &&
                (ShadowDialog.getLatestDialog() as? LoadDialog)?.isShowing == false }
            return skin to screen
        }
    }
}
