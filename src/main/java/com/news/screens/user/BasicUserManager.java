/*
 * Single fixed-user UserManager: each user lookup resolves to the constant id default_user, and
 * the user always counts as logged in with access level 1. login and logout emit false without
 * using their arguments. The paywall manager is stored only to be handed back by its getter.
 */
package com.news.screens.user;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.news.screens.paywall.PaywallManager;

import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * Manages user actions
 */
public class BasicUserManager implements UserManager {
    public static final String USER_PREFERENCES_PREFIX = ".user_preferences";
    private final Application application;
    private final PaywallManager paywallManager;

    public BasicUserManager(Application application,
                            PaywallManager paywallManager) {
        this.application = application;
        this.paywallManager = paywallManager;
    }

    @Override
    public boolean isLoggedIn() {
        return true;
    }

    @Override
    public Observable<User> getUser() {
        String id = getUserId();
        // Emits one user with an empty display name.
        return Observable.just(new BasicUser(id, ""));
    }

    @Override
    public SharedPreferences getUserPreferences() {
        // The constant is appended after the id, so every caller gets the same private preferences
        // file, default_user.user_preferences.
        return application.getSharedPreferences(getUserId() + USER_PREFERENCES_PREFIX, Context.MODE_PRIVATE);
    }

    @Override
    public Single<Integer> getUserAccessLevel() {
        return Single.just(1);
    }

    @Override
    public Single<Boolean> login(Context context, String username, String password) {
        return Single.just(false);
    }

    @Override
    public Single<Boolean> logout() {
        return Single.just(false);
    }

    public PaywallManager getPaywallManager() {
        return paywallManager;
    }

    private String getUserId() {
        return "default_user";
    }
}
