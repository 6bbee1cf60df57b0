// Stand-in for the Auth0 Android SDK (sign-in service; not rebuilt): renamed WebAuthProvider; d(account) starts the browser login builder (d = scheme,
// e = scope, b = audience, c = parameters, a = start). The stand-in refuses every login.
package com.auth0.android.provider;

import android.content.Context;

import com.auth0.android.authentication.AuthenticationException;
import com.auth0.android.result.Credentials;

import java.util.Map;

public final class n_2 {
    private n_2() {
    }

    public static Builder d(zd.a_2 account) {
        return new Builder();
    }

    public static final class Builder {
        public Builder d(String scheme) {
            return this;
        }

        public Builder e(String scope) {
            return this;
        }

        public Builder b(String audience) {
            return this;
        }

        public Builder c(Map<String, ?> parameters) {
            return this;
        }

        public void a(Context context, ce.a_2<Credentials, AuthenticationException> callback) {
            callback.a(new AuthenticationException("Sign-in is not available"));
        }
    }
}
