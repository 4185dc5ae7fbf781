// Stand-in for the maker's Umeng stats helper (not served): the event is written to the log only.
package stark.common.core.util;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class UmengUtil {

    public static void umEvent(Context context, String eventId, Map<String, String> params) {
        Log.d("UmengUtil", eventId + " " + params);
    }
}
