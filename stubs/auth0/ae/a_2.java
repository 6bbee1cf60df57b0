// Stand-in for the Auth0 Android SDK (sign-in service; not rebuilt): renamed authentication API client; g(accessToken) is the user-info request,
// which answers the stand-in user's profile (the one user whom the stand-in log-in page signs in).
package ae;

import com.auth0.android.provider.n_2;

public class a_2 {
    private final zd.a_2 auth0;

    public a_2(zd.a_2 auth0) {
        this.auth0 = auth0;
    }

    public Request g(String accessToken) {
        return new Request(auth0.getDomain());
    }

    public static final class Request {
        private final String domain;

        Request(String domain) {
            this.domain = domain;
        }

        public ee.a_2 execute() {
            return n_2.StandInUser.profile(domain);
        }
    }
}
