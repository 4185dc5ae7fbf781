/*
 * Encodes a bitmap to WEBP in the background step and, when encoding succeeded, requests an
 * accessor that uploads the filled stream under the given object key and reports to the callback.
 * doBackground must run before accept, because accept only passes on the stream that doBackground
 * filled.
 */
package app.upload;

import android.graphics.Bitmap;

import com.stark.usersys.lib.UserOssClient;
import com.stark.usersys.lib.oss.ObaCallback;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.ByteArrayOutputStream;

import stark.common.apis.AccessorCallback;
import stark.common.basic.utils.RxUtil;

public final class WebpUploadTask implements RxUtil.Callback {
    public final UserOssClient client;

    public final Bitmap bitmap;

    /**
     * Shared buffer that doBackground writes and the upload reads, so it must not be reset between
     * the two.
     */
    public final ByteArrayOutputStream stream;

    public final ObaCallback callback;

    public final String objectKey;

    public WebpUploadTask(UserOssClient client, Bitmap bitmap, ByteArrayOutputStream stream, ObaCallback callback, String objectKey) {
        this.client = client;
        this.bitmap = bitmap;
        this.stream = stream;
        this.callback = callback;
        this.objectKey = objectKey;
    }

    @Override
    public final void accept(Object t) {
        Boolean result = (Boolean) t;
        ObaCallback callback = this.callback;
        // A null or false result counts as a failed encode and goes to onFail without any upload.
        if (result != null && result) {
            this.client.getAccessor(new AccessorCallback(6, callback, this.objectKey, this.stream));
            return;
        }
        if (callback != null) {
            callback.onFail();
        }
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        // The bytes collect in the shared stream that the accessor later uploads. Quality 80 keeps
        // the head image clear at a small size (0 would be the smallest and worst).
        emitter.onNext(this.bitmap.compress(Bitmap.CompressFormat.WEBP, 80, this.stream));
    }
}
