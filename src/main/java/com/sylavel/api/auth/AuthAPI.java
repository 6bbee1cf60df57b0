package com.sylavel.api.auth;

import android.content.Context;

import com.sylavel.au.newsauthapi.auth.pojo.NewsAuProfile;

import lq.AuthManager;

/**
 * The auth library's entry point as the ME app calls it (missing from the tree; written from its callers). The
 * sign-in session it stands for is lq.AuthManager (its log tag is "AuthAPI"), which implements it: getInstance hands
 * out that shared session, once the application has configured it (app.auth.AuthModule), as the handset does.
 */
public interface AuthAPI {

    static AuthAPI getInstance(Context context) {
        return AuthManager.getInitializedInstance(context);
    }

    /** Signed in. */
    boolean isAuthenticated();

    /** The signed-in reader's subscription gives access. */
    boolean isSubscriber();

    /** The signed-in reader (name, think id), or null. */
    NewsAuProfile getUserProfile();

    String getIdToken();

    void logout(Context context);
}
