// Stand-in for the Auth0 Android SDK (sign-in service; not rebuilt): the device's key store failed.
package com.auth0.android.authentication.storage;

public class CryptoException extends RuntimeException {
    public CryptoException(String message) {
        super(message);
    }
}
