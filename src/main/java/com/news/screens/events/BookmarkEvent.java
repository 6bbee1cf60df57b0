/*
 * Carries the affected container's info and the isSave flag, which is true for a save and false
 * otherwise.
 */
package com.news.screens.events;

import com.news.screens.analytics.models.ContainerInfo;

/**
 * Event representing a user save/bookmark action.
 */
public class BookmarkEvent extends Event {
    public final ContainerInfo containerInfo;
    public final boolean isSave;

    public BookmarkEvent(ContainerInfo containerInfo, boolean isSave) {
        this.containerInfo = containerInfo;
        this.isSave = isSave;
    }
}
