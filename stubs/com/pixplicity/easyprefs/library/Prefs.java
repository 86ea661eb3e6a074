/*
 * Stand-in for EasyPrefs (com.pixplicity.easyprefs:library), whose served version lacks the
 * one-argument getters the app calls. Static preferences over one SharedPreferences file.
 */
package com.pixplicity.easyprefs.library;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public final class Prefs {
    private static SharedPreferences prefs;

    private static SharedPreferences get() {
        if (prefs == null) throw new RuntimeException("Prefs is not initialised: call Prefs.Builder().build()");
        return prefs;
    }

    public static int getInt(String key, int defValue) { return get().getInt(key, defValue); }
    public static int getInt(String key) { return getInt(key, 0); }
    public static boolean getBoolean(String key, boolean defValue) { return get().getBoolean(key, defValue); }
    public static boolean getBoolean(String key) { return getBoolean(key, false); }
    /**
     * Only this one-argument getString is given here; EasyPrefs also offers it with a default and
     * has getLong, getFloat, remove, clear and contains, which this stub lacks.
     */
    public static String getString(String key) { return get().getString(key, ""); }
    public static void putInt(String key, int value) { get().edit().putInt(key, value).apply(); }
    public static void putBoolean(String key, boolean value) { get().edit().putBoolean(key, value).apply(); }
    public static void putString(String key, String value) { get().edit().putString(key, value).apply(); }

    public static final class Builder {
        private Context context;
        private int mode = Context.MODE_PRIVATE;
        private String name;
        private boolean useDefault;

        public Builder setContext(Context context) { this.context = context; return this; }
        public Builder setMode(int mode) { this.mode = mode; return this; }
        public Builder setPrefsName(String name) { this.name = name; return this; }
        public Builder setUseDefaultSharedPreference(boolean useDefault) { this.useDefault = useDefault; return this; }

        public void build() {
            if (context == null) throw new RuntimeException("Prefs.Builder needs a context");
            prefs = useDefault ? PreferenceManager.getDefaultSharedPreferences(context)
                    : context.getSharedPreferences(name == null ? context.getPackageName() : name, mode);
        }
    }
}
