// Stand-in for the Auth0 Android SDK (sign-in service; not rebuilt): renamed authentication API client; g(accessToken) is the user-info request, which this
// stand-in refuses (no sign-in service here).
package ae;

import com.auth0.android.authentication.AuthenticationException;

public class a_2 {
    public a_2(zd.a_2 auth0) {
    }

    public Request g(String accessToken) {
        return new Request();
    }

    public static final class Request {
        public ee.a_2 execute() {
            throw new AuthenticationException("Sign-in is not available");
        }
    }
}
