// Stand-in for MPAndroidChart's colour templates (obfuscated, not served).
package P0;

import android.graphics.Color;

public abstract class a_2 {
    public static final int a = Color.GRAY;
}
