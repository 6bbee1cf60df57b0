// Stand-in for the Auth0 Android SDK (sign-in service; not rebuilt): a failure of the credentials store.
package com.auth0.android.authentication.storage;

import com.auth0.android.Auth0Exception;

public class CredentialsManagerException extends Auth0Exception {
    public CredentialsManagerException(String message) {
        super(message);
    }

    /** Whether the device's key store can't be used (never, for the stand-in). */
    public boolean isDeviceIncompatible() {
        return false;
    }
}
