package logging;

import android.util.Log;

/**
 * Log lines of the pay and packing glue.
 */
public final class PayLogger {
    public static final String TAG = "PayLogger";

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void logError(Throwable th) {
        Log.e(TAG, "error", th);
    }
}
