// Stand-in for the Auth0 Android SDK (sign-in service; not rebuilt): the authentication API. There is no sign-in
// service here, so renewing a session always fails; the user-info request (userInfo) answers the stand-in user's
// profile (the one user whom the stand-in log-in page signs in).
package com.auth0.android.authentication;

import com.auth0.android.Auth0;
import com.auth0.android.callback.AuthenticationCallback;
import com.auth0.android.provider.WebAuthProvider;
import com.auth0.android.result.Credentials;
import com.auth0.android.result.UserProfile;

public class AuthenticationAPIClient {
    private final Auth0 auth0;

    public AuthenticationAPIClient(Auth0 auth0) {
        this.auth0 = auth0;
    }

    public Request userInfo(String accessToken) {
        return new Request(auth0.getDomain());
    }

    public RenewAuthRequest renewAuth(String refreshToken) {
        return new RenewAuthRequest();
    }

    public static final class RenewAuthRequest {
        public void start(AuthenticationCallback<Credentials> callback) {
            callback.onFailure(new AuthenticationException("Sign-in is not available"));
        }
    }

    public static final class Request {
        private final String domain;

        Request(String domain) {
            this.domain = domain;
        }

        public UserProfile execute() {
            return WebAuthProvider.StandInUser.profile(domain);
        }
    }
}
