/*
 * Checks two tracker wrappers. ChartbeatTracker is read back through Tracker's static getters.
 * VidoraTracker is read back through StandInServer's log of received HTTP requests. Chartbeat
 * calls made while init was given false must not reach Tracker, and after init with true they
 * must. A Vidora page view must arrive as one JSON POST.
 */
package com.sylavel.android_analytics;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.chartbeat.androidsdk.Tracker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class TrackersTest {

    @Test
    public void chartbeatRecordsPageViewsOnlyOnceEnabled() {
        Application app = RuntimeEnvironment.getApplication();
        // Tracker's record is static and lives across tests, so counts are compared against a
        // baseline rather than zero.
        int before = Tracker.getViews().size();

        // Inited with false, so the page view and interaction below must leave the view count at
        // the baseline.
        ChartbeatTracker.init(app, false, "news.example");
        ChartbeatTracker.trackPageView("Budget night", "https://news.example/budget", "A. Writer", "news/politics");
        ChartbeatTracker.trackUserInteraction();
        assertEquals(before, Tracker.getViews().size());

        // Re-inited with true; from here on calls are passed to Tracker along with the domain.
        ChartbeatTracker.init(app, true, "news.example");
        ChartbeatTracker.trackPageView("Budget night", "https://news.example/budget", "A. Writer", "news/politics");
        ChartbeatTracker.trackUserInteraction();

        assertEquals("news.example", Tracker.getDomain());
        // sections and authors are handed on in the tracker's own order
        assertArrayEquals(new String[] {"Budget night", "https://news.example/budget", "news/politics", "A. Writer"},
                Tracker.getViews().get(Tracker.getViews().size() - 1));
        // The count is 1: only the interaction made after enabling is counted.
        assertEquals(1, Tracker.getInteractions());
    }

    @Test
    public void vidoraPostsThePageViewPayloadAsJson() throws Exception {
        StandInServer.start();
        // Only requests logged after this baseline are searched, which skips those from earlier
        // tests.
        int before = StandInServer.requests().size();

        // The request is sent off the test thread, so the loop below polls for it.
        VidoraTracker.INSTANCE.trackPageView("user-7", "story-99", true, "key-1");

        StandInServer.Request request = null;
        // Up to 100 rounds with a 50 ms sleep each, about five seconds in all, ending early once a
        // request is found.
        for (int i = 0; i < 100 && request == null; i++) {
            // one copy of the log: a request from another test's work may land between two reads
            java.util.List<StandInServer.Request> requests = StandInServer.requests();
            for (StandInServer.Request r : requests.subList(before, requests.size())) {
                // If more than one request matches, the last one in the log is kept.
                if (r.path.endsWith("/v1/validate")) {
                    request = r;
                }
            }
            Thread.sleep(50);
        }
        assertTrue("no page view reached the stand-in server", request != null);
        assertEquals("POST", request.method);
        // The API key travels in the query string, not in the body.
        assertEquals("api_key=key-1", request.query);
        assertTrue(request.header("Content-Type").startsWith("application/json"));
        // os, device and environment are not among the arguments, so the tracker adds them itself.
        assertEquals("{\"data\":[{\"type\":\"app_page_view\",\"user_id\":\"user-7\",\"content_id\":\"story-99\","
                + "\"os\":\"android\",\"device\":\"tablet\",\"environment\":\"native_app\"}]}", request.body);
    }
}
