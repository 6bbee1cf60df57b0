package app.comments5;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

public interface CommentsAuthenticator {
    String getToken();

    boolean isValidToken(String token);

    String getUserId();

    /** The signed-in reader's name as the comment pages show it ("" when signed out). */
    String getUserName();

    /**
     * Suspending call: the last argument is the continuation the result is resumed on.
     */
    Object performLogin(FragmentActivity activity, String origin, boolean flag, kotlin.coroutines.Continuation continuation);

    Object fetchCredentials(Context context, kotlin.coroutines.Continuation<? super CommentsCredentials> continuation);
}
