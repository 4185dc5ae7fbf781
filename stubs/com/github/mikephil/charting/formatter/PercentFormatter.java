// Stand-in for MPAndroidChart's percent formatter (obfuscated, not served): a is the number format, b the pie chart.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.charts.PieChart;

import java.text.DecimalFormat;

public class PercentFormatter extends ValueFormatter {
    public DecimalFormat a = new DecimalFormat("###,###,##0.0");
    public PieChart b;

    @Override
    public String a(float value) {
        return a.format(value) + (b != null && b.isUsePercentValuesEnabled() ? " %" : "");
    }
}
