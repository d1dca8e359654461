/*
 * Thin static wrappers over one private preferences file named "config". Each call looks the file
 * up again through the given Context. Reads return the caller's default when a key is absent.
 * Writes store a single key with apply(), which updates the in-memory copy at once and saves to
 * disk in the background.
 */
package fenvito.zhongli.com.wook2.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 保存在设备上的小配置（推送注册 id、是否同意用户协议等），存于 "config" 文件。
 */
public class SharedPreferencesUtils {
    private static final String NAME = "config";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key, String defValue) {
        return sp(context).getString(key, defValue);
    }

    public static void saveString(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return sp(context).getBoolean(key, defValue);
    }

    public static void saveBoolean(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }
}
