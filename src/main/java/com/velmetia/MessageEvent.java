/*
 * Carries a task kind plus at most one payload, either a string or a list of articles, depending
 * on the constructor used. Fields that a constructor does not set stay null, and all fields are
 * public and mutable.
 */
package com.velmetia;

import com.model.ArticleArticle;

import java.util.List;

public class MessageEvent {
    public enum EventTask
    {
        SEARCH_LIBRARY,
        SEARCH_LIBRARY_RESULT,
        RRESH_DATA_NEW_STAND,
        PERMISSION_REQUEST
    }
    public EventTask eventTask;
    public String data;
    public List<ArticleArticle> articleArticles;


    public MessageEvent(EventTask eventTask)
    {
        this.eventTask = eventTask;
    }
    public MessageEvent(EventTask eventTask,String data)
    {
        this.eventTask = eventTask;
        this.data = data;
    }

    public MessageEvent(EventTask eventTask, List<ArticleArticle> articleArticles) {
        this.eventTask = eventTask;
        this.articleArticles = articleArticles;
    }
}
