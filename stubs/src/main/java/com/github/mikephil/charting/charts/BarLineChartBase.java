// Stand-in for MPAndroidChart (a chart renderer, not served): a chart with an x axis and two y axes. It keeps a
// visible x window (the whole range, or at most the visible range the caller sets, moved by centerViewTo, moveViewToX
// and dragging), maps values to pixels through one transformer per y axis, finds the entry under a touch and draws
// grid, axes, data, highlights, labels, legend and markers in order. Touch: a press, a drag (moves the window) and a
// tap (highlights the value under it) reach the gesture listener; there is no zooming.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarLineScatterCandleBubbleDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;

public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T>
        implements BarLineScatterCandleBubbleDataProvider {
    protected YAxis mAxisLeft;
    protected YAxis mAxisRight;
    protected YAxisRenderer mAxisRendererLeft;
    protected YAxisRenderer mAxisRendererRight;
    protected Transformer mLeftAxisTransformer;
    protected Transformer mRightAxisTransformer;
    protected XAxisRenderer mXAxisRenderer;
    protected boolean mAutoScaleMinMaxEnabled;
    protected boolean mDragXEnabled;
    protected boolean mDragYEnabled;
    protected boolean mScaleXEnabled;
    protected boolean mScaleYEnabled;
    protected boolean mPinchZoomEnabled;
    protected boolean mDoubleTapToZoomEnabled;
    protected boolean mHighlightPerDragEnabled;
    protected boolean mClipValuesToContent;
    protected boolean mDrawGridBackground;
    protected Paint mGridBackgroundPaint;
    private float lowestX;
    private float minVisibleRange;
    private float maxVisibleRange;
    private float downX;
    private float lastX;
    private ChartTouchListener.ChartGesture gesture;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
        mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
        mLeftAxisTransformer = new Transformer(mViewPortHandler);
        mRightAxisTransformer = new Transformer(mViewPortHandler);
        mAxisRendererLeft = new YAxisRenderer(mViewPortHandler, mAxisLeft, mLeftAxisTransformer);
        mAxisRendererRight = new YAxisRenderer(mViewPortHandler, mAxisRight, mRightAxisTransformer);
        mXAxisRenderer = new XAxisRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer);
        mDragXEnabled = true;
        mDragYEnabled = true;
        mScaleXEnabled = true;
        mScaleYEnabled = true;
        mDoubleTapToZoomEnabled = true;
        mHighlightPerDragEnabled = true;
        mGridBackgroundPaint = new Paint();
        mGridBackgroundPaint.setColor(Color.rgb(240, 240, 240));
        minVisibleRange = 0f;
        maxVisibleRange = Float.MAX_VALUE;
        gesture = ChartTouchListener.ChartGesture.NONE;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public YAxis getAxis(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? mAxisLeft : mAxisRight;
    }

    @Override
    public Transformer getTransformer(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? mLeftAxisTransformer : mRightAxisTransformer;
    }

    public XAxisRenderer getRendererXAxis() {
        return mXAxisRenderer;
    }

    @Override
    public void notifyDataSetChanged() {
        if (mData == null) return;
        calcMinMax();
        mAxisRendererLeft.computeAxis(mAxisLeft.mAxisMinimum, mAxisLeft.mAxisMaximum, mAxisLeft.isInverted());
        mAxisRendererRight.computeAxis(mAxisRight.mAxisMinimum, mAxisRight.mAxisMaximum, mAxisRight.isInverted());
        mXAxisRenderer.computeAxis(mXAxis.mAxisMinimum, mXAxis.mAxisMaximum, false);
        mLegendRenderer.computeLegend(mData);
        calculateOffsets();
    }

    @Override
    protected void calcMinMax() {
        mXAxis.calculate(mData.getXMin(), mData.getXMax());
        mAxisLeft.calculate(mData.getYMin(), mData.getYMax());
        mAxisRight.calculate(mData.getYMin(), mData.getYMax());
    }

    @Override
    protected void calculateOffsets() {
        float left = mExtraLeftOffset, top = mExtraTopOffset, right = mExtraRightOffset, bottom = mExtraBottomOffset;
        // Label room is estimated from the text size (2.5 text heights per y axis, 1.5 for x), not
        // measured from the labels, and no room is kept for the legend, unlike the library.
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawLabelsEnabled()) left += dp(mAxisLeft.getTextSize()) * 2.5f;
        if (mAxisRight.isEnabled() && mAxisRight.isDrawLabelsEnabled()) right += dp(mAxisRight.getTextSize()) * 2.5f;
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            float h = dp(mXAxis.getTextSize()) * 1.5f;
            if (mXAxis.getPosition() == XAxis.XAxisPosition.TOP) top += h;
            else bottom += h;
        }
        mViewPortHandler.restrainViewPort(left, top, right, bottom);
        prepareMatrix();
    }

    private float fullRange() {
        return Math.max(0f, mXAxis.mAxisMaximum - mXAxis.mAxisMinimum);
    }

    private float visibleRange() {
        return Math.min(fullRange(), maxVisibleRange);
    }

    /** The transformers follow the visible window and the y axes' ranges. */
    protected void prepareMatrix() {
        float range = visibleRange();
        lowestX = Math.max(mXAxis.mAxisMinimum, Math.min(lowestX, mXAxis.mAxisMaximum - range));
        mLeftAxisTransformer.prepareMatrixValuePx(lowestX, range, mAxisLeft.mAxisMinimum,
                mAxisLeft.mAxisMaximum - mAxisLeft.mAxisMinimum, mAxisLeft.isInverted());
        mRightAxisTransformer.prepareMatrixValuePx(lowestX, range, mAxisRight.mAxisMinimum,
                mAxisRight.mAxisMaximum - mAxisRight.mAxisMinimum, mAxisRight.isInverted());
    }

    public void fitScreen() {
        lowestX = mXAxis.mAxisMinimum;
        prepareMatrix();
        invalidate();
    }

    public void setVisibleXRange(float minXRange, float maxXRange) {
        minVisibleRange = minXRange;
        maxVisibleRange = maxXRange;
        prepareMatrix();
    }

    public void setVisibleXRangeMaximum(float maxXRange) {
        maxVisibleRange = maxXRange;
        prepareMatrix();
    }

    /**
     * Only stored: nothing here reads the minimum, as this chart never zooms; the library uses it
     * to cap zooming in.
     */
    public void setVisibleXRangeMinimum(float minXRange) {
        minVisibleRange = minXRange;
    }

    public float getVisibleXRange() {
        return visibleRange();
    }

    /**
     * yValue and axis are ignored, so only the x window moves, whereas the library centers the
     * view on both values.
     */
    public void centerViewTo(float xValue, float yValue, YAxis.AxisDependency axis) {
        lowestX = xValue - visibleRange() / 2f;
        prepareMatrix();
        invalidate();
    }

    public void moveViewToX(float xValue) {
        lowestX = xValue;
        prepareMatrix();
        invalidate();
    }

    @Override
    public float getLowestVisibleX() {
        return Math.max(mXAxis.mAxisMinimum, lowestX);
    }

    @Override
    public float getHighestVisibleX() {
        return Math.min(mXAxis.mAxisMaximum, lowestX + visibleRange());
    }

    /** The y range of the entries inside the visible window. */
    protected void autoScale() {
        float min = Float.MAX_VALUE, max = -Float.MAX_VALUE;
        float from = getLowestVisibleX(), to = getHighestVisibleX();
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                if (e.getX() < from || e.getX() > to) continue;
                min = Math.min(min, e.getY());
                max = Math.max(max, e.getY());
            }
        }
        if (min == Float.MAX_VALUE) return;
        mAxisLeft.calculate(min, max);
        mAxisRight.calculate(min, max);
        prepareMatrix();
    }

    protected void drawGridBackground(Canvas c) {
        if (mDrawGridBackground) c.drawRect(mViewPortHandler.getContentRect(), mGridBackgroundPaint);
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public MPPointD getValuesByTouchPoint(float x, float y, YAxis.AxisDependency axis) {
        return getTransformer(axis).getValuesByTouchPoint(x, y);
    }

    /** The highlight of the entry nearest to a touch (by x first, then y), over all data sets. */
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null) return null;
        // There is no distance limit, so a tap anywhere picks the nearest entry, while the library
        // ignores entries beyond its maximum highlight distance.
        Highlight best = null;
        float bestDx = Float.MAX_VALUE, bestDy = Float.MAX_VALUE;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(i);
            Transformer trans = getTransformer(set.getAxisDependency());
            for (int j = 0; j < set.getEntryCount(); j++) {
                Entry e = set.getEntryForIndex(j);
                float dx = Math.abs(trans.xToPixel(e.getX()) - x);
                float dy = Math.abs(trans.yToPixel(e.getY()) - y);
                if (dx < bestDx || (dx == bestDx && dy < bestDy)) {
                    bestDx = dx;
                    bestDy = dy;
                    best = new Highlight(e.getX(), e.getY(), i);
                }
            }
        }
        return best;
    }

    public Entry getEntryByTouchPoint(float x, float y) {
        Highlight h = getHighlightByTouchPoint(x, y);
        return h == null ? null : mData.getEntryForHighlight(h);
    }

    /** The pixel position of an entry, null for none. */
    public MPPointF getPosition(Entry e, YAxis.AxisDependency axis) {
        if (e == null) return null;
        MPPointD p = getTransformer(axis).getPixelForValues(e.getX(), e.getY());
        return new MPPointF((float) p.x, (float) p.y);
    }

    public boolean isDragEnabled() {
        return mDragXEnabled || mDragYEnabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragXEnabled = enabled;
        mDragYEnabled = enabled;
    }

    public boolean isScaleEnabled() {
        return mScaleXEnabled || mScaleYEnabled;
    }

    /**
     * The scale, pinch and double-tap flags are only stored; no gesture here zooms, unlike the
     * library.
     */
    public void setScaleEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
        mScaleYEnabled = enabled;
    }

    public boolean isScaleXEnabled() {
        return mScaleXEnabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
    }

    public boolean isScaleYEnabled() {
        return mScaleYEnabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        mScaleYEnabled = enabled;
    }

    public boolean isPinchZoomEnabled() {
        return mPinchZoomEnabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoomEnabled = enabled;
    }

    public boolean isDoubleTapToZoomEnabled() {
        return mDoubleTapToZoomEnabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        mDoubleTapToZoomEnabled = enabled;
    }

    public boolean isHighlightPerDragEnabled() {
        return mHighlightPerDragEnabled;
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        mHighlightPerDragEnabled = enabled;
    }

    public boolean isClipValuesToContentEnabled() {
        return mClipValuesToContent;
    }

    public void setClipValuesToContent(boolean enabled) {
        mClipValuesToContent = enabled;
    }

    public boolean isAutoScaleMinMaxEnabled() {
        return mAutoScaleMinMaxEnabled;
    }

    public void setAutoScaleMinMaxEnabled(boolean enabled) {
        mAutoScaleMinMaxEnabled = enabled;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) return;
        drawGridBackground(canvas);
        if (mAutoScaleMinMaxEnabled) autoScale();
        if (mAxisLeft.isEnabled()) mAxisRendererLeft.computeAxis(mAxisLeft.mAxisMinimum, mAxisLeft.mAxisMaximum, mAxisLeft.isInverted());
        if (mAxisRight.isEnabled()) mAxisRendererRight.computeAxis(mAxisRight.mAxisMinimum, mAxisRight.mAxisMaximum, mAxisRight.isInverted());
        if (mXAxis.isEnabled()) mXAxisRenderer.computeAxis(mXAxis.mAxisMinimum, mXAxis.mAxisMaximum, false);
        mXAxisRenderer.renderAxisLine(canvas);
        mAxisRendererLeft.renderAxisLine(canvas);
        mAxisRendererRight.renderAxisLine(canvas);
        if (mXAxis.isDrawGridLinesBehindDataEnabled()) mXAxisRenderer.renderGridLines(canvas);
        if (mAxisLeft.isDrawGridLinesBehindDataEnabled()) mAxisRendererLeft.renderGridLines(canvas);
        if (mAxisRight.isDrawGridLinesBehindDataEnabled()) mAxisRendererRight.renderGridLines(canvas);
        int save = canvas.save();
        canvas.clipRect(mViewPortHandler.getContentRect());
        mRenderer.drawData(canvas);
        if (!mXAxis.isDrawGridLinesBehindDataEnabled()) mXAxisRenderer.renderGridLines(canvas);
        if (!mAxisLeft.isDrawGridLinesBehindDataEnabled()) mAxisRendererLeft.renderGridLines(canvas);
        if (!mAxisRight.isDrawGridLinesBehindDataEnabled()) mAxisRendererRight.renderGridLines(canvas);
        canvas.restoreToCount(save);
        if (valuesToHighlight()) mRenderer.drawHighlighted(canvas, mIndicesToHighlight);
        mRenderer.drawExtras(canvas);
        if (mXAxis.isEnabled()) mXAxisRenderer.renderLimitLines(canvas);
        if (mAxisLeft.isEnabled()) mAxisRendererLeft.renderLimitLines(canvas);
        if (mAxisRight.isEnabled()) mAxisRendererRight.renderLimitLines(canvas);
        mXAxisRenderer.renderAxisLabels(canvas);
        mAxisRendererLeft.renderAxisLabels(canvas);
        mAxisRendererRight.renderAxisLabels(canvas);
        // Values are drawn unclipped even when clipping values to content is set; the library then
        // clips them to the content area.
        mRenderer.drawValues(canvas);
        mLegendRenderer.renderLegend(canvas);
        drawDescription(canvas);
        drawMarkers(canvas);
    }

    /**
     * Only press, horizontal drag and tap are handled: there is no fling or drag deceleration and
     * no long press or double tap, all of which the library performs or reports to the gesture
     * listener.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mData == null) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                lastX = downX;
                gesture = ChartTouchListener.ChartGesture.NONE;
                if (mGestureListener != null) mGestureListener.onChartGestureStart(event, gesture);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (gesture == ChartTouchListener.ChartGesture.NONE && mDragXEnabled
                        && Math.abs(event.getX() - downX) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    gesture = ChartTouchListener.ChartGesture.DRAG;
                }
                if (gesture == ChartTouchListener.ChartGesture.DRAG) {
                    float dx = event.getX() - lastX;
                    lastX = event.getX();
                    lowestX -= dx / Math.max(1f, mViewPortHandler.contentWidth()) * visibleRange();
                    prepareMatrix();
                    if (mGestureListener != null) mGestureListener.onChartTranslate(event, dx, 0f);
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (gesture == ChartTouchListener.ChartGesture.NONE) {
                    gesture = ChartTouchListener.ChartGesture.SINGLE_TAP;
                    if (mGestureListener != null) mGestureListener.onChartSingleTapped(event);
                    if (mHighLightPerTapEnabled) highlightValue(getHighlightByTouchPoint(event.getX(), event.getY()));
                    performClick();
                }
                if (mGestureListener != null) mGestureListener.onChartGestureEnd(event, gesture);
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (mGestureListener != null) mGestureListener.onChartGestureEnd(event, gesture);
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
