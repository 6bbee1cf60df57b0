/*
 * Thin wrapper over the app's SharedPreferences file named after the package. Each put opens an
 * editor, writes one value and applies it in the background. Each check reads with a fixed default
 * (empty string, false or 0), or with the caller's default in the Default variants.
 */
package com.helper;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * To store content of preferences and retrieve to re-use SharedPreference instead of set multiple
 * time, meanwhile, creating it
 *
 */

public class Preferences {
    private SharedPreferences preferences;
    /**
     * Reassigned by every put, so it carries no state from one call to the next.
     */
    private SharedPreferences.Editor editor;
    private Context context;

    public Preferences(Context context) {
        this.context = context;
        // The file name depends only on the package, so separate instances read and write the same
        // keys.
        preferences = this.context.getSharedPreferences(this.context.getPackageName(),
                Context.MODE_PRIVATE);
    }

    public void putString(String field, String value) {
        editor = preferences.edit();
        editor.putString(field, value);
        editor.apply();
    }

    public void putInt(String field, int value) {
        editor = preferences.edit();
        editor.putInt(field, value);
        editor.apply();
    }

    public void putBoolean(String field, boolean value) {
        editor = preferences.edit();
        editor.putBoolean(field, value);
        editor.apply();
    }

    public String checkString(String field) {
        return preferences.getString(field, "");

    }

    public String checkStringDefault(String field, String defaultValue) {
        return preferences.getString(field, defaultValue);
    }

    public boolean checkBoolean(String field) {
        return preferences.getBoolean(field, false);
    }

    public boolean checkBooleanDefault(String field, boolean defaultValue) {
        return preferences.getBoolean(field, defaultValue);
    }

    public int checkInt(String field) {
        return preferences.getInt(field, 0);
    }

    public int checkIntDefault(String field, int defaultValue) {
        return preferences.getInt(field, defaultValue);
    }
}
