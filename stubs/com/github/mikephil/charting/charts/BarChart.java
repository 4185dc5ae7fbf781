// Stand-in for MPAndroidChart's bar chart (not served): keeps data, axes, highlight and listener, draws nothing.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

public class BarChart extends Chart<H0.a_2> {

    private final G0.g_2 xAxis = new G0.g_2();
    private final G0.h_2 axisLeft = new G0.h_2();
    private final G0.h_2 axisRight = new G0.h_2();
    private final P0.j viewPortHandler = new P0.j();
    private boolean dragEnabled = true;
    private float visibleXRangeMaximum = Float.NaN;
    private float lowestVisibleX;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public G0.g_2 getXAxis() {
        return xAxis;
    }

    public G0.h_2 getAxisLeft() {
        return axisLeft;
    }

    public G0.h_2 getAxisRight() {
        return axisRight;
    }

    public P0.j getViewPortHandler() {
        return viewPortHandler;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public boolean isDragEnabled() {
        return dragEnabled;
    }

    public void setVisibleXRangeMaximum(float maxXRange) {
        visibleXRangeMaximum = maxXRange;
    }

    public float getVisibleXRangeMaximum() {
        return visibleXRangeMaximum;
    }

    /** Moves the view so that x is the lowest visible value. */
    public void l(float x) {
        lowestVisibleX = x;
    }

    public float getLowestVisibleX() {
        return lowestVisibleX;
    }

    /** Tells the chart its data changed; nothing is drawn, so nothing to do. */
    public void a() {
    }

    public void setDrawGridBackground(boolean enabled) {
    }

    public void setDrawBarShadow(boolean enabled) {
    }

    public void setDrawValueAboveBar(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
    }

    public void setFitBars(boolean enabled) {
    }
}
