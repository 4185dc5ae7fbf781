// Stand-in for Alipay's h5 pay callback (not served).
package com.alipay.sdk.app;

import payresult.PayResult;

public interface H5PayCallback {
    void onPayResult(PayResult result);
}
