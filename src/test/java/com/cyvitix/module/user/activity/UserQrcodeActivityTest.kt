/*
 * Checks that the user QR card screen renders a QR image that decodes back to the download link
 * carrying the logged-in user's id. The test starts the fake backend and logs in to get the uid,
 * then builds the activity. It waits until the image view holds a drawable, then reads that
 * bitmap's pixels and decodes them with ZXing.
 */
package com.cyvitix.module.user.activity

import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import com.cyvitix.module.user.R
import com.daltelor.testing.TestBackend
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** My QR card: the code shown reads as the download link carrying the user's id. */
@RunWith(RobolectricTestRunner::class)
class UserQrcodeActivityTest {

    @Test
    fun theCardShowsACodeForTheUsersDownloadLink() {
        TestBackend.start()
        val uid = TestBackend.login()

        val card = Robolectric.buildActivity(UserQrcodeActivity::class.java).setup().get()
        val image = card.findViewById<ImageView>(R.id.img_user_qrcode)
        // The image can be filled after setup returns, so the test waits for a drawable before
        // casting it to BitmapDrawable.
        TestBackend.await { image.drawable != null }

        val bitmap = (image.drawable as BitmapDrawable).bitmap
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        // ZXing decodes from a luminance source built on the ARGB pixels and binarized by
        // HybridBinarizer; decode throws if it finds no code, and that fails the test.
        val code = MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels))))
        assertEquals("http://www.app-host.example/download?UID=$uid", code.text)
    }
}
