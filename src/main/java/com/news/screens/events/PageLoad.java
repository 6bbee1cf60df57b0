package com.news.screens.events;

/**
 * Event representing a screen being opened.
 */
public class PageLoad extends Event{
    public final String pageType;
    public final String contentId;

    /**
     * Either value may be null; nothing is checked.
     */
    public PageLoad(String pageType, String contentId) {
        this.pageType = pageType;
        this.contentId = contentId;
    }
}
