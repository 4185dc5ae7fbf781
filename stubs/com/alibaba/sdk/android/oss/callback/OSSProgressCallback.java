// Stand-in for Alibaba Cloud OSS's progress callback (not served).
package com.alibaba.sdk.android.oss.callback;

public interface OSSProgressCallback<T> {
    void onProgress(T request, long currentSize, long totalSize);
}
