// Stand-in for MPAndroidChart's x axis (obfuscated, not served): E is the label position.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    public int E;
}
