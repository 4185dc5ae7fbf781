// Stand-in for MPAndroidChart's data set (not served; there BaseDataSet holds the styling): the label and entries, bar or slice colours, value text colours, value formatter, whether values are drawn and their text size (kept as given, no dp conversion).
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

public class DataSet<T extends Entry> {
    private List<Integer> colors = new ArrayList<>();
    private List<Integer> valueColors = new ArrayList<>();
    private ValueFormatter valueFormatter;
    private boolean drawValues = true;
    private float valueTextSize;
    private final String label;
    private final List<T> entries;

    public DataSet(List<T> entries, String label) {
        this.label = label;
        this.entries = entries;
    }

    /** Sets one colour for every bar or slice. */
    public void setColor(int color) {
        colors = new ArrayList<>();
        colors.add(color);
    }

    public void setColors(List<Integer> colors) {
        this.colors = colors;
    }

    /** Sets one colour for every value text. */
    public void setValueTextColor(int color) {
        valueColors = new ArrayList<>();
        valueColors.add(color);
    }

    public void setValueTextColors(List<Integer> colors) {
        valueColors = colors;
    }

    public void setValueFormatter(ValueFormatter f) {
        valueFormatter = f;
    }

    public void setDrawValues(boolean enabled) {
        drawValues = enabled;
    }

    public void setValueTextSize(float size) {
        valueTextSize = size;
    }

    public List<T> getEntries() {
        return entries;
    }
}
