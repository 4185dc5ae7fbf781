// Stand-in for MPAndroidChart's colour templates (not served): the value that means no colour is set.
package com.github.mikephil.charting.utils;

public abstract class ColorTemplate {
    public static final int COLOR_NONE = 0x00112233;
}
