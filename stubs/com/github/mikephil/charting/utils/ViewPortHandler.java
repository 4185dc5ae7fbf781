// Stand-in for MPAndroidChart's view-port handler (not served): nothing is drawn, so refreshing keeps the matrix.
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.view.View;

public class ViewPortHandler {
    /** Refreshes the view port with the given matrix. */
    public Matrix refresh(Matrix matrix, View chart, boolean invalidate) {
        if (invalidate) chart.invalidate();
        return matrix;
    }
}
