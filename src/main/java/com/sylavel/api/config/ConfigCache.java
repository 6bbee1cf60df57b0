/*
 * Stores one configuration object as a JSON string under a single key in a private preferences
 * file, using Gson to convert it on save and load. The Context is held weakly, so once it is gone
 * every read returns null and clear and save do nothing.
 */
package com.sylavel.api.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.lang.ref.WeakReference;

public class ConfigCache {
    private WeakReference contextRef;
    private Gson gson;

    public ConfigCache(Context context) {
        // The application context is stored rather than the one passed in. The weak reference can
        // still be cleared, so every method reads it again.
        this.contextRef = new WeakReference(context.getApplicationContext());
        this.gson = new Gson();
    }

    private SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("config_cache", 0);
    }

    public Object loadConfig(Class config) {
        String cachedJson = getCachedJson();
        if (cachedJson != null) {
            try {
                return this.gson.fromJson(cachedJson, config);
            } catch (JsonSyntaxException e) {
                return null;
            }
        }
        return null;
    }

    public String getCachedJson() {
        String string;
        Context context = (Context) this.contextRef.get();
        if (context != null) {
            string = getPreferences(context).getString("pref_key_config", (String) null);
        } else {
            string = null;
        }
        return string;
    }

    public void clear() {
        Context context = (Context) this.contextRef.get();
        if (context != null) {
            SharedPreferences.Editor editor = getPreferences(context).edit();
            editor.remove("pref_key_config");
            // commit writes synchronously, so the entry is gone before clear returns.
            editor.commit();
        }
    }

    public void save(Object object) {
        Context context = (Context) this.contextRef.get();
        if (context != null) {
            SharedPreferences.Editor editor = getPreferences(context).edit();
            editor.putString("pref_key_config", this.gson.toJson(object));
            editor.commit();
        }
    }
}
