/*
 * A Robolectric test that opens the article pager for the News section at index 1. It checks that
 * the pager pages that section's stories and lands on the tapped one. Before each test it starts
 * StandInServer, clears AppPreferences' static preferences field by reflection and marks
 * onboarding shown. It then runs the splash until it starts its next screen, so the config the
 * pager reads is loaded. Both waits poll the main looper against a 20-second deadline.
 */
package com.sylavel.handset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import androidx.viewpager2.widget.ViewPager2;

import com.sylavel.api.config.model.Section;
import com.sylavel.handset.utils.AppPreferences;
import com.sylavel.thedailytelegraph.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import standin.StandInServer;

/**
 * (Pending: needs ArticleMainActivity and the start chain to compile.) A story tapped in a section's feed: the
 * pager loads the section's stories from the stand-in content server and opens on the tapped one.
 */
@RunWith(RobolectricTestRunner.class)
public class ArticleMainActivityTest {

    /**
     * The application context, shared by the preference calls and the intent built in the test.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void startServers() throws Exception {
        StandInServer.start();
        Field preferences = AppPreferences.class.getDeclaredField("preferences");
        preferences.setAccessible(true);
        // Passing null as the target works only because the field is static; this clears whatever
        // an earlier test in the same JVM left in it.
        preferences.set(null, null);
        AppPreferences.setOnboardingShown(context);
        // The splash loads the config the pager reads, as the app does before any feed is shown.
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        long deadline = System.currentTimeMillis() + 20_000;
        // The splash starting any next activity is the signal that its loading finished; the
        // started intent is not used. Each pass advances the looper clock by 500 ms, so delayed
        // posts also run.
        while (shadowOf(splash).getNextStartedActivity() == null && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
    }

    @Test
    public void sectionStoriesOpenOnTheTappedOne() throws Exception {
        // Index 1 is the tapped story, which is why the test later needs at least two items and
        // expects current item 1.
        Intent tapped = ArticleMainActivity.Companion.newIntent(context, new Section("News", "news", null), 1, false, false);
        ArticleMainActivity activity = Robolectric.buildActivity(ArticleMainActivity.class, tapped).setup().get();
        ViewPager2 pager = activity.findViewById(R.id.article_pager_container);
        long deadline = System.currentTimeMillis() + 20_000;
        // A null adapter counts as not yet loaded; if the deadline passes, the assertNotNull below
        // reports it instead of a null dereference.
        while (pager.getAdapter() == null && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        assertNotNull("the section's stories were never paged", pager.getAdapter());
        // At least two pages are needed for position 1 to exist.
        assertTrue(pager.getAdapter().getItemCount() >= 2);
        assertEquals(1, pager.getCurrentItem());
    }
}
