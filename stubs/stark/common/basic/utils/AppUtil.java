// Stand-in for the maker's app-info helper (not served): the app's label.
package stark.common.basic.utils;

import android.content.Context;

public class AppUtil {

    public static String getName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }
}
