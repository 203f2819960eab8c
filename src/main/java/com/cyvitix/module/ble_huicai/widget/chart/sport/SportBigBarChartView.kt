/*
 * Draws a bar chart through its own onDraw pass, which replaces the base bar chart's drawing and
 * uses the sport x-axis renderer and rounded-bar renderer installed in init(). The three setNeed
 * methods pass flags on to those renderers. onDraw layers output in a fixed order: grid
 * background, axis lines, grid and limit lines placed behind the data, clipped bars, highlights
 * and extras, a left-axis zero line, limit lines on top, axis labels, values, legend, description
 * and markers. drawZeroLine reuses one path and one clip rectangle across frames, and two counters
 * keep draw-time totals for logging.
 */
package com.cyvitix.module.ble_huicai.widget.chart.sport

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.util.Log
import com.github.mikephil.charting.charts.BarChart

class SportBigBarChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BarChart(context, attrs, defStyleAttr) {

    /**
     * paint object for the zero line
     */
    protected val mZeroLinePaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * This block runs after the superclass constructor, and so after init() below. The gray
     * 1-pixel stroke set here only lasts until drawZeroLine copies the left axis colour and width
     * into the paint.
     */
    init {
        //初始化zeroLine的画笔
        mZeroLinePaint.color = Color.GRAY
        mZeroLinePaint.strokeWidth = 1f
        mZeroLinePaint.style = Paint.Style.STROKE
    }

    /**
     * The superclass constructor calls this before this class's own properties are initialized, so
     * it may only assign inherited fields such as the two renderers.
     */
    override fun init() {
        super.init()
        //初始化x轴画笔
        mXAxisRenderer = SportXAxisRenDerer(mViewPortHandler, mXAxis, mLeftAxisTransformer)
        mRenderer = SportBarChartRountRender(this, mAnimator, mViewPortHandler)
    }

    /**
     * The flag takes effect only while the x-axis renderer is still the sport renderer installed
     * in init(); otherwise it is dropped without notice.
     */
    fun setNeedDrawXBg(isNeedDrawBg: Boolean) {
        if (mXAxisRenderer is SportXAxisRenDerer) {
            (mXAxisRenderer as SportXAxisRenDerer).setNeedDrawBg(isNeedDrawBg)
        }
    }

    fun setNeedDrawNum(count: Float) {
        if (mXAxisRenderer is SportXAxisRenDerer) {
            (mXAxisRenderer as SportXAxisRenDerer).setNeedDrawNum(count)
        }
    }

    fun setNeedRound(needRound: Boolean) {
        if (mRenderer is SportBarChartRountRender) {
            (mRenderer as SportBarChartRountRender).setNeedRound(needRound)
        }
    }

    protected var mDrawZeroLinePath = Path()

    protected var mZeroLineClippingRect = RectF()

    /**
     * 绘制左Y轴的0点线
     */
    protected fun drawZeroLine(c: Canvas) {
        if (!mAxisLeft.isDrawZeroLineEnabled) {
            return
        }
        var clipRestoreCount: Int = c.save()
        mZeroLineClippingRect.set(mViewPortHandler.contentRect)
        // A negative inset grows the clip vertically by the zero line width on each side. With
        // width 2 the clip reaches 2 past the top and the bottom, so a zero line lying on a
        // content edge is not cut in half.
        mZeroLineClippingRect.inset(0f, -mAxisLeft.zeroLineWidth)
        c.clipRect(mZeroLineClippingRect)

        // draw the zero-line
        val position = mLeftAxisTransformer.getPixelForValues(0f, 0f)
        mZeroLinePaint.color = mAxisLeft.zeroLineColor
        mZeroLinePaint.strokeWidth = mAxisLeft.zeroLineWidth
        val mDrawZeroLinePath = mDrawZeroLinePath
        mDrawZeroLinePath.reset()
        mDrawZeroLinePath.moveTo(mViewPortHandler.contentLeft(), position.y.toFloat())
        mDrawZeroLinePath.lineTo(mViewPortHandler.contentRight(), position.y.toFloat())
        c.drawPath(mDrawZeroLinePath, mZeroLinePaint)
        c.restoreToCount(clipRestoreCount)
    }


    private var totalTime: Long = 0
    private var drawCycles: Long = 0
    override fun onDraw(canvas: Canvas) {
        // Because super.onDraw is never called, a chart with no data draws nothing at all, not
        // even the no-data text.
        if (mData == null) return
        val startTime = System.currentTimeMillis()
        //绘制网格背景
        drawGridBackground(canvas)
        //如果可以自动调解左右轴高度
        if (mAutoScaleMinMaxEnabled) {
            autoScale()
        }
        //如果Y轴可用，左边Y轴高度处理
        if (mAxisLeft.isEnabled) mAxisRendererLeft.computeAxis(
            mAxisLeft.mAxisMinimum, mAxisLeft.mAxisMaximum, mAxisLeft.isInverted
        )
        //如果Y轴可用，右边Y轴高度处理
        if (mAxisRight.isEnabled) mAxisRendererRight.computeAxis(
            mAxisRight.mAxisMinimum, mAxisRight.mAxisMaximum, mAxisRight.isInverted
        )
        //如果X轴可用处理
        if (mXAxis.isEnabled) mXAxisRenderer.computeAxis(mXAxis.mAxisMinimum, mXAxis.mAxisMaximum, false)
        //绘制xy轴线
        mXAxisRenderer.renderAxisLine(canvas)
        mAxisRendererLeft.renderAxisLine(canvas)
        mAxisRendererRight.renderAxisLine(canvas)
        //mXAxisRenderer下的绘制分隔线显示的时候
        if (mXAxis.isDrawGridLinesBehindDataEnabled) mXAxisRenderer.renderGridLines(canvas)
        //如果左边Y轴分隔线显示
        if (mAxisLeft.isDrawGridLinesBehindDataEnabled) mAxisRendererLeft.renderGridLines(canvas)
        //如果右边Y轴分隔线显示
        if (mAxisRight.isDrawGridLinesBehindDataEnabled) mAxisRendererRight.renderGridLines(canvas)
        //如果当前渲染限制可用
        if (mXAxis.isEnabled && mXAxis.isDrawLimitLinesBehindDataEnabled) {
            mXAxisRenderer.renderLimitLines(canvas)
        }
        //如果当前渲染限制可用
        if (mAxisLeft.isEnabled && mAxisLeft.isDrawLimitLinesBehindDataEnabled) {
            mAxisRendererLeft.renderLimitLines(canvas)
        }
        //如果当前渲染限制可用
        if (mAxisRight.isEnabled && mAxisRight.isDrawLimitLinesBehindDataEnabled) {
            mAxisRendererRight.renderLimitLines(canvas)
        }
        // The saved count lets restoreToCount remove only this content-area clip, so the
        // highlights, extras, labels and legend drawn later can extend outside the content
        // rectangle.
        val clipRestoreCount: Int = canvas.save()
        //按内容区域剪辑画布
        canvas.clipRect(mViewPortHandler.contentRect)
        //画数据
        mRenderer.drawData(canvas)
        //如果是绘制状态grideline不在数据下面层
        if (!mXAxis.isDrawGridLinesBehindDataEnabled) mXAxisRenderer.renderGridLines(canvas)
        //如果是绘制状态grideline不在数据下面层
        if (!mAxisLeft.isDrawGridLinesBehindDataEnabled) mAxisRendererLeft.renderGridLines(canvas)
        //如果是绘制状态grideline不在数据下面层
        if (!mAxisRight.isDrawGridLinesBehindDataEnabled) mAxisRendererRight.renderGridLines(canvas)
        canvas.restoreToCount(clipRestoreCount)
        //只有highlight可用的时候才绘制
        if (valuesToHighlight()) mRenderer.drawHighlighted(canvas, mIndicesToHighlight)
        //外部渲染
        mRenderer.drawExtras(canvas)

        //绘制0点轴线
        drawZeroLine(canvas)
        //限制线绘制在数据之上
        if (mXAxis.isEnabled && !mXAxis.isDrawLimitLinesBehindDataEnabled) {
            mXAxisRenderer.renderLimitLines(canvas)
        }
        //限制线绘制在数据之上
        if (mAxisLeft.isEnabled && !mAxisLeft.isDrawLimitLinesBehindDataEnabled) {
            mAxisRendererLeft.renderLimitLines(canvas)
        }
        //限制线绘制在数据之上
        if (mAxisRight.isEnabled && !mAxisRight.isDrawLimitLinesBehindDataEnabled) {
            mAxisRendererRight.renderLimitLines(canvas)
        }
        //画xy轴的字号
        mXAxisRenderer.renderAxisLabels(canvas)
        mAxisRendererLeft.renderAxisLabels(canvas)
        mAxisRendererRight.renderAxisLabels(canvas)
        // Values are clipped only when the clip-values flag is on; otherwise labels of bars near
        // the edge can draw past the content area.
        if (isClipValuesToContentEnabled) {    //画剪辑文字
            val clipRestoreCount1 = canvas.save()
            canvas.clipRect(mViewPortHandler.contentRect)
            mRenderer.drawValues(canvas)
            canvas.restoreToCount(clipRestoreCount1)
        } else {    //画文字
            mRenderer.drawValues(canvas)
        }
        //画图例
        mLegendRenderer.renderLegend(canvas)
        //画描述
        drawDescription(canvas)
        //画标记
        drawMarkers(canvas)
        if (mLogEnabled) {
            val drawtime = System.currentTimeMillis() - startTime
            // Running totals give the mean draw time, using whole-millisecond integer division.
            // For example, draws of 12 ms and 8 ms give a total of 20, 2 cycles and an average of
            // 10 ms.
            totalTime += drawtime
            drawCycles += 1
            val average = totalTime / drawCycles
            Log.i(LOG_TAG, "Drawtime: $drawtime ms, average: $average ms, cycles: $drawCycles")
        }
    }


    companion object {
        private val LOG_TAG = "MPAndroidChart"
    }
}
