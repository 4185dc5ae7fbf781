// Stand-in for Alibaba Cloud OSS's client-side error (not served).
package com.alibaba.sdk.android.oss;

public class ClientException extends Exception {

    public ClientException(String message) {
        super(message);
    }
}
