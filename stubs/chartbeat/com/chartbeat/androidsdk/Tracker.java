// Stand-in for com.chartbeat.androidsdk.Tracker (Chartbeat Android SDK; not served from Maven Central).
// A plain stand-in: no beacon is sent anywhere; the tracker keeps its setup and records each page view
// (with the sections and authors set for it) and each user interaction, in the order they come.
package com.chartbeat.androidsdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Tracker {
    public static boolean DEBUG_MODE;

    private static String accountId;
    private static String domain;
    private static final List<String[]> views = Collections.synchronizedList(new ArrayList<>());
    private static int interactions;

    private Tracker() {
    }

    public static void setupTracker(String accountId, String domain, Context context) {
        Tracker.accountId = accountId;
        Tracker.domain = domain;
    }

    /** A view is {viewId, title, sections, authors}. */
    public static void trackView(Context context, String viewId, String title) {
        if (domain == null) {
            throw new IllegalStateException("Chartbeat: setupTracker must be called before trackView");
        }
        views.add(new String[] {viewId, title, null, null});
    }

    public static void setSections(String sections) {
        current()[2] = sections;
    }

    public static void setAuthors(String authors) {
        current()[3] = authors;
    }

    public static void userInteracted() {
        interactions++;
    }

    private static String[] current() {
        if (views.isEmpty()) {
            throw new IllegalStateException("Chartbeat: no view is being tracked");
        }
        return views.get(views.size() - 1);
    }

    public static String getDomain() {
        return domain;
    }

    public static List<String[]> getViews() {
        return new ArrayList<>(views);
    }

    public static int getInteractions() {
        return interactions;
    }
}
