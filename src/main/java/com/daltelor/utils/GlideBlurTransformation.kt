/*
 * Blurs a bitmap for Glide on a small copy. transform shrinks the source into a pooled bitmap a
 * quarter of its size, copies its pixels into an int array and runs boxBlur over that array, one
 * horizontal and one vertical pass at a time. It then writes the pixels back and returns the small
 * bitmap. The cache key and equality depend only on the fixed settings.
 */
package com.daltelor.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Blurs the image for backgrounds: scales it down by 4, runs a box blur of 15 px
 * over the small copy (three passes, close to a gaussian) and lets the view scale it back up.
 */
class GlideBlurTransformation(context: Context?) : BitmapTransformation() {
    private val radius = 15
    private val sampling = 4

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // coerceAtLeast(1) keeps a source under 4 px from giving a 0-sized bitmap; for example,
        // width 3 / 4 = 0 becomes 1.
        val w = (toTransform.width / sampling).coerceAtLeast(1)
        val h = (toTransform.height / sampling).coerceAtLeast(1)
        val small = pool.get(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(small)
        canvas.scale(1f / sampling, 1f / sampling)
        canvas.drawBitmap(toTransform, 0f, 0f, Paint(Paint.FILTER_BITMAP_FLAG))
        val pixels = IntArray(w * h)
        small.getPixels(pixels, 0, w, 0, 0, w, h)
        // The radius is in pixels of the small copy: 15 / 4 = 3, so each pixel averages at most 7
        // neighbours along a line.
        val r = (radius / sampling).coerceAtLeast(1)
        repeat(3) {
            boxBlur(pixels, w, h, r, true)
            boxBlur(pixels, w, h, r, false)
        }
        small.setPixels(pixels, 0, w, 0, 0, w, h)
        return small
    }

    /**
     * Each row or column is first copied into line, so every average reads the values from before
     * this pass and not ones already written. At the edges the window is clipped and n shrinks;
     * for example, i = 0 with r = 3 averages 4 pixels.
     */
    private fun boxBlur(px: IntArray, w: Int, h: Int, r: Int, horizontal: Boolean) {
        val lines = if (horizontal) h else w
        val len = if (horizontal) w else h
        val line = IntArray(len)
        for (l in 0 until lines) {
            for (i in 0 until len) line[i] = px[if (horizontal) l * w + i else i * w + l]
            for (i in 0 until len) {
                var a = 0; var rr = 0; var g = 0; var b = 0
                val from = (i - r).coerceAtLeast(0)
                val to = (i + r).coerceAtMost(len - 1)
                for (j in from..to) {
                    val c = line[j]
                    // ushr keeps the alpha byte unsigned. Each channel is averaged on its own, and
                    // the division truncates.
                    a += c ushr 24; rr += (c shr 16) and 0xff; g += (c shr 8) and 0xff; b += c and 0xff
                }
                val n = to - from + 1
                px[if (horizontal) l * w + i else i * w + l] = ((a / n) shl 24) or ((rr / n) shl 16) or ((g / n) shl 8) or (b / n)
            }
        }
    }

    /**
     * Both settings go into the key, so a change to either stops old blurred results from being
     * reused.
     */
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("GlideBlurTransformation$radius$sampling".toByteArray(CHARSET))
    }

    override fun equals(other: Any?) = other is GlideBlurTransformation

    override fun hashCode() = "GlideBlurTransformation".hashCode()
}
