// Stand-in for MPAndroidChart (a chart renderer, not served): a set of bars, with the labels of stacked parts.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {
    private String[] stackLabels = new String[0];

    public BarDataSet(List<BarEntry> values, String label) {
        super(values, label);
    }

    @Override
    public String[] getStackLabels() {
        return stackLabels;
    }

    public void setStackLabels(String[] labels) {
        stackLabels = labels == null ? new String[0] : labels;
    }

    @Override
    public boolean isStacked() {
        for (BarEntry e : mValues) if (e.isStacked()) return true;
        return false;
    }
}
