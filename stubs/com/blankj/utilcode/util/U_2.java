// Stand-in for utilcode's obfuscated ToastUtils name (not served): shows a short toast on the running app.
package com.blankj.utilcode.util;

import android.widget.Toast;

public final class U_2 {

    public static void a(int resId) {
        b(i_2.app().getString(resId));
    }

    public static void b(String text) {
        Toast.makeText(i_2.app(), text, Toast.LENGTH_SHORT).show();
    }
}
