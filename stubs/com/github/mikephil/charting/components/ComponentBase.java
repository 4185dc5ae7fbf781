// Stand-in for MPAndroidChart's chart component base (obfuscated, not served): a is enabled, e the text colour; also the description and legend.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public class ComponentBase {
    public boolean a = true;
    public int e = Color.BLACK;
    public float textSize = 10f;

    /** Sets the text size. */
    public void a(float size) {
        textSize = size;
    }
}
