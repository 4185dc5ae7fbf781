// Stand-in for Alibaba Cloud OSS's upload result (not served).
package com.alibaba.sdk.android.oss.model;

public class PutObjectResult extends OSSResult {
}
