// Stand-in for MPAndroidChart's bar data set (not served): the highlight colour.
package com.github.mikephil.charting.data;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> {
    private int highLightColor;

    public BarDataSet(List<BarEntry> entries, String label) {
        super(entries, label);
    }

    public void setHighLightColor(int color) {
        highLightColor = color;
    }
}
