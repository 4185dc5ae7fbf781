// Stand-in for Alibaba Cloud OSS's request base (not served).
package com.alibaba.sdk.android.oss.model;

public class OSSRequest {
}
