// Stand-in for the maker's ad switch config (not served): no server config, so the ad is not limited and the splash switch is on.
package stark.common.core.appconfig;

import android.app.Activity;

public class a_2 {
    private static final a_2 instance = new a_2();

    /** Whether ads are limited for the current channel or user. */
    public boolean adLimited;
    /** Whether the splash ad is switched on. */
    public boolean splashOn = true;

    public static a_2 n() {
        return instance;
    }

    public boolean d(Activity activity) {
        return adLimited;
    }

    public boolean q() {
        return splashOn;
    }
}
