package com.cyvitix.module.game.activity

import android.Manifest
import android.content.pm.ActivityInfo
import android.webkit.WebView
import com.cyvitix.module.game.GameTesting
import com.cyvitix.module.game.R
import com.cyvitix.module.message.MessageTesting
import com.daltelor.bluetooth.WatchTesting
import com.daltelor.manager.CacheDirectoryManager
import com.daltelor.manager.TokenManager
import com.daltelor.testing.TestBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.URL

/**
 * The landscape H5 lobby opens in landscape and keeps its own copy of the lobby: with the version already current (the
 * mates page fetched it) but its folder missing, it fetches the lobby again, and MyServer serves that copy.
 */
@RunWith(RobolectricTestRunner::class)
class GameH5ListLandscapeActivityTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        TestBackend.start()
        WatchTesting.reset()
        GameTesting.bindFileDownloader(app)
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    @After
    fun tearDown() {
        MessageTesting.settle()
        WatchTesting.reset()
    }

    @Test
    fun aCurrentVersionWithoutItsFolderIsFetchedAgainAndServed() {
        TestBackend.login()
        TokenManager.getInstance().h5Version = "1"
        val lobby = WatchTesting.launch(GameH5ListLandscapeActivity::class.java)
        // opened in landscape: the system starts it as the manifest says, and the screen asks for no other
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, app.packageManager.getActivityInfo(lobby.componentName, 0).screenOrientation)
        assertNotEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, lobby.requestedOrientation)
        val web = lobby.findViewById<WebView>(R.id.wb_common)
        WatchTesting.until(15000) { shadowOf(web).lastLoadedUrl != null }
        assertEquals("http://127.0.0.1:4406/index.html", shadowOf(web).lastLoadedUrl)
        val cache = CacheDirectoryManager.getExternCacheFileRootPath(lobby)
        assertFalse(File(cache, "web-mobile").exists())
        assertEquals(File(cache, "web-mobile-h5-game-index/index.html").readText(), URL("http://127.0.0.1:4406/index.html").readText())
    }
}
