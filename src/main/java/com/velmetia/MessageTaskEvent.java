/*
 * Pairs a task kind, whose only value is REFRESH_FEED, with a list of news feed objects in public
 * fields.
 */
package com.velmetia;

import com.model.NewsFeedObj;

import java.util.List;

public class MessageTaskEvent
{
    public enum TASK
    {
        REFRESH_FEED
    }

    public TASK task;
    public List<NewsFeedObj> newsFeedObjs;

    public MessageTaskEvent(TASK task, List<NewsFeedObj> newsFeedObjs){
        this.task = task;
        this.newsFeedObjs = newsFeedObjs;
    }

}
