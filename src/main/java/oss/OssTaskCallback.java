/*
 * Forwards OSS SDK progress, failure and completion events to an ObaCallback. operationType
 * decides whether the request is cast as an upload or a delete. Both kinds report failure the same
 * way and report success with the request's object key. Every event is skipped when callback is
 * null.
 */
package oss;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.DeleteObjectRequest;
import com.alibaba.sdk.android.oss.model.DeleteObjectResult;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.OSSResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.stark.usersys.lib.oss.ObaCallback;

public final class OssTaskCallback implements OSSProgressCallback, OSSCompletedCallback {
    // 1 = upload (put), anything else = delete
    public final int operationType;
    public final ObaCallback callback;
    
    public OssTaskCallback(final ObaCallback callback, final int operationType) {
        this.operationType = operationType;
        this.callback = callback;
    }
    
    @Override
    public void onFailure(final OSSRequest ossRequest, final ClientException ex, final ServiceException ex2) {
        switch (this.operationType) {
            default: {
                // The cast only checks the type; a request that doesn't match operationType throws
                // ClassCastException.
                final DeleteObjectRequest deleteObjectRequest = (DeleteObjectRequest)ossRequest;
                if (this.callback != null) {
                    this.callback.onFail();
                }
                return;
            }
            case 1: {
                final PutObjectRequest putObjectRequest = (PutObjectRequest)ossRequest;
                if (this.callback != null) {
                    this.callback.onFail();
                }
                return;
            }
        }
    }
    
    @Override
    public void onProgress(final Object o, final long n, final long n2) {
        // Progress is cast to an upload request whatever operationType is.
        final PutObjectRequest putObjectRequest = (PutObjectRequest)o;
        if (this.callback != null) {
            int n3;
            // When n is at least n2, including n and n2 both zero, the value is pinned at 100, so
            // no division by zero happens.
            if (n < n2) {
                // The division is done in float and then truncated; for example, 333 of 1000 bytes
                // gives 33.
                n3 = (int)(1.0f * n / n2 * 100.0f);
            }
            else {
                n3 = 100;
            }
            // An exception from the callback is printed rather than thrown back into the SDK.
            try {
                this.callback.onProgress(n3);
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
    
    @Override
    public void onSuccess(final OSSRequest ossRequest, final OSSResult ossResult) {
        switch (this.operationType) {
            default: {
                final DeleteObjectRequest deleteObjectRequest = (DeleteObjectRequest)ossRequest;
                final DeleteObjectResult deleteObjectResult = (DeleteObjectResult)ossResult;
                if (this.callback != null) {
                    // The key comes from the request, not from the result.
                    this.callback.onSuccess(deleteObjectRequest.getObjectKey());
                }
                return;
            }
            case 1: {
                final PutObjectRequest putObjectRequest = (PutObjectRequest)ossRequest;
                final PutObjectResult putObjectResult = (PutObjectResult)ossResult;
                if (this.callback != null) {
                    this.callback.onSuccess(putObjectRequest.getObjectKey());
                }
                return;
            }
        }
    }
}
