// Stand-in for the Auth0 Android SDK (sign-in service; not rebuilt): receives the log-in page's redirect back to the app (the app declares
// it, or its subclass, for its redirect address) and hands the result to the waiting login.
package com.auth0.android.provider;

import android.app.Activity;
import android.os.Bundle;

public class RedirectActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebAuthProvider.resume(getIntent());
        finish();
    }
}
