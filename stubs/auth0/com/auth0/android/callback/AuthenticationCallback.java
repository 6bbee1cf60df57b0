// Stand-in for the Auth0 Android SDK (sign-in service; not rebuilt): the callback of an authentication request.
package com.auth0.android.callback;

import com.auth0.android.authentication.AuthenticationException;

public interface AuthenticationCallback<T> extends BaseCallback<T, AuthenticationException> {
}
