// Stand-in for the user centre's user bean (not served): the head image URL, copied before an update.
package com.stark.usersys.lib.user.bean;

public class User {
    public String head_url;

    public User copy() {
        User user = new User();
        user.head_url = head_url;
        return user;
    }
}
