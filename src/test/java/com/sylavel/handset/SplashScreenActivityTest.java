/*
 * Checks where SplashScreenActivity routes after loading from StandInServer, given the preferences
 * each test sets first. Before each test the server is started and the static preferences field of
 * AppPreferences is set to null. routeFromSplash then builds the splash and polls its shadow for
 * the first started activity. With nothing set the route is onboarding; once onboarding is shown,
 * it is main. With a what's-new version stored, it is What's New, carrying the main screen's
 * intent. An article id extra leads to the article screen with no flag set.
 */
package com.sylavel.handset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import com.sylavel.handset.utils.AppPreferences;
import com.sylavel.handset.whatsnew.WhatsNewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import standin.StandInServer;

/** The launcher: app config, sitemap, teams and authors from the stand-in server, then the routed screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest {

    /**
     * The Robolectric application, used both for the AppPreferences calls and for the launch
     * intents.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void startServers() throws Exception {
        StandInServer.start();
        // AppPreferences keeps the first SharedPreferences it opens in a static field: each test starts on this app's file.
        Field preferences = AppPreferences.class.getDeclaredField("preferences");
        preferences.setAccessible(true);
        // The field is static, so it is cleared with a null receiver.
        preferences.set(null, null);
    }

    private Intent routeFromSplash() throws InterruptedException {
        return routeFromSplash(new Intent(context, SplashScreenActivity.class));
    }

    private Intent routeFromSplash(Intent launch) throws InterruptedException {
        ActivityController<SplashScreenActivity> splash = Robolectric.buildActivity(SplashScreenActivity.class, launch).setup();
        // Polls for at most 20 000 ms. Each pass advances the main looper's clock by 500 ms, so
        // timed work in the splash runs, then checks for a started activity.
        long deadline = System.currentTimeMillis() + 20_000;
        Intent next = null;
        while (next == null && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            // getNextStartedActivity removes the intent it returns, so each recorded intent is
            // read once.
            next = shadowOf(splash.get()).getNextStartedActivity();
            Thread.sleep(20);
        }
        // If the deadline passes with nothing started, the test ends here with a clear message
        // rather than a NullPointerException later.
        assertNotNull("the splash started no screen", next);
        return next;
    }

    @Test
    public void firstRunGoesToOnboarding() throws Exception {
        assertEquals(OnboardingActivity.class.getName(), routeFromSplash().getComponent().getClassName());
    }

    @Test
    public void laterRunGoesToMain() throws Exception {
        // Marks onboarding as shown, so the route leaves it out.
        AppPreferences.setOnboardingShown(context);
        assertEquals(MainActivity.class.getName(), routeFromSplash().getComponent().getClassName());
    }

    @Test
    public void updatedAppShowsWhatsNewBeforeMain() throws Exception {
        AppPreferences.setOnboardingShown(context);
        // With this version stored, the expected route is What's New, with the main screen queued
        // after it.
        AppPreferences.setWhatsNewVersion(context, "0.0.1");
        Intent next = routeFromSplash();
        assertEquals(WhatsNewActivity.class.getName(), next.getComponent().getClassName());
        // The main screen's intent travels as a parcelable extra under NEXT_SCREEN_INTENT.
        Intent after = next.getParcelableExtra("NEXT_SCREEN_INTENT");
        assertEquals(MainActivity.class.getName(), after.getComponent().getClassName());

        // What's new shows this version's features from the what's-new file
        WhatsNewActivity whatsNew = Robolectric.buildActivity(WhatsNewActivity.class, next).setup().get();
        ComposeView screen = (ComposeView) ((ViewGroup) whatsNew.findViewById(android.R.id.content)).getChildAt(0);
        long deadline = System.currentTimeMillis() + 10_000;
        // Polls for up to 10 seconds, advancing the looper by 100 ms and re-rendering on each
        // round, until the what's-new content has loaded.
        while (!screen.texts().contains("Saved articles") && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            screen.renderToBitmap(whatsNew.getResources().getDisplayMetrics().widthPixels, whatsNew.getResources().getDisplayMetrics().heightPixels);
            Thread.sleep(20);
        }
        assertTrue(screen.texts().toString(), screen.texts().containsAll(java.util.List.of("What's New", "Saved articles")));
    }

    @Test
    public void articleLinkOpensTheArticleEvenOnFirstRun() throws Exception {
        // No preference is set, so this is a first run, and the article id alone decides the
        // route.
        Intent launch = new Intent(context, SplashScreenActivity.class).putExtra("capi_article_id", "story-1");
        Intent next = routeFromSplash(launch);
        assertEquals(DeepLinkedArticleActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("story-1", next.getStringExtra("capi_article_id"));
    }
}
