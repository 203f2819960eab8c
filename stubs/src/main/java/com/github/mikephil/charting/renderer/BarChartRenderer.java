// Stand-in for MPAndroidChart (a chart renderer, not served): draws bars (stacked parts one on another), a gradient
// where the set has one, the values above the bars and the highlighted bar. Subclasses change how one bar is drawn.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class BarChartRenderer extends DataRenderer {
    protected BarDataProvider mChart;
    protected RectF mBarRect = new RectF();

    public BarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        // Only the alpha is set, so the orange highlight colour stays; MPAndroidChart's bar
        // renderer sets this paint to black fill before the alpha.
        mHighlightPaint.setAlpha(120);
    }

    @Override
    public void initBuffers() {
    }

    @Override
    public void drawData(Canvas c) {
        BarData data = mChart.getBarData();
        if (data == null) return;
        for (int i = 0; i < data.getDataSetCount(); i++) {
            IBarDataSet set = data.getDataSetByIndex(i);
            if (set.getEntryCount() > 0) drawDataSet(c, set, i);
        }
    }

    /** The bar of one entry (or one part of a stack, from y0 to y1) in pixels. */
    protected RectF barRect(Transformer trans, float x, float y0, float y1, float barWidth) {
        float phase = mAnimator.getPhaseY();
        RectF r = new RectF(x - barWidth / 2f, y1 * phase, x + barWidth / 2f, y0 * phase);
        trans.rectValueToPixel(r);
        return r;
    }

    protected void drawDataSet(Canvas c, IBarDataSet dataSet, int index) {
        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
        float barWidth = mChart.getBarData().getBarWidth();
        for (int j = 0; j < dataSet.getEntryCount(); j++) {
            BarEntry e = dataSet.getEntryForIndex(j);
            float[] vals = e.getYVals();
            if (vals == null) {
                mBarRect = barRect(trans, e.getX(), 0f, e.getY(), barWidth);
                if (!mViewPortHandler.isInBoundsX(mBarRect.left) && !mViewPortHandler.isInBoundsX(mBarRect.right)) continue;
                setColor(dataSet, j, mBarRect);
                drawBar(c, mBarRect, mRenderPaint, dataSet, e);
            } else {
                float base = 0f;
                // Stacked parts are drawn without the x-bounds check single bars get, and negative
                // parts stack down from the running sum; MPAndroidChart skips bars outside the
                // content area and stacks negative parts down from zero.
                for (int k = 0; k < vals.length; k++) {
                    mBarRect = barRect(trans, e.getX(), base, base + vals[k], barWidth);
                    base += vals[k];
                    setColor(dataSet, k, mBarRect);
                    drawBar(c, mBarRect, mRenderPaint, dataSet, e);
                }
            }
        }
    }

    private void setColor(IBarDataSet dataSet, int index, RectF rect) {
        mRenderPaint.setShader(null);
        if (dataSet instanceof DataSet && ((DataSet<?>) dataSet).isGradient()) {
            DataSet<?> set = (DataSet<?>) dataSet;
            mRenderPaint.setShader(new LinearGradient(rect.left, rect.top, rect.left, rect.bottom,
                    set.getGradientStartColor(), set.getGradientEndColor(), Shader.TileMode.MIRROR));
        } else {
            mRenderPaint.setColor(dataSet.getColor(index));
        }
    }

    /** Draws one bar; the stock renderer draws a plain rectangle. */
    protected void drawBar(Canvas c, RectF bar, Paint paint, IBarDataSet dataSet, BarEntry entry) {
        c.drawRect(bar, paint);
    }

    @Override
    public void drawValues(Canvas c) {
        BarData data = mChart.getBarData();
        if (data == null) return;
        for (int i = 0; i < data.getDataSetCount(); i++) {
            IBarDataSet set = data.getDataSetByIndex(i);
            if (!set.isDrawValuesEnabled()) continue;
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            mValuePaint.setColor(set.getValueTextColor());
            mValuePaint.setTextSize(set.getValueTextSize());
            for (int j = 0; j < set.getEntryCount(); j++) {
                BarEntry e = set.getEntryForIndex(j);
                float x = trans.xToPixel(e.getX());
                float y = trans.yToPixel(e.getY() * mAnimator.getPhaseY());
                // Writes String.valueOf of y a fixed 4 pixels above the bar; MPAndroidChart
                // formats through the set's value formatter and offsets in dp.
                if (mViewPortHandler.isInBoundsX(x)) c.drawText(String.valueOf(e.getY()), x, y - 4f, mValuePaint);
            }
        }
    }

    @Override
    public void drawExtras(Canvas c) {
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        BarData data = mChart.getBarData();
        if (data == null || indices == null) return;
        for (Highlight h : indices) {
            IBarDataSet set = data.getDataSetByIndex(h.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) continue;
            BarEntry e = (BarEntry) data.getEntryForHighlight(h);
            if (e == null) continue;
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            // Marks the whole bar from 0 to y, even for a stacked bar; MPAndroidChart marks only
            // the highlighted part of a stack.
            RectF r = barRect(trans, e.getX(), 0f, e.getY(), data.getBarWidth());
            h.setDraw(r.centerX(), r.top);
            c.drawRect(r, mHighlightPaint);
        }
    }
}
