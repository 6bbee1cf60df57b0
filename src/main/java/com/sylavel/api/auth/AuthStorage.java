package com.sylavel.api.auth;

import android.content.Context;
import android.content.SharedPreferences;

import com.auth0.android.result.Credentials;
import com.auth0.android.result.UserProfile;
import com.google.gson.Gson;

import java.util.UUID;

/**
 * The sign-in layer's store on the device (its own preferences file). getUUID is the installation's
 * id, made on first use and kept until the app's data is cleared; analytics sends it as the device id.
 */
public class AuthStorage implements com.auth0.android.authentication.storage.Storage {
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

    /** The last subscription status the entitlement check (blaize.BlaizeRepository) stored. */
    public synchronized void setSubscriptionStatus(boolean isSubscriber) {
        preferences.edit().putBoolean("is_subscriber", isSubscriber).apply();
    }

    public synchronized boolean isSubscriber() {
        return preferences.getBoolean("is_subscriber", false);
    }

    // The ME app's sign-in session (com.sylavel.api.auth.AuthCredentialsManager): its tokens, when they expire, when the
    // reader signed in, the profile, the push contact key, and whether the plain credentials store replaced the secure one.

    public synchronized boolean isCredentialsManagerLegacy() {
        return preferences.getBoolean("credentials_manager_legacy", false);
    }

    public synchronized void setUseLegacyCredentialsManager(boolean legacy) {
        preferences.edit().putBoolean("credentials_manager_legacy", legacy).apply();
    }

    public synchronized void setCredentials(Credentials credentials) {
        setIdToken(credentials.getIdToken());
        setRefreshToken(credentials.getRefreshToken());
        setTokenExpiresAt(credentials.getExpiresAt() != null ? credentials.getExpiresAt().getTime() : null);
    }

    public synchronized void clearCredentials() {
        preferences.edit().remove("id_token").remove("refresh_token").remove("token_expires_at").remove("authenticated_at")
                .remove("user_profile").apply();
    }

    public synchronized void setIdToken(String idToken) {
        preferences.edit().putString("id_token", idToken).apply();
    }

    public synchronized String getIdToken() {
        return preferences.getString("id_token", null);
    }

    public synchronized void setRefreshToken(String refreshToken) {
        preferences.edit().putString("refresh_token", refreshToken).apply();
    }

    public synchronized String getRefreshToken() {
        return preferences.getString("refresh_token", null);
    }

    public synchronized void setTokenExpiresAt(Long expiresAt) {
        if (expiresAt == null) {
            preferences.edit().remove("token_expires_at").apply();
        } else {
            preferences.edit().putLong("token_expires_at", expiresAt).apply();
        }
    }

    public synchronized Long getTokenExpiresAt() {
        return preferences.contains("token_expires_at") ? preferences.getLong("token_expires_at", 0L) : null;
    }

    /** True when no expiry is known or it has passed. */
    public synchronized boolean isTokenExpired() {
        Long expiresAt = getTokenExpiresAt();
        return expiresAt == null || expiresAt <= System.currentTimeMillis();
    }

    public synchronized void setAuthenticatedNow() {
        preferences.edit().putLong("authenticated_at", System.currentTimeMillis()).apply();
    }

    public synchronized long getAuthenticatedAt() {
        return preferences.getLong("authenticated_at", 0L);
    }

    public synchronized void setUserProfile(UserProfile userProfile) {
        preferences.edit().putString("user_profile", userProfile != null ? new Gson().toJson(userProfile) : null).apply();
    }

    public synchronized UserProfile getUserProfile() {
        String json = preferences.getString("user_profile", null);
        return json != null ? new Gson().fromJson(json, UserProfile.class) : null;
    }

    public synchronized void setMcContactKey(String key) {
        preferences.edit().putString("mc_contact_key", key).apply();
    }

    public synchronized String getMcContactKey() {
        return preferences.getString("mc_contact_key", null);
    }
}
