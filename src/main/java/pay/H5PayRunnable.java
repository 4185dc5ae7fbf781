/*
 * Runs one H5 payment through a PayTask when executed, logs the result text and hands the
 * PayResult to the callback.
 */
package pay;

import com.alipay.sdk.app.H5PayCallback;
import com.alipay.sdk.app.PayTask;

import logging.PayLogger;
import payrequest.H5PayRequest;
import payresult.PayResult;

public final class H5PayRunnable implements Runnable {
    public final H5PayCallback callback;
    public final PayTask payTask;
    public final String url;
    public final boolean showLoading;
    
    public H5PayRunnable(final PayTask payTask, final String url, final boolean showLoading, final H5PayCallback callback) {
        this.payTask = payTask;
        this.url = url;
        this.showLoading = showLoading;
        this.callback = callback;
    }
    
    @Override
    public final void run() {
        // The request carries the value from PayTask.a, the URL and the fixed action name
        // payInterceptorWithUrl; the URL and loading flag are also passed directly.
        final PayResult h5PayResult = this.payTask.h5Pay(new H5PayRequest(PayTask.a(this.payTask), this.url, "payInterceptorWithUrl"), this.url, this.showLoading);
        PayLogger.i("mspl", "inc finished: " + h5PayResult.result);
        // Called on whichever thread runs this Runnable; callback must not be null.
        this.callback.onPayResult(h5PayResult);
    }
}
