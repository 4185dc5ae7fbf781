// Stand-in for the maker's log helper (not served): writes its arguments as one error-level log line.
package stark.common.basic.utils;

import android.util.Log;

public class LogUtil {

    public static void e(Object... messages) {
        StringBuilder sb = new StringBuilder();
        for (Object message : messages) {
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(message);
        }
        Log.e("LogUtil", sb.toString());
    }
}
