/*
 * Draws a half-ring of dots above a figure image anchored at the bottom centre, with one dot per
 * hour in LocalSave.targetHourlyDiff, each coloured pink or grey from a Boolean list. Hour numbers
 * counting down from targetHourlyEnd - 1 sit inside the ring. setData swaps in the list, and
 * startAnim runs progress from 0 to 10000 over 750 ms, invalidating on every tick. onDraw derives
 * the image size and each dot's outward offset from progress, and it relies on onSizeChanged
 * having set startX first.
 */
package com.cyvitix.module.ble_huicai.widget.hourly

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.cyvitix.module.ble_huicai.R
import com.cyvitix.module.ble_huicai.base.LocalSave
import com.cyvitix.module.ble_huicai.ext.getColor
import com.cyvitix.module.ble_huicai.ext.getTextBaseLineY
import com.daltelor.utils.ext.dp
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin

class HourlyDetailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    /**
     * Indexed by dot position; entries past the end of the list draw grey through getOrElse, so a
     * shorter list is tolerated.
     */
    private var doList: MutableList<Boolean> = mutableListOf()
    private var valueAnimator: ValueAnimator? = null


    private var scrWidth: Float = 0f //view宽度
    private var scrHeight: Float = 0f //view高度

    /**
     * Negative x of each dot before rotation, in the frame translated to the bottom centre; its
     * absolute value is also the radius the labels are placed at.
     */
    private var startX: Float = 0f
    private val circleNorColor = Color.parseColor("#CDCDCD")
    private val circleDoColor = Color.parseColor("#EF105F")
    private val norRadius = 6.dp
    private var startXMargin = 20.dp

    private val maxInt = 10000
    /**
     * Starts at maxInt so a view drawn before any animation shows the image and dots at full size
     * and offset.
     */
    private var progress = maxInt
    private val avgImg: Bitmap by lazy {
        BitmapFactory.decodeResource(context.resources, R.drawable.icon_activity_zone_person)
    }
    private val imgWidth = 35.dp

    init {
        initList()
    }

    /**
     * Resets to all-false entries, one per target hour; a count of 0 leaves the list empty.
     */
    fun initList() {
        doList.clear()
        for (i in 1..LocalSave.targetHourlyDiff.value!!) {
            doList.add(false)
        }
    }

    val circlePaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
        }
    }
    val textPaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            textSize = 10.dp
            textAlign = Paint.Align.LEFT
            color = getColor(R.color.color222222)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        scrWidth = w.toFloat()
        scrHeight = h.toFloat()
        // Example: a width of 360dp gives startX = -180 + 6 + 20 = -154dp, which leaves the 20dp
        // margin free for the dots' outward slide.
        startX = -scrWidth / 2 + norRadius + startXMargin

    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas?.run {
            save()
            translate(scrWidth / 2, scrHeight)
            // The image side scales with progress plus a 500 head start: progress 0 gives 1.75dp,
            // and the side reaches the full 35dp at 9500, then clamps.
            var imgMargin = imgWidth * (progress + 500) / maxInt
            if (imgMargin >= imgWidth) {
                imgMargin = imgWidth.toFloat()
            } else if (imgMargin < 0) {
                imgMargin = 0f
            }
            drawBitmap(
                avgImg,
                null,
                RectF(-imgMargin / 2, -imgMargin, imgMargin / 2, 0f),
                textPaint
            )
            restore()

            val radius = LocalSave.targetHourlyDiff.value!! - 1
            val repeatAngle = 180f / radius
            // Canvas rotation is clockwise, so index 0 sits at the left end, index radius/2 at the
            // top and the last index at the right end.
            for (index in 0..radius) {
                save()
                translate(scrWidth / 2, scrHeight - norRadius)
                rotate(index * repeatAngle)
                val isDo = doList.getOrElse(index) { false }
                circlePaint.color = if (isDo) circleDoColor else circleNorColor
                // Each dot gets a head start of (radius - index) * 1000, clamped to 0..20dp, which
                // pushes it outward along its ray; with radius 10, index 0 starts fully out, while
                // index 10 is at 10dp when progress is 5000.
                val margin = if ((progress + (radius - index) * 1000) * startXMargin / maxInt < startXMargin) {
                    if ((progress + (radius - index) * 1000) * startXMargin / maxInt > 0) (progress + (radius - index) * 1000) * startXMargin / maxInt
                    else 0f
                } else startXMargin
                drawCircle(
                    startX - margin,
                    0f,
                    norRadius,
                    circlePaint
                )
                restore()

                save()
                translate(scrWidth / 2, scrHeight - norRadius)
                val angle = index * repeatAngle.toDouble()
                // Labels are placed without rotation: angle 0 maps to x = +|startX| at the right
                // end, and the alignment makes the text extend toward the centre.
                val angelString = (LocalSave.targetHourlyEnd - index - 1).toString()
                if (angle <= 90) {
                    textPaint.textAlign =
                        if (angle == 90.0) Paint.Align.CENTER else Paint.Align.RIGHT
                    val y = -abs(startX) * sin(angle / 180.0 * Math.PI)
                    val x = abs(startX) * cos(angle / 180.0 * Math.PI)
                    drawText(
                        angelString,
                        x.toFloat(),
                        y.toFloat() + textPaint.getTextBaseLineY(),
                        textPaint
                    )
                } else if (angle > 90) {
                    // Uses the mirrored angle 180 - angle for the same polar position; the negated
                    // cosine keeps x negative on the left half.
                    val y = -abs(startX) * sin((180.0 - angle) / 180.0 * Math.PI)
                    val x = -abs(startX) * cos((180.0 - angle) / 180.0 * Math.PI)
                    textPaint.textAlign = Paint.Align.LEFT

                    drawText(
                        angelString,
                        x.toFloat(),
                        y.toFloat() + textPaint.getTextBaseLineY(),
                        textPaint
                    )
                }
                restore()
            }
        }
    }


    fun startAnim() {
        // Cancels any running animation first, so only one animator writes progress at a time.
        stopAnim()
        valueAnimator = ValueAnimator.ofInt(0, maxInt)
        valueAnimator?.setTarget(this)
        valueAnimator?.setDuration(750)
        valueAnimator?.addUpdateListener {
            progress = it.animatedValue as Int
            invalidate()
        }
        valueAnimator?.start()
    }

    private fun stopAnim() {
        valueAnimator?.cancel()
        valueAnimator = null
    }

    fun setData(list: MutableList<Boolean>) {
        // Keeps the caller's list reference, so later changes to that list show on the next
        // redraw.
        this.doList = list
        startAnim()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancels the animator so its update listener stops invalidating a detached view.
        stopAnim()
    }

}
