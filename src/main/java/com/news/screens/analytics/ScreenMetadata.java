package com.news.screens.analytics;

import java.util.Map;

/**
 * Model holding Data about a particular Screen that is used to send
 * Screen View events to Analytics.
 */

public class ScreenMetadata {
    public final String type;
    public final String id;

    public final Map<String, String> additionalMetadata;

    /**
     * The map is stored as given, not copied, so later changes by the caller show through here.
     */
    public ScreenMetadata(String type, String id, Map<String, String> additionalMetadata) {
        this.type = type;
        this.id = id;
        this.additionalMetadata = additionalMetadata;
    }
}
