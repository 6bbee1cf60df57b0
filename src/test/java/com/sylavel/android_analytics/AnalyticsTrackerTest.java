/*
 * Checks the "feature.name" entry that AnalyticsTracker writes into a page view's map after a
 * bottom-bar move. Each test inits a tracker and reports moves with updateBottomBarState(from,
 * to), then reads the map filled by trackPageWithMap. The tag must appear only on the first page
 * view after a move. A move out of the menu must name the section the menu was opened over.
 */
package com.sylavel.android_analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTrackerTest {

    /**
     * A new map on each call, so a second read cannot see the first read's entries; a missing key
     * shows the tracker itself stopped adding it.
     */
    private static Map<String, String> pageView(AnalyticsTracker tracker) {
        Application app = RuntimeEnvironment.getApplication();
        Map<String, String> data = new HashMap<>();
        tracker.trackPageWithMap(app, "MainActivity", "dt app", "index", data);
        return data;
    }

    @Test
    public void aBottomBarMoveTagsOnlyTheNextPageView() {
        AnalyticsTracker tracker = AnalyticsTracker.init(RuntimeEnvironment.getApplication(), "handset", "8.4.0", null);

        tracker.updateBottomBarState("top_stories", "games_fragment");
        assertEquals("dt|home|global-bottom-bar|4|games|index|home", pageView(tracker).get("feature.name"));
        // A second page view with no move in between must carry no tag.
        assertNull(pageView(tracker).get("feature.name"));
    }

    @Test
    public void leavingTheMenuReturnsToTheSectionItCoveredWhateverTheTarget() {
        AnalyticsTracker tracker = AnalyticsTracker.init(RuntimeEnvironment.getApplication(), "handset", "8.4.0", null);

        tracker.updateBottomBarState("top_stories", "my_news");
        tracker.updateBottomBarState("my_news", "menu");
        assertEquals("dt|my news|global-bottom-bar|5|menu|index|my news", pageView(tracker).get("feature.name"));

        tracker.updateBottomBarState("menu", "todays_paper");
        // Worked case: top_stories to my_news to menu, then menu to todays_paper. The tag names
        // "menu" as the page left and "my news", not todays paper, as the destination.
        assertEquals("dt|menu|global-bottom-bar|2|my news|index|menu", pageView(tracker).get("feature.name"));
    }
}
