// Stand-in for MPAndroidChart's chart component base (not served): whether it is enabled, its text colour and text size (kept as given, no dp conversion); also the description and legend.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public class ComponentBase {
    private boolean enabled = true;
    private int textColor = Color.BLACK;
    private float textSize = 10f;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    public void setTextSize(float size) {
        textSize = size;
    }
}
