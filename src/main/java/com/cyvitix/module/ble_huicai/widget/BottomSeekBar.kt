/*
 * Draws a bottom strip whose top edge rises into a smooth hump around a white circular slider, and
 * lets the user drag that slider sideways. onSizeChanged stores the size, setStartAndEnd sets the
 * allowed x range, and touches or setXSlider move xSlider. Each change calls invalidate, and
 * onDraw rebuilds the whole path from xSlider and the size.
 */
package com.cyvitix.module.ble_huicai.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.daltelor.utils.ext.getDp

class BottomSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private lateinit var paintRound: Paint
    private lateinit var paintBessel: Paint

    //x坐标等,这个view坐标现在全是正坐标哦
    private var scrHeight = 0f
    private var scrWidth = 0f
    private var xWithStart = 0f
    private var xWithEnd = 0f
    private var xSlider = 0f

    private val mFirstCurveStartPoint = Point()
    private val mFirstCurveEndPoint = Point()
    private val mFirstCurveControlPoint1 = Point()
    private val mFirstCurveControlPoint2 = Point()

    //贝塞尔绘制
    private var mSecondCurveStartPoint = Point()
    private val mSecondCurveEndPoint = Point()
    private val mSecondCurveControlPoint1 = Point()
    private val mSecondCurveControlPoint2 = Point()
    /**
     * One radius drives the whole shape: the hump spans 3 radii on each side of xSlider and rises
     * 1.25 radii above the middle line.
     */
    private val curveCircleRadius = getDp(8f) // 滑块 圆开始结束点半径

    //手指按下的点为(x0,y0)
    private var mDownX = 0f
    private var mDownY = 0f
    private var mPath: Path
    private var isSlider = false//按下的是否是滑块

    init {
        // 禁用硬件加速
        this.setLayerType(LAYER_TYPE_SOFTWARE, null)
        mPath = Path()
        initPaint()
    }

    private fun initPaint() {
        paintRound = Paint()
        paintRound.style = Paint.Style.FILL
        paintRound.isAntiAlias = true//设置抗锯齿
        paintRound.color = Color.WHITE

        paintBessel = Paint()
        paintBessel.style = Paint.Style.FILL
        paintBessel.isAntiAlias = true
        paintBessel.color = Color.parseColor("#EBF1FD")

    }


    /*----------------------------------绘制----------------------------------*/

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        scrWidth = width.toFloat()
        scrHeight = height.toFloat()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        drawBessel(canvas)
    }

    /**
     * 贝塞尔背景与白色滑块圆
     */
    private fun drawBessel(canvas: Canvas) {
        //第一条贝塞尔曲线的起点和终点，x从左边到右边递增
        mFirstCurveStartPoint[(xSlider - curveCircleRadius * 3).toInt()] =
            (scrHeight / 2).toInt()
        // With curveCircleRadius 24, xSlider 200 and height 100, the first curve runs from (128,
        // 50) to the peak (200, 20), and the second runs from the peak to (272, 50).
        mFirstCurveEndPoint[xSlider.toInt()] =
            (scrHeight / 2 - curveCircleRadius - curveCircleRadius / 4).toInt()
        // This is the same Point object as mFirstCurveEndPoint, so the two curves always meet at
        // the peak without a copy.
        mSecondCurveStartPoint = mFirstCurveEndPoint
        mSecondCurveEndPoint[(xSlider + curveCircleRadius * 3).toInt()] =
            (scrHeight / 2).toInt()
        //第一条贝塞尔曲线的2个控制点
        mFirstCurveControlPoint1[(mFirstCurveStartPoint.x + curveCircleRadius + curveCircleRadius / 4).toInt()] =
            mFirstCurveStartPoint.y
        // With the same numbers the control points are (158, 50) and (176, 20) for the first curve
        // and (224, 20) and (242, 50) for the second, which keeps each curve flat where it meets
        // the line and where it meets the peak.
        mFirstCurveControlPoint2[(mFirstCurveEndPoint.x - curveCircleRadius * 2 + curveCircleRadius).toInt()] =
            mFirstCurveEndPoint.y

        //第二条贝塞尔曲线的2个控制点
        mSecondCurveControlPoint1[(mSecondCurveStartPoint.x + curveCircleRadius * 2 - curveCircleRadius).toInt()] =
            mSecondCurveStartPoint.y
        mSecondCurveControlPoint2[(mSecondCurveEndPoint.x - curveCircleRadius - curveCircleRadius / 4).toInt()] =
            mSecondCurveEndPoint.y
        // mPath is reused on every draw; without the reset each frame would append to the previous
        // shape.
        mPath.reset()
        mPath.moveTo(0f, scrHeight / 2)
        //线条实际形状
        mPath.lineTo(mFirstCurveStartPoint.x.toFloat(), mFirstCurveStartPoint.y.toFloat())
        mPath.cubicTo(
            mFirstCurveControlPoint1.x.toFloat(), mFirstCurveControlPoint1.y.toFloat(),
            mFirstCurveControlPoint2.x.toFloat(), mFirstCurveControlPoint2.y.toFloat(),
            mFirstCurveEndPoint.x.toFloat(), mFirstCurveEndPoint.y.toFloat()
        )
        mPath.cubicTo(
            mSecondCurveControlPoint1.x.toFloat(), mSecondCurveControlPoint1.y.toFloat(),
            mSecondCurveControlPoint2.x.toFloat(), mSecondCurveControlPoint2.y.toFloat(),
            mSecondCurveEndPoint.x.toFloat(), mSecondCurveEndPoint.y.toFloat()
        )

        // After the hump, the outline runs along the middle line to the right edge, then down and
        // back along the bottom, so the fill covers the lower half plus the hump.
        mPath.lineTo(scrWidth, scrHeight / 2)
        mPath.lineTo(scrWidth, scrHeight)
        mPath.lineTo(0f, scrHeight)
        mPath.close()
        canvas.drawPath(mPath, paintBessel)
        canvas.drawCircle(
            xSlider,
            scrHeight / 2 + 5f,
            curveCircleRadius,
            paintRound
        )


    }


    /**
     * Both bounds start at 0, so until this is called any touch clamps the slider to x 0.
     */
    fun setStartAndEnd(start: Float, end: Float) {
        xWithStart = start
        xWithEnd = end
        invalidate()
    }

    /**
     * Unlike positions set by touch, this value is not clamped to the start and end bounds.
     */
    fun setXSlider(x: Float) {
        xSlider = x
        invalidate()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // This is requested on every event so that a scrolling parent does not take over the drag.
        parent.requestDisallowInterceptTouchEvent(true)
        val bottom: Double = scrHeight + 150.0
        // Touches up to 150 px above or below the view are accepted; events outside that band
        // change nothing but are still consumed.
        if ((event.y).toDouble() in (-150.0..(bottom))) {
            var x = event.x
            // For example, with start 40 and end 300, a touch at x 10 gives 40 and a touch at 350
            // gives 300.
            x = if (x <= xWithStart) xWithStart else if (x >= xWithEnd) xWithEnd else x
            xSlider = x
            invalidate()
            touchPoint.invoke(xSlider, event.y)

        }
        return true
    }

    /**
     * The no-op default lets onTouchEvent call this before any listener is set; it receives the
     * clamped x and the raw y.
     */
    var touchPoint: (x: Float, y: Float) -> Unit = { _, _ -> }

}
