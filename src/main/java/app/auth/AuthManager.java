/*
 * Declares the authentication operations the app relies on: starting a login screen, checking
 * sign-in and subscriber status, reading the profile, and a login written as a Kotlin suspend
 * function. The nested class fills in performLogin's default arguments for Java callers.
 */
package app.auth;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.sylavel.au.newsauthapi.auth.model.ProfileContent;

import kotlin.coroutines.Continuation;

public interface AuthManager {

    void launchLogin(Activity activity);
    boolean isAuthenticated();
    ProfileContent getProfile();
    Object performLogin(FragmentActivity activity, boolean marketingOptIn, String collectionId, Boolean acceptTerms, Continuation completion);

    boolean isSubscriber();

    abstract class AuthManagerDefaults {
        /**
         * Mask bit 4 resets collectionId to null and bit 8 resets acceptTerms to false, so a mask
         * of 12 resets both; a non-null handler throws.
         */
        public static Object performLogin$default(AuthManager authManager, FragmentActivity activity, boolean marketingOptIn, String collectionId, Boolean acceptTerms, Continuation completion, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: performLogin");
            } else {
                if ((mask & 4) != 0) {
                    collectionId = null;
                }

                if ((mask & 8) != 0) {
                    acceptTerms = false;
                }

                return authManager.performLogin(activity, marketingOptIn, collectionId, acceptTerms, completion);
            }
        }
    }
}
