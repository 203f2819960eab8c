/*
 * Draws a daily sleep target chart: seven weekday labels down the left side, with today at the top
 * marked by an icon, a horizontal axis below them, hour labels along that axis, and hatched
 * columns at the target start and end hours. setTarget runs from init and can be called again
 * later; it builds the 25 hourly slot boundaries of a 24-hour window and invalidates the view.
 * onSizeChanged lays out the label, chart and bottom regions and derives slot and row spacing, and
 * draw reads both. Paints are shared lazy fields, so drawY resets the label colour on every row.
 */
package com.cyvitix.module.ble_huicai.widget.chart.sleep

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import com.cyvitix.module.ble_huicai.R
import com.cyvitix.module.ble_huicai.base.LocalSave
import com.cyvitix.module.ble_huicai.ext.cleanDay
import com.cyvitix.module.ble_huicai.ext.getColor2
import com.cyvitix.module.ble_huicai.ext.getTextBaseLineY
import com.cyvitix.module.ble_huicai.util.UiUtils
import com.daltelor.utils.ext.getDp
import java.util.ArrayList
import java.util.Calendar

class SleepTargetChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Gap above the chart rect, and the inset of the first and last hour slots from its left and
     * right edges.
     */
    private val yMarginTop = getDp(15)
    private val xChartMargin = getDp(2)

    // 横纵坐标数量
    private var yItemCount = 8
    /**
     * Eight rows give seven weekday rows plus one for the axis; 24 hourly slots span the width,
     * bounded by the 25 entries in chartList.
     */
    private var xItemCount = 24

    // 纵坐标文字区域
    val yTextRectf by lazy { RectF() }

    // 横坐标底部区域
    val xMarginBottomRectf by lazy { RectF() }

    // 绘制区域
    val chartRectf by lazy { RectF() }

    // 纵坐标 数据列表
    val yTextStr: List<String> by lazy {
        // Seven labels, for offsets 0 to -6 days from the current time passed through cleanDay, so
        // index 0 is today and the list runs backwards in time.
        val list = ArrayList<String>()
        var text = 0
        while (text >= -6) {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = cleanDay(calendar.timeInMillis)
            calendar.add(Calendar.DAY_OF_MONTH, text)
            list.add(UiUtils.getWeekText(context, calendar.timeInMillis))
            text--
        }
        return@lazy list
    }

    // 横坐标画笔
    val xTextPaint by lazy {
        val xPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        xPaint.textSize = getDp(10)
        xPaint.typeface = Typeface.DEFAULT_BOLD
        xPaint.textAlign = Paint.Align.CENTER
        xPaint.color = Color.WHITE
        xPaint
    }

    // 纵坐标画笔
    val yTextPaint by lazy {
        val yPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        yPaint.textSize = getDp(12)
        yPaint.typeface = Typeface.DEFAULT_BOLD
        yPaint.textAlign = Paint.Align.RIGHT
        yPaint.color = Color.WHITE
        yPaint
    }

    // 画线
    val paintLine: Paint by lazy {
        val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.strokeWidth = getDp(1)
        paint.color = Color.WHITE
        paint
    }

    // 画线
    val paintHoLine: Paint by lazy {
        val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.strokeWidth = getDp(2)
        paint.color = Color.WHITE
        paint
    }

    private var scrWidth: Float = 0f
    private var scrHeight: Float = 0f

    private var xSpacing: Float = 0f
    private var ySpacing: Float = 0f

    private var xWithStart: Float = 0f
    private var xWithEnd: Float = 0f

    /**
     * Hour of day and epoch millis for each slot boundary, rebuilt by setTarget.
     */
    private val chartList = ArrayList<Pair<Int, Long>>()
    private var startTime: Long = 0
    private var endTime: Long = 0

    private var drawStart = false
    private var drawEnd = false

    var startHour = LocalSave.targetSleepStart
    var endHour = LocalSave.targetSleepEnd

    // 首行图标
    private val avgImg: Bitmap by lazy {
        BitmapFactory.decodeResource(context.resources, R.drawable.ic_sleep_avg)
    }

    init {
        setTarget(startHour, endHour)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        scrWidth = w.toFloat()
        scrHeight = h.toFloat()

        // The widest weekday label plus 15dp of padding sets the left column, so the chart starts
        // just right of the labels.
        var xTextMaxWidth = 0f
        yTextStr.forEach {
            val length = yTextPaint.measureText(it)
            if (xTextMaxWidth < length) {
                xTextMaxWidth = length
            }
        }

        yTextRectf.set(0f, 0f, xTextMaxWidth + getDp(15), scrHeight)
        xMarginBottomRectf.set(0f, scrHeight - getDp(15), scrWidth, scrHeight)
        chartRectf.set(
            yTextRectf.right,
            yMarginTop,
            scrWidth,
            scrHeight - xMarginBottomRectf.height()
        )

        initItem()
    }

    /**
     * Needs chartRectf set first; for example, a 484px-wide chart with xChartMargin of 2px gives
     * xSpacing = 480 / 24 = 20px per hour.
     */
    private fun initItem() {
        //宽
        xSpacing = (chartRectf.width() - xChartMargin * 2) / xItemCount
        //高
        ySpacing = chartRectf.height() / yItemCount

        xWithStart = chartRectf.left + xChartMargin
        xWithEnd = chartRectf.right - xChartMargin
    }

    override fun draw(canvas: Canvas?) {
        super.draw(canvas)
        canvas?.let {
            // 纵坐标
            for (i in 0..6) {
                // Rows 0..6 hold the seven labels; row 7 (yItemCount - 1) is the axis line, and
                // the hour labels sit half a row below it.
                drawY(it, i, chartRectf.top + i * ySpacing)
            }
            // 横坐标
            drawX(it, chartRectf.top + (yItemCount - 1) * ySpacing)
            // 横坐标 text
            drawXtext(it, chartRectf.top + (yItemCount - 1) * ySpacing)
        }
    }

    private fun drawY(canvas: Canvas, index: Int, viewY: Float) {
        // Today's row gets the icon, 30dp tall and centred on the row, behind dark text; every
        // other row switches the shared paint back to white.
        if (index == 0) {
            yTextPaint.color = context.getColor2(R.color.color222222)
            canvas.drawBitmap(
                avgImg,
                null,
                Rect(
                    yTextRectf.left.toInt(),
                    (viewY - getDp(15)).toInt(),
                    yTextRectf.right.toInt(),
                    (viewY + getDp(15)).toInt()
                ),
                yTextPaint
            )
        } else {
            yTextPaint.color = Color.WHITE
        }
        canvas.drawText(
            yTextStr[index],
            yTextRectf.right - getDp(10),
            viewY + yTextPaint.getTextBaseLineY(),
            yTextPaint
        )
    }

    fun drawX(canvas: Canvas, viewY: Float) {
        canvas.drawLine(chartRectf.left, viewY, chartRectf.right, viewY, paintLine)
    }

    fun drawXtext(canvas: Canvas, viewY: Float) {
        // Labels go at slots 0, 6, 12 and 18; slot 24 is excluded by the % 24 test. %2d pads
        // single digits, e.g. " 6:00".
        chartList.forEachIndexed { index, pair ->
            if (index == 0 || index % 6 == 0 && index % 24 != 0) {
                canvas.drawText(
                    String.format("%2d:00", pair.first),
                    xWithStart + index * xSpacing,
                    viewY + ySpacing / 2 + xTextPaint.getTextBaseLineY(),
                    xTextPaint
                )
            }
            // A slot whose hour matches a target gets a hatched column. The last boundary is
            // skipped because it repeats the first slot's hour 24 hours later. E.g. a target of 22
            // to 7 starts the window at 18, so index 4 (hour 22) and index 13 (hour 7) are
            // hatched.
            if (pair.first == startHour || pair.first == endHour) {
                if (index != chartList.size - 1) {
                    drawTarget(canvas, xWithStart + index * xSpacing)
                }
            }
        }
        // Repeats the first slot's hour at the x of slot 23, near the right end.
        canvas.drawText(
            String.format("%2d:00", chartList[0].first),
            xWithStart + 23 * xSpacing,
            viewY + ySpacing / 2 + xTextPaint.getTextBaseLineY(),
            xTextPaint
        )
    }

    /**
     * The column is one slot wide and runs from the chart top down to the axis line.
     */
    fun drawTarget(canvas: Canvas, viewXLeft: Float) {
        val viewXRight = viewXLeft + xSpacing
        val viewYBottom = chartRectf.top + (yItemCount - 1) * ySpacing
        val viewYTop = chartRectf.top

        canvas.save()
        //裁剪圆角
        val path = Path()
        val radius = getDp(2)
        // Radii pairs go top-left, top-right, bottom-right, bottom-left, so only the top corners
        // are rounded.
        path.addRoundRect(
            RectF(viewXLeft, viewYTop, viewXRight, viewYBottom),
            floatArrayOf(
                radius,
                radius,
                radius,
                radius,
                0f,
                0f,
                0f,
                0f,
            ),
            Path.Direction.CCW
        )
        // The clip confines both the grey fill and the stripes to the column; each save is paired
        // with a restore below, so later drawing is unaffected.
        canvas.clipPath(path)

        canvas.drawColor(Color.parseColor("#CDCDCD"))

        canvas.save()

        val rotateAngle = 20f
        // Rotation is about the canvas origin, so the lines extend far past the chart (the ×8
        // factors) to keep the tilted stripes covering the column; they are 2dp thick and 8dp
        // apart.
        canvas.rotate(rotateAngle)

        val space = getDp(8).toInt()
        for (startY in -chartRectf.top.toInt() * 8..chartRectf.bottom.toInt() step space) {
            canvas.drawLine(
                -chartRectf.left,
                startY.toFloat(),
                chartRectf.right * 8,
                startY.toFloat(),
                paintHoLine
            )
        }
        canvas.restore()
        canvas.restore()
    }

    /**
     * Current date at the given hour, with minute and millisecond set to zero.
     */
    private fun getTimeLong(hour: Int): Long {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, hour)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.timeInMillis
    }

    fun setTarget(startHour: Int, endHour: Int) {
        this.startHour = startHour
        this.endHour = endHour
        // The window start snaps to 0, 12 or 18 o'clock depending on the start hour; e.g. 22 gives
        // 18 and 9 gives 0.
        val startTimeHour = if (startHour in 0..11) {
            0
        } else if (12 <= startHour && startHour < 18) {
            12
        } else {
            18
        }
        startTime = getTimeLong(startTimeHour)
        endTime = startTime + 1000L * 3600 * 24

        chartList.clear()
        // 0..xItemCount gives 25 boundaries one hour apart; the hour is read back through
        // Calendar, so it wraps past midnight (23, then 0).
        for (i in 0..xItemCount) {
            val curTime = startTime + (i * 1000L * 3600)
            val calend = Calendar.getInstance()
            calend.timeInMillis = (curTime)
            chartList.add(Pair(calend.get(Calendar.HOUR_OF_DAY), curTime))
        }
        drawStart = false
        drawEnd = false
        // Redraws with the new slots; layout spacing is unchanged.
        invalidate()
    }
}
