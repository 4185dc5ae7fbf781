// Stand-in for Alipay's pay task (not served): every h5 pay answers unpaid (user cancelled).
package com.alipay.sdk.app;

import android.app.Activity;

import payrequest.H5PayRequest;
import payresult.PayResult;

public class PayTask {
    public static final String UNPAID = "6001";

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    public static Activity a(PayTask payTask) {
        return payTask.activity;
    }

    public PayResult h5Pay(H5PayRequest request, String url, boolean showLoading) {
        return new PayResult(UNPAID, "");
    }
}
