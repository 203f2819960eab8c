package com.cyvitix.module.user.activity

import android.os.Looper
import android.view.View
import com.cyvitix.module.user.R
import com.cyvitix.module.game.GameTesting
import com.daltelor.testing.TestBackend
import com.daltelor.widget.SettingItemView
import com.daltelor.widget.dialog.VersionDialogFragment
import java.time.Duration
import com.daltelor.manager.CacheDirectoryManager
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * About: the version row shows the app's version; tapping it asks the server, which offers a newer one; "update"
 * downloads it and asks to install it. FileDownloader keeps its service's link in statics: this test needs a JVM of
 * its own (app/pom.xml's download.tests).
 */
@RunWith(RobolectricTestRunner::class)
class SettingAboutUsActivityTest {

    @Test
    fun aNewerVersionIsOfferedDownloadedAndHandedToTheInstaller() {
        val server = TestBackend.start()
        TestBackend.login()
        synchronized(TestBackend.store) {
            TestBackend.store.files["files/app/2.apk"] = ByteArray(64) { it.toByte() }
            TestBackend.store.catalog["appVersion"] = hashMapOf<String, Any>("vscode" to 2, "vsNum" to "2.0", "vsnumber" to "2.0",
                "vsurl" to server.url() + "files/app/2.apk", "force" to 0, "present" to "新版本", "vsId" to 2)
        }

        val app = RuntimeEnvironment.getApplication()
        GameTesting.bindFileDownloader(app)

        val about = Robolectric.buildActivity(SettingAboutUsActivity::class.java).setup().get()
        val version = about.findViewById<SettingItemView>(R.id.view_setting_about_us_three)
        assertEquals("版本1.0", version.getRightText())
        version.performClick()
        TestBackend.await { about.dialog?.isAdded == true }

        about.dialog!!.requireView().findViewById<View>(com.daltelor.R.id.tv_download).performClick()
        assertTrue(about.isDownloading)
        assertEquals(about.getString(R.string.is_inbackground_update_app), ShadowToast.getTextOfLatestToast())
        // the downloader's callbacks come as delayed messages: let the main looper's clock run
        val end = System.currentTimeMillis() + 20000
        while (about.isDownloading) {
            check(System.currentTimeMillis() < end) { "the download did not end" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(5)
        }
        val install = shadowOf(app).nextStartedActivity
        assertEquals("application/vnd.android.package-archive", install.type)
        val apk = File(CacheDirectoryManager.getExternCacheFileRootPath(about)).parentFile!!.walk().single { it.name.endsWith(".apk") }
        assertArrayEquals(ByteArray(64) { it.toByte() }, apk.readBytes())
    }
}
