// Stand-in for the user centre's "more" dialog (not served): a dialog whose button click closes it.
package com.stark.usersysui.lib.usercenter;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

public class UserCenterMoreDialog extends Dialog {

    public UserCenterMoreDialog(Context context) {
        super(context);
    }

    public static void handleClick(UserCenterMoreDialog dialog, View view) {
        dialog.dismiss();
    }
}
