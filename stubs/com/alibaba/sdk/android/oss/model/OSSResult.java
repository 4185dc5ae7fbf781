// Stand-in for Alibaba Cloud OSS's result base (not served).
package com.alibaba.sdk.android.oss.model;

public class OSSResult {
}
