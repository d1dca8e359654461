package cn.droidlover.xdroidmvp.cache;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for XDroidMvp's key-value store, written from this project's callers: the stored user
 * and settings. Values live in the Android SharedPreferences of the running application, found
 * through ActivityThread.currentApplication() so that getInstance() needs no context (a new
 * application, as each Robolectric test makes, gets its own store).
 */
public class SharedPref {
    private static final String NAME = "xdroidmvp_shared_pref";
    private static SharedPref instance;

    private final Application application;
    private final SharedPreferences prefs;

    private SharedPref(Application application) {
        this.application = application;
        prefs = application.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static synchronized SharedPref getInstance() {
        Application app = currentApplication();
        if (instance == null || instance.application != app) {
            instance = new SharedPref(app);
        }
        return instance;
    }

    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no running application", e);
        }
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public void remove(String key) {
        prefs.edit().remove(key).apply();
    }

    public void clear() {
        prefs.edit().clear().apply();
    }
}
