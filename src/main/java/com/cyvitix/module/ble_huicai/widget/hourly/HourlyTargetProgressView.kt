/*
 * Draws a horizontal row of evenly spaced dots along the view's vertical centre. Each dot is grey
 * unless its entry in the Boolean list is true, which paints it in the highlight colour.
 * onSizeChanged sets the usable span, inset by one dot radius at each end. onDraw splits that span
 * into xItemCount steps, and setData swaps the count and the list, then calls invalidate so the
 * row is redrawn.
 */
package com.cyvitix.module.ble_huicai.widget.hourly

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View

import com.cyvitix.module.ble_huicai.base.LocalSave
import com.daltelor.utils.ext.dp

class HourlyTargetProgressView@JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * The starting dot count comes from the stored target minus one, and the !! throws if that
     * value is null.
     */
    private var xItemCount = LocalSave.targetHourlyDiff.value!! -1
    private var scrWidth = 0f
    private var scrHeight = 0f
    private var xWithStart = 0f
    private var xWithEnd = 0f
    private var xSpacing = 0f
    private var centerY = 0f
    private val norRadius = 4.dp

    private val circleNorColor = Color.parseColor("#CDCDCD")
    private val circleDoColor = Color.parseColor("#EF105F")

    private var chartList = listOf<Boolean>()

    val circlePaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
        }
    }
    val yTextPaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            textSize = 12.dp
            typeface = Typeface.DEFAULT_BOLD
            textAlign = Paint.Align.RIGHT
            color = Color.WHITE
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        scrWidth = w.toFloat()
        scrHeight = h.toFloat()
        centerY = scrHeight / 2
        xWithStart = norRadius
        xWithEnd = scrWidth - xWithStart
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        val baseWidth = xWithEnd - xWithStart
        // Centres sit at xWithStart plus index times spacing for indexes 0 to count-1, so the last
        // dot stops one step short of xWithEnd: a 200px span with count 4 gives spacing 50 and
        // offsets 0, 50, 100, 150.
        xSpacing = baseWidth / xItemCount
        for (h in 0 until xItemCount) {
            circlePaint.color = circleNorColor
            canvas?.drawCircle(h * xSpacing + xWithStart, centerY, norRadius, circlePaint)
        }
        chartList.forEachIndexed { index, b ->
            circlePaint.color = if (b) circleDoColor else circleNorColor
            canvas?.drawCircle(index * xSpacing + xWithStart, centerY, norRadius, circlePaint)
        }
    }

    fun setData(xItemCount: Int, list: List<Boolean>) {
        this.xItemCount = xItemCount
        this.chartList = list
        invalidate()
    }
}
