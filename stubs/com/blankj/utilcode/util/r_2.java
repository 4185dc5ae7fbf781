// Stand-in for utilcode's obfuscated permission-request name (not served): a pending PermissionUtils request.
package com.blankj.utilcode.util;

public final class r_2 {

    public final PermissionUtils request;

    public r_2(PermissionUtils request) {
        this.request = request;
    }

    public void a() {
        if (request != null) {
            request.request();
        }
    }
}
