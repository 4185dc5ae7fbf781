// Stand-in for utilcode's obfuscated SPUtils name (not served): string get/put on one preferences file of the running app.
package com.blankj.utilcode.util;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

public final class i_2 {

    private static final String DEFAULT_NAME = "spUtils";

    private final String name;

    public i_2(String name) {
        this.name = name;
    }

    /**
     * The preferences are looked up on each call, so they always belong to the running application.
     */
    private SharedPreferences sp() {
        return app().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public String getString(String key) {
        return sp().getString(key, "");
    }

    public void b(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public static void K(String key, String value) {
        new i_2(DEFAULT_NAME).b(key, value);
    }

    public static void L(String key, String value) {
        new i_2(DEFAULT_NAME).b(key, value);
    }

    public static String z(String key) {
        return new i_2(DEFAULT_NAME).getString(key);
    }

    static Application app() {
        try {
            Object current = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            if (current != null) {
                return (Application) current;
            }
        } catch (Exception ignored) {
        }
        return Utils.getApp();
    }
}
