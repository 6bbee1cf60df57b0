// Stand-in for com.ooyala.android.item.ContentItem (Ooyala video player SDK; not served, not rebuilt): an
// item a player plays, by its embed code. Its title comes from the content server, which can't be had.
package com.ooyala.android.item;

public class ContentItem {
    private final String embedCode;

    ContentItem(String embedCode) {
        this.embedCode = embedCode;
    }

    public String getTitle() {
        return null;
    }
}
