// Stand-in for MPAndroidChart's axis base (obfuscated, not served): f is the label formatter, i/j the axis line colour and width, q draws the axis line, D draws the ticks.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public class AxisBase extends ComponentBase {
    public ValueFormatter f;
    public int i;
    public float j = 1f;
    public boolean q = true;
    public boolean D;
    public boolean drawGridLines = true;
    public int labelCount = 6;
    public float axisMinimum = Float.NaN;
    public float axisMaximum = Float.NaN;

    /** Hides the grid lines. */
    public void g() {
        drawGridLines = false;
    }

    /** Sets the label count. */
    public void h(int count) {
        labelCount = count;
    }

    /** Sets the axis minimum. */
    public void f(float min) {
        axisMinimum = min;
    }

    /** Sets the axis maximum. */
    public void e(float max) {
        axisMaximum = max;
    }
}
