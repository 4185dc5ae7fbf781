// Stand-in for the user centre's phone login page (not served): sign-in is refused.
package com.stark.usersysui.lib.login;

import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

public class PhoneLoginFragment1 extends Fragment {

    public static void handleClick(PhoneLoginFragment1 fragment, View view) {
        Toast.makeText(view.getContext(), "登录不可用", Toast.LENGTH_SHORT).show();
    }
}
