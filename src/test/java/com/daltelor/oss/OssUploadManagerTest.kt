/*
 * Uploads files through OssUploadManager.setDatas into RESOURCES_DIR on the stub storage, then
 * reads each returned URL back. The callback gets a map from key to URL and the list of paths that
 * failed. A path with no file goes to the failed list while the other files still upload. Keys are
 * file names, except that a later file whose name is already used is keyed by its full path.
 */
package com.daltelor.oss

import org.robolectric.RuntimeEnvironment
import com.daltelor.base.BaseApplication
import com.daltelor.testing.TestBackend
import com.daltelor.utils.constant.OssConstants
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.net.URL
import kotlin.random.Random

@RunWith(RobolectricTestRunner::class)
class OssUploadManagerTest {

    @Before
    fun setUp() {
        TestBackend.start()
        TestBackend.login()
    }

    @Test
    fun uploadsEachFileAndItsUrlServesTheSameBytes() {
        val dir = (RuntimeEnvironment.getApplication() as BaseApplication).cacheDir
        // Seeded bytes fix the content, so a truncated or mixed-up upload shows in the byte
        // comparison.
        val bytes = Random(7).nextBytes(3000)
        val photo = File(dir, "avatar.jpg").apply { writeBytes(bytes) }
        // Only a path; no file is ever written there.
        val missing = File(dir, "gone.jpg").path
        var urls: Map<String, Any>? = null
        var failed: List<String>? = null

        OssUploadManager.getInstance().setDatas(listOf(photo.path, missing), OssConstants.RESOURCES_DIR) { map, fails ->
            urls = map
            failed = fails
        }
        // Waiting on urls alone is enough because the callback sets both values in the same call.
        TestBackend.await { urls != null }

        assertEquals(listOf(missing), failed)
        assertEquals(setOf("avatar.jpg"), urls!!.keys)
        // The URL is read back with URL.readBytes, so the stub backend must serve the exact
        // uploaded bytes at it.
        assertArrayEquals(bytes, URL(urls!!["avatar.jpg"] as String).readBytes())
    }

    @Test
    fun twoFilesOfTheSameNameInDifferentFoldersEachKeepTheirOwnUrl() {
        val dir = (RuntimeEnvironment.getApplication() as BaseApplication).cacheDir
        // Different seeds give the two photo.jpg files different bytes, so swapped URLs would fail
        // the comparisons.
        val camera = File(File(dir, "camera").apply { mkdirs() }, "photo.jpg").apply { writeBytes(Random(1).nextBytes(2000)) }
        val edited = File(File(dir, "edited").apply { mkdirs() }, "photo.jpg").apply { writeBytes(Random(2).nextBytes(2000)) }
        var urls: Map<String, Any>? = null
        var failed: List<String>? = null

        OssUploadManager.getInstance().setDatas(listOf(camera.path, edited.path), OssConstants.RESOURCES_DIR) { map, fails ->
            urls = map
            failed = fails
        }
        TestBackend.await { urls != null }

        assertEquals(emptyList<String>(), failed)
        // the first under its file name, the second of that name under its path
        assertArrayEquals(camera.readBytes(), URL(urls!!["photo.jpg"] as String).readBytes())
        assertArrayEquals(edited.readBytes(), URL(urls!![edited.path] as String).readBytes())
    }
}
