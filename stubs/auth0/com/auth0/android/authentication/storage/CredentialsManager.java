// Stand-in for the Auth0 Android SDK (sign-in service; not rebuilt): the credentials store. No sign-in service is
// here, so it holds no credentials: reading them always fails and none are valid.
package com.auth0.android.authentication.storage;

import com.auth0.android.authentication.AuthenticationAPIClient;
import com.auth0.android.callback.BaseCallback;
import com.auth0.android.result.Credentials;

public class CredentialsManager {
    public CredentialsManager(AuthenticationAPIClient apiClient, Storage storage) {
    }

    public void getCredentials(BaseCallback<Credentials, CredentialsManagerException> callback) {
        callback.onFailure(new CredentialsManagerException("No Credentials were previously set."));
    }

    public void saveCredentials(Credentials credentials) {
    }

    public boolean hasValidCredentials() {
        return false;
    }

    public void clearCredentials() {
    }
}
