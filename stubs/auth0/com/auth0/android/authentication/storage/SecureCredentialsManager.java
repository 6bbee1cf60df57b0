// Stand-in for the Auth0 Android SDK (sign-in service; not rebuilt): the encrypted credentials store. As the plain
// stand-in store it holds no credentials, and it never asks for device authentication.
package com.auth0.android.authentication.storage;

import android.app.Activity;
import android.content.Context;

import com.auth0.android.authentication.AuthenticationAPIClient;

public class SecureCredentialsManager extends CredentialsManager {
    public SecureCredentialsManager(Context context, AuthenticationAPIClient apiClient, Storage storage) {
        super(apiClient, storage);
    }

    public boolean requireAuthentication(Activity activity, int requestCode, String title, String description) {
        return false;
    }

    public boolean checkAuthenticationResult(int requestCode, int resultCode) {
        return false;
    }
}
