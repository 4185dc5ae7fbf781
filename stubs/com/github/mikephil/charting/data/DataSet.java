// Stand-in for MPAndroidChart's data set base (obfuscated, not served): a bar/slice colours, b value colours, d value formatter, e draws values, g value text size.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

public class DataSet<T extends Entry> {
    public List<Integer> a = new ArrayList<>();
    public List<Integer> b = new ArrayList<>();
    public ValueFormatter d;
    public boolean e = true;
    public float g;
    private final String label;
    private final List<T> entries;

    public DataSet(String label, List<T> entries) {
        this.label = label;
        this.entries = entries;
    }

    /** Sets one colour for every bar or slice. */
    public void h(int color) {
        a = new ArrayList<>();
        a.add(color);
    }

    /** Sets one colour for every value text. */
    public void i(int color) {
        b = new ArrayList<>();
        b.add(color);
    }

    public String getLabel() {
        return label;
    }

    public List<T> getEntries() {
        return entries;
    }
}
