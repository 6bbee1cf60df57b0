/*
 * Base event type; each instance records its creation time in milliseconds.
 */
package com.news.screens.events;

public abstract class Event {
    /**
     * transient keeps the timestamp out of serialized forms.
     */
    public final transient long timestamp = System.currentTimeMillis();
}
