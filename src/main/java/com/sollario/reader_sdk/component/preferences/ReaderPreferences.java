/*
 * Static helpers for Android SharedPreferences files opened in private mode from a context kept in
 * a static field. The "internal_preferences" and "user_preferences" files get shortcut add and
 * remove methods. The internal file also has a getter, and the user file has getUserPrefs.
 * setContext must run before any other call, because each one goes through getContext. Writes use
 * apply, which updates memory at once and writes to disk in the background.
 */
package com.sollario.reader_sdk.component.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

public class ReaderPreferences {

    /**
     * One context is shared by every caller. The last setContext call wins.
     */
    protected static Context mContext;

    public static void addInternalPref(String key, Object value){
        addPref("internal_preferences",key,value);
    }

    /**
     * Chooses the typed put from the runtime class of value. A null value or an unlisted type such
     * as Double throws UnsupportedOperationException before any edit is applied.
     */
    public static void addPref(SharedPreferences prefs, String key, Object value){
        SharedPreferences.Editor editor = prefs.edit();
        if(value instanceof String){
            editor.putString(key, (String)value);
        }else if(value instanceof Integer){
            editor.putInt(key, (Integer)value);
        }else if(value instanceof Float){
            editor.putFloat(key, (Float)value);
        }else if(value instanceof Long){
            editor.putLong(key, (Long)value);
        }else if(value instanceof Boolean){
            editor.putBoolean(key, (Boolean)value);
        }else if(value instanceof Set){
            editor.putStringSet(key, (Set<String>)value);
        }else{
            throw new UnsupportedOperationException();
        }
        editor.apply();
    }

    public static void addPref(String preferenceName, String key, Object value) {
        addPref(getPrefs(preferenceName), key, value);
    }

    public static void addUserPref(String key, Object value){
        addPref("user_preferences",key,value);
    }

    /** Deletes all stored preferences of the given name**/
    public static void clearPrefs(String preferenceName){
        // Opening by name creates the file if needed, so clearing a file that does not exist just
        // leaves an empty one.
        SharedPreferences prefs = getContext().getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
        if(prefs != null)
            prefs.edit().clear().apply();
    }

    private static Context getContext(){
        return mContext;
    }

    /**
     * Gets the internal shared preferences of the reader.
     * @return internal Shared Preferences.
     */
    public static SharedPreferences getInternalPrefs(){
        return getPrefs("internal_preferences");
    }

    public static SharedPreferences getPrefs(String preferenceName){
        return getContext().getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
    }

    public static SharedPreferences getUserPrefs(){
        return getPrefs("user_preferences");
    }


    public static void removeInternalPref(String key){
        removePref("internal_preferences",key);
    }

    /**
     * Removing a key that is not present changes nothing.
     */
    public static void removePref(String sharedPref, String key) {
        getPrefs(sharedPref).edit().remove(key).apply();
    }

    public static void removeUserPref(String key){
        removePref("user_preferences",key);
    }

    public static void setContext(Context context){
        mContext = context;
    }
}
