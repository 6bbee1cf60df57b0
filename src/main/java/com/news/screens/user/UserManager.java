package com.news.screens.user;

import android.content.Context;
import android.content.SharedPreferences;

import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * Access to the current user, their preferences and access level, and login and logout.
 */
public interface UserManager {
    /**
     * @return True if a user is currently logged in, false otherwise
     */
    boolean isLoggedIn();

    /**
     * @return Info about the currently logged in user or an error if no user is logged in
     */
    Observable<User> getUser();

    /**
     * @return User specific preferences or an error if no user is logged in
     */
    SharedPreferences getUserPreferences();

    /**
     * @return Access Level for the currently logged in user or an error if no user is logged in
     */
    Single<Integer> getUserAccessLevel();

    /**
     * @return True if the user logged in successfully, false otherwise
     */
    Single<Boolean> login(Context context, String username, String password);

    /**
     * @return True if the user logged out successfully, false otherwise
     */
    Single<Boolean> logout();
}
