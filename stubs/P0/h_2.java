// Stand-in for MPAndroidChart's utilities (obfuscated, not served): dp to pixels.
package P0;

import android.content.res.Resources;

public abstract class h_2 {
    public static float c(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
