// Stand-in for the maker's bucket-accessor callback (not served): kind 6 uploads the bytes of a stream under an object key once the accessor is there.
package stark.common.apis;

import com.stark.usersys.lib.oss.ObaCallback;
import com.stark.usersys.lib.oss.OssBucketAccessor;

import java.io.ByteArrayOutputStream;

public class AccessorCallback {
    public final int kind;
    public final Object callback;
    public final Object objectKey;
    public final Object data;

    public AccessorCallback(int kind, Object callback, Object objectKey, Object data) {
        this.kind = kind;
        this.callback = callback;
        this.objectKey = objectKey;
        this.data = data;
    }

    /** No accessor (the bucket was not found) fails the upload. */
    public void onAccessor(OssBucketAccessor accessor) {
        ObaCallback obaCallback = (ObaCallback) callback;
        if (accessor == null) {
            if (obaCallback != null) {
                obaCallback.onFail();
            }
            return;
        }
        accessor.upload((String) objectKey, ((ByteArrayOutputStream) data).toByteArray(), obaCallback);
    }
}
