// Stand-in for the user centre's STS token bean (not served).
package com.stark.usersys.lib.oss.bean;

public class StsInfo {
    public String AccessKeyId;
    public String AccessKeySecret;
    public String SecurityToken;
    public String Expiration;
}
