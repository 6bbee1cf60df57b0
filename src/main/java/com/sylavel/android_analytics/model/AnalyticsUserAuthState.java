/*
 * Tracks a user's authentication state and customer ID for analytics. The no-argument constructor
 * starts anonymous with ID "0", which getCustomerId treats as unknown: while the ID is still "0",
 * each call asks AuthManager for the signed-in profile and, if there is one, stores its ThinkId in
 * place of "0".
 */
package com.sylavel.android_analytics.model;

import android.content.Context;

import com.sylavel.au.newsauthapi.auth.pojo.NewsAuProfile;

import lq.AuthManager;

public class AnalyticsUserAuthState {

    public AnalyticsUserAuthState() {
        this("0", AnalyticsUserAuthState.AuthState.ANONYMOUS);
    }

    public AnalyticsUserAuthState(String customerId, AuthState state) {
        mCustomerId = customerId;
        mState = state;
    }

    private AuthState mState;
    private String mCustomerId;

    public void setState(AuthState state) { this.mState = state; }
    public void setCustomerId(String customerId) { this.mCustomerId = customerId; }

    public AuthState getState() { return mState; }
    public String getCustomerId(Context context)
    {
        if (mCustomerId.equals("0")) {
            NewsAuProfile profile = AuthManager.getSharedInstance(context).getProfile();
            if (profile != null) {
                mCustomerId = profile.getThinkId();
            }
        }

        return mCustomerId;
    }



    public enum AuthState
    {
        ANONYMOUS("anonymous"), REGISTERED("registered"), SUBSCRIBER("subscriber"),
        SUPER_COACH_ONLY_GOLD("Gold or masthead subscriber"), SUPER_COACH_ONLY_REGISTERED("Registered");

        private final String mAuthState;

        /**
         * Returns the label set by the constructor; the two SUPER_COACH_ONLY labels are not
         * lowercased like the first three.
         */
        public String getUserAuthenticationState() {
            return mAuthState;
        }

        private AuthState(String value) {
            mAuthState = value;
        }
    }

}
