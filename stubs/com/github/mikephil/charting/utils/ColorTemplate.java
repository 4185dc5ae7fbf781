// Stand-in for MPAndroidChart's colour templates (obfuscated, not served).
package com.github.mikephil.charting.utils;

import android.graphics.Color;

public abstract class ColorTemplate {
    public static final int a = Color.GRAY;
}
