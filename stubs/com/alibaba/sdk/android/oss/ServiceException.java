// Stand-in for Alibaba Cloud OSS's server-side error (not served).
package com.alibaba.sdk.android.oss;

public class ServiceException extends Exception {

    public ServiceException(String message) {
        super(message);
    }
}
