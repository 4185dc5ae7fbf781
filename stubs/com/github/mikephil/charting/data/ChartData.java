// Stand-in for MPAndroidChart's chart data (obfuscated, not served): i holds the data sets.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ChartData<T extends DataSet> {
    public List<T> i;

    @SafeVarargs
    public ChartData(T... dataSets) {
        i = new ArrayList<>(Arrays.asList(dataSets));
    }
}
