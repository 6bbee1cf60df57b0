/*
 * Carries the container info of the shared content; the share time comes from Event's timestamp.
 */
package com.news.screens.events;

import com.news.screens.analytics.models.ContainerInfo;

/**
 * Event representing a user share action.
 */
public class ShareEvent extends Event {
    public final ContainerInfo containerInfo;

    public ShareEvent(ContainerInfo containerInfo) {
        this.containerInfo = containerInfo;
    }
}
