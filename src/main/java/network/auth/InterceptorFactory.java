package network.auth;

import android.content.Context;

import app.comments5.CommentsAuthenticator;

import okhttp3.Interceptor;

/**
 * Factory for the re-auth interceptor built from a context and authenticator.
 */
public abstract class InterceptorFactory implements xy.c_2 {

    public static Interceptor createInterceptor(Context context, CommentsAuthenticator commentsAuthenticator) {
        return xy.b_2.c(ApiModule.INSTANCE.createReAuthInterceptor(context, commentsAuthenticator));
    }
}
