/*
 * Handles an uploaded head image. Progress and failure pass straight to the wrapped callback when
 * it is non-null. Success turns the object key into a URL, stores it as head_url on the object
 * returned by copy(), and asks the user manager to save that user.
 */
package app.upload;

import com.stark.usersys.lib.UserOssClient;
import com.stark.usersys.lib.oss.ObaCallback;
import com.stark.usersys.lib.user.bean.User;

public final class HeadUploadCallback extends ObaCallback {
    public final UserOssClient client;

    public final ObaCallback callback;

    public HeadUploadCallback(UserOssClient client, ObaCallback callback) {
        this.client = client;
        this.callback = callback;
    }

    @Override
    public final void onFail() {
        ObaCallback callback = this.callback;
        if (callback != null) {
            callback.onFail();
        }
    }

    @Override
    public final void onProgress(int percent) {
        ObaCallback callback = this.callback;
        if (callback != null) {
            callback.onProgress(percent);
        }
    }

    @Override
    public final void onSuccess(String objectKey) {
        UserOssClient client = this.client;
        String newUrl = UserOssClient.getOss(client).getUrl(objectKey);
        User user = UserOssClient.getUserManager(client).getUser().copy();
        String oldUrl = user.head_url;
        user.head_url = newUrl;
        // Passes this callback, the new key and the old URL so that the result handler can delete
        // whichever stored object ends up unused and report success itself.
        UpdateResultCallback updateResultCallback = new UpdateResultCallback(this, objectKey, oldUrl, this.callback);
        UserOssClient.getUserManager(client).updateUserInfo(null, user, updateResultCallback);
    }
}
