// Stand-in for the Auth0 Android SDK (sign-in service; not rebuilt): where a credentials manager keeps its values.
package com.auth0.android.authentication.storage;

public interface Storage {
}
