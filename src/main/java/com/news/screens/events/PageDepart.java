/*
 * Records a departed page's type, its content id and the time spent on it, in whole seconds as
 * supplied by the caller.
 */
package com.news.screens.events;

/**
 * Event representing a screen being closed.
 */
public class PageDepart extends Event{
    public final String pageType;
    public final String contentId;
    public final long timeSpentSeconds;

    public PageDepart(String pageType, String contentId, long timeSpentSeconds) {
       this.pageType = pageType;
       this.contentId = contentId;
       this.timeSpentSeconds = timeSpentSeconds;
    }
}
