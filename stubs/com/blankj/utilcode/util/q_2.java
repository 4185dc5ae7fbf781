// Stand-in for utilcode's obfuscated PathUtils name (not served): the running app's internal files path.
package com.blankj.utilcode.util;

public final class q_2 {

    public static String b() {
        return i_2.app().getFilesDir().getAbsolutePath();
    }
}
