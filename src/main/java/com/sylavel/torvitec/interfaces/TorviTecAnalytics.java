/*
 * Analytics contract for click, page-view and video-view events, each carrying screen and section
 * context and an optional property map. The nested helper reproduces Kotlin default arguments for
 * trackPageView: a bitmask says which trailing arguments were left out, those become null, and the
 * call is forwarded to the implementation.
 */
package com.sylavel.torvitec.interfaces;

import java.util.HashMap;

public interface TorviTecAnalytics {
    void trackClickEvent(String screenName, String sectionName, String subSection,
            HashMap<String, Object> clickProperties);

    void trackPageView(String page_name, String section, String subSection,
            HashMap<String, Object> extraPageProperties);

    void trackVideoView(String screenName, String postTitle, String sectionName, String subSection,
            HashMap<String, Object> extraVideoProperties);

    abstract class TrackPageViewDefaults {
        public static void  trackPageViewDefaults(TorviTecAnalytics analytics, String pageName, String section,
                String subSection, HashMap extraPageProperties, int defaultsMask, Object superMarker) {
            // A non-null marker signals a super call with defaults, which this path rejects.
            if (superMarker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: trackPageView");
            } else {
                // Bit 4 marks subSection (third parameter) and bit 8 extraPageProperties (fourth)
                // as omitted; mask 12 nulls both, mask 0 passes all four through unchanged.
                if ((defaultsMask & 4) != 0) {
                    subSection = null;
                }

                if ((defaultsMask & 8) != 0) {
                    extraPageProperties = null;
                }

                analytics.trackPageView(pageName, section, subSection, extraPageProperties);
            }
        }
    }
}
