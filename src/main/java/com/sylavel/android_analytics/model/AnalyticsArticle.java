/*
 * Holds one article's analytics fields, lowercasing each text field except the date, which is
 * stored as given. A null byline becomes an empty string; a null title, ID or source makes the
 * constructor throw.
 */
package com.sylavel.android_analytics.model;

import java.io.Serializable;

public class AnalyticsArticle implements Serializable
{
    public AnalyticsArticle(String title, String id, String byline, String originalSource, String dateLive, boolean isPremium)
    {
        mTitle        = title.toLowerCase();
        mId           = id.toLowerCase();
        if(byline != null) {
            mByline = byline.toLowerCase();
        } else {
            mByline = "";
        }
        mOriginalSource = originalSource.toLowerCase();
        mDateLive     = dateLive;
        mIsPremium    = isPremium;
    }

    public String mTitle;
    public String mId;
    public String mOriginalSource;
    public String mDateLive;
    public String mByline;
    public boolean mIsPremium;

}
