// Stand-in for MPAndroidChart's y axis (obfuscated, not served): E is the axis width.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    public float E;
}
