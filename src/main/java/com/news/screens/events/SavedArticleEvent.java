package com.news.screens.events;

/**
 * Event representing a user save/bookmark action.
 */
public class SavedArticleEvent extends Event {
    public final String id;
    public final boolean isSaved;

    /**
     * True when the article is now saved, false when it was removed.
     */
    public SavedArticleEvent(String id, boolean isSaved) {
        this.id = id;
        this.isSaved = isSaved;
    }
}
