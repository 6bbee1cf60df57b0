package com.sylavel.api.auth.activity;

import android.os.Bundle;

import lq.AuthManager;

import com.auth0.android.provider.RedirectActivity;

/**
 * Primary purpose is to handle the redirect back into the application flow.
 * <p>
 * Must be declared in the AndroidManifest.xml file to be used.
 */
public final class AuthRedirectActivity extends RedirectActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The redirect is reported to AuthApi before the superclass handles the intent, so AuthApi
        // learns of it before RedirectActivity acts on the result.
        AuthManager.Companion.getSharedInstance(getApplicationContext()).handleRedirect();
        super.onCreate(savedInstanceState);
    }
}
