// Stand-in for the ad SDK's storage dirs (not served): the app's external files dir, or a created dir.
package com.bytedance.sdk.openadsdk.api.plugin;

import android.content.Context;

import java.io.File;

public class hf_2 {
    public static File xj(Context context) {
        return context.getExternalFilesDir(null);
    }

    public static File xj(Context context, String path, int mode) {
        File dir = new File(path);
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        return dir;
    }
}
