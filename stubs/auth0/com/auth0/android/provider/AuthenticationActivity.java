// Stand-in for the Auth0 Android SDK (sign-in service; not rebuilt): the service's log-in page, opened by WebAuthProvider on the authorize address.
// It shows the stand-in user and a "Log in" button; logging in redirects to the address's redirect_uri with a code and the state, as
// the service does (the app's redirect activity, from its manifest, receives it). Closing the page without logging in cancels the login.
package com.auth0.android.provider;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;
import java.util.UUID;

public class AuthenticationActivity extends Activity {
    private boolean loggedIn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        TextView user = new TextView(this);
        user.setText(WebAuthProvider.StandInUser.NAME + " (" + WebAuthProvider.StandInUser.EMAIL + ")");
        Button logIn = new Button(this);
        logIn.setText("Log in");
        logIn.setOnClickListener(v -> logIn());
        page.addView(user);
        page.addView(logIn);
        setContentView(page);
    }

    private void logIn() {
        Uri authorize = getIntent().getData();
        Uri redirect = Uri.parse(authorize.getQueryParameter("redirect_uri")).buildUpon()
                .appendQueryParameter("code", UUID.randomUUID().toString())
                .appendQueryParameter("state", authorize.getQueryParameter("state")).build();
        Intent back = new Intent(Intent.ACTION_VIEW, redirect).addCategory(Intent.CATEGORY_BROWSABLE).setPackage(getPackageName());
        // The system hands the redirect to the app's activity that claims it
        List<ResolveInfo> receivers = getPackageManager().queryIntentActivities(back, 0);
        if (!receivers.isEmpty()) {
            back.setClassName(getPackageName(), receivers.get(0).activityInfo.name);
        }
        loggedIn = true;
        startActivity(back);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (!loggedIn) {
            WebAuthProvider.cancel(getIntent().getData().getQueryParameter("state"));
        }
    }
}
