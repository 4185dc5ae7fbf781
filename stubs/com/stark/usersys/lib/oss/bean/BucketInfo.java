// Stand-in for the user centre's bucket bean (not served).
package com.stark.usersys.lib.oss.bean;

public class BucketInfo {
    public String endPoint;
    public String bucketName;
    public String bucketDomain;
}
