/*
 * Analytics event holding event, category and action strings, plus an optional label, value and
 * container info for frame actions that need custom tracking.
 */
package com.news.screens.events;

import com.news.screens.analytics.models.ContainerInfo;

/**
 * Frame actions that could require custom analytics tracking in some instances.
 */
public class FrameEvent extends Event{
    public final String event;
    public final String category;
    public final String action;
    public final String label;
    public final String value;
    public final ContainerInfo containerInfo;

    /**
     * This short form sets label, value and containerInfo to null, so consumers must accept
     * missing values.
     */
    public FrameEvent(String event, String category, String action) {
        this(event, category, action, null, null, null);
    }

    public FrameEvent(String event, String category, String action, String label, String value, ContainerInfo containerInfo) {
        this.event = event;
        this.category = category;
        this.action = action;
        this.label = label;
        this.value = value;
        this.containerInfo = containerInfo;
    }
}
