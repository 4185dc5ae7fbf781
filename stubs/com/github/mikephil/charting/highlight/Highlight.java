// Stand-in for MPAndroidChart's highlight (not served): the x value of a highlighted entry.
package com.github.mikephil.charting.highlight;

public class Highlight {
    private final float x;

    public Highlight(float x) {
        this.x = x;
    }

    public float getX() {
        return x;
    }
}
