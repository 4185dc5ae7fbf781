// Stand-in for MPAndroidChart's pie data set (obfuscated, not served): n selection shift, o/p value positions, q..u value line, v variable line length.
package com.github.mikephil.charting.data;

import java.util.List;

public class PieDataSet extends DataSet<PieEntry> {
    public float n;
    public int o;
    public int p;
    public int q;
    public float r;
    public float s;
    public float t;
    public float u;
    public boolean v;

    public PieDataSet(String label, List<PieEntry> entries) {
        super(label, entries);
    }
}
