// Stand-in for the ad SDK's log helper (not served): logs a caught throwable.
package com.bytedance.sdk.component.utils;

import android.util.Log;

public class pl {
    public static void xj(Throwable th) {
        Log.e("pl", "error", th);
    }
}
