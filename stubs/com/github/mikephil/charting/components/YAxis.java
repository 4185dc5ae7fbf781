// Stand-in for MPAndroidChart's y axis (not served): the space above the highest value, in percent of the axis range.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    private float spaceTop;

    public void setSpaceTop(float percent) {
        spaceTop = percent;
    }
}
