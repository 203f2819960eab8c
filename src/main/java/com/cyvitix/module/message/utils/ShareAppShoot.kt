/*
 * Captures a view of the given activity by drawing it onto a new bitmap, then hands the bitmap to
 * the listener set beforehand. The capture runs synchronously on the caller's thread; if no
 * listener is set, the bitmap is made and dropped.
 */
package com.cyvitix.module.message.utils

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import com.cyvitix.module.message.R

/**
 * 分享名片截图: draws the card of the share screen (ll_share_card: avatar, nickname, id) into a bitmap.
 */
class ShareAppShoot {

    interface BitmapDoneListener {
        fun bitmapDone(bitmap: Bitmap)
    }

    private var listener: BitmapDoneListener? = null

    fun setBitmapDone(listener: BitmapDoneListener) {
        this.listener = listener
    }

    fun creatShareBitmap(activity: Activity) {
        val card = activity.findViewById<View>(R.id.ll_share_card)
        // A card that has not been laid out yet is measured at screen width with unbounded height
        // and laid out at the origin, so it can still be drawn.
        if (card.width == 0 || card.height == 0) {
            val width = activity.resources.displayMetrics.widthPixels
            card.measure(
                View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            card.layout(0, 0, card.measuredWidth, card.measuredHeight)
        }
        // Sizes are raised to at least 1, because createBitmap rejects a zero width or height.
        val bitmap = Bitmap.createBitmap(card.width.coerceAtLeast(1), card.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Paints white first, so transparent parts of the card come out white in the image.
        canvas.drawColor(Color.WHITE)
        card.draw(canvas)
        listener?.bitmapDone(bitmap)
    }
}
