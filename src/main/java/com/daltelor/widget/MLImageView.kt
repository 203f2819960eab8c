/*
 * Gives an image view pressed feedback by tinting it with translucent black from touch down until
 * the gesture ends.
 */
package com.daltelor.widget

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView

/**
 * ImageView that darkens while it is pressed.
 */
class MLImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            // SRC_ATOP paints the tint only over the image's own pixels, so transparent areas stay
            // clear.
            MotionEvent.ACTION_DOWN -> setColorFilter(Color.parseColor("#33000000"), PorterDuff.Mode.SRC_ATOP)
            // CANCEL is handled as well, so a gesture taken over by a parent ends the tint.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> clearColorFilter()
        }
        return super.onTouchEvent(event)
    }
}
