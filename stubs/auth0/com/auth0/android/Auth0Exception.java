// Stand-in for the Auth0 Android SDK (sign-in service; not rebuilt): base exception of the SDK.
package com.auth0.android;

public class Auth0Exception extends RuntimeException {
    public Auth0Exception(String message, Throwable cause) {
        super(message, cause);
    }

    public Auth0Exception(String message) {
        super(message);
    }
}
