// Stand-in for MPAndroidChart (a chart renderer, not served): line data sets.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class LineData extends ChartData<ILineDataSet> {
    public LineData() {
        super();
    }

    public LineData(ILineDataSet... sets) {
        super(sets);
    }

    public LineData(List<? extends ILineDataSet> sets) {
        super(new ArrayList<ILineDataSet>(sets));
    }
}
