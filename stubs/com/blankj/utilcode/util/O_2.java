// Stand-in for utilcode's obfuscated TimeUtils name (not served): hands on to the real TimeUtils.
package com.blankj.utilcode.util;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

public final class O_2 {

    /** Read by one caller into an unused local; nothing sets it. */
    public static format.TimeFormat a;

    public static SimpleDateFormat a(String pattern) {
        return TimeUtils.getSafeDateFormat(pattern);
    }

    public static String b(long millis, DateFormat format) {
        return TimeUtils.millis2String(millis, format);
    }
}
