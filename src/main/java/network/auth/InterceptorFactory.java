/*
 * Dagger factory helper that gets a re-authentication interceptor from ApiModule for the given
 * context and authenticator, and rejects a null result.
 */
package network.auth;

import android.content.Context;

import app.comments5.CommentsAuthenticator;

import okhttp3.Interceptor;

public abstract class InterceptorFactory implements dagger.internal.Factory {

    public static Interceptor createInterceptor(Context context, CommentsAuthenticator commentsAuthenticator) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.createReAuthInterceptor(context, commentsAuthenticator));
    }
}
