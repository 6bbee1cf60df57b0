// Stand-in for the Auth0 Android SDK (sign-in service; not rebuilt): the tokens of a signed-in user, under the renamed getters the app calls
// (a = accessToken, b = expiresAt, c = idToken, d = refreshToken, e = scope, f = type).
package com.auth0.android.result;

import java.util.Date;

public class Credentials {
    private final String idToken;
    private final String accessToken;
    private final String type;
    private final String refreshToken;
    private final Date expiresAt;
    private final String scope;

    public Credentials(String idToken, String accessToken, String type, String refreshToken, Date expiresAt, String scope) {
        this.idToken = idToken;
        this.accessToken = accessToken;
        this.type = type;
        this.refreshToken = refreshToken;
        this.expiresAt = expiresAt;
        this.scope = scope;
    }

    public String a() {
        return accessToken;
    }

    public Date b() {
        return expiresAt;
    }

    public String c() {
        return idToken;
    }

    /** c() under the name the login screen reads. */
    public String getIdToken() {
        return idToken;
    }

    public String d() {
        return refreshToken;
    }

    public String e() {
        return scope;
    }

    public String f() {
        return type;
    }
}
