/*
 * Contract for authentication: login and logout, session checks, token refresh and
 * re-authentication, plus synchronous reads of the ID token, user name, subscriber flag and
 * authentication status. Methods that take a Continuation are Kotlin suspend functions seen from
 * Java; isLoggedIn exposes login state as a Flow.
 */
package com.sylavel.torvitec.interfaces;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

public interface AuthRepository {
    void cancelAuthInProgress();

    Object checkAuthSession(Continuation<? super Unit> continuation);

    void clearUserSession(FragmentActivity activity);

    String getIdToken();

    String getUserName();

    void handleLoginFailed();

    boolean isAuthenticated();

    Flow isLoggedIn();

    boolean isSubscriber();

    /**
     * source and forceLogin are passed through to the implementation, and the suspended result is
     * a Boolean.
     */
    Object performLogin(FragmentActivity activity, String source, boolean forceLogin,
                                                   Continuation<? super Boolean> continuation);

    Object performLogout(Activity activity, Continuation<? super Unit> continuation);

    Object reAuthenticateUser(Continuation<? super Unit> continuation);

    Object refreshToken(Continuation<? super Unit> continuation);

    void setContactKey();
}
