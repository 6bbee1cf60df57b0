/*
 * Drives a full sign-in. AuthActivity is started, and the test polls until it launches the auth
 * library's AuthenticationActivity, then runs that page and clicks its last view. The redirect
 * intent the page starts is fed into AuthRedirectActivity. A second poll waits until AuthActivity
 * is finishing and checks its result code.
 */
package com.sylavel.api.auth.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.auth0.android.provider.AuthenticationActivity;
import com.sylavel.handset.BaseApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The auth library's log-in screen: it runs the sign-in service's page and closes with RESULT_OK once the reader has logged in. */
@RunWith(RobolectricTestRunner.class)
public class AuthActivityTest {

    @Test
    public void loggingInOnTheServicesPageClosesTheScreenSignedIn() throws Exception {
        // The app's auth module sets the sign-in session up, as the start does
        ((BaseApplication) RuntimeEnvironment.getApplication()).getComponent().getAuthManager();
        ActivityController<AuthActivity> auth = Robolectric.buildActivity(AuthActivity.class).setup();

        Intent page = null;
        long deadline = System.currentTimeMillis() + 20_000;
        // The page is launched asynchronously, so the main looper is idled in 100 ms slices and
        // the started-activity queue checked each round, up to 20 s of wall time. The short sleep
        // gives background threads time between rounds.
        while (page == null && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            page = shadowOf(auth.get()).getNextStartedActivity();
            Thread.sleep(20);
        }
        assertNotNull("no log-in page was opened", page);
        AuthenticationActivity logIn = Robolectric.buildActivity(AuthenticationActivity.class, page).setup().get();
        ViewGroup content = (ViewGroup) ((ViewGroup) logIn.findViewById(android.R.id.content)).getChildAt(0);
        // The last child of the page's content view is clicked; the test relies on that child
        // being the page's log-in control.
        content.getChildAt(content.getChildCount() - 1).performClick();
        // The intent the log-in page starts next is delivered to AuthRedirectActivity, which
        // completes the redirect leg that AuthActivity waits on.
        Robolectric.buildActivity(AuthRedirectActivity.class, shadowOf(logIn).getNextStartedActivity()).setup();

        deadline = System.currentTimeMillis() + 20_000;
        // Finishing is also asynchronous, so the same idle-and-poll loop runs until isFinishing
        // turns true or 20 s pass. The assertions after it then fail plainly on a timeout.
        while (!auth.get().isFinishing() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        assertTrue(auth.get().isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(auth.get()).getResultCode());
    }

    /** The sign-in kept by the auth manager's static instance would outlive this test: sign out again. */
    @After
    public void signOut() {
        lq.AuthManager.getSharedInstance(RuntimeEnvironment.getApplication()).clearCredentials();
    }
}
