/*
 * Event announcing that a named screen loaded, carrying its container info and how the navigation
 * was triggered.
 */
package com.news.screens.events;

import com.news.screens.analytics.models.ContainerInfo;

public class ScreenLoaded extends Event {

    /**
     * These codes are meant for triggerEventType: 0 for tap, 1 for swipe, -1 when the trigger is
     * unknown.
     */
    public static final int TRIGGER_EVENT_TYPE_TAP = 0;
    public static final int TRIGGER_EVENT_TYPE_SWIPE = 1;
    public static final int TRIGGER_EVENT_TYPE_UNKNOWN = -1;

    public final String screenName;
    public final ContainerInfo containerInfo;
    /**
     * This field is not final, so a listener can change the trigger type after the event is sent.
     */
    public int triggerEventType;

    public ScreenLoaded(String screenName, ContainerInfo containerInfo, int triggerEventType) {
        this.screenName = screenName;
        this.containerInfo = containerInfo;
        this.triggerEventType = triggerEventType;
    }

}
