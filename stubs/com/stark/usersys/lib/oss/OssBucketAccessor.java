// Stand-in for the user centre's bucket accessor (not served): object URLs of the bucket, upload and delete through the OSS client.
package com.stark.usersys.lib.oss;

import android.net.Uri;

import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.model.DeleteObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;

import oss.OssTaskCallback;

public class OssBucketAccessor {
    private final OSSClient client;
    private final String bucketName;
    private final String bucketDomain;

    public OssBucketAccessor(OSSClient client, String bucketName, String bucketDomain) {
        this.client = client;
        this.bucketName = bucketName;
        this.bucketDomain = bucketDomain;
    }

    private String urlPrefix() {
        String prefix = bucketDomain.startsWith("http") ? bucketDomain : "https://" + bucketDomain;
        return prefix.endsWith("/") ? prefix : prefix + "/";
    }

    public String getUrl(String objectKey) {
        return urlPrefix() + objectKey;
    }

    /** The inverse of getUrl; a URL of another host gives its path. */
    public String getObjKeyFromUrl(String url) {
        String prefix = urlPrefix();
        if (url.startsWith(prefix)) {
            return url.substring(prefix.length());
        }
        String path = Uri.parse(url).getPath();
        return path != null && path.startsWith("/") ? path.substring(1) : path;
    }

    public void upload(String objectKey, byte[] data, ObaCallback callback) {
        PutObjectRequest request = new PutObjectRequest(bucketName, objectKey, data);
        OssTaskCallback taskCallback = new OssTaskCallback(callback, 1);
        request.setProgressCallback(taskCallback);
        client.asyncPutObject(request, taskCallback);
    }

    public void delete(String objectKey, ObaCallback callback) {
        client.asyncDeleteObject(new DeleteObjectRequest(bucketName, objectKey), new OssTaskCallback(callback, 0));
    }
}
