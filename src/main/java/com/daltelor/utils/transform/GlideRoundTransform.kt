/*
 * Applies a Glide transformation that draws the source through a clamped bitmap shader into a
 * pooled ARGB bitmap of the same size, as a rounded rectangle inset by margin. For corner types
 * other than ALL, it then paints plain rectangles over the corners that should stay square, using
 * the same shader so the covered areas show the same pixels. The cache key, equals and hashCode
 * all combine radius, margin and corner type, so differently rounded results stay apart.
 */
package com.daltelor.utils.transform

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Rounds the corners named by [cornerType] with [radius] px, [margin] px inside the bitmap's edge.
 */
class GlideRoundTransform @JvmOverloads constructor(
    private val radius: Int,
    private val margin: Int,
    private val cornerType: CornerType = CornerType.ALL
) : BitmapTransformation() {

    enum class CornerType { ALL, LEFT, TOP, BOTTOM_LEFT }

    /**
     * outWidth and outHeight are unused, so the result keeps the source size.
     */
    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val width = toTransform.width
        val height = toTransform.height
        val bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888)
        // Alpha lets the area outside the rounded shape stay transparent.
        bitmap.setHasAlpha(true)
        val canvas = Canvas(bitmap)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.shader = BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        val right = (width - margin).toFloat()
        val bottom = (height - margin).toFloat()
        val r = radius.toFloat()
        val m = margin.toFloat()
        canvas.drawRoundRect(RectF(m, m, right, bottom), r, r, paint)
        if (cornerType == CornerType.LEFT) {
            // square off the right-hand corners again
            canvas.drawRect(RectF(m + r, m, right, bottom), paint)
        } else if (cornerType == CornerType.TOP) {
            // TOP covers everything from r below the top edge downward, squaring both bottom
            // corners.
            canvas.drawRect(RectF(m, m + r, right, bottom), paint)
        } else if (cornerType == CornerType.BOTTOM_LEFT) {
            // The first rectangle squares both top corners and the second squares the bottom-right
            // one, leaving only the bottom-left corner round.
            canvas.drawRect(RectF(m, m, right, bottom - r), paint)
            canvas.drawRect(RectF(m + r, m, right, bottom), paint)
        }
        return bitmap
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("GlideRoundTransform$radius,$margin,$cornerType".toByteArray(CHARSET))
    }

    override fun equals(other: Any?) =
        other is GlideRoundTransform && other.radius == radius && other.margin == margin && other.cornerType == cornerType

    override fun hashCode() = ("GlideRoundTransform$radius$margin$cornerType").hashCode()
}
