// Stand-in for Alibaba Cloud OSS's delete result (not served).
package com.alibaba.sdk.android.oss.model;

public class DeleteObjectResult extends OSSResult {
}
