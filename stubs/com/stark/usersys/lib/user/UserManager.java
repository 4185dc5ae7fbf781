// Stand-in for the user centre's user manager (not served): keeps the current user; the user centre cannot be reached, so an update fails.
package com.stark.usersys.lib.user;

import androidx.lifecycle.LifecycleOwner;

import com.stark.usersys.lib.oss.ObaCreator;
import com.stark.usersys.lib.user.bean.User;

import stark.common.basic.retrofit.INewReqRetCallback;

public class UserManager {
    private final User user = new User();

    public User getUser() {
        return user;
    }

    public void updateUserInfo(LifecycleOwner owner, User newUser, INewReqRetCallback<Boolean> callback) {
        if (callback != null) {
            callback.onResult(-1, ObaCreator.UNREACHABLE, Boolean.FALSE);
        }
    }
}
