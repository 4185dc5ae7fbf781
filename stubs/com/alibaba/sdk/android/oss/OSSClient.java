// Stand-in for Alibaba Cloud's OSS client (not served): no network, so every request answers through its failure callback.
package com.alibaba.sdk.android.oss;

import android.content.Context;

import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.model.DeleteObjectRequest;
import com.alibaba.sdk.android.oss.model.DeleteObjectResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

/**
 * Calls the failure callback at once on the caller's thread, whereas the OSS SDK runs requests in
 * the background.
 */
public class OSSClient {
    private final String endpoint;

    public OSSClient(Context context, String endpoint, OSSCredentialProvider credentialProvider) {
        this.endpoint = endpoint;
    }

    public void asyncPutObject(PutObjectRequest request, OSSCompletedCallback<PutObjectRequest, PutObjectResult> callback) {
        if (callback != null) {
            callback.onFailure(request, unreachable(), null);
        }
    }

    public void asyncDeleteObject(DeleteObjectRequest request, OSSCompletedCallback<DeleteObjectRequest, DeleteObjectResult> callback) {
        if (callback != null) {
            callback.onFailure(request, unreachable(), null);
        }
    }

    private ClientException unreachable() {
        return new ClientException("OSS service not reachable: " + endpoint);
    }
}
