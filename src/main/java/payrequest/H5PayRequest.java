package payrequest;

import android.app.Activity;

/**
 * One h5 pay request: the paying activity, the page URL and the interceptor method name.
 */
public final class H5PayRequest {
    public final Activity activity;
    public final String url;
    public final String method;

    public H5PayRequest(Activity activity, String url, String method) {
        this.activity = activity;
        this.url = url;
        this.method = method;
    }
}
