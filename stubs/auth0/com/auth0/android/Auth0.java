// Stand-in for the Auth0 Android SDK (sign-in service; not rebuilt): the Auth0 account (client id and domain) the
// sign-in layer (lq.AuthManager) and the ME app's credentials manager (com.sylavel.api.auth.AuthCredentialsManager)
// are built with; getInstance(clientId, domain) creates one.
package com.auth0.android;

public class Auth0 {
    private final String clientId;
    private final String domain;

    public Auth0(String clientId, String domain) {
        this.clientId = clientId;
        this.domain = domain;
    }

    public static Auth0 getInstance(String clientId, String domain) {
        return new Auth0(clientId, domain);
    }

    public String getClientId() {
        return clientId;
    }

    public String getDomain() {
        return domain;
    }
}
