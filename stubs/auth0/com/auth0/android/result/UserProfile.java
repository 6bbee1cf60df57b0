// Stand-in for the Auth0 Android SDK (sign-in service; not rebuilt): the signed-in user's profile as the
// sign-in layer's Profile reads it (its fields and the extra, provider-specific values).
package com.auth0.android.result;

import java.util.Collections;
import java.util.Map;

public class UserProfile {
    private final String id;
    private final String name;
    private final String nickname;
    private final String pictureURL;
    private final String email;
    private final String givenName;
    private final String familyName;
    private final Map<String, Object> extraInfo;

    /**
     * The constructor takes eight values, fewer than the SDK's, which also takes email
     * verification, a creation date, identities and user and app metadata.
     */
    public UserProfile(String id, String name, String nickname, String pictureURL, String email, String givenName,
                       String familyName, Map<String, Object> extraInfo) {
        this.id = id;
        this.name = name;
        this.nickname = nickname;
        this.pictureURL = pictureURL;
        this.email = email;
        this.givenName = givenName;
        this.familyName = familyName;
        this.extraInfo = extraInfo != null ? extraInfo : Collections.<String, Object>emptyMap();
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPictureURL() {
        return pictureURL;
    }

    public String getEmail() {
        return email;
    }

    public String getGivenName() {
        return givenName;
    }

    public String getFamilyName() {
        return familyName;
    }

    public Map<String, Object> getExtraInfo() {
        return extraInfo;
    }
}
