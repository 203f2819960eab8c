/*
 * Paints a share image from scratch rather than from views: a background, then four centred white
 * text lines at fixed fractions of the height. The finished bitmap is then passed to the listener.
 * Every size follows from the screen width, so the image scales with the device, and the work runs
 * synchronously on the caller's thread.
 */
package com.cyvitix.module.message.utils

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import androidx.core.content.ContextCompat
import com.cyvitix.module.message.R

/**
 * 游戏成绩分享图: a card with the player, the game, the score and the time, drawn into a bitmap; background is a
 * drawable resource, or 0 for the plain card colour.
 */
class ShareGameResultShoot {

    interface BitmapDoneListener {
        fun bitmapDone(bitmap: Bitmap)
    }

    private var listener: BitmapDoneListener? = null

    fun setBitmapDone(listener: BitmapDoneListener) {
        this.listener = listener
    }

    fun creatShareBitmap(activity: Activity, background: Int, userName: String, gameName: String, score: Int, gameTime: String) {
        val width = activity.resources.displayMetrics.widthPixels.coerceAtLeast(1)
        // A 3:4 portrait by integer division, e.g. a width of 1080 gives a height of 1440.
        val height = width * 4 / 3
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        if (background != 0) {
            // The drawable is stretched over the whole bitmap, whatever its own aspect ratio.
            ContextCompat.getDrawable(activity, background)?.let {
                it.setBounds(0, 0, width, height)
                it.draw(canvas)
            }
        } else {
            canvas.drawColor(ContextCompat.getColor(activity, R.color.color_F69346))
        }
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.color = Color.WHITE
        paint.textAlign = Paint.Align.CENTER
        // Text sizes are fractions of the width; at 1080 px the names are 67.5 px, the score 180
        // px and the time 54 px.
        paint.textSize = width / 16f
        // x is the horizontal centre because of Align.CENTER, and y is the baseline, so the text
        // sits just above its fraction; e.g. userName's baseline is at 360 of 1440.
        canvas.drawText(userName, width / 2f, height * 0.25f, paint)
        canvas.drawText(gameName, width / 2f, height * 0.40f, paint)
        paint.textSize = width / 6f
        // The score is drawn as a plain integer, with no grouping or unit.
        canvas.drawText(score.toString(), width / 2f, height * 0.62f, paint)
        paint.textSize = width / 20f
        canvas.drawText(gameTime, width / 2f, height * 0.80f, paint)
        listener?.bitmapDone(bitmap)
    }
}
