// Stand-in for MPAndroidChart's view-port handler (obfuscated, not served): nothing is drawn, so refreshing keeps the matrix.
package P0;

import android.graphics.Matrix;
import android.view.View;

public class j {
    /** Refreshes the view port with the given matrix. */
    public Matrix e(Matrix matrix, View chart, boolean invalidate) {
        if (invalidate) chart.invalidate();
        return matrix;
    }
}
