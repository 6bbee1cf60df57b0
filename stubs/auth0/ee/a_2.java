// Stand-in for the Auth0 Android SDK (sign-in service; not rebuilt): renamed user profile returned by the token-info request
// (com.auth0.android.result.UserProfile, which newsauthapi's Profile reads under its real name).
package ee;

import java.util.Map;

public class a_2 extends com.auth0.android.result.UserProfile {
    public a_2(String id, String name, String nickname, String pictureURL, String email, String givenName,
               String familyName, Map<String, Object> extraInfo) {
        super(id, name, nickname, pictureURL, email, givenName, familyName, extraInfo);
    }
}
