/*
 * Checks that the read-article-id LiveData from AppPreferences follows adds and removals while its
 * observer's activity is started, and catches up when the activity starts again.
 */
package com.sylavel.handset.utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppPreferencesTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /** Feeds mark stories read through this live list: it follows the stored ids while the screen is started. */
    @Test
    @SuppressWarnings("unchecked")
    public void readArticleIdsReachObserversWhileTheScreenIsStarted() {
        // setup() takes the activity to resumed, so the observer is active as soon as it is added.
        ActivityController<AppCompatActivity> screen = Robolectric.buildActivity(AppCompatActivity.class).setup();
        List<List<String>> seen = new ArrayList<>();
        LiveData<List<String>> readIds = AppPreferences.getReadArticleIdsLiveData(context);
        // Each delivered list is copied, so an entry stays as it was when it was delivered.
        readIds.observe(screen.get(), ids -> seen.add(new ArrayList<>(ids)));

        AppPreferences.addReadArticleId(context, "story-1");
        AppPreferences.addReadArticleId(context, "story-2");
        screen.pause().stop();
        // The activity is stopped, so this removal is stored but not delivered yet.
        AppPreferences.removeReadArticleIds(context, Collections.singletonList("story-1"));

        // Observing delivers the empty starting list first, then one list for each add.
        assertEquals(Arrays.asList(Collections.emptyList(), Arrays.asList("story-1"),
                Arrays.asList("story-1", "story-2")), seen);

        screen.start();
        // On restart the LiveData delivers its latest value, in which only story-2 remains.
        assertEquals(Arrays.asList("story-2"), seen.get(seen.size() - 1));
    }
}
