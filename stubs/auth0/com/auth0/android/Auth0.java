// Stand-in for the Auth0 Android SDK (sign-in service; not rebuilt): the Auth0 account the ME app's credentials
// manager (com.sylavel.api.auth.AuthCredentialsManager) is built with.
package com.auth0.android;

public class Auth0 {
}
