// Stand-in for the user centre's OSS object callback (not served): progress in percent, success with the object key, or failure.
package com.stark.usersys.lib.oss;

public abstract class ObaCallback {

    public abstract void onSuccess(String objectKey);

    public abstract void onFail();

    public void onProgress(int percent) {
    }
}
