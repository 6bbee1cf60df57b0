/*
 * Runs LoginActivity under Robolectric against the sign-in library's AuthenticationActivity,
 * stepping each activity by hand. logInPage polls until the login screen starts the page and
 * returns its controller, and clickLogIn presses the page's buttons. Building AuthRedirectActivity
 * from the page's next intent carries the redirect back, and waitForFinish then waits for the
 * login screen to close. Only after that are the result code, the latest toast and the shared
 * lq.AuthManager checked.
 */
package com.sylavel.handset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.auth0.android.provider.AuthenticationActivity;
import com.sylavel.thedailytelegraph.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/**
 * The login screen: it opens the sign-in service's log-in page (one); logging in there redirects back to the app, which
 * completes the sign-in, and a later launch goes past the splash; closing the page sends the screen down its error path.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Test
    public void loggingInOnTheServicesPageSignsTheReaderIn() throws Exception {
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        // logInPage returns the controller without lifecycle steps; setup() creates and resumes
        // the page here.
        AuthenticationActivity page = logInPage(login.get()).setup().get();

        clickLogIn(page);
        // The click shows up as an intent the page started, which must target
        // AuthRedirectActivity.
        Intent redirect = shadowOf(page).getNextStartedActivity();
        assertEquals(com.sylavel.api.auth.activity.AuthRedirectActivity.class.getName(), redirect.getComponent().getClassName());
        // Setting up AuthRedirectActivity with that intent delivers the redirect, and the login
        // screen is awaited only after it.
        Robolectric.buildActivity(com.sylavel.api.auth.activity.AuthRedirectActivity.class, redirect).setup();
        waitForFinish(login.get());

        assertEquals(Activity.RESULT_OK, shadowOf(login.get()).getResultCode());
        assertEquals("Logged In Successfully", ShadowToast.getTextOfLatestToast());
        lq.AuthManager auth = lq.AuthManager.getSharedInstance(RuntimeEnvironment.getApplication());
        assertTrue(auth.hasAccessToken());
        assertFalse("signing in grants no subscription", auth.isPremium());
        // logInPage already took the first started intent off the queue, so anything left here was
        // started later.
        assertNull("a second log-in page was left queued", shadowOf(login.get()).getNextStartedActivity());
    }

    /** A later launch after signing in: the splash's session check passes and the splash opens the main screen. */
    @Test
    public void aLaunchAfterSigningInReachesTheMainScreen() throws Exception {
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        AuthenticationActivity page = logInPage(login.get()).setup().get();
        clickLogIn(page);
        Robolectric.buildActivity(com.sylavel.api.auth.activity.AuthRedirectActivity.class, shadowOf(page).getNextStartedActivity()).setup();
        waitForFinish(login.get());

        standin.StandInServer.start();
        // The server starts and these statics reset so the splash builds config and preferences
        // for this test's application, while the auth manager's sign-in stays in place.
        for (Class<?> holder : new Class<?>[] {com.sylavel.api.config.ConfigFetcher.class, com.sylavel.api.config.ConfigManager.class,
                com.sylavel.handset.utils.AppPreferences.class}) { // they keep the first application they saw
            java.lang.reflect.Field instance = holder.getDeclaredField(holder == com.sylavel.handset.utils.AppPreferences.class ? "preferences" : "instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        com.sylavel.handset.utils.AppPreferences.setOnboardingShown(RuntimeEnvironment.getApplication());
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        long deadline = System.currentTimeMillis() + 20_000;
        while (shadowOf(splash).peekNextStartedActivity() == null && System.currentTimeMillis() < deadline) {
            // Each round advances the main looper's clock by 200 ms, so timed splash work comes
            // due even though little real time passes.
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        assertNotNull("the launch stayed on the splash", shadowOf(splash).peekNextStartedActivity());
        // getNextStartedActivity here takes the intent the loop only peeked at.
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void closedLogInPageShowsItsMessageAndClosesTheScreen() throws Exception {
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)
                .putExtra(LoginActivity.AUTH_MODE_SIGN_UP, true);
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class, launch).setup();
        assertNotNull(login.get().findViewById(R.id.loadingProgress));

        // Taking the page through pause, stop and destroy with no click closes it without a
        // redirect, so no credentials come back.
        logInPage(login.get()).setup().pause().stop().destroy();
        waitForFinish(login.get());

        assertEquals("Login failed: Credentials not received", ShadowToast.getTextOfLatestToast());
        // Only RESULT_OK is ruled out, so a canceled or any other code passes.
        assertNotEquals(Activity.RESULT_OK, shadowOf(login.get()).getResultCode());
    }

    /** The sign-in kept by the auth manager's static instance would outlive this test: sign out again. */
    @After
    public void signOut() {
        lq.AuthManager.getSharedInstance(RuntimeEnvironment.getApplication()).clearCredentials();
    }

    /** The log-in page that the screen's sign-in opened. */
    private static ActivityController<AuthenticationActivity> logInPage(LoginActivity login) throws InterruptedException {
        Intent page = null;
        long deadline = System.currentTimeMillis() + 20_000;
        // Each round advances the looper 100 ms and takes the next started intent, consuming it;
        // the loop stops at the first one or after 20 s.
        while (page == null && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            page = shadowOf(login).getNextStartedActivity();
            Thread.sleep(20);
        }
        assertNotNull("no log-in page was opened", page);
        assertEquals(AuthenticationActivity.class.getName(), page.getComponent().getClassName());
        return Robolectric.buildActivity(AuthenticationActivity.class, page);
    }

    private static void clickLogIn(AuthenticationActivity page) {
        // Only direct children of the content's first view are checked, so a Button nested deeper
        // is never clicked, while each direct Button is.
        ViewGroup content = (ViewGroup) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof android.widget.Button) {
                content.getChildAt(i).performClick();
            }
        }
    }

    private static void waitForFinish(LoginActivity login) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20_000;
        // Steps the looper 200 ms at a time; isFinishing turns true once finish() is called,
        // before the activity is destroyed.
        while (!login.isFinishing() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        assertTrue("the screen stayed open", login.isFinishing());
    }
}
