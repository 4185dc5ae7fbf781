// Stand-in for MPAndroidChart's bar data (obfuscated, not served): j is the bar width.
package com.github.mikephil.charting.data;

public class BarData extends ChartData<BarDataSet> {
    public float j = 0.85f;

    public BarData(BarDataSet... dataSets) {
        super(dataSets);
    }
}
