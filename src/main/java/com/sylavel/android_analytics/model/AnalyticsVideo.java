/*
 * Holds a video's title, ID and source for analytics, each lowercased, with a null argument stored
 * as an empty string.
 */
package com.sylavel.android_analytics.model;

public class AnalyticsVideo
{
    public AnalyticsVideo(String title, String id, String source)
    {
        mVideoTitle = ((title == null) ? "" : title.toLowerCase());
        mVideoId    = ((id == null) ? "" : id.toLowerCase());
        mVideoSource= ((source == null) ? "" : source.toLowerCase());
    }

    public String mVideoTitle;
    public String mVideoId;
    public String mVideoSource;
}
