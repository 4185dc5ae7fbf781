// Stand-in for MPAndroidChart's bar data set (obfuscated, not served): n is the highlight colour.
package com.github.mikephil.charting.data;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> {
    public int n;

    public BarDataSet(String label, List<BarEntry> entries) {
        super(label, entries);
    }
}
