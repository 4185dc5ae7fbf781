// Stand-in for the user centre's OSS client (not served): gets the bucket accessor through its creator, then hands it to the caller.
package com.stark.usersys.lib;

import app.ui.ItemStatListener;

import com.stark.usersys.lib.oss.ObaCreator;
import com.stark.usersys.lib.oss.OssBucketAccessor;
import com.stark.usersys.lib.user.UserManager;

import stark.common.apis.AccessorCallback;

public class UserOssClient {
    private final ObaCreator creator;
    private final UserManager userManager = new UserManager();

    public UserOssClient(ObaCreator creator) {
        this.creator = creator;
    }

    /** The accessor the creator holds (null before the bucket is known). */
    public static OssBucketAccessor getOss(UserOssClient client) {
        return ObaCreator.getAccessor(client.creator);
    }

    public static UserManager getUserManager(UserOssClient client) {
        return client.userManager;
    }

    /** Hands the accessor (null when the bucket could not be had) to the callback. */
    public static void a(UserOssClient client, AccessorCallback callback, OssBucketAccessor accessor) {
        if (callback != null) {
            callback.onAccessor(accessor);
        }
    }

    public void getAccessor(AccessorCallback callback) {
        OssBucketAccessor accessor = ObaCreator.getAccessor(creator);
        if (accessor != null) {
            a(this, callback, accessor);
            return;
        }
        creator.createAccessor(new ItemStatListener(1, this, callback));
    }
}
