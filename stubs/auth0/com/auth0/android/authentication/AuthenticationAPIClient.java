// Stand-in for the Auth0 Android SDK (sign-in service; not rebuilt): the authentication API. There is no sign-in
// service here, so renewing a session always fails.
package com.auth0.android.authentication;

import com.auth0.android.Auth0;
import com.auth0.android.callback.AuthenticationCallback;
import com.auth0.android.result.Credentials;

public class AuthenticationAPIClient {
    public AuthenticationAPIClient(Auth0 auth0) {
    }

    public RenewAuthRequest renewAuth(String refreshToken) {
        return new RenewAuthRequest();
    }

    public static final class RenewAuthRequest {
        public void start(AuthenticationCallback<Credentials> callback) {
            callback.onFailure(new AuthenticationException("Sign-in is not available"));
        }
    }
}
