// Stand-in for MPAndroidChart (a chart renderer, not served): the legend's entries (a colour and a label per data set,
// or per stacked part where the set names them) drawn in one row at the legend's place.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

public class LegendRenderer extends Renderer {
    protected Legend mLegend;
    protected Paint mLegendLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mLegendFormPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<String> labels = new ArrayList<>();
    private final List<Integer> colors = new ArrayList<>();

    public LegendRenderer(ViewPortHandler viewPortHandler, Legend legend) {
        super(viewPortHandler);
        mLegend = legend;
    }

    public void computeLegend(ChartData<?> data) {
        labels.clear();
        colors.clear();
        if (data == null) return;
        for (IDataSet<?> set : data.getDataSets()) {
            String[] stack = set instanceof IBarDataSet ? ((IBarDataSet) set).getStackLabels() : new String[0];
            // Stack labels replace the set's own label, and the choice rests on the labels, not on
            // isStacked; MPAndroidChart also adds the set's label after the stack entries.
            if (stack.length > 0) {
                for (int i = 0; i < stack.length; i++) {
                    labels.add(stack[i]);
                    colors.add(set.getColor(i));
                }
            } else if (set.getLabel() != null && !set.getLabel().isEmpty()) {
                labels.add(set.getLabel());
                colors.add(set.getColor());
            }
        }
    }

    public List<String> getLabels() {
        return labels;
    }

    public void renderLegend(Canvas c) {
        if (!mLegend.isEnabled() || labels.isEmpty()) return;
        mLegendLabelPaint.setTextSize(mLegend.getTextSize());
        mLegendLabelPaint.setColor(mLegend.getTextColor());
        float form = mLegend.getFormSize();
        float total = 0f;
        for (String label : labels) total += form + 4f + mLegendLabelPaint.measureText(label) + mLegend.getXEntrySpace();
        float x;
        switch (mLegend.getHorizontalAlignment()) {
            case CENTER:
                x = (mViewPortHandler.getChartWidth() - total) / 2f;
                break;
            case RIGHT:
                x = mViewPortHandler.getChartWidth() - total - mLegend.getXOffset();
                break;
            default:
                x = mLegend.getXOffset();
        }
        float y = mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP
                ? mLegend.getYOffset() + mLegend.getTextSize()
                : mViewPortHandler.getChartHeight() - mLegend.getYOffset();
        for (int i = 0; i < labels.size(); i++) {
            mLegendFormPaint.setColor(colors.get(i));
            // Always a square; MPAndroidChart draws the form the legend names, such as a circle or
            // a line.
            c.drawRect(x, y - form, x + form, y, mLegendFormPaint);
            x += form + 4f;
            c.drawText(labels.get(i), x, y, mLegendLabelPaint);
            x += mLegendLabelPaint.measureText(labels.get(i)) + mLegend.getXEntrySpace();
        }
    }
}
