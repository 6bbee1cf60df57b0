package com.sylavel.handset.utils;

import com.sylavel.au.newsauthapi.auth.pojo.NewsAuProfile;

import authmodel.AuthState;
import lq.AuthManager;

/**
 * The signed-in reader as the application hands it out (BaseApplication.userManager): push
 * registration takes the current user's id as its contact key.
 */
public class UserManager {

    /**
     * The auth state as AppUtils.postAuthState posts it: the subscription level, and the profile's
     * id while someone is signed in (null otherwise).
     */
    public AuthState getCurrentUser() {
        AuthManager authManager = AuthManager.getSharedInstance();
        boolean loggedIn = authManager.isLoggedIn();
        AuthState state = new AuthState(!loggedIn ? AuthState.SubscriptionLevel.LOG_OUT
                : authManager.isPremium() ? AuthState.SubscriptionLevel.FULL_SUBSCRIBER
                : AuthState.SubscriptionLevel.REGISTERED_USER);
        NewsAuProfile profile = authManager.getProfile();
        if (loggedIn && profile != null) {
            state.setUserId(profile.getId());
            state.setAccessToken(authManager.getAccessToken());
        }
        return state;
    }
}
