package com.sylavel.api.auth;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * The sign-in layer's store on the device (its own preferences file). getUUID is the installation's
 * id, made on first use and kept until the app's data is cleared; analytics sends it as the device id.
 */
public class AuthStorage {
    private final SharedPreferences preferences;

    public AuthStorage(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("auth_storage", Context.MODE_PRIVATE);
    }

    public synchronized String getUUID() {
        String uuid = preferences.getString("uuid", null);
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            preferences.edit().putString("uuid", uuid).apply();
        }
        return uuid;
    }
}
