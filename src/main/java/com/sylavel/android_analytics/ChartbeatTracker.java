/*
 * Wraps the Chartbeat SDK's static Tracker behind an on or off flag chosen at init. init stores
 * the Application and the flag and, when the flag is on, sets up the tracker. After that, the
 * page-view and interaction calls reach the SDK only while the flag is true. Before init the flag
 * is false, so they do nothing.
 */
package com.sylavel.android_analytics;

import android.app.Application;
import android.content.Context;

import com.chartbeat.androidsdk.Tracker;

public final class ChartbeatTracker {

    public static final ChartbeatTracker INSTANCE = new ChartbeatTracker();

    private static Application appContext;
    private static boolean enabled;

    private ChartbeatTracker() {}

    public static final void init(Application appContext, boolean enabled, String siteId) {
        ChartbeatTracker.appContext = appContext;
        ChartbeatTracker.enabled = enabled;
        if (enabled) {
            Tracker.setupTracker("CHARTBEAT_ACCOUNT_ID", siteId, appContext);
            Tracker.DEBUG_MODE = false;
        } else {
            timber.log.Timber.i("Chartbeat disabled remotely");
        }
    }

    private final void sendTrackView(Context context, String title, String url, String sections, String authors) {
        Tracker.trackView(context, title, url);
        Tracker.setSections(sections);
        Tracker.setAuthors(authors);
    }

    /**
     * The parameters arrive as authors then sections but are passed as sections then authors,
     * which matches sendTrackView's own order.
     */
    public static final void trackPageView(String title, String url, String authors, String sections) {
        if (enabled) {
            INSTANCE.sendTrackView(appContext, title, url, sections, authors);
        }
    }

    public static final void trackUserInteraction() {
        if (enabled) {
            Tracker.userInteracted();
        }
    }
}
